package app.callbacks

import android.app.Activity
import app.update.AppUpdateManagerSingleton
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability

// Answer to the update-info query (type 1): an available update that may be installed flexibly
// starts the flexible flow; the download then goes on in the background.
class UpdateInfoCallback(val type: Int, val activity: Activity) : (AppUpdateInfo) -> Unit {

    override fun invoke(appUpdateInfo: AppUpdateInfo) {
        if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
            && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
            AppUpdateManagerSingleton.appUpdateManager.startUpdateFlowForResult(
                appUpdateInfo,
                activity,
                AppUpdateOptions.newBuilder(AppUpdateType.FLEXIBLE).build(),
                UPDATE_REQUEST_CODE)
        }
    }

    companion object {
        const val UPDATE_REQUEST_CODE = 600
    }
}
