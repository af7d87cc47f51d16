/*
 * MVP base fragment that adds a Dagger-injected presenter and the default IBaseView and
 * socket-listener behaviour to BaseAbstractCompatFragment. The presenter and socket listener
 * follow the view's lifecycle: onViewCreated attaches the presenter and registers the listener,
 * and onDestroyView reverses both before the superclass unbinds views. The view callbacks show
 * dialogs, toasts and share sheets. Many are empty hooks for subclasses to override.
 */
package com.obrolio.cangbao.base.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;

import com.obrolio.cangbao.Api;
import com.obrolio.cangbao.base.presenter.IPresenter;
import com.obrolio.cangbao.base.view.IBaseView;
import com.obrolio.cangbao.core.bean.AuctionGoodsBean;
import com.obrolio.cangbao.core.bean.ShareAppBean;
import com.obrolio.cangbao.core.bean.global.GlobalClubBean;
import com.obrolio.cangbao.core.bean.global.GlobalRowBean;
import com.obrolio.cangbao.core.bean.login.LoginUserBaseInfo;
import com.obrolio.cangbao.core.bean.personal.ShopUserInfoBean;
import com.obrolio.cangbao.core.http.websocket.HttpWebSocket;
import com.obrolio.cangbao.core.http.websocket.SocketResponseListener;
import com.obrolio.cangbao.ui.login.LoginActivity;
import com.obrolio.cangbao.utils.CommonUtils;
import com.obrolio.cangbao.widget.dialog.LoadingView;
import com.obrolio.cangbao.widget.dialog.ShareBottomDialog;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

public abstract class BaseAbstractMVPCompatFragment<T extends IPresenter> extends BaseAbstractCompatFragment
        implements IBaseView, SocketResponseListener {

    /**
     * Filled by Dagger through the generated members injector, which writes this field directly.
     * It must stay non-private.
     */
    @Inject
    public T mPresenter;

    /**
     * A single loading dialog is created on first use and reused by showLoading and showNormal.
     */
    public LoadingView mLoadingView;

    @Override
    public void onAttach(Context context) {
        // The socket listener is added in onViewCreated and removed in onDestroyView, so every
        // recreated view gets socket messages.
        // Injection must come before super.onAttach so mPresenter is set before any lifecycle code
        // uses it.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The HttpWebSocket singleton keeps a reference to this fragment until onDestroyView
        // removes it.
        HttpWebSocket.Companion.getInstance().addListener(this);
        // This guard keeps a fragment with no presenter from failing.
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
    }

    @Override
    public void onDestroyView() {
        // Teardown runs before super.onDestroyView, so the presenter and dialogs are released
        // while the view is still bound.
        if (mPresenter != null) {
            mPresenter.detachView();
            // The presenter is kept across view recreation and is only dropped in onDestroy.
        }
        if (mLoadingView != null && mLoadingView.isShowing()) {
            mLoadingView.dismiss();
        }
        HttpWebSocket.Companion.getInstance().removeListener(this);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Cleared here, so any presenter call made after onDestroy throws a NullPointerException.
        mPresenter = null;
        super.onDestroy();
    }



    /**弹出时确认选择框*/
    @Override
    public void showSelectDialog(String title, String positiveButtonText, String negativeButtonText,
                                 final DialogInterface.OnClickListener yesOnClickListener, final DialogInterface.OnClickListener NoOnclickListener){

        // getActivity() must be non-null, so this must only be called while the fragment is
        // attached.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(title);

        builder.setPositiveButton(positiveButtonText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Both listeners are called without a null check, so passing null for the chosen
                // button throws when it is tapped.
                yesOnClickListener.onClick(dialog, which);
                builder.create().cancel();
            }
        });

        builder.setNegativeButton(negativeButtonText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                NoOnclickListener.onClick(dialog, which);
                builder.create().cancel();
            }
        });

        // The dialog can also be dismissed by back or by tapping outside, which calls neither
        // listener.
        builder.setCancelable(true);
        builder.create().show();
    }

    @Override
    public void showNormal() {
        if( mLoadingView != null &&  mLoadingView.isShowing()){
            mLoadingView.dismiss();
        }
    }

    @Override
    public void showLoading() {
        if(mLoadingView == null ){
            mLoadingView = new LoadingView(getActivity());
        }
        // The isShowing check keeps repeated calls from stacking the same dialog.
        if(! mLoadingView.isShowing() ){
            mLoadingView.show();
        }
    }

    /**
     * No-op by default. BaseAbstractRootFragment overrides it with a progress dialog.
     */
    @Override
    public void showProcessLoading() {

    }

    @Override
    public void showLoginView() {
        // Relies on mPresenter being set; this throws if called after onDestroy.
        mPresenter.setLoginStatus(false);
        _mActivity.startActivity(new Intent(_mActivity,LoginActivity.class));
    }

    @Override
    public void showToast(String message) {
        CommonUtils.showMessage(_mActivity,message);
    }

    /**
     * The four state views below are empty hooks here. BaseAbstractRootFragment overrides them
     * with real layout switching.
     */
    @Override
    public void showNoNetView() {}

    @Override
    public void showError() {}

    @Override
    public void showEmpty() {}

    @Override
    public void reload() {}

    @Override
    public void shareGlobalGoodsInfo(AuctionGoodsBean goodsBean, int type, int floor) {
        // The share methods all follow one pattern: a new sheet is built on each call, a null
        // argument returns before anything is shown, and the sheet is shown on the activity's
        // fragment manager with the same tag.
        ShareBottomDialog shareBottomDialog = new ShareBottomDialog();
        if(goodsBean == null){
            return;
        }
        shareBottomDialog.initGlobalGoodsInfo(goodsBean,type,floor);
        shareBottomDialog.show(_mActivity.getSupportFragmentManager(),"ShareBottomDialog");
    }

    @Override
    public void shareGlobalAuctionInfo(GlobalClubBean clubInfo, int type) {
        ShareBottomDialog shareBottomDialog = new ShareBottomDialog();
        if(clubInfo == null){
            return;
        }
        shareBottomDialog.initGlobalAuctionInfo(clubInfo,type);
        shareBottomDialog.show(_mActivity.getSupportFragmentManager(),"ShareBottomDialog");
    }

    @Override
    public void shareGlobalUserInfo(GlobalRowBean globalRowBean, int type) {
        ShareBottomDialog shareBottomDialog = new ShareBottomDialog();
        if(globalRowBean == null){
            return;
        }
        shareBottomDialog.initGlobalUserInfo(globalRowBean,type);
        shareBottomDialog.show(_mActivity.getSupportFragmentManager(),"ShareBottomDialog");
    }

    @Override
    public void shareAuctionGoods(AuctionGoodsBean auctionGoodsBean, int type) {
        ShareBottomDialog shareBottomDialog = new ShareBottomDialog();
        if(auctionGoodsBean == null){
            return;
        }
        shareBottomDialog.initGoodsShareData(auctionGoodsBean,type);
        shareBottomDialog.show(_mActivity.getSupportFragmentManager(),"ShareBottomDialog");
    }

    @Override
    public void shareShopUserInfo(ShopUserInfoBean shopUserInfoBean) {
        ShareBottomDialog shareBottomDialog = new ShareBottomDialog();
        if(shopUserInfoBean == null){
            return;
        }
        shareBottomDialog.initShopUserInfo(shopUserInfoBean);
        shareBottomDialog.show(_mActivity.getSupportFragmentManager(),"ShareBottomDialog");
    }

    @Override
    public void shareAppInfo(ShareAppBean shareAppBean, int type) {
        ShareBottomDialog shareBottomDialog = new ShareBottomDialog();
        if(shareAppBean == null){
            return;
        }
        shareBottomDialog.initShareAppInfo(shareAppBean,type);
        shareBottomDialog.show(_mActivity.getSupportFragmentManager(),"ShareBottomDialog");

    }

    @Override
    public void shareGoodsPic(int width, int height, String path) {
        ShareBottomDialog shareBottomDialog = new ShareBottomDialog();
        // TextUtils.isEmpty treats both null and "" as empty, so neither one opens the sheet.
        if(TextUtils.isEmpty(path)){
            return;
        }
        shareBottomDialog.initPreviewShareData(height,width,path);
        shareBottomDialog.show(_mActivity.getSupportFragmentManager(),"ShareBottomDialog");
    }

    /**
     * These socket and user-info callbacks do nothing unless a subclass overrides them.
     */
    @Override
    public void onFailed(Api.CurrencyRes response) {}

    @Override
    public void onMessage(Api.MsgNoticeRes msgNoticeRes) {}

    @Override
    public void showBaseUserInfoView(LoginUserBaseInfo loginUserBaseInfo) {}

    @Override
    public void upLoadImgFailed() {}

    @Override
    public void upLoadImgQiNiuSuccess(String fileName, String domain) {}
}
