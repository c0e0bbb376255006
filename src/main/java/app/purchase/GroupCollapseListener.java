package app.purchase;

import android.widget.ExpandableListView;

import com.renlanex.tuntunan_shalat.FiqihShalatActivity;
import com.renlanex.tuntunan_shalat.TayammumActivity;
import com.renlanex.tuntunan_shalat.WudhuActivity;

/**
 * Collapse changes no state. The expand listeners keep their last expanded position.
 */
public final class GroupCollapseListener implements ExpandableListView.OnGroupCollapseListener {

    public final int type;

    public GroupCollapseListener(int type) {
        this.type = type;
    }

    @Override
    public void onGroupCollapse(int groupPosition) {
        int DEFAULT_GROUP;

        switch (type) {
            case 0:
                // Only reads the host's default-group constant; nothing else happens per type.
                DEFAULT_GROUP = FiqihShalatActivity.defaultGroup;
                return;
            case 1:
                DEFAULT_GROUP = TayammumActivity.defaultGroup;
                return;
            default:
                DEFAULT_GROUP = WudhuActivity.defaultGroup;
                return;
        }

    }
}
