package com.obrolio.cangbao.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.obrolio.cangbao.widget.wheelPicker.WheelPicker;

import java.util.List;

/**
 * 文字滚动选择器：a WheelPicker of strings that reports the text the wheel stops on.
 */
public class PickerView extends WheelPicker {

    private onSelectListener mSelectListener;

    public PickerView(Context context) {
        this(context, null);
    }

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows data with selectedIndex in the centre; no selection is reported for it.
     */
    public void setData(List<String> data, int selectedIndex) {
        // The data is set first, so selectedIndex refers to a position in the new list.
        setData(data);
        setSelectedItemPosition(selectedIndex);
    }

    public void setOnSelectListener(onSelectListener listener) {
        mSelectListener = listener;
    }

    @Override
    protected void onItemSelected(int position, Object data) {
        // The wheel's own handling runs before the listener. A null item is reported as null text.
        super.onItemSelected(position, data);
        if (mSelectListener != null) {
            mSelectListener.onSelect(data == null ? null : data.toString());
        }
    }

    public interface onSelectListener {
        void onSelect(String text);
    }
}
