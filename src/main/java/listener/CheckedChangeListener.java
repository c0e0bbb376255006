package listener;

import android.content.Context;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatDelegate;

import com.renlanex.tuntunan_shalat.SettingsActivity;

/**
 * The dark mode switch (type 1): stores the choice, applies it (night or day) and marks the
 * settings as changed, so going back restarts MainActivity in the new mode.
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsActivity activity;
    public final int type;

    public CheckedChangeListener(SettingsActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        activity.getSharedPreferences("sp_theme", Context.MODE_PRIVATE).edit().putBoolean("is_dark", isChecked).apply();
        AppCompatDelegate.setDefaultNightMode(isChecked ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
        activity.getSharedPreferences("sp_config", Context.MODE_PRIVATE).edit().putBoolean("is_change", true).apply();
    }
}
