/* Stand-in for SmartRefreshLayout 1.1.0-alpha (com.scwang.smartrefresh): a small working rewrite of the members the app calls, not the original library. */
package com.scwang.smartrefresh.layout.api;

/** A view shown below the content while pulling up / loading more. */
public interface RefreshFooter extends RefreshInternal {
    /** The layout reports that there is no more data (or again some); a footer may show it. */
    default void setNoMoreData(boolean noMoreData) {
    }
}
