package app.purchase;

import mobileads.AdRequest;
import mobileads.AdView;

/**
 * Static fields, so ads and load counts are shared process-wide; both counters start at 0.
 */
public abstract class AdManager {

    public static AdView interstitialAd;
    public static AdView rewardedAd;
    public static int interstitialLoads = 0;
    public static int rewardedLoads = 0;
    public static final AdRequest adRequester;
    static {
        AdRequest.Builder extras = new AdRequest.Builder();
        adRequester = extras.build();
    }
}
