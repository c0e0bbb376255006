/*
 * Opens a link on click by starting an ACTION_VIEW intent for the stored URL from the given
 * activity. Both type branches do the same thing.
 */
package app.purchase;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class UrlClickListener implements View.OnClickListener {

    public final int type;
    public final Activity context;
    public final String adUrl;

    public UrlClickListener(Activity context, String adUrl, int type) {
        this.type = type;
        this.context = context;
        this.adUrl = adUrl;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0:
                Activity context = this.context;
                String adUrl = this.adUrl;
                Intrinsics.checkNotNullParameter(context, "$context");
                Intrinsics.checkNotNullParameter(adUrl, "$adUrl");
                // Uri.parse does not validate, so a malformed string is still sent. startActivity
                // throws ActivityNotFoundException if no installed app can view the URI.
                context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(adUrl)));
                break;
            default:
                Activity context1 = this.context;
                String adUrl1 = this.adUrl;
                Intrinsics.checkNotNullParameter(context1, "$context");
                Intrinsics.checkNotNullParameter(adUrl1, "$adUrl");
                context1.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(adUrl1)));
                return;
        }
    }
}
