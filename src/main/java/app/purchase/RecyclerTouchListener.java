package app.purchase;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import checks.NullChecks;

import recycler.ItemHolder;
import recycler.ItemTouchListener;

/**
 * Turns taps on RecyclerView rows into ItemClickListener calls but never consumes the touch
 * stream.
 */
public final class RecyclerTouchListener implements ItemTouchListener {

    public final GestureDetector gestureDetector;
    public final ItemClickListener itemClickListener;

    public RecyclerTouchListener(Context context, RecyclerView recyclerView, ItemClickListener itemClickListener) {
        NullChecks.checkParameter(context, "context");
        this.itemClickListener = itemClickListener;
        this.gestureDetector = new GestureDetector(context, new RecyclerItemGestureListener(recyclerView, this));
    }

    @Override
    public final boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        int bindingAdapterPosition;
        NullChecks.checkParameter(rv, "rv");
        NullChecks.checkParameter(e, "e");

        View findChildViewUnder = rv.findChildViewUnder(e.getX(), e.getY());
        // The detector only sees events that land on a child, because && skips it when
        // findChildViewUnder returns null.
        if (findChildViewUnder != null && gestureDetector.onTouchEvent(e)) {
            ItemHolder holder = RecyclerView.getChildViewHolderInt(findChildViewUnder);
            RecyclerView recyclerView = holder != null ? holder.ownerRecyclerView : null;
            if (recyclerView != null) {
                bindingAdapterPosition = recyclerView.G(holder);
            } else {
                // The position is -1 when the holder has no owning RecyclerView, and listeners
                // receive it unchanged.
                bindingAdapterPosition = -1;
            }
            itemClickListener.onItemClick(findChildViewUnder, bindingAdapterPosition);
        }
        // Returning false keeps scrolling and child touches working.
        return false;
    }

    @Override
    public final void onRequestDisallowInterceptTouchEvent() {
    }

    @Override
    public final void onTouchEvent(RecyclerView rv, MotionEvent e) {
        NullChecks.checkParameter(rv, "rv");
        NullChecks.checkParameter(e, "e");
    }
}
