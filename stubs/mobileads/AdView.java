// Stand-in for the mobile ads SDK's banner view: no ad network is reached; a load with a unit id
// "succeeds" later on the main looper and shows a plain placeholder.
package mobileads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class AdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize = AdSize.INVALID;
    private AdListener adListener;
    private boolean destroyed;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        if (adUnitId == null || adUnitId.isEmpty()) {
            throw new IllegalStateException("The ad unit ID must be set before loadAd is called.");
        }
        // The SDK answers later, so a listener set right after loadAd still hears of the load.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed) {
                return;
            }
            TextView placeholder = new TextView(getContext());
            placeholder.setText("Ad");
            placeholder.setGravity(Gravity.CENTER);
            placeholder.setTextColor(Color.BLACK);
            placeholder.setBackgroundColor(Color.rgb(0xE0, 0xE0, 0xE0));
            removeAllViews();
            addView(placeholder, new LayoutParams(LayoutParams.MATCH_PARENT, adSize.getHeightInPixels(getContext())));
            if (adListener != null) {
                adListener.onAdLoaded();
            }
        });
    }

    // No ad refreshes here, so there is nothing to pause or resume.
    public void pause() {
    }

    public void resume() {
    }

    // A destroyed banner shows nothing and loads no more.
    public void destroy() {
        destroyed = true;
        removeAllViews();
    }
}
