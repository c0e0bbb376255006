/*
 * Handles a button click in a dialog that holds an ad. It empties the ad container, dismisses the
 * dialog, and then takes a follow-up action chosen by the type given at construction. Type 0
 * passes the activity to ej1.j. Any other type opens the system app-details settings page for this
 * app.
 */
package app.purchase;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.internal.ads.ej1;

import kotlin.jvm.internal.Intrinsics;

public final class DialogActionClickListener implements View.OnClickListener {

    public final int type;
    public final FrameLayout container;
    public final androidx.appcompat.app.AlertDialog dialog;
    public final Activity context;

    /**
     * The type selects the branch in onClick. The container, dialog and context must all be
     * non-null by click time, because both branches use them.
     */
    public DialogActionClickListener(FrameLayout container, androidx.appcompat.app.AlertDialog dialog, Activity context, int type) {
        this.type = type;
        this.container = container;
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0:
                ViewGroup adPlaceHolder = this.container;
                androidx.appcompat.app.AlertDialog dialog = this.dialog;
                Activity context = this.context;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Intrinsics.checkNotNullParameter(context, "$context");
                // The container's views are removed before the dialog closes, so no ad view stays
                // inside the closed dialog's layout.
                adPlaceHolder.removeAllViews();
                dialog.dismiss();
                ej1.j(context);
                break;
            default:
                ViewGroup adPlaceHolder1 = this.container;
                androidx.appcompat.app.AlertDialog dialog1 = this.dialog;
                Activity context1 = this.context;
                Intrinsics.checkNotNullParameter(dialog1, "$dialog");
                Intrinsics.checkNotNullParameter(context1, "$context");
                adPlaceHolder1.removeAllViews();
                dialog1.dismiss();
                // The URI takes the form package:<this app's package name>, which tells the
                // app-details settings screen which app to show.
                Uri fromParts = Uri.fromParts("package", context1.getPackageName(), null);
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                // NEW_TASK lets the settings screen start as its own task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setData(fromParts);
                context1.startActivity(intent);
                return;
        }
    }
}
