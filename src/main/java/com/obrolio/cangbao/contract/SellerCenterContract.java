/*
 * Backs the seller centre. Seller info and order counts go to the View, and the two pager setters
 * take a position with no View method answering them.
 */
package com.obrolio.cangbao.contract;

import com.obrolio.cangbao.base.presenter.IPresenter;
import com.obrolio.cangbao.base.view.IBaseView;
import com.obrolio.cangbao.core.bean.personal.ShopUserInfoBean;
import com.obrolio.cangbao.core.bean.seller.SellerInfoBean;
import com.obrolio.cangbao.core.bean.seller.SellerOrderCountResponse;

/**
 * desc ：我是卖家界面
 */

public interface SellerCenterContract {



    interface View extends IBaseView{
        void updateScore(ShopUserInfoBean bean);
        void updateSellerOrderCount(SellerOrderCountResponse response);
        /**
         * Receives a SellerInfoBean, while updateScore receives a ShopUserInfoBean.
         */
        void updateSelleInfo(SellerInfoBean sellerInfo);

    }

    interface Presenter extends IPresenter<View>{
        void getSellerInfo();
        void getSellerOrderCount();
        void setSellerOrderCurrentPager(int position);
        void setSellerGoodsCurrentPager(int position);
    }
}
