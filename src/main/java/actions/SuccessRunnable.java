package actions;

import android.app.Activity;

import app.purchase.PurchaseResultHandler;

import com.google.android.gms.internal.ads.ej1;
import com.google.android.gms.internal.measurement.m4_2;
import com.renlanex.tuntunan_shalat.R;

import java.util.Arrays;

/**
 * UI-thread steps of a billing answer, by type: 2 the purchase was acknowledged, so the sheet
 * closes and premium is announced; 3 the connection is up, so the subscription products are
 * queried and handed to PurchaseResultHandler.handlePurchases.
 */
public final class SuccessRunnable implements Runnable {
    public final Activity activity;
    public final int type;

    public SuccessRunnable(Activity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final void run() {
        switch (type) {
            case 2:
                // The sheet is absent when the purchase was owned before and acknowledged on resume.
                if (m4_2.q != null) {
                    m4_2.q.dismiss();
                }
                ej1.m(activity, activity.getString(R.string.subscribe_message_success));
                break;
            default:
                PurchaseResultHandler handler = new PurchaseResultHandler(activity);
                m4_2.r.queryProductDetailsAsync(Arrays.asList("premium_one_month", "premium_three_month", "premium_six_month", "premium_twelve_month"), handler::handlePurchases);
                break;
        }
    }
}
