/*
 * Gesture callbacks for a RecyclerView. A long press is resolved to the item view under the touch
 * point and reported to the item click listener held by the owning RecyclerTouchListener. Single
 * taps are only claimed as handled.
 */
package app.purchase;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class RecyclerItemGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final RecyclerView recyclerView;
    public final RecyclerTouchListener itemListener;

    public RecyclerItemGestureListener(RecyclerView recyclerView, RecyclerTouchListener itemListener) {
        this.recyclerView = recyclerView;
        this.itemListener = itemListener;
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent e) {
        Intrinsics.checkNotNullParameter(e, "e");
        // Returning true marks the tap as consumed for the GestureDetector.
        return true;
    }

    @Override
    public final void onLongPress(MotionEvent e) {
        Intrinsics.checkNotNullParameter(e, "e");
        float x = e.getX();
        float y = e.getY();
        View child = recyclerView.findChildViewUnder(x, y);
        // A press on empty space, with no child under it, reports nothing.
        if (child != null) {
            ItemClickListener listener = itemListener.itemClickListener;
            // Looks up the pressed item's holder in its owning RecyclerView
            ViewHolder holder = recyclerView.getChildViewHolder(child);
            if (holder != null) {
                holder.getAbsoluteAdapterPosition();
            }
            // onLongClick receives the item view itself, not its adapter position.
            listener.onLongClick(child);
        }
    }
}
