/*
 * Handles taps on the about screen, using one listener instance per button, and the action code
 * chooses the effect. Code 0 opens the open-source licenses screen, 1 shows a dialog describing
 * the stored subscription, 2 opens the store's subscription management page, and any other code
 * passes the activity to ej1.j. The subscription dialog reads only the sp_premium_status
 * preferences, so it shows what was last written there, with defaults for missing keys.
 */
package app.purchase;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.internal.ads.ej1;
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textview.MaterialTextView;
import com.renlanex.tuntunan_shalat.AboutActivity;
import com.renlanex.tuntunan_shalat.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class AboutClickListener implements View.OnClickListener {
    public final int action;
    public final AboutActivity activity;

    public AboutClickListener(AboutActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        String str;
        switch (action) {
            case 0:
                // Fails fast when the listener was built with a null activity; each branch repeats
                // this check.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.startActivity(new Intent(activity, OssLicensesMenuActivity.class));
                return;

            case 1:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                SharedPreferences prefs = activity.getSharedPreferences("sp_premium_status", 0);
                // A missing key yields the literal text null, not a null reference, so that text
                // falls through the switch and is shown as the product.
                String productId = prefs.getString("productId", "null");
                if (productId != null) {
                    // Known product IDs become a readable label: for example, premium_six_month
                    // gives Premium 6 followed by the localized month word. Unknown IDs are shown
                    // unchanged.
                    switch (productId) {
                        case "premium_three_month":
                            str = new StringBuilder("Premium 3 ").append(activity.getString(R.string.month)).toString();
                            break;
                        case "premium_twelve_month":
                            str = new StringBuilder("Premium 1 ").append(activity.getString(R.string.year)).toString();
                            break;
                        case "premium_one_month":
                            str = new StringBuilder("Premium 1 ").append(activity.getString(R.string.month)).toString();
                            break;
                        case "premium_six_month":
                            str = new StringBuilder("Premium 6 ").append(activity.getString(R.string.month)).toString();
                            break;
                        default:
                            str = productId;
                            break;
                    }
                    productId = str;
                }
                // A missing purchaseTime defaults to 0, which formats as the epoch day in the
                // device's default time zone.
                long purchaseTime = prefs.getLong("purchaseTime", 0L);
                String purchaseDate = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(Long.valueOf(purchaseTime)).toString();

                String subscriptionDetail = "\n" +
                        "PRODUCT: " + productId + "\n\n" +
                        "ORDER ID: " + prefs.getString("orderId", "null") + "\n\n" +
                        "PURCHASE DATE: " + purchaseDate + "\n\n" +
                        "AUTO RENEWING: " + prefs.getBoolean("autoRenewing", false) + "\n\n" +
                        "ACKNOWLEDGED: " + prefs.getBoolean("acknowledged", false) + "\n";

                View dialogView = View.inflate(activity, R.layout.view_dialog_general, null);
                MaterialTextView dialogTitle = (MaterialTextView) dialogView.findViewById(R.id.dialog_title);
                MaterialTextView dialogMessage = (MaterialTextView) dialogView.findViewById(R.id.dialog_message);
                MaterialButton dialogOkButton = (MaterialButton) dialogView.findViewById(R.id.dialog_btn_positive);
                ((MaterialButton) dialogView.findViewById(R.id.dialog_btn_negative)).setVisibility(View.GONE);
                MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(activity);
                materialAlertDialogBuilder.setView(dialogView);
                // Because the dialog is not cancelable, back presses and outside taps leave it
                // open, and the OK button is the only way to close it.
                materialAlertDialogBuilder.setCancelable(false);
                Dialog dialog = materialAlertDialogBuilder.create();
                dialog.show();
                // The views were found on the inflated layout before show, so filling them
                // afterwards still updates the displayed dialog.
                dialogTitle.setText(activity.getString(R.string.about_subscription_detail_title));
                dialogMessage.setText(subscriptionDetail);
                dialogOkButton.setText(activity.getString(R.string.btn_ok));
                dialogOkButton.setOnClickListener(v -> dialog.dismiss());
                return;

            case 2:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Opens the store's subscriptions page through whatever app handles ACTION_VIEW
                // for that address.
                activity.startActivity(new Intent("android.intent.action.VIEW").setData(Uri.parse("https://play.google.com/store/account/subscriptions")));
                return;

            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ej1.j(activity);
                return;
        }
    }
}
