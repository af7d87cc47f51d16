package com.obrolio.cangbao.ui.personal.wallet.view;

import android.view.View;

/**
 * Callback for list item rows: a tap on the row and a tap on its delete control are reported
 * separately, both by adapter position.
 */
public interface OnItemClickListener {

    /**
     * item的点击事件
     * @param view
     * @param position
     */
    void onItemClick(View view, int position);

    /**
     * item的删除事件
     * @param position
     */
    void onDeleteClick(int position);
}
