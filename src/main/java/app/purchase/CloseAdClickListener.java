package app.purchase;

import android.app.Activity;
import android.view.View;

import com.google.android.gms.internal.ads.ej1;

/**
 * The house ad's close button (type 0): closing ads is offered through a subscription, so it
 * opens the subscription sheet.
 */
public final class CloseAdClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int type;

    public CloseAdClickListener(Activity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        ej1.j(activity);
    }
}
