/*
 * Watches in-app update install state and, once an update has finished downloading, shows an
 * indefinite snackbar in the activity's coordinator layout. The snackbar's button runs
 * ActionClickListener(2), which calls completeUpdate on the shared AppUpdateManager. Every other
 * install status is ignored.
 */
package app.purchase;

import android.app.Activity;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;
import com.renlanex.tuntunan_shalat.R;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateDownloadedListener implements InstallStateUpdatedListener {
    public final Activity activity;

    public UpdateDownloadedListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStateUpdate(InstallState state) {
        Activity context = activity;
        Intrinsics.checkNotNullParameter(context, "$context");
        // Each DOWNLOADED notification shows the snackbar again, so repeated ones are not filtered
        // out.
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            // The activity's layout must contain R.id.coordinator_layout as a CoordinatorLayout. A
            // missing view fails the null check, and a view of another type throws
            // ClassCastException.
            View coordinatorLayoutView = context.findViewById(R.id.coordinator_layout);
            Intrinsics.checkNotNullExpressionValue(coordinatorLayoutView, "context.findViewById(R.id.coordinator_layout)");

            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) coordinatorLayoutView;
            String message = context.getString(R.string.message_update_downloaded);

            // -2 (LENGTH_INDEFINITE) keeps the snackbar up until it is dismissed or replaced.
            Snackbar snackbar = Snackbar.make(coordinatorLayout, message, Snackbar.LENGTH_INDEFINITE);
            String buttonText = context.getString(R.string.btn_activate);
            // Action 2 takes ActionClickListener's default branch, which completes the update.
            View.OnClickListener actionClickListener = new ActionClickListener(2);
            snackbar.setAction(buttonText, actionClickListener);
            snackbar.show();
        }
    }
}
