/*
 * Pairs a goods-detail presenter, bound to the nested View, with a view that shows goods info and
 * reports through upSuc, upFail and upGoodsSuc.
 */
package com.obrolio.cangbao.contract;

import com.obrolio.cangbao.base.presenter.IPresenter;
import com.obrolio.cangbao.base.view.IBaseView;
import com.obrolio.cangbao.core.bean.AuctionGoodsBean;

public interface AuctionGoodsDetailsContract {

    interface Presenter extends IPresenter<View>{

        void getGoodsInfoByGoodsId(int goods_id);

        void getShopGoodsDataByID(int goods_id);

        void upGoodsByID(int goods_id);

    }

    interface View extends IBaseView{

        void initGoodsInfoView(AuctionGoodsBean goodsBean);

        void upSuc();

        void upFail();

        void upGoodsSuc();

    }

}
