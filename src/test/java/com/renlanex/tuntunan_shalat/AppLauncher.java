/*
 * Runs the launch path as a single Robolectric test. It sets up SplashActivity from a MAIN intent
 * and hands the intent the splash started to MainActivity. It then drains the main looper so
 * posted work runs, and prints the visible view tree. print walks that tree depth first and skips
 * hidden branches.
 */
package com.renlanex.tuntunan_shalat;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app under Robolectric as Android would: the launcher activity first, then the screen
 * it starts, and prints what that screen shows. Run it with the start command of the README.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void start() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        // This is the intent the splash launched during setup. Passing it on gives MainActivity
        // whatever the splash put into it.
        Intent next = shadowOf(splash).getNextStartedActivity();
        System.out.println("SplashActivity started " + next.getComponent().getShortClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("MainActivity shows:");
        print(main.getWindow().getDecorView(), "");
    }

    private static void print(View view, String indent) {
        // An invisible view hides its whole subtree, so the walk stops there.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only views with an id above 0 get a resource name; the rest print with an empty name.
        String name = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : "";
        // A TextView always prints with its text. Any other view prints only if it is
        // banner_ad_layout or a named leaf outside the action bar, so plain containers print
        // nothing.
        if (view instanceof TextView) {
            System.out.println(indent + view.getClass().getSimpleName() + " " + name + ": " + ((TextView) view).getText());
        } else if (name.equals("banner_ad_layout") || !name.isEmpty() && !name.startsWith("action_bar") && !(view instanceof ViewGroup)) {
            System.out.println(indent + view.getClass().getSimpleName() + " " + name);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Children of banner_ad_layout are indented one step so the ad shows under its
                // container. Elsewhere the indent is passed on unchanged.
                print(group.getChildAt(i), name.equals("banner_ad_layout") ? indent + "  " : indent);
            }
        }
    }
}
