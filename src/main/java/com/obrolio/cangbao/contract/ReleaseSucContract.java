/*
 * Declares a release-success screen. Either presenter lookup, base goods or shop goods by int id,
 * delivers one AuctionGoodsBean to initBaseGoodsData.
 */
package com.obrolio.cangbao.contract;

import com.obrolio.cangbao.base.presenter.IPresenter;
import com.obrolio.cangbao.base.view.IBaseView;
import com.obrolio.cangbao.core.bean.AuctionGoodsBean;

public interface ReleaseSucContract {

    interface View extends IBaseView{

        void initBaseGoodsData(AuctionGoodsBean goodsBean);
    }

    interface Presenter extends IPresenter<View>{

        void getBaseGoodsDataByID(int id);

        void getShopGoodsDataByID(int id);
    }

}
