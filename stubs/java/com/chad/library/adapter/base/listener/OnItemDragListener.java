/* Stand-in for OnItemDragListener of BaseRecyclerViewAdapterHelper 2.9.x
 * (com.chad.library.adapter.base.listener): drag start / move / end callbacks of a
 * BaseItemDraggableAdapter, with data positions. Not the original library. */
package com.chad.library.adapter.base.listener;

import android.support.v7.widget.RecyclerView;

public interface OnItemDragListener {
    void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos);

    void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to);

    void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos);
}
