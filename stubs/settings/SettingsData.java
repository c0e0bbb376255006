// Stand-in: a type that only AdsHelper's merged members name, with just the members it uses.
package settings;

import features.FeatureFlags;
import session.SessionSettings;

public final class SettingsData {
    public final long expiresAt;
    public final SessionSettings session;
    public final FeatureFlags features;
    public final double uploadRateLimit;
    public final double backoffBase;
    public final int backoffStepDuration;

    public SettingsData(long expiresAt, SessionSettings session, FeatureFlags features, double uploadRateLimit, double backoffBase, int backoffStepDuration) {
        this.expiresAt = expiresAt;
        this.session = session;
        this.features = features;
        this.uploadRateLimit = uploadRateLimit;
        this.backoffBase = backoffBase;
        this.backoffStepDuration = backoffStepDuration;
    }
}
