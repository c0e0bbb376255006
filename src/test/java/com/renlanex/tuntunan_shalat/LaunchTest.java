package com.renlanex.tuntunan_shalat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatDelegate;
import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "notnight")
public class LaunchTest {

    @After
    public void resetNightMode() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    private static void launch(Class<? extends Activity> launcher, boolean dark, int nightMode) {
        RuntimeEnvironment.getApplication().getSharedPreferences("sp_theme", Context.MODE_PRIVATE)
                .edit().putBoolean("is_dark", dark).commit();
        Activity activity = Robolectric.buildActivity(launcher, new Intent().putExtra("target", "activity_main")).setup().get();

        assertEquals(nightMode, AppCompatDelegate.getDefaultNightMode());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("activity_main", next.getStringExtra("target"));
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, next.getFlags());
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
