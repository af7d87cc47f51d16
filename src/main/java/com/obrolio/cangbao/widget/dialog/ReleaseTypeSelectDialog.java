/*
 * A dialog fragment anchored to the bottom of the screen that offers the seller two publishing
 * choices, each opening EditPublishActivity with extras naming the kind of item. onCreate sets a
 * titleless style, onStart then sizes, dims and positions the window, and initEventAndData routes
 * the three icon clicks to onClick, which ends every path by dismissing the dialog.
 */
package com.obrolio.cangbao.widget.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;

import com.obrolio.cangbao.R;
import com.obrolio.cangbao.base.fragment.BaseDialogFragment;
import com.obrolio.cangbao.contract.CommonContract;
import com.obrolio.cangbao.presenter.CommonPresenter;
import com.obrolio.cangbao.ui.release.EditPublishActivity;

public class ReleaseTypeSelectDialog extends BaseDialogFragment<CommonPresenter> implements CommonContract.View,
        View.OnClickListener {

    @BindView(R.id.close_icon)
    ImageView mCloseIcon;
    @BindView(R.id.seller_btn_fapaipin)
    ImageView mSellerSendAucIcon;
    @BindView(R.id.seller_btn_fashangpin)
    ImageView mSellerSendShopIcon;
    /**
     * Strength of the dimming behind the window, on the 0 (none) to 1 (fully dark) scale of
     * dimAmount.
     */
    private static final float DEFAULT_DIM = 0.6f;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate so the style is in place before the dialog is built from it.
        setStyle(STYLE_NO_TITLE, R.style.custom_base_dialog);
    }


    @Override
    public void onStart() {
        super.onStart();
        // By onStart the dialog and its window exist, so their layout attributes can be edited
        // here.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.dimAmount = getDimAmount();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        int h = getHeight();
        // getHeight returns MATCH_PARENT, which is -1, so as written this test fails and the
        // height becomes WRAP_CONTENT; only a positive pixel height takes the first branch.
        if(h > 0){
            params.height = h;
        }else{
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        }
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);

        // Replaces the window's default enter and exit animations with the DialogEmptyAnimation
        // style.
        window.setWindowAnimations(R.style.DialogEmptyAnimation);
    }

    public float getDimAmount() {
        return DEFAULT_DIM;
    }


    public boolean getCancelOutside() {
        return true;
    }

    public int getHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getLayout() {
        return R.layout.dialog_release_type_select;
    }

    @Override
    protected void initEventAndData() {
       mCloseIcon.setOnClickListener(this);
       mSellerSendAucIcon.setOnClickListener(this);
       mSellerSendShopIcon.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close_icon:
                dismiss();
                break;
            // 商家发布拍品
            case R.id.seller_btn_fapaipin:
                Intent intent1 = new Intent(getActivity(), EditPublishActivity.class);
                // Both choices send take_type 3; only the "auctioning" extra differs, "auctioning"
                // here and "shop" for goods below.
                intent1.putExtra("take_type", 3);
                intent1.putExtra("auctioning", "auctioning");
                startActivity(intent1);
                dismiss();
                break;
            //商家发布商品
            case R.id.seller_btn_fashangpin:
                Intent intent2 = new Intent(getActivity(), EditPublishActivity.class);
                intent2.putExtra("take_type", 3);
                intent2.putExtra("auctioning", "shop");
                startActivity(intent2);
                dismiss();
                break;
        }
        dismiss();
    }


}
