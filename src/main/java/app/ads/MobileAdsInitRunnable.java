package app.ads;

import android.app.Activity;

/**
 * Background task of MainActivity (type 1): initializes the ads SDK off the main thread.
 */
public final class MobileAdsInitRunnable implements Runnable {
    public final Activity activity;
    public final int type;

    public MobileAdsInitRunnable(Activity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final void run() {
        AdsHelper.initializeMobileAds(activity);
    }
}
