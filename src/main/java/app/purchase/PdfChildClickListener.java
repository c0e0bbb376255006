/*
 * Opens a PDF guide when a particular group's child is tapped in the tayammum or wudhu expandable
 * list. The type picks the host class: 0 for TayammumActivity, any other value for WudhuActivity.
 * The host must match, or the cast throws. Only the group whose position equals the host's menuId
 * opens PdfViewerActivity, with a fixed title and file name.
 */
package app.purchase;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;

import com.renlanex.tuntunan_shalat.PdfViewerActivity;
import com.renlanex.tuntunan_shalat.TayammumActivity;
import com.renlanex.tuntunan_shalat.WudhuActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PdfChildClickListener implements ExpandableListView.OnChildClickListener {

    public final int type;
    public final androidx.appcompat.app.AppCompatActivity host;

    public PdfChildClickListener(androidx.appcompat.app.AppCompatActivity host, int type) {
        this.type = type;
        this.host = host;
    }

    @Override
    public boolean onChildClick(ExpandableListView expandableListView, View view, int groupPosition, int childPosition, long id) {
        switch (type) {
            case 0:
                TayammumActivity activity = (TayammumActivity) host;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // For example, with menuId 4, tapping the child of group 4 opens the viewer and
                // tapping group 1's child does nothing, yet both calls return true.
                if (groupPosition == activity.menuId) {
                    Intent intent = new Intent(activity, PdfViewerActivity.class);
                    intent.putExtra("title", "Tata Cara Tayammum");
                    intent.putExtra("filename", "tayammum");
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    activity.startActivity(intent);
                }
                // Returning true marks every child click as handled, including clicks that open
                // nothing.
                return true;
            default:
                WudhuActivity activity1 = (WudhuActivity) host;
                Intrinsics.checkNotNullParameter(activity1, "this$0");
                if (groupPosition == activity1.menuId) {
                    Intent intent = new Intent(activity1, PdfViewerActivity.class);
                    intent.putExtra("title", "Tata Cara Wudhu");
                    intent.putExtra("filename", "wudhu");
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    activity1.startActivity(intent);
                }
                return true;
        }

    }
}
