/*
 * A settings screen with a dark mode switch, ten text rows that each get a SettingsClickListener
 * with a distinct index from 0 to 9, and openUrl for launching links. On creation, the night mode
 * and the switch state are derived from the system night flag and the stored dark theme
 * preference, and later switch changes go to CheckedChangeListener. Leaving by Back checks the
 * "is_change" flag in "sp_config"; if it is set, the flag is cleared and MainActivity is brought
 * to the front before this screen finishes. Banner ads follow the lifecycle through AdsHelper.
 */
package com.renlanex.tuntunan_shalat;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

import app.purchase.SettingsClickListener;

import listener.CheckedChangeListener;

import app.ads.AdsHelper;

public final class SettingsActivity extends AppCompatActivity {
    public ImageView premiumLogo;

    @Override
    public final void onBackPressed() {
        // The flag is reset before navigating, so a later Back from a new instance of this screen
        // does not restart MainActivity again unless something sets the flag anew.
        if (getSharedPreferences("sp_config", Context.MODE_PRIVATE).getBoolean("is_change", false)) {
            getSharedPreferences("sp_config", Context.MODE_PRIVATE).edit().putBoolean("is_change", false).apply();
            Intent intent = new Intent(this, MainActivity.class);
            // With CLEAR_TOP, if MainActivity is already in the task, the activities above it,
            // including this one, are cleared instead of a second MainActivity being stacked on
            // top. super.onBackPressed then finishes this screen.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_activity);

        AdsHelper.setSystemBarsBlack(this);

        // Set toolbar
        setSupportActionBar(findViewById(R.id.toolbar));
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle("");
        }
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        premiumLogo = findViewById(R.id.toolbar_premium_logo);

        // Set up dark mode
        SwitchMaterial switchDarkMode = findViewById(R.id.settings_menu_option_switch_dark_mode);
        // Set default theme
        Context context = getApplicationContext();
        // The switch mirrors the effective mode. A dark system forces night mode and a checked
        // switch; otherwise the stored preference decides.
        if (AdsHelper.isNightMode(context)) {
            // For example, a dark system with the preference off still gives MODE_NIGHT_YES and a
            // checked switch, because only the system flag is tested here.
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            switchDarkMode.setChecked(true);
        } else {
            Context appContext = getApplicationContext();
            // System light and preference off: night mode off, switch unchecked.
            if (!AdsHelper.isNightMode(appContext) && !AdsHelper.isDarkTheme(appContext)) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                switchDarkMode.setChecked(false);
            }
            Context appContext1 = getApplicationContext();
            // System light and preference on: night mode forced, switch checked. This excludes
            // the branch above.
            if (!AdsHelper.isNightMode(appContext1)) {
                Context ctx = getApplicationContext();
                if (AdsHelper.isDarkTheme(ctx)) {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                    switchDarkMode.setChecked(true);
                }
            }
        }

        // The listener is attached after the initial setChecked calls, so setting the starting
        // state does not fire it.
        switchDarkMode.setOnCheckedChangeListener(new CheckedChangeListener(this, 1));

        // Set Menu Listener
        MaterialTextView privacyPolicy = findViewById(R.id.settings_menu_general_privacy_policy);
        MaterialTextView termsOfUse = findViewById(R.id.settings_menu_general_terms_of_use);
        MaterialTextView shareThisApp = findViewById(R.id.settings_menu_general_share_this_app);
        MaterialTextView checkUpdate = findViewById(R.id.settings_menu_general_check_update);
        // SettingsClickListener tells the rows apart only by the index given here, so changing an
        // index changes what that row does.
        privacyPolicy.setOnClickListener(new SettingsClickListener(this, 0));
        termsOfUse.setOnClickListener(new SettingsClickListener(this, 1));
        shareThisApp.setOnClickListener(new SettingsClickListener(this, 2));
        checkUpdate.setOnClickListener(new SettingsClickListener(this, 3));

        // Set Follow Us Listener
        MaterialTextView followUsWebsite = findViewById(R.id.settings_menu_follow_us_option_website);
        MaterialTextView followUsYoutube = findViewById(R.id.settings_menu_follow_us_option_youtube);
        MaterialTextView followUsFacebook = findViewById(R.id.settings_menu_follow_us_option_facebook);
        MaterialTextView followUsInstagram = findViewById(R.id.settings_menu_follow_us_option_instagram);
        MaterialTextView followUsTiktok = findViewById(R.id.settings_menu_follow_us_option_tiktok);
        MaterialTextView followUsTwitter = findViewById(R.id.settings_menu_follow_us_option_twitter);
        // The follow-us rows continue the same numbering, from 4 to 9.
        followUsWebsite.setOnClickListener(new SettingsClickListener(this, 4));
        followUsYoutube.setOnClickListener(new SettingsClickListener(this, 5));
        followUsFacebook.setOnClickListener(new SettingsClickListener(this, 6));
        followUsInstagram.setOnClickListener(new SettingsClickListener(this, 7));
        followUsTiktok.setOnClickListener(new SettingsClickListener(this, 8));
        followUsTwitter.setOnClickListener(new SettingsClickListener(this, 9));

        // Show banner ads unless the user is premium
        if (!AdsHelper.isPremium(this)) {
            // Show Banner Ad
            AdsHelper.showMyAd(this, findViewById(R.id.banner_ad_layout));
            AdsHelper.loadBanner(this, findViewById(R.id.banner_ad_layout));
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        AdsHelper.resumeBanners();

        AdsHelper.updateViewVisibility(this, premiumLogo);
    }

    @Override
    public final void onPause() {
        AdsHelper.pauseBanners();

        super.onPause();
    }

    @Override
    public final void onDestroy() {
        AdsHelper.destroyBanners();

        super.onDestroy();
    }

    /**
     * Hands the URL to whatever app handles ACTION_VIEW. Uri.parse does not validate the string,
     * and if no app can handle the intent, startActivity throws ActivityNotFoundException.
     */
    public final void openUrl(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(intent);
    }
}
