/*
 * Covers the notification permission flow that MainActivity runs on opening, the push messages
 * handled by MyFCMService, and back on Main. The sp_general flag first_req_perms_notification and
 * the rationale setting of the shadow package manager choose the case. The app either asks the
 * system directly, or shows its own dialog that leads to the app's system settings. Push handling
 * is checked by reading what the shadow NotificationManager holds.
 */
package com.renlanex.tuntunan_shalat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.ViewGroup;
import android.widget.TextView;

import app.purchase.AdManager;

import com.google.firebase.messaging.RemoteMessage;

import mobileads.AdView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class NotificationsTest extends AppTestCase {

    @Test
    public void firstStartAsksForTheNotificationPermission() {
        MainActivity main = open(MainActivity.class, new Intent());
        // On a first start, with no flag stored, the system request is made directly.
        assertTrue(shadowOf(main).getLastRequestedPermission().requestedPermissions[0].equals(Manifest.permission.POST_NOTIFICATIONS));
        assertNull("no dialog of the app's own", ShadowDialog.getLatestDialog());
    }

    @Test
    public void afterAPermanentDenialTheAppsDialogLeadsToItsSettings() {
        // A false flag marks the request as already made. With no rationale to show, Main opens
        // its own dialog instead of asking the system again.
        RuntimeEnvironment.getApplication().getSharedPreferences("sp_general", Context.MODE_PRIVATE)
                .edit().putBoolean("first_req_perms_notification", false).commit();
        // The dialog places this static banner in its ad slot. The positive click removes it
        // again, and that matters because a view that still has a parent cannot be added to
        // another layout.
        AdManager.bannerDialogAd = new AdView(RuntimeEnvironment.getApplication());
        MainActivity main = open(MainActivity.class, new Intent());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Izin Notifikasi", ((TextView) dialog.findViewById(R.id.dialog_title)).getText().toString());
        ViewGroup adPlace = dialog.findViewById(R.id.dialog_banner_ad);
        assertSame(AdManager.bannerDialogAd, adPlace.getChildAt(0));
        assertNull(shadowOf(main).getLastRequestedPermission());

        dialog.findViewById(R.id.dialog_btn_positive).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(0, adPlace.getChildCount());
        Intent settings = next(main);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The settings screen opened is the one for this app's package.
        assertEquals("package:com.renlanex.tuntunan_shalat", settings.getDataString());

        // A second opening shows the dialog again. Its negative button only closes it and starts
        // nothing.
        main = open(MainActivity.class, new Intent());
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.dialog_btn_negative).performClick();
        assertFalse(dialog.isShowing());
        assertNull(next(main));
    }

    @Test
    public void afterADenialTheRequestIsMadeAgainAndRecorded() {
        // A rationale to show means the user has denied the request once. Main asks again and
        // stores the flag as false.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS, true);
        MainActivity main = open(MainActivity.class, new Intent());
        assertTrue(shadowOf(main).getLastRequestedPermission() != null);
        assertFalse(main.getSharedPreferences("sp_general", Context.MODE_PRIVATE).getBoolean("first_req_perms_notification", true));
    }

    @Test
    public void pushMessageWithANotificationIsShownAndOpensTheApp() {
        MyFCMService service = Robolectric.buildService(MyFCMService.class).create().get();
        service.onMessageReceived(new RemoteMessage(new RemoteMessage.Notification("Waktu Shalat", "Sudah masuk waktu Dzuhur")));
        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is posted under id 1 on the Tuntunan Shalat channel. Tapping it opens
        // OpeningActivity with target activity_main, which LaunchTest shows is forwarded to Main.
        Notification shown = shadowOf(manager).getNotification(1);
        assertEquals("Waktu Shalat", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Sudah masuk waktu Dzuhur", shown.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("Tuntunan Shalat", shown.getChannelId());
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(OpeningActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("activity_main", tap.getStringExtra("target"));
    }

    @Test
    public void dataOnlyPushMessagePostsNothing() {
        MyFCMService service = Robolectric.buildService(MyFCMService.class).create().get();
        // A message with no notification part counts as data-only, so nothing is posted.
        service.onMessageReceived(new RemoteMessage(null));
        assertEquals(0, shadowOf((NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE)).size());
    }

    @Test
    public void backOnMainClosesIt() {
        MainActivity main = open(MainActivity.class, new Intent());
        main.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(main.isFinishing());
    }
}
