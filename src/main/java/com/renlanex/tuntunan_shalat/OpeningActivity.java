/*
 * A startup step that applies the saved dark theme choice, then forwards the "target" extra to
 * MainActivity and finishes itself.
 */
package com.renlanex.tuntunan_shalat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import app.ads.AdsHelper;

public final class OpeningActivity extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        Context context = getApplicationContext();
        // Night mode is forced only when the dark theme preference is on and the system is not in
        // night mode; otherwise the app follows the system. This runs before super.onCreate.
        AppCompatDelegate.setDefaultNightMode(AdsHelper.isDarkTheme(context) && !AdsHelper.isNightMode(context)
                ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);

        super.onCreate(savedInstanceState);
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("target", getIntent().getStringExtra("target"));
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }
}
