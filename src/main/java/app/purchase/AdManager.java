/*
 * Keeps process-wide ad state in static fields: two banner view slots, two counters starting at
 * zero, and one ad request that is built when the class loads and then shared.
 */
package app.purchase;

import mobileads.AdRequest;
import mobileads.AdView;

public abstract class AdManager {

    public static AdView bannerAd;
    public static AdView bannerDialogAd;
    public static int bannerCount = 0;
    public static int bannerDialogCount = 0;
    public static final AdRequest adRequester;
    static {
        AdRequest.Builder extras = new AdRequest.Builder();
        adRequester = extras.build();
    }
}
