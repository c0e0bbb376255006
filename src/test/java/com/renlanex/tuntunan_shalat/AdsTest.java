/*
 * Drives real screens under Robolectric to check ads. It covers the house ad and its links for
 * free users, a loaded banner taking the house ad's place and being destroyed when its screen
 * closes, and no banner for a stored "null" id or for premium users. It also checks the adaptive
 * size that AdsHelper.adSize computes. Each test writes its preferences before starting a screen,
 * and AppTestCase clears the static ad state afterwards.
 */
package com.renlanex.tuntunan_shalat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.Resources;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdsHelper;
import app.purchase.AdManager;

import com.google.android.gms.internal.measurement.m4_2;

import java.util.Arrays;

import mobileads.AdSize;
import mobileads.AdView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

public class AdsTest extends AppTestCase {

    /**
     * commit writes synchronously, so the value is in place before the screen under test starts.
     * Any value that is not a Boolean is cast to String.
     */
    private static void store(String file, String key, Object value) {
        android.content.SharedPreferences.Editor editor = RuntimeEnvironment.getApplication().getSharedPreferences(file, Context.MODE_PRIVATE).edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value).commit();
        } else {
            editor.putString(key, (String) value).commit();
        }
    }

    @Test
    public void freeUserSeesTheHouseAdWhichLinksAndOffersRemovingAds() {
        // A fresh AboutActivity, with no premium flag and no stored banner id, holds a single
        // child in its banner container: the house ad.
        AboutActivity about = open(AboutActivity.class, new Intent());
        ViewGroup container = about.findViewById(R.id.banner_ad_layout);
        assertEquals(1, container.getChildCount());
        // Both the call-to-action and the whole ad layout open the app's ad URL. next() takes each
        // started intent off the queue, so the second check sees its own intent.
        about.findViewById(R.id.view_my_ad_cta).performClick();
        assertEquals(about.getString(R.string.my_ad_url), next(about).getDataString());
        about.findViewById(R.id.view_my_ad_layout).performClick();
        assertEquals(about.getString(R.string.my_ad_url), next(about).getDataString());
        // Close reaches ej1.j, which shows the sheet and leaves it in m4_2.q.
        about.findViewById(R.id.view_my_ad_close).performClick();
        assertNotNull("the subscription sheet is offered", m4_2.q);
    }

    @Test
    public void bannerReplacesTheHouseAdSurvivesResumeAndGoesAtClose() {
        // Both ids are stored so MainActivity can load the page banner and the dialog banner. The
        // pause and resume then test whether resuming reloads.
        store("sp_admob", "banner", "ca-app-pub-banner");
        store("sp_admob", "banner_dialog", "ca-app-pub-dialog");
        // bannerCount is static and is not reset between tests, so it is compared relative to its
        // value here.
        int loads = AdManager.bannerCount;
        ActivityController<MainActivity> controller = start(MainActivity.class, new Intent()).pause().resume();
        MainActivity main = controller.get();
        idle();
        FrameLayout container = main.findViewById(R.id.banner_ad_layout);
        // After idle, BannerLoadListener type 2 has swapped the house ad for the banner. The
        // container still holds exactly one child, that child is AdManager.bannerAd, and the
        // banner was loaded once despite the resume.
        assertEquals(1, container.getChildCount());
        AdView banner = (AdView) container.getChildAt(0);
        assertSame(AdManager.bannerAd, banner);
        assertEquals(loads + 1, AdManager.bannerCount);
        assertEquals("the loaded banner shows its ad", 1, banner.getChildCount());
        assertNotNull("the dialog banner is kept for the dialogs", AdManager.bannerDialogAd);
        // Closing the screen leaves the banner with no children of its own. That is the sign
        // checked for a destroyed banner.
        controller.pause().stop().destroy();
        assertEquals("a closed screen's banner is destroyed", 0, banner.getChildCount());
    }

    @Test
    public void listAndMenuScreensKeepTheirBannerOnResumeAndDestroyItAtClose() {
        store("sp_admob", "banner", "ca-app-pub-banner");
        for (Class<? extends Activity> screen : Arrays.asList(DoaHarianActivity.class, SettingsMenuActivity.class,
                TayammumActivity.class, WudhuActivity.class, ShalatFarduActivity.class, ShalatSunnahActivity.class)) {
            // SettingsMenuActivity shows the text file named; the other screens ignore the extra.
            Intent intent = new Intent().putExtra("file_name", "zz_terms_of_use.txt");
            // Every screen goes through the same resume and close cycle. Its class name labels
            // each assertion, so a failure names the screen.
            ActivityController<? extends Activity> controller = start(screen, intent).pause().resume();
            idle();
            AdView banner = (AdView) ((FrameLayout) controller.get().findViewById(R.id.banner_ad_layout)).getChildAt(0);
            assertEquals(screen.getSimpleName(), 1, banner.getChildCount());
            controller.pause().stop().destroy();
            assertEquals(screen.getSimpleName(), 0, banner.getChildCount());
        }
    }

    @Test
    public void storedNullIdLoadsNoBanner() {
        // The literal string "null" counts as no id. No banner is created or counted, and the
        // house ad, found by its call-to-action view, stays in the container.
        store("sp_admob", "banner", "null");
        int loads = AdManager.bannerCount;
        MainActivity main = open(MainActivity.class, new Intent());
        idle();
        assertNull(AdManager.bannerAd);
        assertEquals(loads, AdManager.bannerCount);
        assertTrue(((FrameLayout) main.findViewById(R.id.banner_ad_layout)).getChildAt(0).findViewById(R.id.view_my_ad_cta) != null);
    }

    @Test
    public void premiumUserSeesNoAdAndThePremiumLogo() {
        // The premium flag overrides a stored banner id. The container stays empty, the toolbar's
        // premium logo shows, and no banner is created.
        store("sp_premium_status", "is_premium", true);
        store("sp_admob", "banner", "ca-app-pub-banner");
        ShalatFarduActivity screen = open(ShalatFarduActivity.class, new Intent());
        idle();
        assertEquals(0, ((ViewGroup) screen.findViewById(R.id.banner_ad_layout)).getChildCount());
        assertEquals(android.view.View.VISIBLE, screen.findViewById(R.id.toolbar_premium_logo).getVisibility());
        assertNull(AdManager.bannerAd);
    }

    private AdSize sizeFor(int containerWidth) {
        AboutActivity screen = open(AboutActivity.class, new Intent());
        FrameLayout container = new FrameLayout(screen);
        container.layout(0, 0, containerWidth, 0);
        return AdsHelper.adSize(screen, container);
    }

    @Test
    @Config(qualifiers = "w400dp-h800dp-mdpi")
    public void adaptiveHeightFollowsTheWidthUnderTheCap() {
        // At mdpi a pixel equals a dp. A 640-wide container gives 640 by 81. Width 0 falls back to
        // the 400 dp screen and gives 400 by 63. Width 800 would pass the cap, so its height is
        // 90.
        AdSize measured = sizeFor(640);
        assertEquals(640, measured.width);
        assertEquals(81, measured.height);
        assertTrue(measured.adaptive);
        AdSize screenWide = sizeFor(0);
        assertEquals(400, screenWide.width);
        assertEquals(63, screenWide.height);
        assertEquals("capped at 90", 90, sizeFor(800).height);
    }

    @Test
    @Config(qualifiers = "w800dp-h300dp-mdpi")
    public void shortScreenCapsAt15PercentButNotUnder50() {
        // On an 800 by 300 dp screen, 15% of the height is 45. That is under the floor, so the
        // height becomes 50.
        AdSize size = sizeFor(0);
        assertEquals(800, size.width);
        assertEquals(50, size.height);
    }

    /** A screen whose application resources cannot be read. */
    public static class NoMetricsActivity extends AppCompatActivity {
        /**
         * Set only after the screen is created, so setup sees normal resources. Later adSize calls
         * get a context whose getResources returns null.
         */
        boolean resourcesLost;

        @Override
        public Context getApplicationContext() {
            return !resourcesLost ? super.getApplicationContext() : new ContextWrapper(super.getApplicationContext()) {
                @Override
                public Resources getResources() {
                    return null;
                }
            };
        }
    }

    @Test
    public void missingMetricsGiveTheInvalidSize() {
        // Without readable metrics, adSize returns the shared AdSize.INVALID instance, which still
        // reports itself adaptive.
        NoMetricsActivity screen = open(NoMetricsActivity.class, new Intent());
        screen.resourcesLost = true;
        AdSize size = AdsHelper.adSize(screen, new FrameLayout(screen));
        assertSame(AdSize.INVALID, size);
        assertTrue(size.adaptive);
    }
}
