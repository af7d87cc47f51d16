/*
 * A dialog anchored to the bottom of the screen lets the user pick a number from 0 to 99 and a
 * unit of mm, cm or m for each of three size beans (chang, kuang, gao), one at a time. Tapping a
 * title sets mCurrentPosition. updateSelectTitle then highlights that title and turns both wheels
 * to that bean's stored values. Turning a wheel writes only into the bean for the current
 * position. On confirm, all three beans go to the registered SelectSizeCallBack and the dialog
 * closes, and initEventAndData needs the view fields already filled in by
 * SelectSizeDialog_ViewBinding.
 */
package com.obrolio.cangbao.ui.release.view;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.obrolio.cangbao.R;
import com.obrolio.cangbao.base.fragment.BaseDialogFragment;
import com.obrolio.cangbao.contract.CommonContract;
import com.obrolio.cangbao.core.bean.publish.SizeBean;
import com.obrolio.cangbao.core.callback.SelectSizeCallBack;
import com.obrolio.cangbao.presenter.CommonPresenter;
import com.obrolio.cangbao.widget.wheelPicker.WheelPicker;

import java.util.ArrayList;

/**
 * 选择商品尺寸弹窗
 */
public class SelectSizeDialog extends BaseDialogFragment<CommonPresenter> implements CommonContract.View {
    //长宽高数据
    private SizeBean mChangSizeBean, mKuangSizeBean, mGaoSizeBean;
    /**
     * 选择尺寸回调接口
     */
    private SelectSizeCallBack mSelectSizeCallBack;
    /**
     * These fields are filled by SelectSizeDialog_ViewBinding from the layout ids and set back to
     * null by its unbind, so any code that touches them must run between binding and unbinding.
     */
    ImageView mCancelTv;
    View mChangView;
    TextView mChangTv;
    View mKuangView;
    TextView mkuangTv;
    View mGaoView;
    TextView mGaoTv;
    WheelPicker mPickerNumView;
    WheelPicker mPickerUniView;
    TextView mConfirmTv;
    //当前选中状态
    private int mCurrentPosition;
    //数字数据
    private ArrayList<String> mNumberList = new ArrayList<>();
    //单位数据
    private ArrayList<String> mUniList = new ArrayList<>();


    /**
     * Dim amount runs from 0 (no dimming) to 1 (fully dark), so 0.2 darkens the screen behind the
     * dialog only lightly.
     */
    private static final float DEFAULT_DIM = 0.2f;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Removes the title bar, and the rest of the look comes from the custom_base_dialog style
        // resource.
        setStyle(STYLE_NO_TITLE, R.style.custom_base_dialog);
    }


    /**
     * The binding class looks up its views by id in this layout.
     */
    protected int getLayout() {
        return R.layout.dialog_select_size;
    }


    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        // Changes to lp take effect only once they are passed back through setAttributes below.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.dimAmount = getDimAmount();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // getHeight() returns MATCH_PARENT, which is -1, so as written this test fails and the
        // height becomes WRAP_CONTENT; only an override that returns a positive pixel count fixes
        // the height.
        if (getHeight() > 0) {
            lp.height = getHeight();
        } else {
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        }
        // Full width plus bottom gravity places the dialog as a sheet along the lower edge of the
        // screen.
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        // Swaps the window's enter and exit animation for the DialogEmptyAnimation style.
        window.setWindowAnimations(R.style.DialogEmptyAnimation);

    }


    /**
     * Replaces any earlier callback, and it must be set before the user taps confirm for the sizes
     * to be delivered.
     */
    public void setSelectSizeCallBack(SelectSizeCallBack mSelectSizeCallBack) {
        this.mSelectSizeCallBack = mSelectSizeCallBack;
    }


    public float getDimAmount() {
        return DEFAULT_DIM;
    }


    public int getHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }


    protected void initEventAndData() {
        // Each setup starts on the chang tab, index 0.
        mCurrentPosition = 0;
        // Beans that already exist keep their values. A missing bean gets its title, the number
        // "0" and the unit "mm", which sit at index 0 of both wheel lists.
        if (mChangSizeBean == null) {
            mChangSizeBean = new SizeBean();
            mChangSizeBean.setTitle("长");
            mChangSizeBean.setNumber("0");
            mChangSizeBean.setUni("mm");
        }
        if (mKuangSizeBean == null) {
            mKuangSizeBean = new SizeBean();
            mKuangSizeBean.setTitle("宽");
            mKuangSizeBean.setNumber("0");
            mKuangSizeBean.setUni("mm");
        }
        if (mGaoSizeBean == null) {
            mGaoSizeBean = new SizeBean();
            mGaoSizeBean.setTitle("高");
            mGaoSizeBean.setNumber("0");
            mGaoSizeBean.setUni("mm");
        }
        // Clearing first stops a repeat call from adding duplicates. The list ends up holding "0"
        // to "99", so each entry's index equals its number, for example "25" at index 25.
        mNumberList.clear();
        for (int i = 0; i < 100; i++) {
            mNumberList.add(String.valueOf(i));
        }
        mUniList.clear();
        // The order matters because updateSelectTitle maps "mm" straight to index 0.
        mUniList.add("mm");
        mUniList.add("cm");
        mUniList.add("m");
        mPickerNumView.setData(mNumberList);
        mPickerUniView.setData(mUniList);
        // This runs after setData so the wheels have items to position against.
        updateSelectTitle();
        mPickerNumView.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                // The cast holds because both wheels were given String lists, and empty data is
                // ignored.
                String num = (String) data;
                if (!TextUtils.isEmpty(num)) {
                    updateSelectNum(num);
                }
            }
        });
        mPickerUniView.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                String uni = (String) data;
                if (!TextUtils.isEmpty(uni)) {
                    updateSelectUni(uni);
                }
            }
        });
        // cancel() closes the dialog without calling the callback, so nothing is sent.
        mCancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialog().cancel();
            }
        });

        mChangTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tab indexes are 0 for chang, 1 for kuang and 2 for gao, and the same values pick
                // the bean in updateSelectNum, updateSelectUni and updateSelectTitle.
                mCurrentPosition = 0;
                updateSelectTitle();
            }
        });
        mkuangTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCurrentPosition = 1;
                updateSelectTitle();
            }
        });
        mGaoTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCurrentPosition = 2;
                updateSelectTitle();
            }
        });
        mConfirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no callback set, confirm returns early and the dialog stays open.
                if (mSelectSizeCallBack == null) return;
                //将选中尺寸发送出去
                mSelectSizeCallBack.onSelectSize(mChangSizeBean, mKuangSizeBean, mGaoSizeBean);
                // The dialog closes only after the callback has returned.
                getDialog().cancel();
            }
        });
    }

    /**
     * 更改对应标签数字
     *
     * @param num
     */
    private void updateSelectNum(String num) {
        // Only the bean for the current tab changes; a position outside 0 to 2 changes nothing.
        // Example: on tab 1 with num "42", only the kuang bean's number becomes "42".
        switch (mCurrentPosition) {
            case 0:
                //修改chang长度数字
                mChangSizeBean.setNumber(num);
                break;
            case 1:
                //修改kuang长度数字
                mKuangSizeBean.setNumber(num);
                break;
            case 2:
                //修改gao长度数字
                mGaoSizeBean.setNumber(num);
                break;

        }
    }

    /**
     * 更改对应标签单位
     *
     * @param uni
     */
    private void updateSelectUni(String uni) {
        // Works like updateSelectNum, but sets the unit of the current tab's bean.
        switch (mCurrentPosition) {
            case 0:
                //修改chang单位
                mChangSizeBean.setUni(uni);
                break;
            case 1:
                //修改kuang单位
                mKuangSizeBean.setUni(uni);
                break;
            case 2:
                //修改gao单位
                mGaoSizeBean.setUni(uni);
                break;

        }
    }

    /**
     * 更新标签选中状态
     */
    private void updateSelectTitle() {
        // All three marker views are hidden first, so exactly one is visible after the switch, or
        // none if the position is out of range.
        mChangView.setVisibility(View.GONE);
        mKuangView.setVisibility(View.GONE);
        mGaoView.setVisibility(View.GONE);

        switch (mCurrentPosition) {
            case 0:
                // The selected title is drawn at 16sp on white, and the other two at 14sp on light
                // grey.
                mChangTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                mChangTv.setBackgroundColor(getResources().getColor(R.color.white));
                mkuangTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                mkuangTv.setBackgroundColor(Color.parseColor("#FFF5F5F5"));
                mGaoTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                mGaoTv.setBackgroundColor(Color.parseColor("#FFF5F5F5"));
                mChangView.setVisibility(View.VISIBLE);
                //选中更改
                if (!"0".equals(mChangSizeBean.getNumber())) {
                    for (int i = 0; i < mNumberList.size(); i++) {
                        if (mChangSizeBean.getNumber().equals(mNumberList.get(i))) {
                            mPickerNumView.setSelectedItemPosition(i);
                            break;
                        }
                    }
                } else {
                    mPickerNumView.setSelectedItemPosition(0);
                }
                // The unit follows the same pattern: "mm" is index 0, and the loop would find "cm"
                // at 1 and "m" at 2.
                if (!"mm".equals(mChangSizeBean.getUni())) {
                    for (int i = 0; i < mUniList.size(); i++) {
                        if (mUniList.get(i).equals(mChangSizeBean.getUni())) {
                            mPickerUniView.setSelectedItemPosition(i);
                            break;
                        }
                    }
                } else {
                    mPickerUniView.setSelectedItemPosition(0);
                }
                break;
            // Same steps as case 0, but with the kuang title, marker view and bean.
            case 1:
                mChangTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                mChangTv.setBackgroundColor(Color.parseColor("#FFF5F5F5"));
                mkuangTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                mkuangTv.setBackgroundColor(getResources().getColor(R.color.white));
                mGaoTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                mGaoTv.setBackgroundColor(Color.parseColor("#FFF5F5F5"));
                mKuangView.setVisibility(View.VISIBLE);
                //选中更改
                if (!"0".equals(mKuangSizeBean.getNumber())) {
                    for (int i = 0; i < mNumberList.size(); i++) {
                        if (mKuangSizeBean.getNumber().equals(mNumberList.get(i))) {
                            mPickerNumView.setSelectedItemPosition(i);
                            break;
                        }
                    }
                } else {
                    mPickerNumView.setSelectedItemPosition(0);
                }
                if (!"mm".equals(mKuangSizeBean.getUni())) {
                    for (int i = 0; i < mUniList.size(); i++) {
                        if (mUniList.get(i).equals(mKuangSizeBean.getUni())) {
                            mPickerUniView.setSelectedItemPosition(i);
                            break;
                        }
                    }
                } else {
                    mPickerUniView.setSelectedItemPosition(0);
                }
                break;
            // Same steps as case 0, but with the gao title, marker view and bean.
            case 2:
                mChangTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                mChangTv.setBackgroundColor(Color.parseColor("#FFF5F5F5"));
                mkuangTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                mkuangTv.setBackgroundColor(Color.parseColor("#FFF5F5F5"));
                mGaoTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                mGaoTv.setBackgroundColor(getResources().getColor(R.color.white));
                mGaoView.setVisibility(View.VISIBLE);
                //选中更改
                if (!"0".equals(mGaoSizeBean.getNumber())) {
                    for (int i = 0; i < mNumberList.size(); i++) {
                        if (mGaoSizeBean.getNumber().equals(mNumberList.get(i))) {
                            mPickerNumView.setSelectedItemPosition(i);
                            break;
                        }
                    }
                } else {
                    mPickerNumView.setSelectedItemPosition(0);
                }
                if (!"mm".equals(mGaoSizeBean.getUni())) {
                    for (int i = 0; i < mUniList.size(); i++) {
                        if (mUniList.get(i).equals(mGaoSizeBean.getUni())) {
                            mPickerUniView.setSelectedItemPosition(i);
                            break;
                        }
                    }
                } else {
                    mPickerUniView.setSelectedItemPosition(0);
                }
                break;
            // Reached only when mCurrentPosition is outside 0 to 2: all titles turn grey, no
            // marker shows, and the wheels keep their positions.
            default:
                mChangTv.setBackgroundColor(Color.parseColor("#FFF5F5F5"));
                mkuangTv.setBackgroundColor(Color.parseColor("#FFF5F5F5"));
                mGaoTv.setBackgroundColor(Color.parseColor("#FFF5F5F5"));
                break;
        }
    }
}
