/*
 * Pairs a store-page presenter, bound to the nested View, with a view that shows store data.
 * Follow, unfollow, collect and uncollect each have their own success and failure callback.
 */
package com.obrolio.cangbao.contract;

import com.obrolio.cangbao.base.presenter.IPresenter;
import com.obrolio.cangbao.base.view.IBaseView;
import com.obrolio.cangbao.core.bean.alliance.AllianceStoreBean;

public interface AllianceStoreContract {

    interface Presenter extends IPresenter<View>{

        void getAllianceStoreData(String member_id, String guid, int curPage);

        void addFollow(String member_id);

        void deleteFollow(String member_id);

        /**
         * The Android View is named in full because the nested View interface shadows that simple
         * name inside this contract.
         */
        void collectionGoods(String button_text, String tag_id, android.view.View view);

        void unCollectionGoods(String button_text, String tag_id, android.view.View view);

    }

    interface View extends IBaseView{

        void showAllianceStoreData(AllianceStoreBean storeData);

        void addFollowSuc();

        void addFollowFail();

        void deleteFollowSuc();

        void deleteFollowFail();

        void collectionGoodsSuc();

        void collectionGoodsFail();

        void unCollectionGoodsSuc();

        void unCollectionGoodsFail();

    }

}
