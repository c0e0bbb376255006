/*
 * Checks two AdsHelper rules under Robolectric. The first is how resolveState chooses between a
 * module's installed version and its offered version. The second is how parseSettings fills
 * defaults and reads overrides from JSON. A counting ModuleVersions stub supplies both versions
 * and checks the flag the helper passes when it asks for the remote one. select reduces each
 * version case to the selection number that comes back.
 */
package com.renlanex.tuntunan_shalat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.ads.AdsHelper;

import modules.ModuleSelection;
import modules.ModuleVersions;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import settings.SettingsData;

@RunWith(RobolectricTestRunner.class)
public class AdsHelperRulesTest {

    /** Module versions as installed (local) and as offered (remote); remote reads are counted. */
    private static final class Versions implements ModuleVersions {
        /**
         * These values are returned for any feature key. remoteReads counts getRemoteVersion
         * calls, so a test can prove the remote version was never asked for.
         */
        final int local;
        final int remote;
        int remoteReads;

        Versions(int local, int remote) {
            this.local = local;
            this.remote = remote;
        }

        @Override
        public int getLocalVersion(Context context, String featureKey) {
            return local;
        }

        @Override
        public int getRemoteVersion(Context context, String featureKey, boolean noLocalVersion) {
            remoteReads++;
            // The noLocalVersion flag must be true exactly when the local version is 0. A mismatch
            // fails the calling test from inside the stub.
            assertEquals(local == 0, noLocalVersion);
            return remote;
        }
    }

    private static int select(int variant, int local, int remote) {
        ModuleSelection selection = new AdsHelper(variant).resolveState(RuntimeEnvironment.getApplication(), "feature", new Versions(local, remote));
        return selection.selection;
    }

    @Test
    public void localWinsTiesAndRemoteOnlyWhenNewer() {
        // The expected numbers: -1 keeps the installed version, ties included (5 vs 5). 1 takes
        // the remote version when it is newer or nothing is installed (0 vs 2). 0 comes back when
        // neither version exists (0 and 0).
        assertEquals(-1, select(29, 5, 5));
        assertEquals(-1, select(29, 5, 3));
        assertEquals(1, select(29, 3, 5));
        assertEquals(1, select(29, 0, 2));
        assertEquals(0, select(29, 0, 0));
    }

    @Test
    public void variantFourTakesAnyLocalVersionWithoutAskingForTheRemote() {
        Versions versions = new Versions(3, 5);
        // Variant 4 keeps an installed 3 even though 5 is offered. remoteReads staying 0 proves
        // the remote version was never read.
        assertEquals(-1, new AdsHelper(4).resolveState(RuntimeEnvironment.getApplication(), "feature", versions).selection);
        assertEquals(0, versions.remoteReads);
        assertEquals(1, select(4, 0, 2));
        assertEquals(0, select(4, 0, 0));
    }

    @Test
    public void settingsDefaultsAndExpiry() throws JSONException {
        long before = System.currentTimeMillis();
        // An empty features object yields the defaults. Expiry is one hour (3 600 000 ms) after
        // now, allowing a second of slack. The rate limit is 10, the backoff base 1.2, the step
        // 60, and the limit 8 custom exception events.
        SettingsData data = new AdsHelper().parseSettings(null, new JSONObject("{\"features\":{}}"));
        assertEquals(before + 3600_000L, data.expiresAt, 1000);
        assertEquals(10.0, data.uploadRateLimit, 0);
        assertEquals(1.2, data.backoffBase, 0);
        assertEquals(60, data.backoffStepDuration);
        assertEquals(8, data.session.maxCustomExceptionEvents);
        assertTrue(data.features.collectReports);
        assertFalse(data.features.collectAnrs || data.features.collectBuildIds);

        // An explicit expires_at of 1234 is taken as is, even with cache_duration present. The
        // given session and feature values replace their defaults.
        data = new AdsHelper().parseSettings(null, new JSONObject(
                "{\"expires_at\":1234,\"cache_duration\":60,\"session\":{\"max_custom_exception_events\":3},\"features\":{\"collect_anrs\":true}}"));
        assertEquals(1234L, data.expiresAt);
        assertEquals(3, data.session.maxCustomExceptionEvents);
        assertTrue(data.features.collectAnrs);
    }

    @Test(expected = JSONException.class)
    public void settingsWithoutFeaturesAreRejected() throws JSONException {
        // parseSettings needs a features object. Without one it throws JSONException.
        new AdsHelper().parseSettings(null, new JSONObject("{\"session\":{}}"));
    }
}
