// Stand-in: a type that only AdsHelper's merged members name, with just the members it uses.
package modules;

import android.content.Context;

public interface ModulePolicy {
    ModuleSelection resolveState(Context context, String featureKey, ModuleVersions versions);
}
