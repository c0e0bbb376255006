/*
 * Acts as a pass-through launch screen that picks the app's default night mode from a stored
 * dark-theme flag and the system's current night setting. It then forwards any "target" extra to
 * MainActivity and closes itself.
 */
package com.renlanex.tuntunan_shalat;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import kotlin.jvm.internal.Intrinsics;

public final class SplashActivity extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "this.applicationContext");
        SharedPreferences prefs = applicationContext.getSharedPreferences("sp_theme", Context.MODE_PRIVATE);
        // A missing key reads as false, so the theme keeps following the system.
        boolean isDarkEnabled = prefs.getBoolean("is_dark", false);
        int theme = AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM;
        if (isDarkEnabled) {
            Resources res = applicationContext.getResources();
            // The mask keeps only the night bits of uiMode, dropping the other UI mode flags.
            int uiNightMode = res.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
            // Stays null when the night bits say neither night off nor night on.
            Boolean isSystemNight = null;
            if (uiNightMode != Configuration.UI_MODE_NIGHT_NO) {
                if (uiNightMode != Configuration.UI_MODE_NIGHT_YES) {
                } else {
                    isSystemNight = true;
                }
            } else {
                isSystemNight = false;
            }

            // When the night bits are undefined, isSystemNight is still null and this check
            // throws.
            Intrinsics.checkNotNull(isSystemNight);

            // For example, with dark enabled and system night off, night mode is forced; with
            // system night on, the theme keeps following the system.
            if (!isSystemNight) {
                theme = AppCompatDelegate.MODE_NIGHT_YES;
            }
        }

        // Runs before super.onCreate. The mode follows the system unless dark is enabled and the
        // system reports night off, in which case night mode is forced.
        AppCompatDelegate.setDefaultNightMode(theme);

        super.onCreate(bundle);
        Intent mainIntent = new Intent(this, MainActivity.class);
        Intent intent = this.getIntent();
        // A missing extra is forwarded as null.
        String target = intent.getStringExtra("target");
        mainIntent.putExtra("target", target);
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.startActivity(mainIntent);
        // Finishing keeps the splash screen off the back stack.
        this.finish();
    }
}
