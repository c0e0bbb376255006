/*
 * Turns billing callbacks into UI outcomes for one activity, with each method first null-checking
 * the activity and the result. The first three methods branch on responseCode. Code 0 leads to a
 * success or purchase action posted to the UI thread, or to each Purchase being handed to ej1.i.
 * Failures show a message through ej1.m, in one case after dismissing the shared bottom sheet in
 * m4_2.q. handlePurchaseUpdate serves as the callback for the subscription query started by
 * BillingResponseListener.
 */
package app.purchase;

import android.app.Activity;

import billing.BillingResult;
import billing.ProductItem;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.ads.ej1;
import com.google.android.gms.internal.measurement.m4_2;
import com.renlanex.tuntunan_shalat.R;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

public final class PurchaseResultHandler {
    public final Activity activity;

    public PurchaseResultHandler(Activity activity) {
        this.activity = activity;
    }

    public final void showSuccess(BillingResult billingResult) {
        var context = activity;
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // Other codes do nothing, so no message is shown on failure here.
        if (billingResult.responseCode == 0) {
            context.runOnUiThread(new actions.SuccessRunnable(context, 2));
        }
    }

    public final void handlePurchases(BillingResult billingResult, List<ProductItem> purchases) {
        var context = activity;
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");

        // Both conditions must hold, so code 0 with an empty list is handled like a failure.
        // purchases is only read when the code is 0, and there it must be non-null.
        if (billingResult.responseCode == 0 && !purchases.isEmpty()) {
            context.runOnUiThread(new screen.PurchaseRunnable(context, 6, purchases));
        } else {
            // An unset dialog throws UninitializedPropertyAccessException before any message is
            // shown.
            BottomSheetDialog bottomSheetDialog = m4_2.q;
            if (bottomSheetDialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bottomSheetDialog");
                throw null;
            }
            bottomSheetDialog.dismiss();
            String message = context.getString(R.string.message_error);
            Intrinsics.checkNotNullExpressionValue(message, "context.getString(R.string.message_error)");
            ej1.m(context, message);
        }
    }

    public final void handleSubscriptionResult(BillingResult billingResult, List<Purchase> purchases) {
        var context = activity;
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        boolean hasPurchases;

        switch (billingResult.responseCode) {
            case 0:
                // A null or empty list with code 0 is accepted silently.
                hasPurchases = purchases != null && !purchases.isEmpty();
                if (hasPurchases) {
                    for (Purchase purchase : purchases) {
                        Intrinsics.checkNotNullExpressionValue(purchase, "purchase");
                        ej1.i(context, purchase);
                    }
                }
                break;
            // Code 1 gets its own cancellation message instead of the generic error.
            case 1:
                String cancelMessage = context.getString(R.string.subscribe_message_error_canceled);
                Intrinsics.checkNotNullExpressionValue(cancelMessage, "context.getString(R.stri\u2026e_message_error_canceled)");
                ej1.m(context, cancelMessage);
                break;
            default:
                String errorMessage = context.getString(R.string.message_error);
                Intrinsics.checkNotNullExpressionValue(errorMessage, "context.getString(R.string.message_error)");
                ej1.m(context, errorMessage);
                break;
        }
    }

    public final void handlePurchaseUpdate(BillingResult billingResult, List<Purchase> purchaseList) {
        var context = activity;
        Intrinsics.checkNotNullParameter(context, "$context");
        // The billing result is only null-checked; the outcome depends on the list alone.
        Intrinsics.checkNotNullParameter(billingResult, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(purchaseList, "purchaseList");
        if (!purchaseList.isEmpty()) {
            for (Purchase purchase : purchaseList) {
                Intrinsics.checkNotNullExpressionValue(purchase, "purchase");
                ej1.i(context, purchase);
            }
        } else {
            // With no purchases, ej1.k is called once with literal "null" strings, 0L, -1, 0 and
            // false flags, instead of once per purchase.
            ej1.k(context, false, "null", "null", "null", 0L, -1, "null", 0, false, false);
        }
    }
}
