/*
 * Handles taps on bottom-sheet and update prompts, with behaviour fixed by the action number given
 * at construction. Actions 0 and 1 both dismiss the BottomSheetDialog read from m4_2.q, and 1 also
 * calls ej1.a() afterwards. Any other value completes a downloaded in-app update through the
 * shared AppUpdateManager, which is how the update snackbar uses action 2.
 */
package app.purchase;

import android.view.View;

import app.update.AppUpdateManagerSingleton;

import com.google.android.gms.internal.ads.ej1;
import com.google.android.gms.internal.measurement.m4_2;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.google.android.play.core.appupdate.AppUpdateManager;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; every value other than 0 and 1 falls through to the update
     * branch.
     */
    public final int action;

    public ActionClickListener(int action) {
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                BottomSheetDialog dialog = m4_2.q;
                if (dialog != null) {
                    dialog.dismiss();
                } else {
                    // An unset dialog raises UninitializedPropertyAccessException, so m4_2.q must
                    // be assigned before this listener fires; the throw null below is never
                    // reached because this call always throws.
                    Intrinsics.throwUninitializedPropertyAccessException("bottomSheetDialog");
                    throw null;
                }
                return;
            case 1:
                BottomSheetDialog bottomSheetDialog = m4_2.q;
                if (bottomSheetDialog != null) {
                    bottomSheetDialog.dismiss();
                    ej1.a();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("bottomSheetDialog");
                    throw null;
                }
                return;
            default:
                AppUpdateManager appUpdateManager = AppUpdateManagerSingleton.appUpdateManager;
                if (appUpdateManager != null) {
                    // Completes a downloaded in-app update
                    appUpdateManager.completeUpdate();
                } else {
                    // The same rule applies to the update manager: it must be set in
                    // AppUpdateManagerSingleton before the button is tapped.
                    Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
                    throw null;
                }
                return;
        }
    }
}
