package com.obrolio.cangbao.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.obrolio.cangbao.R;
import com.obrolio.cangbao.widget.PickerView;

import java.util.List;

/**
 * 底部滚轮单选弹窗：a PickerView with a confirm button. Each stop of the wheel is reported through
 * onSelectListener; confirm runs onConfirm, which closes the dialog when it wants to. The data
 * may be given after show().
 */
public class BaseWheelPickerViewBottomDialog extends Dialog {

    private final PickerView.onSelectListener mOnSelectListener;
    private final View.OnClickListener mOnConfirm;
    private PickerView mPickerView;
    private List<String> mPendingData;

    public BaseWheelPickerViewBottomDialog(Context context, PickerView.onSelectListener onSelectListener,
                                           View.OnClickListener onConfirm) {
        super(context, R.style.WidgetBottomDialog);
        mOnSelectListener = onSelectListener;
        mOnConfirm = onConfirm;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bottom_pick_view);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // A tap outside closes the dialog even while a confirm listener is set.
        setCanceledOnTouchOutside(true);
        mPickerView = findViewById(R.id.pv_pick);
        mPickerView.setCanScroll(true);
        mPickerView.setOnSelectListener(mOnSelectListener);
        findViewById(R.id.bt_confirm).setOnClickListener(v -> {
            // With a confirm listener, the dialog stays open until the listener closes it. Without
            // one, confirm calls cancel(), so any cancel listener also fires.
            if (mOnConfirm != null) {
                mOnConfirm.onClick(v);
            } else if (isShowing()) {
                cancel();
            }
        });
        // Applies data given before onCreate, that is, before the first show().
        if (mPendingData != null) {
            initPickSelectData(mPendingData);
        }
    }

    /**
     * Fills the wheel with the first item selected and reports that item, so confirming without
     * scrolling picks it.
     */
    public void initPickSelectData(List<String> data) {
        // Before onCreate the wheel does not exist yet, so the data is stored; a later call before
        // show() replaces it.
        if (mPickerView == null) {
            mPendingData = data;
            return;
        }
        mPendingData = null;
        mPickerView.setData(data, 0);
        // A null or empty list still reaches the wheel, but nothing is reported to the select
        // listener.
        if (data != null && !data.isEmpty() && mOnSelectListener != null) {
            mOnSelectListener.onSelect(data.get(0));
        }
    }
}
