/*
 * Turns touches on a RecyclerView's rows into ItemClickListener.onItemClick calls. It feeds
 * intercepted events to a GestureDetector, whose gesture listener receives the RecyclerView and
 * this instance. It only observes the touches: interception is always declined, so scrolling and
 * the rows' own touch handling continue.
 */
package app.purchase;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {

    public final GestureDetector gestureDetector;
    public final ItemClickListener itemClickListener;

    public RecyclerTouchListener(Context context, RecyclerView recyclerView, ItemClickListener itemClickListener) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.itemClickListener = itemClickListener;
        this.gestureDetector = new GestureDetector(context, new RecyclerItemGestureListener(recyclerView, this));
    }

    @Override
    public final boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        int bindingAdapterPosition;
        Intrinsics.checkNotNullParameter(rv, "rv");
        Intrinsics.checkNotNullParameter(e, "e");

        // The child check comes first, so the detector sees only events that land on a row, and
        // only those events can lead to a click callback.
        View findChildViewUnder = rv.findChildViewUnder(e.getX(), e.getY());
        if (findChildViewUnder != null && gestureDetector.onTouchEvent(e)) {
            ViewHolder holder = rv.getChildViewHolder(findChildViewUnder);
            if (holder != null) {
                // The position is -1 (NO_POSITION) when the holder is not bound to an adapter, and
                // listeners receive it unchanged.
                bindingAdapterPosition = holder.getAbsoluteAdapterPosition();
            } else {
                bindingAdapterPosition = RecyclerView.NO_POSITION;
            }
            itemClickListener.onItemClick(findChildViewUnder, bindingAdapterPosition);
        }
        // Returning false leaves the gesture to RecyclerView, which is also why onTouchEvent below
        // has nothing to handle.
        return false;
    }

    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    @Override
    public final void onTouchEvent(RecyclerView rv, MotionEvent e) {
        Intrinsics.checkNotNullParameter(rv, "rv");
        Intrinsics.checkNotNullParameter(e, "e");
    }
}
