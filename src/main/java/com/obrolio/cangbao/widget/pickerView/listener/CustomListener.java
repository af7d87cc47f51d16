package com.obrolio.cangbao.widget.pickerView.listener;

import android.view.View;

/**
 * 自定义布局回调: receives the picker's inflated layout to wire up its own buttons.
 */
public interface CustomListener {
    /**
     * Called once, at the end of the picker's constructor, after the wheels and dialog are set up.
     */
    void customLayout(View v);
}
