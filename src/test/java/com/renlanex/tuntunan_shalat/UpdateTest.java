/*
 * Runs MainActivity's flexible update flow against the Play Core testing library's
 * FakeAppUpdateManager, which the test installs in AppUpdateManagerSingleton. checkForUpdate opens
 * Main, creates the manager, then registers the app's own download listener and info callback, and
 * lets pending work run. The tests then step the manager through acceptance, download start and
 * download end. They look for a snackbar under the coordinator layout and check that its action
 * completes the install.
 */
package com.renlanex.tuntunan_shalat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import app.callbacks.UpdateInfoCallback;
import app.purchase.UpdateDownloadedListener;
import app.update.AppUpdateManagerSingleton;

import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;

import org.junit.Test;

/** The Play Store's update service is played by the library's FakeAppUpdateManager. */
public class UpdateTest extends AppTestCase {

    private FakeAppUpdateManager store;
    private MainActivity main;

    /** MainActivity's update check, with the fake store in the singleton. */
    private void checkForUpdate(boolean available) {
        main = open(MainActivity.class, new Intent());
        // The manager is built after Main exists because it needs a context.
        store = new FakeAppUpdateManager(main);
        if (available) {
            // Offers an update with version code 21, of the flexible type. Without this call, no
            // update is available.
            store.setUpdateAvailable(21, AppUpdateType.FLEXIBLE);
        }
        // The app's update code reaches this manager through the singleton, so it is set before
        // the listener and the callback are attached.
        AppUpdateManagerSingleton.appUpdateManager = store;
        store.registerListener(new UpdateDownloadedListener(main));
        store.getAppUpdateInfo().addOnSuccessListener(new UpdateInfoCallback(1, main)::invoke);
        idle();
    }

    /**
     * Searches the view tree depth first and returns the first snackbar layout it finds, or null
     * if there is none.
     */
    private static SnackbarContentLayout snackbar(View view) {
        if (view instanceof SnackbarContentLayout) {
            return (SnackbarContentLayout) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                SnackbarContentLayout found = snackbar(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void downloadedFlexibleUpdateIsActivatedFromTheSnackbar() {
        checkForUpdate(true);
        assertTrue(store.isConfirmationDialogVisible());
        assertEquals(Integer.valueOf(AppUpdateType.FLEXIBLE), store.getTypeForUpdateInProgress());
        // These calls stand for the user accepting the dialog and the download starting. No
        // snackbar may appear until the download completes.
        store.userAcceptsUpdate();
        store.downloadStarts();
        idle();
        assertNull("no snackbar while downloading", snackbar(main.findViewById(R.id.coordinator_layout)));

        store.downloadCompletes();
        idle();
        SnackbarContentLayout bar = snackbar(main.findViewById(R.id.coordinator_layout));
        assertEquals("Pembaruan telah diunduh.", bar.getMessageView().getText().toString());
        assertEquals("Aktifkan", bar.getActionView().getText().toString());
        bar.getActionView().performClick();
        idle();
        // A visible install splash means that tapping Aktifkan asked the manager to complete the
        // update.
        assertTrue(store.isInstallSplashScreenVisible());
    }

    @Test
    public void noAvailableUpdateStartsNoFlow() {
        checkForUpdate(false);
        assertFalse(store.isConfirmationDialogVisible());
        assertNull(store.getTypeForUpdateInProgress());
    }
}
