/*
 * Puts a top gap of the given size above every list item except the first, so vertical space
 * appears only between items.
 */
package com.obrolio.cangbao.widget;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    int mSpace; //  间隔

    public SpaceItemDecoration(int space) {
        this.mSpace = space;
    }

   @Override
   public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
       super.getItemOffsets(outRect, view, parent, state);
       // The gap is set first and then cleared for position 0. With space 10, item 0 gets top 0
       // and every later item gets top 10 px.
       outRect.top = mSpace;
       //  去掉第一条数据Item上的间隔
       if (parent.getChildAdapterPosition(view) == 0) {
           outRect.top = 0;
       }
   }
}
