package com.obrolio.cangbao.widget.pickerView.listener;

import android.view.View;

/**
 * 条件选择器的选中回调: the position chosen on each of the three wheels.
 */
public interface OnOptionsSelectListener {
    /**
     * Positions, not items. A hidden or empty wheel reports 0. v is the picker's content view.
     */
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
