package app.update

import com.google.android.play.core.appupdate.AppUpdateManager

// The one in-app update manager, set by MainActivity and read by the update callbacks
object AppUpdateManagerSingleton {
    lateinit var appUpdateManager: AppUpdateManager
}
