package com.obrolio.cangbao.widget;

import android.content.Context;
import android.graphics.Rect;
import android.support.annotation.DimenRes;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

/**
 * 列表间距：horizontal spacing between columns and vertical spacing between rows, for grid,
 * staggered-grid and linear lists. The last row gets no bottom spacing unless showLastLine is set.
 * Built with {@link Builder}, whose spans are dimension resource ids.
 */
public class AuctionListItemDecoration extends RecyclerView.ItemDecoration {

    private final int mHorizontalSpan;
    private final int mVerticalSpan;
    private final boolean mShowLastLine;

    private AuctionListItemDecoration(int horizontalSpan, int verticalSpan, boolean showLastLine) {
        mHorizontalSpan = horizontalSpan;
        mVerticalSpan = verticalSpan;
        mShowLastLine = showLastLine;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view being removed has no adapter position and gets no spacing.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // The state count is used, not the adapter count, so it matches the current layout pass.
        int itemCount = state.getItemCount();
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) layoutManager;
            int spanCount = grid.getSpanCount();
            GridLayoutManager.SpanSizeLookup lookup = grid.getSpanSizeLookup();
            int spanSize = lookup.getSpanSize(position);
            int column = lookup.getSpanIndex(position, spanCount);
            int row = lookup.getSpanGroupIndex(position, spanCount);
            // The last row is the span group of the final item. Every item in it loses the end gap
            // when showLastLine is false.
            int lastRow = lookup.getSpanGroupIndex(itemCount - 1, spanCount);
            if (grid.getOrientation() == RecyclerView.VERTICAL) {
                setColumnOffsets(outRect, column, spanSize, spanCount);
                outRect.bottom = row == lastRow && !mShowLastLine ? 0 : mVerticalSpan;
            } else {
                // In a horizontal grid the spans are rows, so the vertical gap is split the way
                // columns are split in a vertical grid.
                outRect.top = column * mVerticalSpan / spanCount;
                outRect.bottom = mVerticalSpan - (column + spanSize) * mVerticalSpan / spanCount;
                // Here the span groups are columns, so the end gap goes on the right.
                outRect.right = row == lastRow && !mShowLastLine ? 0 : mHorizontalSpan;
            }
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager staggered = (StaggeredGridLayoutManager) layoutManager;
            int spanCount = staggered.getSpanCount();
            StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
            // A full-span item starts at column 0 and covers every span, so both its left and
            // right offsets come out 0.
            int column = lp.isFullSpan() ? 0 : lp.getSpanIndex();
            int spanSize = lp.isFullSpan() ? spanCount : 1;
            setColumnOffsets(outRect, column, spanSize, spanCount);
            // Staggered items have no fixed rows, so the last spanCount positions are taken as the
            // last row.
            boolean inLastRow = position >= itemCount - spanCount;
            outRect.bottom = inLastRow && !mShowLastLine ? 0 : mVerticalSpan;
        } else {
            // Any other layout manager, including none, gets vertical-list treatment unless it is
            // a horizontal LinearLayoutManager.
            boolean last = position == itemCount - 1;
            boolean horizontal = layoutManager instanceof LinearLayoutManager
                    && ((LinearLayoutManager) layoutManager).getOrientation() == RecyclerView.HORIZONTAL;
            if (horizontal) {
                outRect.right = last && !mShowLastLine ? 0 : mHorizontalSpan;
            } else {
                outRect.bottom = last && !mShowLastLine ? 0 : mVerticalSpan;
            }
        }
    }

    /**
     * Splits the column gaps so every column ends up the same width.
     */
    private void setColumnOffsets(Rect outRect, int column, int spanSize, int spanCount) {
        // With a gap of 30 and 3 columns, the offsets are 0/20, 10/10 and 20/0. Each column loses
        // 20, so the widths stay equal. Uneven values round down.
        outRect.left = column * mHorizontalSpan / spanCount;
        outRect.right = mHorizontalSpan - (column + spanSize) * mHorizontalSpan / spanCount;
    }

    public static class Builder {
        private final Context mContext;
        private int mHorizontalSpan;
        private int mVerticalSpan;
        /**
         * The last row keeps its spacing unless setShowLastLine(false) is called.
         */
        private boolean mShowLastLine = true;

        public Builder(Context context) {
            mContext = context;
        }

        /**
         * @param resource dimension resource, e.g. R.dimen.dp_7
         */
        public Builder setHorizontalSpan(@DimenRes int resource) {
            // The resource is converted to pixels at once. A span that is never set stays 0.
            mHorizontalSpan = mContext.getResources().getDimensionPixelSize(resource);
            return this;
        }

        public Builder setVerticalSpan(@DimenRes int resource) {
            mVerticalSpan = mContext.getResources().getDimensionPixelSize(resource);
            return this;
        }

        public Builder setShowLastLine(boolean show) {
            mShowLastLine = show;
            return this;
        }

        public AuctionListItemDecoration build() {
            return new AuctionListItemDecoration(mHorizontalSpan, mVerticalSpan, mShowLastLine);
        }
    }
}
