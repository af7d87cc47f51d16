package com.obrolio.cangbao.widget.pickerView.builder;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.LayoutRes;

import com.obrolio.cangbao.R;
import com.obrolio.cangbao.widget.pickerView.listener.CustomListener;
import com.obrolio.cangbao.widget.pickerView.listener.OnOptionsSelectListener;
import com.obrolio.cangbao.widget.pickerView.view.OptionsPickerView;

/**
 * 条件选择器的构建者
 */
public class OptionsPickerBuilder {

    private final Context mContext;
    private final OnOptionsSelectListener mOptionsSelectListener;
    /**
     * The default layout holds the three wheel ids the picker looks up.
     */
    private int mLayoutRes = R.layout.pickerview_address_options;
    private CustomListener mCustomListener;
    /**
     * ARGB: black at 0x66 alpha, about 40% opaque.
     */
    private int mBackgroundColor = Color.parseColor("#66000000");

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        mContext = context;
        mOptionsSelectListener = listener;
    }

    /**
     * A custom layout; it must hold the wheels R.id.options1, options2 and options3.
     */
    public OptionsPickerBuilder setLayoutRes(@LayoutRes int res, CustomListener listener) {
        mLayoutRes = res;
        // The listener gets the inflated layout at the end of the picker's constructor, to wire
        // its own buttons.
        mCustomListener = listener;
        return this;
    }

    /**
     * Colour of the area around the picker, e.g. 0x991C1C1C.
     */
    public OptionsPickerBuilder setBackgroundId(int color) {
        mBackgroundColor = color;
        return this;
    }

    /**
     * Each call makes a new picker with its own dialog.
     */
    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(mContext, mLayoutRes, mCustomListener, mOptionsSelectListener, mBackgroundColor);
    }
}
