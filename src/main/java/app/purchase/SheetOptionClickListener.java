/*
 * Handles taps on the options of the main screen's bottom sheet. Each branch first dismisses the
 * sheet and then acts on the type given at construction. Type 0 opens AboutActivity, 1 shares a
 * text message through a chooser, 2 passes the activity to ej1.j, and any other value opens
 * SettingsActivity.
 */
package app.purchase;

import android.content.Intent;
import android.view.View;

import com.google.android.gms.internal.ads.ej1;
import com.renlanex.tuntunan_shalat.AboutActivity;
import com.renlanex.tuntunan_shalat.MainActivity;
import com.renlanex.tuntunan_shalat.R;
import com.renlanex.tuntunan_shalat.SettingsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SheetOptionClickListener implements View.OnClickListener {

    public final int type;
    public final com.google.android.material.bottomsheet.BottomSheetDialog sheetDialog;
    public final MainActivity activity;

    public SheetOptionClickListener(com.google.android.material.bottomsheet.BottomSheetDialog sheetDialog, MainActivity activity, int type) {
        this.type = type;
        this.sheetDialog = sheetDialog;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(sheetDialog, "$sheetDialog");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Dismissing before starting the next screen means the sheet is not still showing
                // when the user comes back.
                sheetDialog.dismiss();
                Intent intent = new Intent(activity, AboutActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
                break;
            case 1:
                Intrinsics.checkNotNullParameter(sheetDialog, "$sheetDialog");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                sheetDialog.dismiss();
                // Joins three string resources with single spaces, in the form "<share message>
                // <app name> <store link>". The result is sent as plain text.
                String message = activity.getString(R.string.setting_share_app_message) + " " + activity.getString(R.string.app_name) + " " + activity.getString(R.string.app_url_playstore);
                Intent intent1 = new Intent();
                intent1.setAction("android.intent.action.SEND");
                intent1.putExtra("android.intent.extra.TEXT", message);
                intent1.setType("text/plain");
                // A null chooser title leaves the system's default heading. The chooser lets the
                // user pick any app that accepts a text/plain SEND.
                activity.startActivity(Intent.createChooser(intent1, null));
                break;
            case 2:
                Intrinsics.checkNotNullParameter(sheetDialog, "$sheetDialog");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                sheetDialog.dismiss();
                ej1.j(activity);
                break;
            default:
                Intrinsics.checkNotNullParameter(sheetDialog, "$sheetDialog");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                sheetDialog.dismiss();
                Intent intent5 = new Intent(activity, SettingsActivity.class);
                intent5.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent5);
                return;
        }
    }

}
