/*
 * Pairs a presenter for collected goods and clubs, bound to the nested View, with a view that
 * shows both lists and tracks manage mode, select-all state and tab changes.
 */
package com.obrolio.cangbao.contract;

import com.obrolio.cangbao.base.presenter.IPresenter;
import com.obrolio.cangbao.base.view.IBaseView;
import com.obrolio.cangbao.core.bean.CollectionAuctionGoodsBean;
import com.obrolio.cangbao.core.bean.collect.CollectGlobalClubBean;

import java.util.List;

public interface CollectionRootListContract {

    interface Presenter extends IPresenter<View>{

        void getCollectionAuctionGoodsListData(int curPage, String single_type);

        void getCollectionGlobalClub(String list_type);

        /**
         * Deletes a batch of ids under one int type; the view declares deleteCollectListSuc and
         * deleteCollectListFail for the outcome.
         */
        void deleteCollectionList(List<Integer> ids, int type);

    }

    interface View extends IBaseView{

        void showAuctionGoodsList(List<CollectionAuctionGoodsBean> rows);

        void updateAllSelectView(boolean isAllSelect);

        void updateManagerView(boolean isManage);

        void deleteCollectListSuc();

        void deleteCollectListFail();

        void tabChanged();

        void showCollectGlobalClubList(List<CollectGlobalClubBean> data);

    }

}
