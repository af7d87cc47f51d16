/* Stand-in for SmartRefreshLayout 1.1.0-alpha (com.scwang.smartrefresh): a small working rewrite of the members the app calls, not the original library. */
package com.scwang.smartrefresh.layout.api;

/** What a refresh/load-more listener and a default header/footer creater receive. */
public interface RefreshLayout {
    /** Ends a running refresh now (the header then slides back). */
    RefreshLayout finishRefresh();

    /** Ends a running refresh after {@code delayed} ms. */
    RefreshLayout finishRefresh(int delayed);

    /** Ends a running load-more now (the footer then slides back). */
    RefreshLayout finishLoadMore();

    /** Ends a running load-more after {@code delayed} ms. */
    RefreshLayout finishLoadMore(int delayed);

    /** Colour resources: [0] = header/footer background, [1] = its foreground (text, drawing). */
    RefreshLayout setPrimaryColorsId(int... primaryColorId);
}
