package com.obrolio.cangbao.widget.pickerView.view;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.LayoutRes;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.obrolio.cangbao.R;
import com.obrolio.cangbao.widget.pickerView.listener.CustomListener;
import com.obrolio.cangbao.widget.pickerView.listener.OnOptionsSelectListener;
import com.obrolio.cangbao.widget.wheelPicker.WheelPicker;

import java.util.ArrayList;
import java.util.List;

/**
 * 三级联动条件选择器：three linked wheels (e.g. province, city, district) in a sheet at the bottom
 * of the screen. Turning a wheel resets the wheels to its right. returnData reports the current
 * positions to the OnOptionsSelectListener. Items are shown with toString().
 */
public class OptionsPickerView<T> {

    private final Context mContext;
    private final OnOptionsSelectListener mOptionsSelectListener;
    private final Dialog mDialog;
    private final View mContentView;
    private final WheelPicker mWheel1;
    private final WheelPicker mWheel2;
    private final WheelPicker mWheel3;

    private List<T> mOptions1Items = new ArrayList<>();
    private List<List<T>> mOptions2Items;
    private List<List<List<T>>> mOptions3Items;
    private int mOption1;
    private int mOption2;
    private int mOption3;

    public OptionsPickerView(Context context, @LayoutRes int layoutRes, CustomListener customListener,
                             OnOptionsSelectListener listener, int backgroundColor) {
        mContext = context;
        mOptionsSelectListener = listener;

        // The root fills the window, painted in the background colour; a tap on it outside the
        // sheet dismisses.
        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(backgroundColor);
        root.setOnClickListener(v -> dismiss());
        mContentView = LayoutInflater.from(context).inflate(layoutRes, root, false);
        // The content consumes its own taps, so they do not fall through to the root and dismiss.
        mContentView.setClickable(true);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        root.addView(mContentView, params);

        mWheel1 = mContentView.findViewById(R.id.options1);
        mWheel2 = mContentView.findViewById(R.id.options2);
        mWheel3 = mContentView.findViewById(R.id.options3);
        // Resets the positions to the right to 0 before refreshing, so a lower wheel never keeps
        // an index from another parent's list.
        mWheel1.setOnItemSelectedListener((picker, data, position) -> {
            mOption1 = position;
            mOption2 = 0;
            mOption3 = 0;
            refreshWheel2();
            refreshWheel3();
        });
        mWheel2.setOnItemSelectedListener((picker, data, position) -> {
            mOption2 = position;
            mOption3 = 0;
            refreshWheel3();
        });
        mWheel3.setOnItemSelectedListener((picker, data, position) -> mOption3 = position);

        mDialog = new Dialog(context, R.style.WidgetDialog);
        mDialog.setContentView(root);
        mDialog.setCanceledOnTouchOutside(true);
        Window window = mDialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            // No window dim; the root's background colour serves as the dim instead.
            lp.dimAmount = 0f;
            lp.gravity = Gravity.BOTTOM;
            window.setAttributes(lp);
            // The window fills the screen, so the root's colour and tap-to-dismiss cover
            // everything around the sheet.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        // Runs last, when the wheels and dialog already exist.
        if (customListener != null) {
            customListener.customLayout(mContentView);
        }
    }

    /**
     * Linked data: options2Items.get(i) belongs to options1Items.get(i), and
     * options3Items.get(i).get(j) to options2Items.get(i).get(j). The lower levels may be null.
     */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        // The lists are held by reference, not copied. A null first level becomes empty; lower
        // levels may stay null.
        mOptions1Items = options1Items == null ? new ArrayList<T>() : options1Items;
        mOptions2Items = options2Items;
        mOptions3Items = options3Items;
        mOption1 = mOption2 = mOption3 = 0;
        mWheel1.setData(mOptions1Items);
        mWheel1.setSelectedItemPosition(0);
        refreshWheel2();
        refreshWheel3();
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        // Clamped to the list, e.g. 9 with 5 items becomes 4, and an empty list gives 0. Order
        // matters: wheel 2's list depends on mOption1, and option2 is clamped against the
        // refreshed list.
        mOption1 = Math.max(0, Math.min(option1, mOptions1Items.size() - 1));
        mWheel1.setSelectedItemPosition(mOption1);
        refreshWheel2();
        mOption2 = Math.max(0, Math.min(option2, level2().size() - 1));
        mWheel2.setSelectedItemPosition(mOption2);
        refreshWheel3();
        mOption3 = Math.max(0, Math.min(option3, level3().size() - 1));
        mWheel3.setSelectedItemPosition(mOption3);
    }

    /**
     * Returns a fresh empty list when the level or branch is missing, so the wheels always get
     * non-null data.
     */
    private List<T> level2() {
        if (mOptions2Items == null || mOption1 < 0 || mOption1 >= mOptions2Items.size() || mOptions2Items.get(mOption1) == null) {
            return new ArrayList<>();
        }
        return mOptions2Items.get(mOption1);
    }

    private List<T> level3() {
        if (mOptions3Items == null || mOption1 < 0 || mOption1 >= mOptions3Items.size()) {
            return new ArrayList<>();
        }
        List<List<T>> cities = mOptions3Items.get(mOption1);
        if (cities == null || mOption2 < 0 || mOption2 >= cities.size() || cities.get(mOption2) == null) {
            return new ArrayList<>();
        }
        return cities.get(mOption2);
    }

    private void refreshWheel2() {
        List<T> data = level2();
        mWheel2.setData(data);
        // The position is set after the data, so it indexes the new list.
        mWheel2.setSelectedItemPosition(mOption2);
        // Hidden only when the whole level is null; an empty sublist leaves the wheel visible but
        // empty.
        mWheel2.setVisibility(mOptions2Items == null ? View.GONE : View.VISIBLE);
    }

    private void refreshWheel3() {
        List<T> data = level3();
        mWheel3.setData(data);
        mWheel3.setSelectedItemPosition(mOption3);
        mWheel3.setVisibility(mOptions3Items == null ? View.GONE : View.VISIBLE);
    }

    /**
     * Reports the current wheel positions to the select listener.
     */
    public void returnData() {
        if (mOptionsSelectListener != null) {
            // Reports the positions even when the lower wheels are empty or hidden, as 0.
            mOptionsSelectListener.onOptionsSelect(mOption1, mOption2, mOption3, mContentView);
        }
    }

    public void show() {
        // A second show() on an open picker is a no-op.
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
    }

    public void dismiss() {
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    public boolean isShowing() {
        return mDialog.isShowing();
    }
}
