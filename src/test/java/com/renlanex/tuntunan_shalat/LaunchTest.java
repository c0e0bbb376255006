/*
 * Checks the two launch screens. Each one reads the is_dark flag from sp_theme and sets
 * AppCompat's default night mode to MODE_NIGHT_YES (2) when the flag is true or
 * MODE_NIGHT_FOLLOW_SYSTEM (-1) when it is false. It then starts MainActivity with the incoming
 * target extra and finishes itself. The flag is committed before the screen opens because the mode
 * is checked right after opening.
 */
package com.renlanex.tuntunan_shalat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatDelegate;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A light system means a night mode of 2 can only come from the stored flag.
 */
@Config(qualifiers = "notnight")
public class LaunchTest extends AppTestCase {

    private void launch(Class<? extends Activity> launcher, boolean dark, int nightMode) {
        RuntimeEnvironment.getApplication().getSharedPreferences("sp_theme", Context.MODE_PRIVATE)
                .edit().putBoolean("is_dark", dark).commit();
        Activity activity = open(launcher, new Intent().putExtra("target", "activity_main"));

        assertEquals(nightMode, AppCompatDelegate.getDefaultNightMode());
        Intent next = next(activity);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("activity_main", next.getStringExtra("target"));
        // Comparing the whole flag set means CLEAR_TOP must be the only flag on the intent.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, next.getFlags());
        assertTrue("back on Main leaves the app, not a blank screen", activity.isFinishing());
    }

    @Test
    public void splashAppliesStoredDarkModeAndOpensMain() {
        launch(SplashActivity.class, true, 2);
    }

    @Test
    public void openingAppliesStoredDarkModeAndOpensMain() {
        launch(OpeningActivity.class, true, 2);
    }

    @Test
    public void withoutStoredDarkModeTheSystemModeIsFollowed() {
        launch(SplashActivity.class, false, -1);
        launch(OpeningActivity.class, false, -1);
    }
}
