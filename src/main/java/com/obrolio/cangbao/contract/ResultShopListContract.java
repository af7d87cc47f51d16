/*
 * Declares a paged shop search. Each int page for a keyword yields a list of ShopUserInfoBean for
 * showShopList.
 */
package com.obrolio.cangbao.contract;

import com.obrolio.cangbao.base.presenter.IPresenter;
import com.obrolio.cangbao.base.view.IBaseView;
import com.obrolio.cangbao.core.bean.personal.ShopUserInfoBean;

import java.util.List;

/**
 * desc ：搜索页面店铺数据
 */

public interface ResultShopListContract {

    interface View extends IBaseView{
        void showShopList(List<ShopUserInfoBean> shopInfoList);
    }

    interface Presenter extends IPresenter<View>{

        void getSearchShopList(int page, String keyword);

    }

}
