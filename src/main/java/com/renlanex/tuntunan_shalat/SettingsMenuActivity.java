/*
 * Shows a screen whose toolbar title and body text come from the launching Intent. The "title"
 * extra becomes the toolbar text, and the "file_name" extra names an asset whose bytes are decoded
 * as UTF-8 into the single text view. Banner ads are set up in onCreate only when AdsHelper
 * reports a non-premium user. The pause, resume and destroy callbacks forward to AdsHelper's
 * banner hooks, so the ads follow the activity's lifecycle, and each resume rechecks the
 * visibility of the toolbar premium logo.
 */
package com.renlanex.tuntunan_shalat;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import app.ads.AdsHelper;

import com.google.android.material.textview.MaterialTextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public final class SettingsMenuActivity extends AppCompatActivity {

    // --- View References ---
    public ImageView premiumLogo;
    // -----------------------


    // ===========================================
    // ================< CONSTRUCTORS >===========
    // ===========================================

    public SettingsMenuActivity() {
        super();
    }


    // ========================================
// ============< OVERRIDE METHODS >===========
// ========================================


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_activity_menu);

        AdsHelper.setSystemBarsBlack(this);
        // Installing the toolbar here is what lets getSupportActionBar below return it, so both
        // null checks depend on this call coming first.
        setSupportActionBar(findViewById(R.id.toolbar));


        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // The built-in title is blanked because the visible title is written into the separate
            // toolbar_title view further down.
            actionBar.setTitle("");
        }
        actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }


        // --- PREMIUM INITIALIZATION ---
        premiumLogo = findViewById(R.id.toolbar_premium_logo);
        // ------------------------------

        Intent intent = getIntent();
        // Both extras are read as given; neither is checked for null before use.
        String menuTitle = intent.getStringExtra("title");
        String fileName = intent.getStringExtra("file_name");

        MaterialTextView mtvTitle = findViewById(R.id.toolbar_title);
        mtvTitle.setText(menuTitle);

        TextView textView = findViewById(R.id.textview);

        try {
            // A missing or unreadable asset raises IOException, which the catch rethrows as an
            // unchecked exception, ending onCreate.
            InputStream inputStream = getAssets().open(fileName);
            // The buffer length is taken from available() at open time, and the decoded string
            // spans that whole buffer.
            int size = inputStream.available();
            byte[] buffer = new byte[size];
            // Each read call fills the same buffer from offset 0, and the loop stops when read
            // returns -1 at end of stream.
            while (inputStream.read(buffer) != -1) {
                // read until the end of the stream
            }
            inputStream.close();
            String text = new String(buffer, StandardCharsets.UTF_8);
            textView.setText(text);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }


        // Show ads only for free users
        if (!(AdsHelper.isPremium(this))) {

            // Both ad calls receive the same banner_ad_layout container, showMyAd first and then
            // loadBanner.
            AdsHelper.showMyAd(this, findViewById(R.id.banner_ad_layout));
            AdsHelper.loadBanner(this, findViewById(R.id.banner_ad_layout));

        }
    }


    @Override
    public final void onDestroy() {
        // Banners are destroyed before the superclass runs its own teardown.
        AdsHelper.destroyBanners();
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        // Banners are paused before the superclass pause runs.
        AdsHelper.pauseBanners();
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume(); // call the super class onResume method
        AdsHelper.resumeBanners();

        // The logo visibility is refreshed on every return to the foreground, not only at
        // creation.
        AdsHelper.updateViewVisibility(this, premiumLogo);
    }

}
