package androidx.fragment.app;

import android.app.Activity;

import androidx.activity.OnBackPressedCallback;

/**
 * MainActivity's back callback: back on the main screen closes it.
 */
public final class f0_2 extends OnBackPressedCallback {
    public final Activity activity;

    public f0_2(Activity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public final void handleOnBackPressed() {
        activity.finish();
    }
}
