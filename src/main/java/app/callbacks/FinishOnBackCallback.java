package app.callbacks;

import android.app.Activity;

import androidx.activity.OnBackPressedCallback;

/**
 * MainActivity's back callback: back on the main screen closes it.
 */
public final class FinishOnBackCallback extends OnBackPressedCallback {
    public final Activity activity;

    public FinishOnBackCallback(Activity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public final void handleOnBackPressed() {
        activity.finish();
    }
}
