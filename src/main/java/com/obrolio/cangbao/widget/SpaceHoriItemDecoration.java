/*
 * Puts a left gap of the given size before every item of a horizontal list except the first, so
 * space appears only between items.
 */
package com.obrolio.cangbao.widget;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SpaceHoriItemDecoration extends RecyclerView.ItemDecoration {
    int mSpace;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // For example, with space 8 the first item gets left 0, and items 1 and 2 each start 8 px
        // after the item before.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.left = 0;
        } else {
            outRect.left = mSpace;
        }
    }


    public SpaceHoriItemDecoration(int space) {
        this.mSpace = space;
    }
}
