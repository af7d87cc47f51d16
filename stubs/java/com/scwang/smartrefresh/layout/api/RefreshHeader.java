/* Stand-in for SmartRefreshLayout 1.1.0-alpha (com.scwang.smartrefresh): a small working rewrite of the members the app calls, not the original library. */
package com.scwang.smartrefresh.layout.api;

/** A view shown above the content while pulling down / refreshing. */
public interface RefreshHeader extends RefreshInternal {
}
