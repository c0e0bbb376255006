package app.purchase;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import dc.j0_2;

/**
 * Both types do the same thing: empty the container, then dismiss the dialog.
 */
public final class DialogDismissClickListener implements View.OnClickListener {

    public final int type;
    public final FrameLayout container;
    public final g.l_2 dialog;

    public DialogDismissClickListener(FrameLayout container, g.l_2 dialog, int type) {
        this.type = type;
        this.container = container;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0:
                ViewGroup adPlaceHolder = this.container;
                g.l_2 dialog = this.dialog;
                j0_2.h(dialog, "$dialog");
                adPlaceHolder.removeAllViews();
                dialog.dismiss();
                break;
            default:
                ViewGroup adPlaceHolder1 = this.container;
                g.l_2 dialog1 = this.dialog;
                j0_2.h(dialog1, "$dialog");
                adPlaceHolder1.removeAllViews();
                dialog1.dismiss();
                break;
        }

    }
}
