package com.obrolio.cangbao.ui.auction.view;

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
import com.obrolio.cangbao.core.bean.AuctionGoodsBean;
import com.obrolio.cangbao.presenter.CommonPresenter;

/**
 * 加价幅度说明: explains how bids are raised. When publishing (isRelease) it shows the platform's
 * rules; on a goods page it shows that goods' own increment, deposit and direct price. The data is
 * set with updatePriceView before show() and drawn when the view is created.
 */
public class PriceMarkDialog extends BaseDialogFragment<CommonPresenter> implements CommonContract.View {

    private boolean mIsRelease = true;
    private AuctionGoodsBean mGoodsBean;

    public PriceMarkDialog() {
    }

    /** Stores what to show; call before show(). goodsBean may be null when isRelease is true. */
    public void updatePriceView(boolean isRelease, @Nullable AuctionGoodsBean goodsBean) {
        mIsRelease = isRelease;
        mGoodsBean = goodsBean;
        // If the view already exists, redraw now. Otherwise initEventAndData draws with these
        // values once the view is created.
        if (mRootView != null) {
            render();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate because it must be in place before the dialog is built.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.custom_base_dialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // The window exists only once the dialog is started. Here it is made full width, wraps
            // its content's height and is centred.
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.CENTER;
            window.setAttributes(params);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.dialog_price_mark;
    }

    @Override
    protected void initEventAndData() {
        mRootView.findViewById(R.id.price_mark_confirm).setOnClickListener(v -> dismiss());
        render();
    }

    private void render() {
        TextView title = mRootView.findViewById(R.id.price_mark_title);
        TextView goodsRule = mRootView.findViewById(R.id.price_mark_goods_rule);
        title.setText(getString(R.string.price_mark_title));
        // In publish mode, or without goods, only the title is shown and the goods rule is hidden.
        if (mIsRelease || mGoodsBean == null) {
            goodsRule.setVisibility(View.GONE);
            return;
        }
        StringBuilder text = new StringBuilder();
        String yuan = getString(R.string.price_amount);
        text.append(getString(R.string.price_mark_range)).append(yuan).append(mGoodsBean.getRange_price());
        // The range line is always written. Deposit and direct price appear only when above zero,
        // e.g. range 10, deposit 0, direct 500 gives two lines.
        if (mGoodsBean.getDeposit_price() > 0) {
            text.append('\n').append(getString(R.string.price_mark_deposit)).append(yuan).append(mGoodsBean.getDeposit_price());
        }
        if (mGoodsBean.getDirect_price() > 0) {
            text.append('\n').append(getString(R.string.price_mark_direct)).append(yuan).append(mGoodsBean.getDirect_price());
        }
        goodsRule.setText(text);
        goodsRule.setVisibility(View.VISIBLE);
    }
}
