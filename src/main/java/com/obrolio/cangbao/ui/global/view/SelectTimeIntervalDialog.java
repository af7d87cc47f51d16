/*
 * Bottom-anchored dialog with two wheel pickers for a start day and an end day, which reports both
 * as second-based timestamps to an optional callback. initEventAndData fills the wheels from TimeU
 * day lists and keeps mStartTimeTemp and mEndTimeTemp in step with the selected positions.
 * Choosing a start day rebuilds the end list from that day. onStart sizes and places the window
 * using the getDimAmount and getHeight hooks.
 */
package com.obrolio.cangbao.ui.global.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.obrolio.cangbao.R;
import com.obrolio.cangbao.base.fragment.BaseDialogFragment;
import com.obrolio.cangbao.contract.CommonContract;
import com.obrolio.cangbao.core.callback.SelectTimeRangeCallBack;
import com.obrolio.cangbao.presenter.CommonPresenter;
import com.obrolio.cangbao.utils.TimeU;
import com.obrolio.cangbao.widget.wheelPicker.WheelPicker;

import java.util.ArrayList;
import java.util.List;

public class SelectTimeIntervalDialog extends BaseDialogFragment<CommonPresenter> implements CommonContract.View {

    private static final float DEFAULT_DIM = 0.7f;
    TextView mDaysNunTv;
    WheelPicker mPickerStartTimeView;
    WheelPicker mPickerEndTimeView;
    TextView mConfirmTv;
    TextView mCancelTv;
    /**
     * 起始时间选择范围
     */
    private List<String> mStartTime = new ArrayList<>();
    /**
     * 结束时间选择范围
     */
    private List<String> mEndTime = new ArrayList<>();
    /**
     * 设置时间区间回调
     */
    private SelectTimeRangeCallBack mSelectTimeCallBack;
    /**
     * Chosen start and end days in seconds, read straight from TimeU lists by wheel position;
     * confirm passes them on unchanged.
     */
    private long mStartTimeTemp;
    private long mEndTimeTemp;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.custom_base_dialog);
    }


    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.dimAmount = getDimAmount();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // getHeight returns MATCH_PARENT, which is -1, so this test fails and the window wraps its
        // content; only an override returning a positive pixel height gives a fixed height.
        if (getHeight() > 0) {
            layoutParams.height = getHeight();
        } else {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);
        window.setWindowAnimations(R.style.DialogEmptyAnimation);
    }

    /**
     * Optional; when it is never set, confirm only closes the dialog.
     */
    public void setSelectTimeCallBack(SelectTimeRangeCallBack callBack) {
        this.mSelectTimeCallBack = callBack;
    }

    @Override
    protected void initEventAndData() {
        //初始化日期数据
        mStartTimeTemp = TimeU.getNext60DaysFromNow(System.currentTimeMillis() / 1000L).get(0);
        mEndTimeTemp = TimeU.getNext60DaysWithoutNow(mStartTimeTemp).get(0);

        mStartTime.clear();
        // Position 0 shows a label instead of a date, and the following positions show the next
        // days. The start listener reads getNext60DaysFromNow at the same position, so the two
        // lists must line up item for item.
        mStartTime.add("今天");
        for (Long next60Day : TimeU.getNext60DaysWithoutNow(System.currentTimeMillis() / 1000L)) {
            mStartTime.add(TimeU.formatTime(next60Day * 1000L, "yyyy-MM-dd"));
        }
        mEndTime.clear();
        for (Long next60Day : TimeU.getNext60DaysWithoutNow(System.currentTimeMillis() / 1000L)) {
            mEndTime.add(TimeU.formatTime(next60Day * 1000L, "yyyy-MM-dd"));
        }

        mPickerStartTimeView.setData(mStartTime);
        mPickerStartTimeView.setCyclic(false);
        mPickerEndTimeView.setData(mEndTime);
        mPickerEndTimeView.setCyclic(false);
        mPickerStartTimeView.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                // The clock is read again on every selection rather than kept from setup.
                mStartTimeTemp = TimeU.getNext60DaysFromNow(System.currentTimeMillis() / 1000L).get(position);
                mEndTime.clear();
                for (Long next60Day : TimeU.getNext60DaysWithoutNow(mStartTimeTemp)) {
                    mEndTime.add(TimeU.formatTime(next60Day * 1000L, "yyyy-MM-dd"));
                }
                mPickerEndTimeView.setData(mEndTime);
                // Once the end wheel gets its new list, the stored end resets to that list's first
                // day, so it comes from the new list and not the old one.
                mEndTimeTemp = TimeU.getNext60DaysWithoutNow(mStartTimeTemp).get(0);
            }
        });
        mPickerEndTimeView.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                // Indexes, by wheel position, the list built from the current start day.
                mEndTimeTemp = TimeU.getNext60DaysWithoutNow(mStartTimeTemp).get(position);
            }
        });

        mCancelTv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Cancel closes the dialog without calling back.
                getDialog().cancel();
            }
        });

        mConfirmTv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (null != mSelectTimeCallBack) {
                    mSelectTimeCallBack.onSelectTime(mStartTimeTemp, mEndTimeTemp);
                }
                getDialog().cancel();
            }
        });
    }

    /**
     * Hook read by onStart; 0.7 sets the dimming behind the dialog on the window's 0 to 1 scale.
     */
    public float getDimAmount() {
        return DEFAULT_DIM;
    }

    public int getHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getLayout() {
        return R.layout.dialog_select_time_interval;
    }

}
