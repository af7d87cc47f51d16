/* Stand-in for SmartRefreshLayout 1.1.0-alpha (com.scwang.smartrefresh): a small working rewrite of the members the app calls, not the original library. */
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;

/** Common part of a header and a footer: a view that follows the layout's pull and state. */
public interface RefreshInternal {
    View getView();

    /** [0] = background, [1] = foreground colour (ARGB values). */
    default void setPrimaryColors(int... colors) {
    }

    /** The pull distance changed: {@code offset} px shown out of {@code height}; percent = offset / height. */
    default void onMoving(float percent, int offset, int height) {
    }

    default void onStateChanged(RefreshLayout layout, RefreshState oldState, RefreshState newState) {
    }
}
