package com.obrolio.cangbao.base.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;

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

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

/**
 * MVP activity base: receives the presenter by injection, attaches it to the view and listens for
 * socket messages until the activity is destroyed. It also hands out the fragment injector, so
 * fragments inside it can call AndroidSupportInjection.inject.
 */
public abstract class BaseAbstractMVPCompatActivity<T extends IPresenter> extends BaseAbstractCompatActivity
        implements HasSupportFragmentInjector, IBaseView, SocketResponseListener {

    /**
     * Set by the members injector inside AndroidInjection.inject. It is public so the injector can
     * write it directly.
     */
    @Inject
    public T mPresenter;

    /**
     * Package-private, so the generated members injector must stay in this package.
     */
    @Inject
    DispatchingAndroidInjector<Fragment> mFragmentDispatchingAndroidInjector;

    public LoadingView mLoadingView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection must come before super.onCreate, which runs initEventAndData, so mPresenter is
        // set before any subclass code uses it.
        AndroidInjection.inject(this);
        // Registered before the layout is set, so an overriding onMessage or onFailed may be
        // called before views are bound. It stays registered until onDestroy.
        HttpWebSocket.Companion.getInstance().addListener(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onViewCreated() {
        super.onViewCreated();
        // The presenter may be null if injection supplied none; it is only attached when present.
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
    }

    @Override
    protected void onDestroy() {
        // Detaching comes before super.onDestroy, which unbinds the views, so the presenter stops
        // talking to the view first.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        if (mLoadingView != null && mLoadingView.isShowing()) {
            mLoadingView.dismiss();
        }
        // Pairs with addListener in onCreate. Without it, the socket singleton keeps this activity
        // reachable after it is destroyed.
        HttpWebSocket.Companion.getInstance().removeListener(this);
        super.onDestroy();
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return mFragmentDispatchingAndroidInjector;
    }

    /**弹出时确认选择框*/
    @Override
    public void showSelectDialog(String title, String positiveButtonText, String negativeButtonText,
                                 final DialogInterface.OnClickListener yesOnClickListener, final DialogInterface.OnClickListener NoOnclickListener){

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title);

        builder.setPositiveButton(positiveButtonText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The yes and no listeners are called without a null check, so callers must pass
                // both.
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

        // The back key can close the dialog without calling either listener.
        builder.setCancelable(true);
        builder.create().show();
    }

    @Override
    public void showNormal() {
        if (mLoadingView != null && mLoadingView.isShowing()) {
            mLoadingView.dismiss();
        }
    }

    @Override
    public void showLoading() {
        // Created on first use and shown only if hidden, so repeated calls show a single loading
        // view.
        if (mLoadingView == null) {
            mLoadingView = new LoadingView(this);
        }
        if (!mLoadingView.isShowing()) {
            mLoadingView.show();
        }
    }

    /**
     * Does nothing here; the root activity overrides it with a progress dialog.
     */
    @Override
    public void showProcessLoading() {

    }

    @Override
    public void showLoginView() {
        // There is no null check here, so this needs an injected presenter. The login status is
        // cleared before LoginActivity starts.
        mPresenter.setLoginStatus(false);
        startActivity(new Intent(this, LoginActivity.class));
    }

    @Override
    public void showToast(String message) {
        CommonUtils.showMessage(this, message);
    }

    /**
     * These state hooks do nothing by default; the root activity overrides them.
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
        ShareBottomDialog shareBottomDialog = new ShareBottomDialog();
        // Each share method shows nothing when its data is null, or the path empty, and always
        // uses the same fragment tag.
        if (goodsBean == null) {
            return;
        }
        shareBottomDialog.initGlobalGoodsInfo(goodsBean, type, floor);
        shareBottomDialog.show(getSupportFragmentManager(), "ShareBottomDialog");
    }

    @Override
    public void shareGlobalAuctionInfo(GlobalClubBean clubInfo, int type) {
        ShareBottomDialog shareBottomDialog = new ShareBottomDialog();
        if (clubInfo == null) {
            return;
        }
        shareBottomDialog.initGlobalAuctionInfo(clubInfo, type);
        shareBottomDialog.show(getSupportFragmentManager(), "ShareBottomDialog");
    }

    @Override
    public void shareGlobalUserInfo(GlobalRowBean globalRowBean, int type) {
        ShareBottomDialog shareBottomDialog = new ShareBottomDialog();
        if (globalRowBean == null) {
            return;
        }
        shareBottomDialog.initGlobalUserInfo(globalRowBean, type);
        shareBottomDialog.show(getSupportFragmentManager(), "ShareBottomDialog");
    }

    @Override
    public void shareAuctionGoods(AuctionGoodsBean auctionGoodsBean, int type) {
        ShareBottomDialog shareBottomDialog = new ShareBottomDialog();
        if (auctionGoodsBean == null) {
            return;
        }
        shareBottomDialog.initGoodsShareData(auctionGoodsBean, type);
        shareBottomDialog.show(getSupportFragmentManager(), "ShareBottomDialog");
    }

    @Override
    public void shareShopUserInfo(ShopUserInfoBean shopUserInfoBean) {
        ShareBottomDialog shareBottomDialog = new ShareBottomDialog();
        if (shopUserInfoBean == null) {
            return;
        }
        shareBottomDialog.initShopUserInfo(shopUserInfoBean);
        shareBottomDialog.show(getSupportFragmentManager(), "ShareBottomDialog");
    }

    @Override
    public void shareAppInfo(ShareAppBean shareAppBean, int type) {
        ShareBottomDialog shareBottomDialog = new ShareBottomDialog();
        if (shareAppBean == null) {
            return;
        }
        shareBottomDialog.initShareAppInfo(shareAppBean, type);
        shareBottomDialog.show(getSupportFragmentManager(), "ShareBottomDialog");
    }

    @Override
    public void shareGoodsPic(int width, int height, String path) {
        ShareBottomDialog shareBottomDialog = new ShareBottomDialog();
        if (TextUtils.isEmpty(path)) {
            return;
        }
        // Same argument order as the fragment base: height is passed before width.
        shareBottomDialog.initPreviewShareData(height, width, path);
        shareBottomDialog.show(getSupportFragmentManager(), "ShareBottomDialog");
    }

    /**
     * Socket callbacks are empty by default; subclasses override the ones they need.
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
