package com.renlanex.tuntunan_shalat;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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
        SharedPreferences prefs = applicationContext.getSharedPreferences("sp_theme", 0);
        boolean isDarkEnabled = prefs.getBoolean("is_dark", false);
        int theme = -1;
        if (isDarkEnabled) {
            Resources res = applicationContext.getResources();
            // 48 masks the night bits of uiMode: 16 is night off, 32 is night on
            int uiNightMode = res.getConfiguration().uiMode & 48;
            // Stays null when the night bits are neither 16 nor 32.
            Boolean isSystemNight = null;
            if (uiNightMode != 16) {
                if (uiNightMode != 32) {
                } else {
                    isSystemNight = true;
                }
            } else {
                isSystemNight = false;
            }

            Intrinsics.checkNotNull(isSystemNight);

            if (!isSystemNight) {
                theme = 2;
            }
        }

        // Runs before super.onCreate. The value is -1 unless dark is enabled and the system
        // reports night off, in which case it is 2.
        AppCompatDelegate.setDefaultNightMode(theme);

        super.onCreate(bundle);
        Intent mainIntent = new Intent(this, MainActivity.class);
        Intent intent = this.getIntent();
        // A missing extra is forwarded as null.
        String target = intent.getStringExtra("target");
        mainIntent.putExtra("target", target);
        // FLAG_ACTIVITY_CLEAR_TOP
        mainIntent.setFlags(67108864);
        this.startActivity(mainIntent);
        this.finish();
    }
}
