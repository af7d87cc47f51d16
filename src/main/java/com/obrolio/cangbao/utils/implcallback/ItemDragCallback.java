/*
 * Drag-only reordering rules for the publish-review list. Swipe and long-press drag are off, so a
 * drag starts only when code calls ItemTouchHelper.startDrag. The first row can neither move nor
 * take a drop. While fewer than nine items are photos, the last row is handled apart and cannot
 * take a drop. Photo items are recounted from the adapter's data list on each call.
 */
package com.obrolio.cangbao.utils.implcallback;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.obrolio.cangbao.ui.adapter.PublishReviewListAdapter;
import com.obrolio.cangbao.ui.release.PublishReviewBean;

import java.util.List;

public class ItemDragCallback extends ItemDragAndSwipeCallback {
    /**
     * The adapter's data list, read on every call to count photo items.
     */
    private final List<PublishReviewBean> data;

    public ItemDragCallback(PublishReviewListAdapter adapter) {
        super(adapter);
        data = adapter.getData();
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        int position = viewHolder.getLayoutPosition();
        // Giving the first row no flags keeps it fixed in place.
        if (position == 0) {
            return makeMovementFlags(0, 0);
        }
        int pos = 0;
        for (PublishReviewBean reviewBean : data) {
            if (reviewBean.isPhoto()) {
                pos++;
            }
        }
        // With nine or more photos, every row after the first can be dragged in all four
        // directions.
        if (pos < 9) {
            if (position == data.size() - 1) {
                return data.size() - 1;
            } else {
                return makeMovementFlags(dragFlags, 0);
            }
        } else {
            return makeMovementFlags(dragFlags, 0);
        }
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        int from = source.getAdapterPosition();

        int to = target.getAdapterPosition();
        // A drop onto the first row is refused, so nothing can displace it.
        if (to == 0) {
            return false;
        }
        int pos = 0;
        for (PublishReviewBean reviewBean : data) {
            if (reviewBean.isPhoto()) {
                pos++;
            }
        }
        // Example: with 3 photos among 5 rows, a target at layout position 4 (the last row)
        // returns false.
        if (pos < 9) {
            if (target.getLayoutPosition() == data.size() - 1) {
                return false;
            }
        }

        return true;
    }
}
