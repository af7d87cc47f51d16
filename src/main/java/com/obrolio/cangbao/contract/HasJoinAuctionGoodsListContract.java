/*
 * Declares the contract for the list of auction goods a user has joined. The presenter pages the
 * list and cancels a bid by int id. The view shows the list, confirms a cancel and refreshes bids.
 */
package com.obrolio.cangbao.contract;

import com.obrolio.cangbao.base.presenter.IPresenter;
import com.obrolio.cangbao.base.view.IBaseView;
import com.obrolio.cangbao.core.bean.publish.HasJoinAuctionResponse;

import java.util.List;

public interface HasJoinAuctionGoodsListContract {

    /**
     * The page and status are both Strings, and the bid id is an int.
     */
    interface Presenter extends IPresenter<View> {

        //获取 已参与的拍品列表
        void getHasJoinAuctionGoodsListData(String page, String status);

        //取消出价
        void cancelGlobalBidder(int id);

    }


    interface View extends IBaseView {

        /**
         * Receives one list of HasJoinAuctionResponse per call.
         */
        void showAuctionGoodsList(List<HasJoinAuctionResponse> list);

        //成功
        void cancelSuc();

        /**
         * Takes no arguments, so any refreshed bids come from elsewhere.
         */
        void updateBidList();

    }

}
