/*
 * Ignores child clicks in an expandable list and returns false, leaving the click unconsumed so
 * default handling continues.
 */
package app.purchase;

import android.view.View;
import android.widget.ExpandableListView;

public final class FiqihChildClickListener implements ExpandableListView.OnChildClickListener {

    @Override
    public boolean onChildClick(ExpandableListView expandableListView, View view, int groupPosition, int childPosition, long id) {
        return false;
    }
}
