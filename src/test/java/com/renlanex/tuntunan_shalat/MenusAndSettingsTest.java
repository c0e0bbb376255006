/*
 * Drives the main menu's More sheet, the About screen and Settings, and checks what each tap
 * starts or shows. The test and the app share state only through named SharedPreferences files,
 * which the test writes with commit before it opens a screen, and through the intent that next()
 * returns for each screen. The About tests cover the free and premium layouts and the subscription
 * detail dialog. The Settings tests cover the dark-mode switch, its restart of Main on back, and
 * the rows that open texts and links.
 */
package com.renlanex.tuntunan_shalat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;

import com.google.android.gms.internal.measurement.m4_2;
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.switchmaterial.SwitchMaterial;

import java.util.Calendar;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

public class MenusAndSettingsTest extends AppTestCase {

    /**
     * Opens the same named preference file the app reads, so values committed here are seen by the
     * next screen that opens.
     */
    private static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void moreSheetOptionsOpenAboutShareRemoveAdsAndSettings() {
        MainActivity main = open(MainActivity.class, new Intent());
        next(main); // the notification permission request of a first start
        // The order of these ids fixes the index into opened[] that the assertions below rely on.
        int[] options = {R.id.main_menu_bs_option_info, R.id.main_menu_bs_option_share_app, R.id.main_menu_bs_option_remove_ads, R.id.main_menu_bs_option_settings};
        Intent[] opened = new Intent[options.length];
        for (int i = 0; i < options.length; i++) {
            // The sheet is opened again from the toolbar on every pass, because tapping an option
            // dismisses it, as the next assertion checks.
            shadowOf(main).clickMenuItem(R.id.main_toolbar_menu_option_more);
            BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
            assertTrue(sheet.isShowing());
            sheet.findViewById(options[i]).performClick();
            assertFalse(sheet.isShowing());
            // This is null when an option starts no activity, which the remove-ads entry relies
            // on.
            opened[i] = next(main);
        }
        assertEquals(AboutActivity.class.getName(), opened[0].getComponent().getClassName());
        Intent share = opened[1];
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // The chooser wraps the actual send intent in EXTRA_INTENT. Its text is a fixed sentence
        // followed by the Play Store URL from resources.
        Intent sent = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Belajar tata cara shalat dengan aplikasi Tuntunan Shalat " + main.getString(R.string.app_url_playstore), sent.getStringExtra(Intent.EXTRA_TEXT));
        // Remove ads shows the subscription sheet, which the stand-in store (no products) closes.
        assertNull(opened[2]);
        assertTrue(m4_2.q != null && !m4_2.q.isShowing());
        assertEquals(SettingsActivity.class.getName(), opened[3].getComponent().getClassName());
    }

    @Test
    public void aboutShowsVersionAndFreeStatus() {
        AboutActivity about = open(AboutActivity.class, new Intent());
        View root = about.getWindow().getDecorView();
        assertEquals("Versi 2.0", text(root, R.id.about_tv_version));
        // The expected end year is read from the clock, so the check holds in any year the test is
        // run.
        assertEquals("Hak cipta © Renlanex 2020 - " + Calendar.getInstance().get(Calendar.YEAR), text(root, R.id.about_tv_copyrights));
        assertEquals("Versi Gratis", text(root, R.id.about_app_status));
        assertEquals(ContextCompat.getColor(about, R.color.color_text), ((TextView) root.findViewById(R.id.about_app_status)).getCurrentTextColor());
        assertEquals(View.VISIBLE, root.findViewById(R.id.about_btn_subscribe).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.about_btn_detail_subscription).getVisibility());

        root.findViewById(R.id.about_btn_license).performClick();
        assertEquals(OssLicensesMenuActivity.class.getName(), next(about).getComponent().getClassName());
    }

    /**
     * Writes a full purchase record, opens a new About screen, taps the detail button, closes the
     * dialog with its positive button and returns the message it showed. clear() comes first so
     * that keys from an earlier call don't mix into this one.
     */
    private String detailOf(String productId) {
        prefs("sp_premium_status").edit().clear().putBoolean("is_premium", true).putString("productId", productId)
                .putString("orderId", "GPA.1").putLong("purchaseTime", 0L).putBoolean("autoRenewing", true).commit();
        AboutActivity about = open(AboutActivity.class, new Intent());
        about.findViewById(R.id.about_btn_detail_subscription).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        String message = text(dialog.getWindow().getDecorView(), R.id.dialog_message);
        dialog.findViewById(R.id.dialog_btn_positive).performClick();
        assertFalse(dialog.isShowing());
        return message;
    }

    @Test
    public void aboutShowsPremiumStatusAndSubscriptionDetail() {
        // Only the premium flag is stored here, with no product or order data.
        prefs("sp_premium_status").edit().putBoolean("is_premium", true).commit();
        AboutActivity about = open(AboutActivity.class, new Intent());
        assertEquals("Versi Premium", text(about.getWindow().getDecorView(), R.id.about_app_status));
        assertEquals(ContextCompat.getColor(about, R.color.color_gold), ((TextView) about.findViewById(R.id.about_app_status)).getCurrentTextColor());
        assertEquals(View.GONE, about.findViewById(R.id.about_btn_subscribe).getVisibility());
        assertEquals(View.VISIBLE, about.findViewById(R.id.toolbar_premium_logo).getVisibility());
        about.findViewById(R.id.about_btn_manage_subscription).performClick();
        assertEquals("https://play.google.com/store/account/subscriptions", next(about).getDataString());

        String detail = detailOf("premium_six_month");
        // No acknowledged value is stored, and the message shows false for it.
        assertTrue(detail, detail.contains("PRODUCT: Premium 6 Bulan\n\nORDER ID: GPA.1\n\n"));
        assertTrue(detail, detail.contains("AUTO RENEWING: true\n\nACKNOWLEDGED: false\n"));
        // Worked cases: premium_six_month is shown as Premium 6 Bulan and premium_twelve_month as
        // Premium 1 Tahun, while premium_lifetime, which has no label, appears as its raw id.
        assertTrue(detailOf("premium_twelve_month").contains("PRODUCT: Premium 1 Tahun\n"));
        assertTrue(detailOf("premium_lifetime").contains("PRODUCT: premium_lifetime\n"));
    }

    @Test
    @Config(qualifiers = "notnight")
    public void darkModeSwitchStoresAppliesAndRestartsMainOnBack() {
        // A controller is kept rather than an activity, so that screen.get() can return the
        // instance recreated after the mode change.
        ActivityController<SettingsActivity> screen = start(SettingsActivity.class, new Intent());
        SwitchMaterial dark = screen.get().findViewById(R.id.settings_menu_option_switch_dark_mode);
        assertFalse(dark.isChecked());
        // With nothing stored and a light system, Settings leaves the switch off and the mode at
        // MODE_NIGHT_NO (1).
        assertEquals(1, AppCompatDelegate.getDefaultNightMode());

        // One tap both stores is_dark and applies MODE_NIGHT_YES (2) at once, before any
        // recreation.
        dark.performClick();
        assertTrue(prefs("sp_theme").getBoolean("is_dark", false));
        assertEquals(2, AppCompatDelegate.getDefaultNightMode());
        idle(); // the new mode recreates the screen
        SettingsActivity settings = screen.get();
        assertTrue(((SwitchMaterial) settings.findViewById(R.id.settings_menu_option_switch_dark_mode)).isChecked());
        // Because the theme changed on this screen, back restarts Main and finishes Settings. The
        // second visit below changes nothing, so back starts nothing.
        settings.onBackPressed();
        Intent restart = next(settings);
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue(settings.isFinishing());

        settings = open(SettingsActivity.class, new Intent());
        settings.onBackPressed();
        assertNull("nothing changed, so Main is not restarted", next(settings));
    }

    @Test
    @Config(qualifiers = "night")
    public void darkSystemChecksTheSwitch() {
        // With a dark system and nothing stored, the switch starts checked and the mode is
        // MODE_NIGHT_YES.
        SettingsActivity settings = open(SettingsActivity.class, new Intent());
        assertTrue(((SwitchMaterial) settings.findViewById(R.id.settings_menu_option_switch_dark_mode)).isChecked());
        assertEquals(2, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void settingsRowsOpenTextsAndLinks() {
        SettingsActivity settings = open(SettingsActivity.class, new Intent());
        settings.findViewById(R.id.settings_menu_general_terms_of_use).performClick();
        Intent terms = next(settings);
        assertEquals("zz_terms_of_use.txt", terms.getStringExtra("file_name"));
        // The intent started by the terms row is reused to open SettingsMenuActivity, which shows
        // the text file it names.
        SettingsMenuActivity menu = open(SettingsMenuActivity.class, terms);
        assertEquals("Ketentuan Penggunaan", text(menu.getWindow().getDecorView(), R.id.toolbar_title));
        String shown = text(menu.getWindow().getDecorView(), R.id.textview);
        // Only the start and the end of the text are checked, not the whole body.
        assertTrue(shown.startsWith("Ketentuan Penggunaan\n\n") && shown.endsWith("melalui Google Play.\n"));

        settings.findViewById(R.id.settings_menu_general_check_update).performClick();
        assertEquals(settings.getString(R.string.app_url_playstore), next(settings).getDataString());
        settings.findViewById(R.id.settings_menu_follow_us_option_twitter).performClick();
        assertEquals("https://twitter.com/renlanex", next(settings).getDataString());
    }
}
