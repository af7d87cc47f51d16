/*
 * Bottom sheet dialog fragment with three choices, see another payment method, continue paying or
 * cancel, each forwarded to an OnDialogClickListener that the caller supplies. onCreate picks the
 * style, onStart sizes and places the window, and initEventAndData wires the three text views that
 * the view binding fills. setOnDialogClickListener must be called before any tap, because each
 * handler calls the listener directly.
 */
package com.obrolio.cangbao.ui.pay;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;

import com.obrolio.cangbao.R;
import com.obrolio.cangbao.base.fragment.BaseDialogFragment;
import com.obrolio.cangbao.contract.CommonContract;
import com.obrolio.cangbao.presenter.CommonPresenter;

public class PayLimitBottomDialog extends BaseDialogFragment<CommonPresenter> implements CommonContract.View{
    @BindView(R.id.see_other)
    TextView mSeeOtherMethodTv;
    @BindView(R.id.continue_pay)
    TextView mContinuePayTv;
    @BindView(R.id.cancel)
    TextView mCancelTv;

    private  OnDialogClickListener  mOnDialogClickListener;



    /**
     * Callbacks for the three buttons; the dialog does not dismiss itself on any of them, so
     * closing is up to the implementer.
     */
    public interface OnDialogClickListener {

        void seeOtherMethod();

        void continuePay();

        void cancel();
    }

    public void setOnDialogClickListener(OnDialogClickListener onDialogClickListener) {
        mOnDialogClickListener = onDialogClickListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set here in onCreate, before the dialog itself is created, or it
        // does not take effect.
        setStyle(STYLE_NO_TITLE, R.style.custom_base_dialog);//设置对话框的样式
    }

    @Override
    protected int getLayout() {
        return R.layout.limit_money_dialog;
    }

    /**
     * Dim strength that onStart applies; 0.2 gives a light shade.
     */
    public float getDimAmount() {
        return 0.2f;
    }

    /**
     * A value of -1 is not above zero, so onStart falls back to a WRAP_CONTENT height.
     */
    public int getHeight() {
        return -1;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.dimAmount = getDimAmount();  //可动态设置
        // -1 equals MATCH_PARENT, so the window spans the full screen width.
        params.width = -1;  //宽度屏幕全屏
        // With getHeight() returning -1 the check fails and the else branch applies; a positive
        // value such as 600 would be used as the height in pixels.
        if (getHeight() > 0) {   //获取高度
            params.height = getHeight();
        } else {
            params.height = ViewGroup
                    .LayoutParams.WRAP_CONTENT; //高度自适应，wrap_content
        }
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
        // Replaces the window animation with the DialogEmptyAnimation style.
        window.setWindowAnimations(R.style.DialogEmptyAnimation);   //动画
    }
        @Override
    protected void initEventAndData() {
            mSeeOtherMethodTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnDialogClickListener.seeOtherMethod();
                }
            });

            mContinuePayTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnDialogClickListener.continuePay();
                }
            });

            mCancelTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnDialogClickListener.cancel();
                }
            });
    }
}
