/*
 * Callback contract for taps and long presses on list items.
 */
package app.purchase;

import android.view.View;

public interface ItemClickListener {
    void onItemClick(View view, int position);

    void onLongClick(View view);
}
