package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import app.purchase.BillingResponseListener;
import app.purchase.PurchaseResultHandler;

import billing.BillingClient;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.measurement.m4_2;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.renlanex.tuntunan_shalat.R;

/**
 * Subscription helpers: the billing connection, the subscription sheet and the stored premium
 * status that AdsHelper.isPremium and AboutClickListener read.
 */
public final class ej1 {

    // Ends the current billing connection, if there is one.
    public static void a() {
        BillingClient billingClient = m4_2.r;
        if (billingClient != null) {
            billingClient.endConnection();
        }
    }

    // Saves a purchase as premium, then acknowledges it if the store has not had it acknowledged.
    public static void i(Activity context, Purchase purchase) {
        // 1 = purchased; a pending purchase gives no premium yet
        if (purchase.getPurchaseState() != 1) {
            return;
        }
        k(context, true, purchase.getProductId(), purchase.getOrderId(), purchase.getPurchaseToken(), purchase.getPurchaseTime(), purchase.getPurchaseState(), purchase.getPackageName(), purchase.getQuantity(), purchase.isAutoRenewing(), purchase.isAcknowledged());
        if (!purchase.isAcknowledged()) {
            PurchaseResultHandler handler = new PurchaseResultHandler(context);
            m4_2.r.acknowledgePurchase(purchase.getPurchaseToken(), handler::showSuccess);
        }
    }

    // Shows the subscription sheet and connects a new billing client; the connection answer
    // (BillingResponseListener type 1) fills the sheet or closes it with a message.
    public static void j(Activity activity) {
        BottomSheetDialog sheet = new BottomSheetDialog(activity);
        sheet.setContentView(R.layout.view_subscribe);
        sheet.setCancelable(false);
        m4_2.q = sheet;
        sheet.show();
        PurchaseResultHandler handler = new PurchaseResultHandler(activity);
        BillingClient billingClient = new BillingClient(activity, handler::handleSubscriptionResult);
        m4_2.r = billingClient;
        billingClient.startConnection(new BillingResponseListener(activity, 1));
    }

    public static void k(Context context, boolean isPremium, String productId, String orderId, String purchaseToken, long purchaseTime, int purchaseState, String packageName, int quantity, boolean autoRenewing, boolean acknowledged) {
        context.getSharedPreferences("sp_premium_status", Context.MODE_PRIVATE).edit()
                .putBoolean("is_premium", isPremium)
                .putString("productId", productId)
                .putString("orderId", orderId)
                .putString("purchaseToken", purchaseToken)
                .putLong("purchaseTime", purchaseTime)
                .putInt("purchaseState", purchaseState)
                .putString("packageName", packageName)
                .putInt("quantity", quantity)
                .putBoolean("autoRenewing", autoRenewing)
                .putBoolean("acknowledged", acknowledged)
                .apply();
    }

    public static void m(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }
}
