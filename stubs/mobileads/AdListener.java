// Stand-in for the mobile ads SDK's ad listener (the ads service is not to be had here).
package mobileads;

public abstract class AdListener {
    public void onAdLoaded() {
    }
}
