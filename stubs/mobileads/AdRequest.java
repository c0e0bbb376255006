// Stand-in for the mobile ads SDK's ad request (the ads service is not to be had here).
package mobileads;

public final class AdRequest {

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
