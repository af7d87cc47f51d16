package com.obrolio.cangbao.core.bean.login;

import com.obrolio.cangbao.core.bean.order.OrderCount;
import com.obrolio.cangbao.core.bean.personal.ShopUserInfoBean;
import com.obrolio.cangbao.core.bean.seller.SellerInfoBean;
import com.obrolio.cangbao.core.bean.seller.SellerOrderCountResponse;

/**
 * Groups five objects of types LoginUserBaseInfo, OrderCount, SellerInfoBean,
 * SellerOrderCountResponse and ShopUserInfoBean into one holder. No constructor is declared, so
 * all five start null and stay null until their setter is called, and the getters return null for
 * any part not set. The fields carry no serialization annotations and are package-private, so code
 * in the same package can also read or write them directly.
 */
public class PersonData {
    LoginUserBaseInfo mLoginUserBaseInfo;
    OrderCount mOrderCount;
    SellerInfoBean mSellerInfoBean;
    SellerOrderCountResponse mSellerOrderCountResponse;
    ShopUserInfoBean mShopUserInfoBean;

    public LoginUserBaseInfo getmLoginUserBaseInfo() {
        return mLoginUserBaseInfo;
    }

    public void setmLoginUserBaseInfo(LoginUserBaseInfo mLoginUserBaseInfo) {
        this.mLoginUserBaseInfo = mLoginUserBaseInfo;
    }

    public OrderCount getmOrderCount() {
        return mOrderCount;
    }

    public void setmOrderCount(OrderCount mOrderCount) {
        this.mOrderCount = mOrderCount;
    }

    public SellerInfoBean getmSellerInfoBean() {
        return mSellerInfoBean;
    }

    public void setmSellerInfoBean(SellerInfoBean mSellerInfoBean) {
        this.mSellerInfoBean = mSellerInfoBean;
    }

    public SellerOrderCountResponse getmSellerOrderCountResponse() {
        return mSellerOrderCountResponse;
    }

    public void setmSellerOrderCountResponse(SellerOrderCountResponse mSellerOrderCountResponse) {
        this.mSellerOrderCountResponse = mSellerOrderCountResponse;
    }

    public ShopUserInfoBean getmShopUserInfoBean() {
        return mShopUserInfoBean;
    }

    /**
     * Setters replace the reference without checks, so passing null clears that part.
     */
    public void setmShopUserInfoBean(ShopUserInfoBean mShopUserInfoBean) {
        this.mShopUserInfoBean = mShopUserInfoBean;
    }
}
