package app.purchase;

import android.view.View;

import appupdate.AppUpdateManager;
import appupdate.InstallTask;
import appupdate.Installer;

import com.google.android.gms.internal.ads.ej1;
import com.google.android.gms.internal.measurement.m4_2;

import core.AppContext;
import core.Intrinsics;

import dialog.BottomSheetDialog;

import remote.TaskService;

import tasks.CompletionSource;

/**
 * One listener type for three buttons, chosen by action. 0 dismisses the bottom sheet, 1 dismisses
 * it and then calls ej1.a(), and any other value completes a downloaded update.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int action;

    public ActionClickListener(int action) {
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                BottomSheetDialog dialog = m4_2.q;
                // The bottom sheet field must be set before the click, otherwise the click throws.
                if (dialog != null) {
                    dialog.dismiss();
                } else {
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
                AppUpdateManager appUpdateManager = AppContext.appUpdateManager;
                if (appUpdateManager != null) {
                    // Completes a downloaded in-app update
                    String packageName = appUpdateManager.context.getPackageName();
                    Installer installer = appUpdateManager.installer;
                    TaskService taskService = installer.service;
                    // Without a bound service the failure is only reported, and no task is posted.
                    if (taskService == null) {
                        Installer.reportNoService();
                    } else {
                        Object[] objArr = {packageName};
                        Installer.LOGGER.log("completeUpdate(%s)", objArr);
                        CompletionSource completionSource = new CompletionSource();
                        InstallTask installTask = new InstallTask(installer, completionSource, completionSource, packageName, 1);
                        // The install task is wrapped in a second task and posted to the service's
                        // handler, so it runs on that handler's thread. Both tasks share one
                        // CompletionSource, which is not kept, so this click never sees the
                        // outcome.
                        InstallTask serviceTask = new InstallTask(taskService, completionSource, completionSource, installTask, 2);
                        taskService.getHandler().post(serviceTask);
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
                    throw null;
                }
                return;
        }
    }
}
