/*
 * Reacts to a billing result in one of two ways, chosen by the type number given at construction.
 * With type 0 and code 0, it queries existing subscription purchases through the billing client in
 * m4_2.r and routes them to PurchaseResultHandler.handlePurchaseUpdate. Any other type posts a
 * success action to the UI thread on code 0. Otherwise it dismisses the shared bottom sheet in
 * m4_2.q and shows an error message through ej1.m, with extra wording for codes 2 and 3.
 */
package app.purchase;

import android.app.Activity;

import billing.BillingResult;
import billing.BillingResultListener;

import com.google.android.gms.internal.ads.ej1;
import com.google.android.gms.internal.measurement.m4_2;
import com.renlanex.tuntunan_shalat.R;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class BillingResponseListener implements BillingResultListener {
    /**
     * 0 selects the purchase-query path; every other value selects the message path.
     */
    public final int type;
    public final Activity activity;

    public BillingResponseListener(Activity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onBillingResult(BillingResult billingResult) {
        var context = activity;

        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(billingResult, "billingResult");
                // Non-zero codes are ignored on this path: no query runs and no message is shown.
                if (billingResult.responseCode == 0) {
                    var billingClient = m4_2.r;
                    if (billingClient != null) {
                        // Queries the subscription purchases and hands them to the result handler
                        var resultHandlerHelper = new PurchaseResultHandler(context);
                        // "subs" limits the query to subscription purchases. The list arrives
                        // asynchronously in handlePurchaseUpdate, which only null-checks the
                        // billing result and acts on the list.
                        String productType = "subs";
                        billingClient.queryPurchasesAsync(productType, resultHandlerHelper::handlePurchaseUpdate);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                        throw null;
                    }
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(billingResult, "billingResult");
                String message;
                switch (billingResult.responseCode) {
                    case 0:
                        // runOnUiThread lets the success action touch views even if this callback
                        // runs on another thread; it runs at once when already on the UI thread.
                        context.runOnUiThread(new actions.SuccessRunnable(context, 3));
                        break;
                    case 2:
                        // Codes 2 and 3 each dismiss the dialog and append a second line to the
                        // generic error text. For code 2 that is the error text, a newline, then
                        // the no-internet text. The dialog must already be set, or
                        // UninitializedPropertyAccessException is thrown.
                        BottomSheetDialog billingErrorDialog2 = m4_2.q;
                        if (billingErrorDialog2 != null) {
                            billingErrorDialog2.dismiss();
                            message = context.getString(R.string.message_error) + '\n' + context.getString(R.string.message_no_internet);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("bottomSheetDialog");
                            throw null;
                        }
                        ej1.m(context, message);
                        break;
                    case 3:
                        BottomSheetDialog billingErrorDialog3 = m4_2.q;
                        if (billingErrorDialog3 != null) {
                            billingErrorDialog3.dismiss();
                            message = context.getString(R.string.message_error) + '\n' + context.getString(R.string.subscribe_message_error_login_google_play);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("bottomSheetDialog");
                            throw null;
                        }
                        ej1.m(context, message);
                        break;
                    // Any other non-zero code gets only the generic error text, with no second
                    // line.
                    default:
                        BottomSheetDialog billingErrorDialog4 = m4_2.q;
                        if (billingErrorDialog4 != null) {
                            billingErrorDialog4.dismiss();
                            message = context.getString(R.string.message_error);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("bottomSheetDialog");
                            throw null;
                        }
                        Intrinsics.checkNotNullExpressionValue(message, "context.getString(R.string.message_error)");
                        ej1.m(context, message);
                        break;
                }
                break;
        }
    }
}
