/*
 * Base dialog fragment that ties an injected presenter to its own lifecycle and gives most of the
 * view contract no-op defaults. Dagger injects mPresenter in onAttach, onCreate attaches this
 * fragment as the presenter's view, and onDestroyView detaches the presenter and drops it.
 * Presenter calls are therefore only valid between those two points. Besides the no-ops, the
 * fragment shows toasts through CommonUtils, builds a two-button confirm dialog, and handles a
 * login prompt by clearing the stored login status.
 */
package com.obrolio.cangbao.base.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;

import com.obrolio.cangbao.base.presenter.IPresenter;
import com.obrolio.cangbao.base.view.IBaseView;
import com.obrolio.cangbao.core.bean.AuctionGoodsBean;
import com.obrolio.cangbao.core.bean.ShareAppBean;
import com.obrolio.cangbao.core.bean.global.GlobalClubBean;
import com.obrolio.cangbao.core.bean.global.GlobalRowBean;
import com.obrolio.cangbao.core.bean.login.LoginUserBaseInfo;
import com.obrolio.cangbao.core.bean.personal.ShopUserInfoBean;
import com.obrolio.cangbao.utils.CommonUtils;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

public abstract class BaseDialogFragment<T extends IPresenter> extends AbstractSimpleDialogFragment implements IBaseView {

    @Inject
    protected T mPresenter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection comes after super.onAttach and before onCreate, so the presenter is in place
        // by the time it is attached below.
        AndroidSupportInjection.inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If no presenter was injected, this step is skipped rather than failing.
        if (mPresenter != null)
            mPresenter.attachView(this);
    }

    @Override
    public void onDestroyView() {
        // Detaching first lets the presenter clear its pending subscriptions. Once the field is
        // nulled, showLoginView would throw NullPointerException.
        if (mPresenter != null) {
            mPresenter.detachView();
            mPresenter = null;
        }
        super.onDestroyView();
    }

    /**
     * This and the other empty callbacks do nothing here; a subclass gets behavior only by
     * overriding them.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void showNoNetView() {

    }

    @Override
    public void showNormal() {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showError() {

    }

    @Override
    public void showLoginView() {
        // Marks the user as logged out in stored state; this base class shows nothing on screen.
        mPresenter.setLoginStatus(false);
    }

    @Override
    public void showProcessLoading() {

    }

    @Override
    public void shareGoodsPic(int goodsId, int playType, String userUrl) {

    }

    @Override
    public void shareAppInfo(ShareAppBean bean, int platform) {

    }

    @Override
    public void shareAuctionGoods(AuctionGoodsBean bean, int platform) {

    }

    @Override
    public void shareShopUserInfo(ShopUserInfoBean bean) {

    }

    @Override
    public void shareGlobalAuctionInfo(GlobalClubBean bean, int platform) {

    }

    @Override
    public void shareGlobalUserInfo(GlobalRowBean bean, int platform) {

    }

    @Override
    public void shareGlobalGoodsInfo(AuctionGoodsBean bean, int platform, int clubId) {

    }

    @Override
    public void reload() {

    }

    @Override
    public void showBaseUserInfoView(LoginUserBaseInfo info) {

    }

    @Override
    public void showSelectDialog(String title, String positiveText, String negativeText,
                                 DialogInterface.OnClickListener yesOnClickListener,
                                 DialogInterface.OnClickListener onClickListener) {
        // getActivity() supplies the context, so this should only be called while the fragment is
        // attached.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(title);
        builder.setPositiveButton(positiveText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Both listeners are invoked without a null check, so a null listener throws when
                // its button is tapped.
                yesOnClickListener.onClick(dialog, which);
                builder.create().cancel();
            }
        });
        builder.setNegativeButton(negativeText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                onClickListener.onClick(dialog, which);
                builder.create().cancel();
            }
        });
        // A back press dismisses the dialog without calling either listener.
        builder.setCancelable(true);
        builder.create().show();
    }

    @Override
    public void upLoadImgFailed() {
    }

    @Override
    public void upLoadImgQiNiuSuccess(String path, String key) {
    }

    @Override
    public void showToast(String message) {
        CommonUtils.showMessage(getActivity(), message);
    }
}
