package c0;

import android.app.Activity;

import app.ads.AdsHelper;

/**
 * Background task of MainActivity (type 1): initializes the ads SDK off the main thread.
 */
public final class a_2 implements Runnable {
    public final Activity activity;
    public final int type;

    public a_2(Activity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final void run() {
        AdsHelper.initializeMobileAds(activity);
    }
}
