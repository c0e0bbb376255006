/*
 * Feeds an expandable list in which each group shows a title and has exactly one child showing the
 * matching content string. Titles and contents are two parallel lists indexed by group position,
 * so content i belongs under title i. The type picks the row layouts: 0 uses the fiqih shalat
 * layouts, 1 the tayammum layouts, and any other value the wudhu layouts. Everything else is
 * shared. Group headers carry a drop-down arrow that flips to a drop-up arrow while the group is
 * expanded.
 */
package app.purchase;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.google.android.material.textview.MaterialTextView;
import com.renlanex.tuntunan_shalat.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class ExpandableMenuAdapter extends BaseExpandableListAdapter {

    /**
     * Chooses which layout pair getGroupView and getChildView inflate, and stays fixed for the
     * adapter's life.
     */
    public final int type;
    public final Context context;
    /**
     * Raw lists that are expected to hold Strings. Both are cast to String on read, so an element
     * of another type throws ClassCastException when its row is drawn.
     */
    public final List listTitles;
    public final List listContents;

    /**
     * All three branches run the same null checks and assignments, so the type only matters later,
     * when views are built. A null argument throws before any field is set.
     */
    public ExpandableMenuAdapter(Context context, ArrayList listTitles, ArrayList listContents, int type) {
        this.type = type;
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(listTitles, "listTitle");
                Intrinsics.checkNotNullParameter(listContents, "listContent");

                this.context = context;
                this.listTitles = listTitles;
                this.listContents = listContents;
                break;
            case 1:
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(listTitles, "listTitle");
                Intrinsics.checkNotNullParameter(listContents, "listContent");

                this.context = context;
                this.listTitles = listTitles;
                this.listContents = listContents;
                break;
            default:
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(listTitles, "listTitle");
                Intrinsics.checkNotNullParameter(listContents, "listContent");

                this.context = context;
                this.listTitles = listTitles;
                this.listContents = listContents;
                break;
        }
    }

    @Override // android.widget.ExpandableListAdapter
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    /**
     * Every group has exactly one child whatever its position, so childPosition is always 0 and
     * content is looked up by group position.
     */
    @Override // android.widget.ExpandableListAdapter
    public int getChildrenCount(int groupPosition) {
        return 1;
    }

    /**
     * The group count comes from the titles list alone. listContents must have at least as many
     * entries, or expanding a group past its end throws IndexOutOfBoundsException.
     */
    @Override // android.widget.ExpandableListAdapter
    public int getGroupCount() {
        int type = this.type;
        List list = this.listTitles;
        switch (type) {
            case 0:
                return list.size();
            case 1:
                return list.size();
            default:
                return list.size();
        }
    }

    @Override // android.widget.ExpandableListAdapter
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override // android.widget.ExpandableListAdapter
    public boolean hasStableIds() {
        return false;
    }

    @Override // android.widget.ExpandableListAdapter
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Returns a fixed Boolean.TRUE rather than the content. The views read the lists directly, so
     * callers of getChild or getGroup get no real data.
     */
    @Override // android.widget.ExpandableListAdapter
    public Object getChild(int groupPosition, int childPosition) {
        int type = this.type;
        switch (type) {
            case 0:
                return Boolean.TRUE;
            case 1:
                return Boolean.TRUE;
            default:
                return Boolean.TRUE;
        }
    }

    @Override // android.widget.ExpandableListAdapter
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View view, ViewGroup parent) {
        int type = this.type;
        Context context = this.context;
        List listContents = this.listContents;
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(parent, "parent");
                // Content is read by groupPosition, not childPosition, because each group's single
                // child holds that group's whole text.
                String str = (String) listContents.get(groupPosition);
                // A recycled view is reused as it is. This relies on the list handing back only
                // views inflated from this same layout, which holds because one adapter uses one
                // type.
                if (view == null) {
                    view = View.inflate(context, R.layout.fiqih_shalat_list_item, null);
                }
                Intrinsics.checkNotNull(view);
                MaterialTextView materialTextView = view.findViewById(R.id.expandedListItem);
                materialTextView.setText(str);
                return view;
            case 1:
                Intrinsics.checkNotNullParameter(parent, "parent");
                String str2 = (String) listContents.get(groupPosition);
                if (view == null) {
                    view = View.inflate(context, R.layout.tayammum_list_item, null);
                }
                Intrinsics.checkNotNull(view);
                MaterialTextView materialTextView2 = view.findViewById(R.id.expandedListItem);
                materialTextView2.setText(str2);
                return view;
            default:
                Intrinsics.checkNotNullParameter(parent, "parent");
                String str3 = (String) listContents.get(groupPosition);
                if (view == null) {
                    view = View.inflate(context, R.layout.wudhu_list_item, null);
                }
                Intrinsics.checkNotNull(view);
                MaterialTextView materialTextView3 = view.findViewById(R.id.expandedListItem);
                materialTextView3.setText(str3);
                break;
        }

        return view;
    }

    @Override // android.widget.ExpandableListAdapter
    public Object getGroup(int groupPosition) {
        switch (type) {
            case 0:
                return Boolean.TRUE;
            case 1:
                return Boolean.TRUE;
            default:
                return Boolean.TRUE;
        }

    }

    @Override // android.widget.ExpandableListAdapter
    public View getGroupView(int groupPosition, boolean isExpanded, View view, ViewGroup parent) {
        int type = this.type;
        Context context = this.context;
        List listTitles = this.listTitles;
        // This is the arrow for collapsed groups, and it is replaced by the up arrow when
        // isExpanded is true. For example, if group 3 is open, group 3 shows the up arrow and
        // every other group shows the down arrow.
        int drawable = R.drawable.ic_baseline_arrow_drop_down_24;
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(parent, "parent");
                String str = (String) listTitles.get(groupPosition);
                if (view == null) {
                    view = View.inflate(context, R.layout.fiqih_shalat_list_group, null);
                }
                Intrinsics.checkNotNull(view);
                MaterialTextView materialTextView = view.findViewById(R.id.listTitle);
                materialTextView.setText(str);
                drawable = isExpanded ? R.drawable.ic_baseline_arrow_drop_up_24 : drawable;
                // The arrow goes in the end slot, which is the right side in left-to-right
                // layouts. The zeros clear the start, top and bottom drawables.
                materialTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, drawable, 0);
                return view;
            case 1:
                Intrinsics.checkNotNullParameter(parent, "parent");
                String str2 = (String) listTitles.get(groupPosition);
                if (view == null) {
                    view = View.inflate(context, R.layout.tayammum_list_group, null);
                }
                Intrinsics.checkNotNull(view);
                MaterialTextView materialTextView2 = view.findViewById(R.id.listTitle);
                materialTextView2.setText(str2);
                drawable = isExpanded ? R.drawable.ic_baseline_arrow_drop_up_24 : drawable;
                materialTextView2.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, drawable, 0);
                return view;
            default:
                Intrinsics.checkNotNullParameter(parent, "parent");
                String str3 = (String) listTitles.get(groupPosition);
                if (view == null) {
                    view = View.inflate(context, R.layout.wudhu_list_group, null);
                }
                Intrinsics.checkNotNull(view);
                MaterialTextView materialTextView3 = view.findViewById(R.id.listTitle);
                materialTextView3.setText(str3);
                drawable = isExpanded ? R.drawable.ic_baseline_arrow_drop_up_24 : drawable;
                materialTextView3.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, drawable, 0);
                break;
        }

        return view;
    }
}
