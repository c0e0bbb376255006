// Stand-in for the App Check attestation provider that the app installs (the attestation service
// is not to be had here).
package l8;

import com.google.firebase.appcheck.AppCheckProvider;

public final class d_2 implements AppCheckProvider {
}
