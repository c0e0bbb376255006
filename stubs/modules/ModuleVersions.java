// Stand-in: a type that only AdsHelper's merged members name, with just the members it uses.
package modules;

import android.content.Context;

public interface ModuleVersions {
    int getLocalVersion(Context context, String featureKey);

    int getRemoteVersion(Context context, String featureKey, boolean noLocalVersion);
}
