/* Stand-in for SmartRefreshLayout 1.1.0-alpha (com.scwang.smartrefresh): a small working rewrite of the members the app calls, not the original library. */
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

/** Builds the footer of every SmartRefreshLayout that has none of its own. */
public interface DefaultRefreshFooterCreater {
    RefreshFooter createRefreshFooter(Context context, RefreshLayout layout);
}
