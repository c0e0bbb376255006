// Stand-in for the mobile ads SDK's banner size (the ads service is not to be had here).
package mobileads;

import android.content.Context;

public final class AdSize {
    public static final AdSize INVALID = new AdSize(0, 0);

    public final int width;
    public final int height;
    // Set for a size computed for the container width rather than a fixed one
    public boolean adaptive;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getHeightInPixels(Context context) {
        return Math.round(height * context.getResources().getDisplayMetrics().density);
    }
}
