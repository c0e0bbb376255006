/*
 * Base for screen tests. start and open build activities through Robolectric's full setup and
 * remember each controller. After each test, clearProcessState closes any screen still alive and
 * resets the static theme, ad and billing state the app keeps across screens. idle, tapRow and
 * next drive the main looper, touch input and the started-intent queue.
 */
package com.renlanex.tuntunan_shalat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.RecyclerView;

import app.purchase.AdManager;

import billing.BillingClient;

import com.google.android.gms.internal.measurement.m4_2;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Screens are started as Android starts them; after each test they are destroyed and the app's
 * process-wide state is cleared, as a new process would have it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    /**
     * Every controller built in the current test, in start order, kept so teardown can close them.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    <T extends Activity> ActivityController<T> start(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        started.add(controller);
        return controller;
    }

    <T extends Activity> T open(Class<T> screen, Intent intent) {
        return start(screen, intent).get();
    }

    /** Opens the screen that an intent the app started names. */
    <T extends Activity> T open(Intent intent, Class<T> expected) {
        // Fails unless the intent names the expected class. It then opens that class with the same
        // intent, so its extras reach the screen.
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return open(expected, intent);
    }

    @After
    public void clearProcessState() {
        for (ActivityController<?> controller : started) {
            // A test may already have destroyed a screen itself; this check skips those.
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        // Static fields outlive a test within one runner, so each is reset to what a new process
        // starts with. The dark mode switch, for one, changes the global night mode.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        AdManager.bannerAd = null;
        AdManager.bannerDialogAd = null;
        m4_2.q = null;
        m4_2.r = null;
        // BillingTest fills the static catalogue, owned list and pay flag. Clearing them keeps one
        // test's products and purchases out of the next.
        BillingClient.catalogue.clear();
        BillingClient.owned.clear();
        BillingClient.payNextPurchase = false;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger's tap on the row at this position, through the list's touch handling. */
    static void tapRow(RecyclerView list, int position) {
        // Idling first lets the list lay out its rows. findViewByPosition returns null for a row
        // that is not laid out.
        idle();
        View row = list.getLayoutManager().findViewByPosition(position);
        // Touches the row's centre in the list's coordinates: a down, then an up 50 ms later at
        // the same point, so a listener waiting for the up sees a short tap.
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }
}
