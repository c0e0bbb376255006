/*
 * Keeps at most one group open in an expandable list. When a group expands, the previously
 * expanded group is collapsed and the new position is recorded on the host activity. The type says
 * which class the host is: 0 a FiqihShalatActivity, 1 a TayammumActivity, and any other value a
 * WudhuActivity. A host of a different class fails the cast with ClassCastException. The state
 * lives in the activity's lastExpandedGroup and expandableListView fields; the listener holds none
 * of its own.
 */
package app.purchase;

import android.widget.ExpandableListView;

import com.renlanex.tuntunan_shalat.FiqihShalatActivity;
import com.renlanex.tuntunan_shalat.TayammumActivity;
import com.renlanex.tuntunan_shalat.WudhuActivity;

import kotlin.jvm.internal.Intrinsics;

public final class GroupExpandListener implements ExpandableListView.OnGroupExpandListener {

    public final int type;
    public final androidx.appcompat.app.AppCompatActivity host;

    public GroupExpandListener(androidx.appcompat.app.AppCompatActivity host, int type) {
        this.type = type;
        this.host = host;
    }

    @Override
    public void onGroupExpand(int groupPosition) {
        switch (type) {
            case 0:
                FiqihShalatActivity activity = (FiqihShalatActivity) host;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                int lastExpandedPosition = activity.lastExpandedGroup;
                // -1 means no group has been recorded yet. For example, if group 2 is open and the
                // user expands group 5, group 2 is collapsed and lastExpandedGroup becomes 5. With
                // lastExpandedGroup at -1, expanding group 2 collapses nothing and just records 2.
                if (lastExpandedPosition != -1 && groupPosition != lastExpandedPosition) {
                    ExpandableListView expandableListView = activity.expandableListView;
                    // Throws if the activity's list field was never set, so this listener must
                    // only fire after the activity has assigned it.
                    if (expandableListView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("expandableListView");
                        throw null;
                    }
                    expandableListView.collapseGroup(lastExpandedPosition);
                }
                // Recorded even when nothing was collapsed, so the next expansion knows which
                // group to close.
                activity.lastExpandedGroup = groupPosition;
                break;
            case 1:
                TayammumActivity activity2 = (TayammumActivity) host;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                int lastExpandedPosition2 = activity2.lastExpandedGroup;
                if (lastExpandedPosition2 != -1 && groupPosition != lastExpandedPosition2) {
                    ExpandableListView expandableListView2 = activity2.expandableListView;
                    if (expandableListView2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("expandableListView");
                        throw null;
                    }
                    expandableListView2.collapseGroup(lastExpandedPosition2);
                }
                activity2.lastExpandedGroup = groupPosition;
                break;
            default:
                WudhuActivity activity3 = (WudhuActivity) host;
                Intrinsics.checkNotNullParameter(activity3, "this$0");
                int lastExpandedPosition3 = activity3.lastExpandedGroup;
                if (lastExpandedPosition3 != -1 && groupPosition != lastExpandedPosition3) {
                    ExpandableListView expandableListView3 = activity3.expandableListView;
                    if (expandableListView3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("expandableListView");
                        throw null;
                    }
                    expandableListView3.collapseGroup(lastExpandedPosition3);
                }
                activity3.lastExpandedGroup = groupPosition;
                return;
        }
    }


}
