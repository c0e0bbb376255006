/*
 * Holds shared ad and settings helpers plus an AdsHelper instance whose integer variant picks
 * which interface behaviour it provides. Banner loading reads ad unit ids from the "sp_admob"
 * preferences, stores the main banner in AdManager and sizes it through adSize, which showMyAd
 * also uses to size the in-house ad view. The pause, resume and destroy helpers act on the banners
 * held in AdManager, so they only affect banners created earlier. parseSettings turns a settings
 * JSON into SettingsData, delegating the "session" block to parseSession. resolveState compares
 * local and remote module versions to choose between them.
 */
package app.ads

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.os.Build
import android.util.DisplayMetrics
import android.view.Display
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.chip.Chip
import com.google.protobuf.n0_2
import com.renlanex.tuntunan_shalat.R

import app.purchase.AdManager
import app.purchase.CloseAdClickListener
import app.purchase.InitCompleteListener
import app.purchase.UrlClickListener

import features.FeatureFlags

import com.google.firebase.FirebaseApp

import logs.LogStore

import mobileads.AdSize
import mobileads.AdView
import mobileads.MobileAds

import modules.ModulePolicy
import modules.ModuleSelection
import modules.ModuleVersions

import org.json.JSONObject

import session.SessionSettings

import sessions.SessionGenerator

import settings.SettingsData
import settings.SettingsJsonParser

import support.Component

// variant selects which of the merged behaviours this instance provides
class AdsHelper(@JvmField var variant: Int) : ModulePolicy, LogStore, SettingsJsonParser, n0_2 {

    /**
     * The no-argument and AdsComponent constructors both give variant 29, the Any? constructor
     * gives 9 and the Component constructor gives 10; resolveState treats only variant 4
     * specially.
     */
    constructor() : this(29)

    constructor(source: Any?) : this(9)

    constructor(component: Component) : this(10)

    constructor(adsComponent: AdsComponent) : this(29)

    companion object {

        var instance: AdsHelper? = null

        @JvmStatic
        fun initializeMobileAds(
            context: Activity
        ) {
            val listener = InitCompleteListener()
            MobileAds.initialize(context, listener)
        }

        @JvmStatic
        fun loadBanner(context: Activity, adContainer: FrameLayout) {
            // A missing "banner" key yields the literal string "null", which the check below
            // treats as no banner configured.
            val bannerId = context.getSharedPreferences("sp_admob", Context.MODE_PRIVATE).getString("banner", "null")!!
            if (bannerId != "null") {
                // The new AdView replaces AdManager.bannerAd, so later pause, resume and destroy
                // calls reach this banner and no longer reach any previous one; bannerCount counts
                // load attempts.
                AdManager.bannerAd = AdView(context)
                AdManager.bannerAd?.setAdUnitId(bannerId)
                AdManager.bannerAd?.setAdSize(adSize(context, adContainer))
                AdManager.bannerAd?.loadAd(AdManager.adRequester)
                AdManager.bannerCount++
                AdManager.bannerAd?.setAdListener(BannerLoadListener(adContainer, context, 2))
            }
        }

        @JvmStatic
        fun loadBannerDialog(context: Activity) {
            // Follows the same "null" sentinel rule as loadBanner, but keeps the ad in a local
            // variable at a fixed 300 by 50 size and passes the ad itself, not a container, to the
            // listener.
            val bannerDialogId = context.getSharedPreferences("sp_admob", Context.MODE_PRIVATE).getString("banner_dialog", "null")!!
            if (bannerDialogId != "null") {
                val bannerDialogAd = AdView(context)
                bannerDialogAd.setAdUnitId(bannerDialogId)
                bannerDialogAd.setAdSize(AdSize(300, 50))
                bannerDialogAd.loadAd(AdManager.adRequester)
                AdManager.bannerDialogCount++
                bannerDialogAd.setAdListener(BannerLoadListener(bannerDialogAd, context, 3))
            }
        }

        // Adaptive banner size for the container width, capped by the screen height
        @JvmStatic
        fun adSize(context: Activity, layout: FrameLayout): AdSize {
            // Width comes from the container, falling back to the full display width while the
            // container is not yet measured (width 0). Both values are converted from pixels to dp
            // by dividing by density.
            val outMetrics = DisplayMetrics()
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val display: Display = (
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) context.display
                else windowManager.defaultDisplay
            )!!
            display.getMetrics(outMetrics)
            val density = outMetrics.density
            val adWidthPixels = layout.width.toFloat()
            // Example: with an unmeasured container, widthPixels 1080 and density 2.75 give
            // adWidth 392 after truncation.
            val adWidth = ((if (adWidthPixels == 0f) outMetrics.widthPixels.toFloat() else adWidthPixels) / density).toInt()
            val resources: Resources? = (context.applicationContext ?: context).resources
            val displayMetrics: DisplayMetrics? = resources?.displayMetrics
            // Screen height is measured in dp; if resources, metrics or configuration are
            // unavailable, -1 marks the size as AdSize.INVALID.
            val screenHeight = if (resources != null && displayMetrics != null && resources.configuration != null) {
                Math.round(displayMetrics.heightPixels / displayMetrics.density)
            } else {
                -1
            }
            val size: AdSize
            if (screenHeight == -1) {
                size = AdSize.INVALID
            } else {
                // Height is capped at 90 dp or 15% of the screen height, whichever is smaller. On
                // an 800 dp screen, 15% is 120, so the cap is 90.
                val maxHeight = Math.min(90, Math.round(screenHeight * 0.15f))
                // Wide containers scale a 728x90 shape, mid widths a 468x60 shape, and narrow ones
                // a 320x50 shape, with fixed heights in the gaps. For example, adWidth 392 gives
                // round(61.25) = 61, and adWidth 700 gives round(86.5) = 87.
                val scaledHeight = if (adWidth > 655) Math.round(adWidth / 728f * 90f)
                else if (adWidth > 632) 81
                else if (adWidth > 526) Math.round(adWidth / 468f * 60f)
                else if (adWidth > 432) 68
                else Math.round(adWidth / 320f * 50f)
                // Clamps to between 50 dp and the cap; a 320 dp width scales to exactly 50.
                val height = Math.max(Math.min(scaledHeight, maxHeight), 50)
                size = AdSize(adWidth, height)
            }
            // The adaptive flag is set even on the INVALID result.
            size.adaptive = true
            return size
        }

        @JvmStatic
        fun showMyAd(context: Activity, layout: FrameLayout) {
            // Inflates the in-house ad with no parent, then gives it the same pixel height a
            // banner would have in this container before adding it.
            val base = View.inflate(context, R.layout.view_my_ad, null)
            val baseLayout = base.findViewById<ConstraintLayout>(R.id.view_my_ad_layout)
            val baseCta = base.findViewById<Chip>(R.id.view_my_ad_cta)
            val baseClose = base.findViewById<ImageView>(R.id.view_my_ad_close)

            baseLayout.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                adSize(context, layout).getHeightInPixels(context)
            )
            layout.addView(base)

            val adUrl = context.getString(R.string.my_ad_url)
            // The whole layout and the CTA chip open the same string resource URL; the integer
            // argument distinguishes the two click sources.
            baseLayout.setOnClickListener(UrlClickListener(context, adUrl, 0))
            baseCta.setOnClickListener(UrlClickListener(context, adUrl, 1))
            baseClose.setOnClickListener(CloseAdClickListener(context, 0))
        }

        @JvmStatic
        fun isNightMode(context: Context): Boolean {
            // Masks uiMode down to its night bits; a value that is neither NO nor YES maps to
            // null, and the !! then throws NullPointerException.
            return when (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                Configuration.UI_MODE_NIGHT_NO -> false
                Configuration.UI_MODE_NIGHT_YES -> true
                else -> null
            }!!
        }

        // Reads a stored user preference rather than the system setting, defaulting to light.
        @JvmStatic
        fun isDarkTheme(context: Context) = context
            .getSharedPreferences("sp_theme", Context.MODE_PRIVATE)
            .getBoolean("is_dark", false)

        // Premium status is read from local preferences and defaults to false when never written.
        @JvmStatic
        fun isPremium(context: Activity) = context
            .getSharedPreferences("sp_premium_status", Context.MODE_PRIVATE)
            .getBoolean("is_premium", false)

        @JvmStatic
        fun updateViewVisibility(context: Activity, view: ImageView) {
            // Premium users get the view shown; everyone else has it set to GONE so it takes no
            // layout space.
            val premium = isPremium(context)
            if (premium) {
                view.visibility = View.VISIBLE
            } else {
                if (premium) {
                    return
                } else {
                    view.visibility = View.GONE
                }
            }
        }

        @JvmStatic
        fun setSystemBarsBlack(context: Activity) {
            // Colours both bars black only below API level M; on M and later the window is left
            // unchanged.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                context.window.apply {
                    statusBarColor = Color.BLACK
                    navigationBarColor = Color.BLACK
                }
            }
        }

        @JvmStatic
        fun parseSession(json: JSONObject): SessionSettings {
            // Only max_custom_exception_events is read, defaulting to 8; the second
            // SessionSettings value is fixed at 4.
            val maxCustomExceptionEvents = json.optInt("max_custom_exception_events", 8)
            return SessionSettings(maxCustomExceptionEvents, 4, null)
        }

        @JvmStatic
        fun getSessionGenerator(): SessionGenerator {
            // Looks the generator up from the default FirebaseApp, so that app must already be
            // initialized or getInstance throws.
            return FirebaseApp.getInstance().get(SessionGenerator::class.java) as SessionGenerator
        }

        @JvmStatic
        fun pauseBanners() {
            // Each banner is touched only if AdManager currently holds it.
            if (AdManager.bannerAd != null) AdManager.bannerAd?.pause()
            if (AdManager.bannerDialogAd != null) AdManager.bannerDialogAd?.pause()
        }

        @JvmStatic
        fun resumeBanners() {
            if (AdManager.bannerAd != null) AdManager.bannerAd?.resume()
            if (AdManager.bannerDialogAd != null) AdManager.bannerDialogAd?.resume()
        }

        @JvmStatic
        fun destroyBanners() {
            if (AdManager.bannerAd != null) AdManager.bannerAd?.destroy()
            if (AdManager.bannerDialogAd != null) AdManager.bannerDialogAd?.destroy()
        }

    }

    override fun resolveState(
        context: Context,
        featureKey: String?,
        versions: ModuleVersions
    ): ModuleSelection {
        // Stays 0 unless a local version exists, so a missing local version competes with the
        // remote as version 0.
        var fallbackVersion = 0
        when (variant) {
            // Variant 4 prefers any local version outright: with local 3, selection is -1 and the
            // remote version is never queried. Selection 1 is set only when there is no local
            // version but a remote one is found.
            4 -> {
                val selection = ModuleSelection(0)
                selection.localVersion = versions.getLocalVersion(context, featureKey)
                if (selection.localVersion != 0) {
                    selection.selection = -1
                } else {
                    selection.remoteVersion = versions.getRemoteVersion(context, featureKey, true)
                    if (selection.remoteVersion != 0) {
                        selection.selection = 1
                    }
                }
                return selection
            }
            else -> {
                val selection = ModuleSelection(0)
                selection.localVersion = versions.getLocalVersion(context, featureKey)
                // The last argument to getRemoteVersion is true only when no local version exists.
                val remoteVersion = if (selection.localVersion != 0) {
                    versions.getRemoteVersion(context, featureKey, false)
                } else {
                    versions.getRemoteVersion(context, featureKey, true)
                }
                selection.remoteVersion = remoteVersion
                val localVersion = selection.localVersion
                // Both versions at 0 means nothing is available, so selection stays 0.
                if (localVersion == 0) {
                    if (remoteVersion == 0) {
                        selection.selection = 0
                        return selection
                    }
                } else {
                    fallbackVersion = localVersion
                }
                // Ties go to local. Local 2 and remote 5 select remote (1); local 5 and remote 5
                // select local (-1); local 0 and remote 3 select remote.
                if (fallbackVersion >= remoteVersion) {
                    selection.selection = -1
                } else {
                    selection.selection = 1
                }
                return selection
            }
        }
    }

    override fun onEvent(eventCode: Long, data: String) {}

    override fun parseSettings(
        modifiedSettings: com.google.protobuf.i_2?,
        settingsJson: JSONObject
    ): SettingsData {
        // Each optional key has a default, so a sparse JSON still produces complete settings.
        val settingsVersion = settingsJson.optInt("settings_version", 0)
        val cacheDuration: Long = settingsJson.optInt("cache_duration", 3600).toLong()
        val uploadRateLimit: Double = settingsJson.optDouble("on_demand_upload_rate_per_minute", 10.0)
        val backoffBaseLimit: Double = settingsJson.optDouble("on_demand_backoff_base", 1.2)
        val backoffStepDuration: Int = settingsJson.optInt("on_demand_backoff_step_duration_seconds", 60)
        val mFeaturesSpec: JSONObject

        // A missing "session" object is replaced by an empty one, so the session defaults from
        // parseSession apply.
        val mSession = parseSession(
            if(settingsJson.has("session")) { settingsJson.getJSONObject("session") } else JSONObject()
        )

        // "features" is read with getJSONObject, so a settings JSON without it throws
        // JSONException instead of using defaults.
        mFeaturesSpec = settingsJson.getJSONObject("features")
        val collectReports = mFeaturesSpec.optBoolean("collect_reports", true)
        val collectAnrs =  mFeaturesSpec.optBoolean("collect_anrs", false)
        val collectBuildIds =  mFeaturesSpec.optBoolean("collect_build_ids", false)

        val featuresSpec = FeatureFlags(collectReports, collectAnrs, collectBuildIds)

        // An explicit expires_at wins. Otherwise expiry is now plus cache_duration seconds in
        // milliseconds; the default 3600 gives now + 3,600,000.
        val expiresAt = if (settingsJson.has("expires_at")) settingsJson.optLong("expires_at")
        else cacheDuration * 1000L + System.currentTimeMillis()

        return SettingsData(
            expiresAt,
            mSession,
            featuresSpec,
            uploadRateLimit,
            backoffBaseLimit,
            backoffStepDuration
        )
    }

    override fun getIdentifier(): String? {
        return null
    }

    override fun onReset() {}

    /**
     * Returns the current wall-clock time in milliseconds for every variant.
     */
    override fun h(): Long {
        return when (variant) {
            8 -> System.currentTimeMillis()
            else -> System.currentTimeMillis()
        }
    }

}
