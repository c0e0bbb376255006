package app.purchase;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.renlanex.tuntunan_shalat.R;
import com.renlanex.tuntunan_shalat.SettingsActivity;
import com.renlanex.tuntunan_shalat.SettingsMenuActivity;

/**
 * Handles Settings rows by action: 0 privacy policy, 1 terms of use, 2 share the app, 3 open the
 * store page, 4 to 8 open link resources, and any other value opens the last link resource.
 */
public final class SettingsClickListener implements View.OnClickListener {
    public final int action;

    public final SettingsActivity activity;

    public SettingsClickListener(SettingsActivity settingsActivity, int action) {
        this.action = action;
        this.activity = settingsActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                SettingsActivity settingsActivity = activity;
                Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                Intent intent = new Intent(settingsActivity, SettingsMenuActivity.class);
                intent.putExtra("title", settingsActivity.getString(R.string.settings_menu_general_option_privacy_policy));
                // The file name is passed as a literal, so renaming the file means changing this
                // string too.
                intent.putExtra("file_name", "zz_privacy_policy.txt");
                // If a SettingsMenuActivity is already in the task, the activities above it are
                // closed.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                settingsActivity.startActivity(intent);
                return;

            case 1:
                SettingsActivity settingsActivity2 = activity;
                Intrinsics.checkNotNullParameter(settingsActivity2, "this$0");
                Intent intent2 = new Intent(settingsActivity2, SettingsMenuActivity.class);
                intent2.putExtra("title", settingsActivity2.getString(R.string.settings_menu_general_option_terms_of_use));
                intent2.putExtra("file_name", "zz_terms_of_use.txt");
                intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                settingsActivity2.startActivity(intent2);
                return;

            case 2:
                SettingsActivity settingsActivity3 = activity;
                Intrinsics.checkNotNullParameter(settingsActivity3, "this$0");
                // The shared text is the message, one space, then the store URL resource.
                String str = settingsActivity3.getString(R.string.setting_share_app_message) + " " + settingsActivity3.getString(R.string.app_url_playstore);
                Intent intent3 = new Intent();
                intent3.setAction("android.intent.action.SEND");
                intent3.putExtra("android.intent.extra.TEXT", str);
                intent3.setType("text/plain");
                // A null chooser title leaves the system default heading.
                settingsActivity3.startActivity(Intent.createChooser(intent3, null));
                return;

            case 3:
                SettingsActivity settingsActivity4 = activity;
                Intrinsics.checkNotNullParameter(settingsActivity4, "this$0");
                // startActivity throws ActivityNotFoundException when nothing handles the VIEW
                // intent.
                settingsActivity4.startActivity(new Intent("android.intent.action.VIEW").setData(Uri.parse(settingsActivity4.getString(R.string.app_url_playstore))));
                return;

            case 4:
                SettingsActivity settingsActivity5 = activity;
                Intrinsics.checkNotNullParameter(settingsActivity5, "this$0");
                String string = settingsActivity5.getString(R.string.settings_url_renlanex_website);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.setti…s_url_acme_website)");
                // Cases 4 to 8 and default differ only in the string resource handed to openUrl.
                settingsActivity5.openUrl(string);
                return;

            case 5:
                SettingsActivity settingsActivity6 = activity;
                Intrinsics.checkNotNullParameter(settingsActivity6, "this$0");
                String string2 = settingsActivity6.getString(R.string.settings_url_renlanex_youtube);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.setti…s_url_acme_youtube)");
                settingsActivity6.openUrl(string2);
                return;

            case 6:
                SettingsActivity settingsActivity7 = activity;
                Intrinsics.checkNotNullParameter(settingsActivity7, "this$0");
                String string3 = settingsActivity7.getString(R.string.settings_url_renlanex_facebook);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.setti…_url_acme_facebook)");
                settingsActivity7.openUrl(string3);
                return;

            case 7:
                SettingsActivity settingsActivity8 = activity;
                Intrinsics.checkNotNullParameter(settingsActivity8, "this$0");
                String string4 = settingsActivity8.getString(R.string.settings_url_renlanex_instagram);
                Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.setti…url_acme_instagram)");
                settingsActivity8.openUrl(string4);
                return;

            case 8:
                SettingsActivity settingsActivity9 = activity;
                Intrinsics.checkNotNullParameter(settingsActivity9, "this$0");
                String string5 = settingsActivity9.getString(R.string.settings_url_renlanex_tiktok);
                Intrinsics.checkNotNullExpressionValue(string5, "getString(R.string.settings_url_acme_tiktok)");
                settingsActivity9.openUrl(string5);
                return;

            // Negative or out-of-range actions also land here.
            default:
                SettingsActivity settingsActivity10 = activity;
                Intrinsics.checkNotNullParameter(settingsActivity10, "this$0");
                String string6 = settingsActivity10.getString(R.string.settings_url_renlanex_twitter);
                Intrinsics.checkNotNullExpressionValue(string6, "getString(R.string.setti…s_url_acme_twitter)");
                settingsActivity10.openUrl(string6);
                return;
        }
    }
}
