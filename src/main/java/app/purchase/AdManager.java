package app.purchase;

/**
 * Static fields, so ads and load counts are shared process-wide; both counters start at 0.
 */
public abstract class AdManager {

    public static n4.i_2 interstitialAd;
    public static n4.i_2 rewardedAd;
    public static int interstitialLoads = 0;
    public static int rewardedLoads = 0;
    public static final n4.f_2 adRequester;
    static {
        fb.d_2 extras = new fb.d_2(21);
        adRequester = new n4.f_2(extras);
    }
}
