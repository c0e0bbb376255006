package app.ads;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import app.purchase.AdManager;

import mobileads.AdListener;
import mobileads.AdView;

/**
 * Banner load listener, by type: 2 the loaded banner replaces the house ad in its container; 3 the
 * loaded dialog banner becomes AdManager.bannerDialogAd, which the notification dialog shows.
 */
public final class BannerLoadListener extends AdListener {
    public final View view;
    public final Activity activity;
    public final int type;

    public BannerLoadListener(View view, Activity activity, int type) {
        this.view = view;
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final void onAdLoaded() {
        switch (type) {
            case 2:
                FrameLayout container = (FrameLayout) view;
                container.removeAllViews();
                container.addView(AdManager.bannerAd);
                break;
            default:
                AdManager.bannerDialogAd = (AdView) view;
                break;
        }
    }
}
