/*
 * Receives group-collapse events and does nothing with them. The stored type has no effect on
 * behaviour.
 */
package app.purchase;

import android.widget.ExpandableListView;

public final class GroupCollapseListener implements ExpandableListView.OnGroupCollapseListener {

    public final int type;

    public GroupCollapseListener(int type) {
        this.type = type;
    }

    @Override
    public void onGroupCollapse(int groupPosition) {
    }
}
