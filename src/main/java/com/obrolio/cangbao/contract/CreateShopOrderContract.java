/*
 * Pairs a shop-order presenter, bound to the nested View, with a view that shows item data, the
 * chosen address, the commit result and payment success.
 */
package com.obrolio.cangbao.contract;

import com.obrolio.cangbao.base.presenter.IPresenter;
import com.obrolio.cangbao.base.view.IBaseView;
import com.obrolio.cangbao.core.bean.AuctionGoodsBean;
import com.obrolio.cangbao.core.bean.address.AddressBean;
import com.obrolio.cangbao.core.bean.bid.BidResponse;

public interface CreateShopOrderContract {

    interface Presenter extends IPresenter<View>{

        void getShopDataById(int id);

        void getDefaultAddressId();

        /**
         * Takes two int ids, the goods id and pk_id, in that order.
         */
        void commitOrder(int id, int pk_id);

    }

    interface View extends IBaseView{

        void initBaseShopGoodsData(AuctionGoodsBean goodsData);

        void updateAddress(AddressBean addressBean);

        void commitResult(BidResponse bidResponse);

        void orderPaySuc();

    }

}
