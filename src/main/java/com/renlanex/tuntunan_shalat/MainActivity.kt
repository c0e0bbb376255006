/*
 * Builds the app's home screen: ten section buttons, a toolbar overflow that opens a bottom sheet
 * of four options and, on creation, Play in-app update listening, Firebase App Check setup, a
 * notification permission prompt and, for non-premium users, banner ads. The activity lifecycle
 * drives shared ad and update state. Banners are paused, resumed and destroyed with the activity,
 * the update listener registered in onCreate is removed in onDestroy, and a new billing connection
 * starts on every resume. Click handling lives in separate listener classes that receive this
 * activity and an integer selecting the action.
 */
package com.renlanex.tuntunan_shalat

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import app.ads.AdsHelper
import app.ads.MobileAdsInitRunnable
import app.callbacks.FinishOnBackCallback
import app.callbacks.UpdateInfoCallback
import app.purchase.AdManager
import app.purchase.BillingResponseListener
import app.purchase.DialogActionClickListener
import app.purchase.DialogDismissClickListener
import app.purchase.MainMenuClickListener
import app.purchase.PurchaseResultHandler
import app.purchase.SheetOptionClickListener
import app.purchase.UpdateDownloadedListener
import app.update.AppUpdateManagerSingleton
import com.google.android.gms.internal.ads.ej1
import com.google.android.gms.internal.measurement.m4_2
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textview.MaterialTextView
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.firebase.FirebaseApp
import com.google.firebase.appcheck.FirebaseAppCheck
import java.util.concurrent.Executors
import l8.d_2
import billing.BillingClient

class MainActivity : AppCompatActivity() {

    /**
     * Set in onCreate and read in onResume; onCreate always runs first, so the lateinit is
     * initialized whenever it is used.
     */
    private lateinit var premiumLogo: ImageView
    /**
     * Kept as a field so onDestroy unregisters the exact instance that onCreate registered with
     * the shared update manager.
     */
    private lateinit var updateDownloadedListener: UpdateDownloadedListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.main_activity)
        AdsHelper.setSystemBarsBlack(this)

        // Setup the toolbar, set name of this screen to empty
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.title = ""

        // Premium logo shown in the toolbar
        premiumLogo = findViewById(R.id.toolbar_premium_logo)

        val btnWudhu: MaterialButton = findViewById(R.id.main_btn_wudhu)
        val btnTayammum: MaterialButton = findViewById(R.id.main_btn_tayammum)
        val btnShalatFardu: MaterialButton = findViewById(R.id.main_btn_shalat_fardu)
        val btnShalatSunnah: MaterialButton = findViewById(R.id.main_btn_shalat_sunnah)
        val btnShalatQasharJamaq: MaterialButton = findViewById(R.id.main_btn_shalat_qashar_jamaq)
        val btnShalatSakit: MaterialButton = findViewById(R.id.main_btn_shalat_sakit)
        val btnDzikirAfterShalat: MaterialButton = findViewById(R.id.main_btn_dzikir_after_shalat)
        val btnDoaAfterDzikir: MaterialButton = findViewById(R.id.main_btn_doa_after_dzikir)
        val btnFiqihShalat: MaterialButton = findViewById(R.id.main_btn_fiqih_shalat)
        val btnDoaHarian: MaterialButton = findViewById(R.id.main_btn_doa_harian)

        // Each button gets a distinct index from 0 to 9, so one listener class serves all ten and
        // tells them apart by that index.
        btnWudhu.setOnClickListener(MainMenuClickListener(this, 0))
        btnTayammum.setOnClickListener(MainMenuClickListener(this, 1))
        btnShalatFardu.setOnClickListener(MainMenuClickListener(this, 2))
        btnShalatSunnah.setOnClickListener(MainMenuClickListener(this, 3))
        btnShalatQasharJamaq.setOnClickListener(MainMenuClickListener(this, 4))
        btnShalatSakit.setOnClickListener(MainMenuClickListener(this, 5))
        btnDzikirAfterShalat.setOnClickListener(MainMenuClickListener(this, 6))
        btnDoaAfterDzikir.setOnClickListener(MainMenuClickListener(this, 7))
        btnFiqihShalat.setOnClickListener(MainMenuClickListener(this, 8))
        btnDoaHarian.setOnClickListener(MainMenuClickListener(this, 9))

        // Play store Updates Request
        AppUpdateManagerSingleton.appUpdateManager = AppUpdateManagerFactory.create(this)
        // The listener holds this activity, which is why onDestroy must unregister it from the
        // long-lived manager.
        updateDownloadedListener = UpdateDownloadedListener(this@MainActivity)
        AppUpdateManagerSingleton.appUpdateManager
            .registerListener(updateDownloadedListener)
        // appUpdateInfo is an asynchronous Task; the callback runs only when it succeeds, and
        // failures are not observed here.
        AppUpdateManagerSingleton.appUpdateManager.appUpdateInfo
            .addOnSuccessListener(OnSuccessListener(UpdateInfoCallback(1, this)))

        // Initialize Firebase and install the App Check provider
        FirebaseApp.initializeApp(this)
        // getInstance needs the default FirebaseApp, so initializeApp must come first. The lambda
        // is the provider factory and looks up the component registered under that class on the
        // given FirebaseApp.
        FirebaseAppCheck.getInstance().installAppCheckProviderFactory { firebaseApp ->
            firebaseApp.get(d_2::class.java)
        }

        // Notification Request Permission if API is >= 33
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS)
            != PackageManager.PERMISSION_GRANTED) {
            // This is true once the user has denied the prompt. Together with the stored flag it
            // gives three paths. On first launch it is false and the flag is true, so the system
            // prompt appears. After one denial it is true, so the flag becomes false and the
            // prompt appears again. After a further denial it is false and the flag is false, so
            // the custom dialog below appears.
            val isShowRequestDialog = ActivityCompat.shouldShowRequestPermissionRationale(
                this,
                Manifest.permission.POST_NOTIFICATIONS)

            if (isShowRequestDialog) {
                // Writing false here is what later sends the no-rationale case to the custom
                // dialog instead of the system prompt.
                getSharedPreferences("sp_general", MODE_PRIVATE)
                    .edit().putBoolean("first_req_perms_notification", false).apply()
                // The system prompt is only requested on API 33+, where POST_NOTIFICATIONS is a
                // runtime permission.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    ActivityCompat.requestPermissions(
                        this,
                        arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                        MyFCMService.PERMISSIONS_MANAGER_CODE)
                }
            } else {
                val isFirstRequest = getSharedPreferences("sp_general", MODE_PRIVATE)
                    .getBoolean("first_req_perms_notification", true)
                if (isFirstRequest) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        ActivityCompat.requestPermissions(
                            this,
                            arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                            MyFCMService.PERMISSIONS_MANAGER_CODE)
                    }
                } else {
                    // Inflated with a null parent because the dialog, not a layout, will host this
                    // view.
                    val dialogNotification = View.inflate(this, R.layout.view_dialog_general, null)
                    val dTitle =
                        dialogNotification.findViewById<MaterialTextView>(R.id.dialog_title)
                    val dMsg =
                        dialogNotification.findViewById<MaterialTextView>(R.id.dialog_message)
                    val dPositive =
                        dialogNotification.findViewById<MaterialButton>(R.id.dialog_btn_positive)
                    val dNegative =
                        dialogNotification.findViewById<MaterialButton>(R.id.dialog_btn_negative)

                    dTitle.text = getString(R.string.message_request_notification_permission_title)
                    dMsg.text = getString(R.string.message_request_notification_permission_message)
                    dPositive.text = getString(R.string.btn_allow)
                    dNegative.text = getString(R.string.btn_no)

                    val adLayoutDialog: FrameLayout =
                        dialogNotification.findViewById(R.id.dialog_banner_ad)
                    // The banner view is shared through AdManager and may still be attached to an
                    // earlier dialog. A View can have only one parent, so addView would throw
                    // IllegalStateException unless it is detached first. With no banner loaded,
                    // the slot stays empty.
                    AdManager.bannerDialogAd?.let {
                        if (it.parent != null) {
                            (AdManager.bannerDialogAd!!.parent as ViewGroup).removeView(it)
                        }
                        adLayoutDialog.addView(it)
                    }

                    // Not cancelable, so back presses and outside taps do not close it. Only the
                    // two buttons below do, and each receives both the ad container and the
                    // dialog.
                    val mAlertDialog = MaterialAlertDialogBuilder(this)
                        .setView(dialogNotification)
                        .setCancelable(false)
                        .create()

                    mAlertDialog.show()

                    dPositive.setOnClickListener(DialogActionClickListener(adLayoutDialog, mAlertDialog, this, 1))
                    dNegative.setOnClickListener(DialogDismissClickListener(adLayoutDialog, mAlertDialog, 1))
                }
            }
        } else {
            Log.d("MYTEST: ", "Notification Granted")
        }

        // Set up the ads, but only if the user is not a premium member
        if (!AdsHelper.isPremium(this)) {
            val adLayout = findViewById<FrameLayout>(R.id.banner_ad_layout)
            AdsHelper.showMyAd(this, adLayout)
            AdsHelper.initializeMobileAds(this)
            AdsHelper.loadBanner(this, adLayout)
            AdsHelper.loadBannerDialog(this)
            // The single-thread executor runs the one task off the main thread. Shutting down
            // right after submission still lets that task finish but accepts no more, so the
            // thread ends once it completes.
            val executor = Executors.newSingleThreadExecutor()
            executor.execute(MobileAdsInitRunnable(this, 1))
            executor.shutdown()
        }

        // Registered with this activity as lifecycle owner, so the dispatcher drops the callback
        // when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, FinishOnBackCallback(this))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_toolbar_main, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.main_toolbar_menu_option_more) {
            // A fresh sheet and view are inflated on every tap of the overflow item; other items
            // go straight to the superclass.
            val contentView = View.inflate(this, R.layout.main_bs_menu, null)
            val btnInfo = contentView.findViewById<MaterialButton>(R.id.main_menu_bs_option_info)
            val btnShareApp =
                contentView.findViewById<MaterialButton>(R.id.main_menu_bs_option_share_app)
            val btnRemoveAds =
                contentView.findViewById<MaterialButton>(R.id.main_menu_bs_option_remove_ads)
            val btnSettings =
                contentView.findViewById<MaterialButton>(R.id.main_menu_bs_option_settings)

            val mBottomSheet = BottomSheetDialog(this)
            mBottomSheet.setContentView(contentView)
            mBottomSheet.dismissWithAnimation = true

            mBottomSheet.show()

            // Indices 0 to 3 tell the shared listener class which of the four sheet options was
            // tapped.
            btnInfo.setOnClickListener(SheetOptionClickListener(mBottomSheet, this, 0))
            btnShareApp.setOnClickListener(SheetOptionClickListener(mBottomSheet, this, 1))
            btnRemoveAds.setOnClickListener(SheetOptionClickListener(mBottomSheet, this, 2))
            btnSettings.setOnClickListener(SheetOptionClickListener(mBottomSheet, this, 3))
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        // Banners are paused before the superclass call and resumed after it in onResume,
        // mirroring the lifecycle order.
        AdsHelper.pauseBanners()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        AdsHelper.resumeBanners()
        // Re-evaluated on every resume, so the logo follows the current premium state each time
        // the screen returns.
        AdsHelper.updateViewVisibility(this, premiumLogo)

        // Billing setup with the purchase result handler
        val purchaseResultHandler = PurchaseResultHandler(this)
        // A new client and connection are created on each resume. Purchase results reach
        // handleSubscriptionResult through the method reference, and the listener passed to
        // startConnection is built with index 0.
        val billingClient = BillingClient(this, purchaseResultHandler::handleSubscriptionResult)
        m4_2.r = billingClient
        billingClient.startConnection(BillingResponseListener(this, 0))
    }

    override fun onDestroy() {
        AdsHelper.destroyBanners()
        ej1.a()
        // Unregistering removes the shared manager's reference to the listener, and through it to
        // this destroyed activity.
        AppUpdateManagerSingleton.appUpdateManager
            .unregisterListener(updateDownloadedListener)
        super.onDestroy()
    }
}
