/* Stand-in for SmartRefreshLayout 1.1.0-alpha (com.scwang.smartrefresh): a small working rewrite of the members the app calls, not the original library. */
package com.scwang.smartrefresh.layout.constant;

/** States of a SmartRefreshLayout, passed to its header and footer. */
public enum RefreshState {
    /**
     * The library's enum has more states than these.
     */
    None,
    PullDownToRefresh, ReleaseToRefresh, Refreshing, RefreshFinish,
    PullUpToLoad, ReleaseToLoad, Loading, LoadFinish
}
