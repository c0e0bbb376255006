/*
 * Opens DoaHarianReadActivity for a tapped row, passing the zero-based position as the number
 * extra; long presses are ignored.
 */
package app.purchase;

import android.content.Intent;
import android.view.View;

import com.renlanex.tuntunan_shalat.DoaHarianActivity;
import com.renlanex.tuntunan_shalat.DoaHarianReadActivity;

public final class DoaHarianClickListener implements ItemClickListener {
    public final DoaHarianActivity activity;

    public DoaHarianClickListener(DoaHarianActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(View view, int position) {
        Intent intent = new Intent(activity, DoaHarianReadActivity.class);
        // CLEAR_TOP closes the activities above an existing DoaHarianReadActivity in the task.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("number", position);
        activity.startActivity(intent);
    }

    @Override
    public final void onLongClick(View view) {
    }
}
