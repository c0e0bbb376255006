// Stand-in for the mobile ads SDK's initialization callback (the ads service is not to be had here).
package mobileads;

public interface OnInitializationCompleteListener {
    void onInitializationComplete();
}
