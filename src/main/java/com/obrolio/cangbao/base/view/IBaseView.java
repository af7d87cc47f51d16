/*
 * Declares the callbacks a screen implements so other layers can drive it without knowing its
 * widget class: switching between loading, error, empty, no-network and normal states, showing
 * toasts, dialogs and login, sharing app, goods, shop and global records, and receiving the two
 * outcomes of an image upload. Being an interface, it fixes no call order and holds no state.
 */
package com.obrolio.cangbao.base.view;

import android.content.DialogInterface;

import com.obrolio.cangbao.core.bean.AuctionGoodsBean;
import com.obrolio.cangbao.core.bean.ShareAppBean;
import com.obrolio.cangbao.core.bean.global.GlobalClubBean;
import com.obrolio.cangbao.core.bean.global.GlobalRowBean;
import com.obrolio.cangbao.core.bean.login.LoginUserBaseInfo;
import com.obrolio.cangbao.core.bean.personal.ShopUserInfoBean;

/**
 * @des app内个模块View层接口基类，接口管理
 */
public interface IBaseView {

    void showBaseUserInfoView(LoginUserBaseInfo info);
    void showLoginView();
    void showToast(String info);
    /**
     * Page-state switches; an implementation decides how they replace one another on screen.
     */
    void showLoading();
    void showProcessLoading();
    void showError();
    void showEmpty();
    void showNormal();
    void showNoNetView();
    void reload();
    void shareAppInfo(ShareAppBean shareAppBean,int shareType);
    void shareGoodsPic(int shareType,int goodsId,String text);
    void shareAuctionGoods(AuctionGoodsBean auctionGoodsBean,int shareType);

    /**
     * Unlike the other share methods, this one takes no share type argument.
     */
    void shareShopUserInfo(ShopUserInfoBean shopUserInfoBean);
    void shareGlobalAuctionInfo(GlobalClubBean globalClubBean, int shareType);
    void shareGlobalUserInfo(GlobalRowBean globalClubBean, int shareType);
    void shareGlobalGoodsInfo(AuctionGoodsBean goodsBean, int shareType, int position);

    /**
     * Failure and success outcomes of an image upload; success carries a key and the image URL.
     */
    void upLoadImgFailed();
    void upLoadImgQiNiuSuccess(String key,String imgUrl);
    /**
     * Both buttons take Android DialogInterface listeners, which receive the dialog and the
     * clicked button index.
     */
    void showSelectDialog(String title, String msg, String selectText, DialogInterface.OnClickListener selectListener, DialogInterface.OnClickListener noselectListener);
}
