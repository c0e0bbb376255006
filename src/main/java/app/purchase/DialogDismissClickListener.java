/*
 * Closes a dialog that holds an ad when a button is clicked. It removes every child of the ad
 * container and then dismisses the dialog. The type chooses between two branches that do the same
 * thing, so any value gives the same result.
 */
package app.purchase;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import kotlin.jvm.internal.Intrinsics;

public final class DialogDismissClickListener implements View.OnClickListener {

    public final int type;
    public final FrameLayout container;
    public final androidx.appcompat.app.AlertDialog dialog;

    public DialogDismissClickListener(FrameLayout container, androidx.appcompat.app.AlertDialog dialog, int type) {
        this.type = type;
        this.container = container;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // In both branches a null dialog throws from the parameter check before any view is
        // removed.
        switch (type) {
            case 0:
                ViewGroup adPlaceHolder = this.container;
                androidx.appcompat.app.AlertDialog dialog = this.dialog;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                adPlaceHolder.removeAllViews();
                dialog.dismiss();
                break;
            default:
                ViewGroup adPlaceHolder1 = this.container;
                androidx.appcompat.app.AlertDialog dialog1 = this.dialog;
                Intrinsics.checkNotNullParameter(dialog1, "$dialog");
                adPlaceHolder1.removeAllViews();
                dialog1.dismiss();
                break;
        }

    }
}
