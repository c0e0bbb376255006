/*
 * Handles taps on the settings screen, using one listener instance per row, and the action code
 * picks the effect. Codes 0 and 1 open SettingsMenuActivity on a text document named by file name,
 * 2 shares the app's store link, and 3 opens the store listing. Codes 4 through 8, and any other
 * code, pass a URL string resource to the activity's openUrl.
 */
package app.purchase;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.renlanex.tuntunan_shalat.R;
import com.renlanex.tuntunan_shalat.SettingsActivity;
import com.renlanex.tuntunan_shalat.SettingsMenuActivity;

public final class SettingsClickListener implements View.OnClickListener {
    public final int action;

    public final SettingsActivity activity;

    public SettingsClickListener(SettingsActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                // Fails fast if the listener was created with a null activity; every branch
                // repeats this check before using it.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent intent = new Intent(activity, SettingsMenuActivity.class);
                // SettingsMenuActivity receives the localized title, plus a file name under the
                // file_name key. This key differs from the filename key used for
                // PdfViewerActivity.
                intent.putExtra("title", activity.getString(R.string.settings_menu_general_option_privacy_policy));
                intent.putExtra("file_name", "zz_privacy_policy.txt");
                // If a SettingsMenuActivity is already in the task, the activities above it are
                // closed.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
                return;

            case 1:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent intent2 = new Intent(activity, SettingsMenuActivity.class);
                intent2.putExtra("title", activity.getString(R.string.settings_menu_general_option_terms_of_use));
                intent2.putExtra("file_name", "zz_terms_of_use.txt");
                intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent2);
                return;

            case 2:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The shared text joins the localized message and the store URL resource with a
                // single space.
                String str = activity.getString(R.string.setting_share_app_message) + " " + activity.getString(R.string.app_url_playstore);
                Intent intent3 = new Intent();
                // SEND with the text/plain type offers the message to any app that accepts plain
                // text.
                intent3.setAction("android.intent.action.SEND");
                intent3.putExtra("android.intent.extra.TEXT", str);
                intent3.setType("text/plain");
                // A null chooser title leaves the title to the system, and a chooser is shown even
                // if a default share target exists.
                activity.startActivity(Intent.createChooser(intent3, null));
                return;

            case 3:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Opens the store listing through whatever app handles ACTION_VIEW for the URL
                // resource.
                activity.startActivity(new Intent("android.intent.action.VIEW").setData(Uri.parse(activity.getString(R.string.app_url_playstore))));
                return;

            case 4:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Cases 4 to 8 differ only in which string resource supplies the URL.
                String string = activity.getString(R.string.settings_url_renlanex_website);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.setti…s_url_acme_website)");
                // openUrl belongs to the activity, so how the URL is opened is decided there and
                // not by this listener.
                activity.openUrl(string);
                return;

            case 5:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                String string2 = activity.getString(R.string.settings_url_renlanex_youtube);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.setti…s_url_acme_youtube)");
                activity.openUrl(string2);
                return;

            case 6:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                String string3 = activity.getString(R.string.settings_url_renlanex_facebook);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.setti…_url_acme_facebook)");
                activity.openUrl(string3);
                return;

            case 7:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                String string4 = activity.getString(R.string.settings_url_renlanex_instagram);
                Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.setti…url_acme_instagram)");
                activity.openUrl(string4);
                return;

            case 8:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                String string5 = activity.getString(R.string.settings_url_renlanex_tiktok);
                Intrinsics.checkNotNullExpressionValue(string5, "getString(R.string.settings_url_acme_tiktok)");
                activity.openUrl(string5);
                return;

            // Action 9, and any value outside 0 to 8, opens the remaining URL resource.
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                String string6 = activity.getString(R.string.settings_url_renlanex_twitter);
                Intrinsics.checkNotNullExpressionValue(string6, "getString(R.string.setti…s_url_acme_twitter)");
                activity.openUrl(string6);
                return;
        }
    }
}
