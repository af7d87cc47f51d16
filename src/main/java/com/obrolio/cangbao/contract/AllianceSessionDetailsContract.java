/*
 * Pairs a presenter for an alliance session page, bound to the nested View, with a view that shows
 * the session details and the outcome of collect, uncollect and club-collect changes.
 */
package com.obrolio.cangbao.contract;

import com.obrolio.cangbao.base.presenter.IPresenter;
import com.obrolio.cangbao.base.view.IBaseView;
import com.obrolio.cangbao.core.bean.alliance.AllianceSessionDetails;

public interface AllianceSessionDetailsContract {

    interface Presenter extends IPresenter<View> {

        void getAllianceSessionDetails(String is_home, int curPage);

        void collectionGoods(String button_text, String tag_id, android.view.View view);

        void unCollectionGoods(String button_text, String tag_id, android.view.View view);

        /**
         * The boolean passed here has a matching view callback, updateCollectClub, which also
         * takes a boolean.
         */
        void updateClubCollect(boolean isCollect, int id);

    }

    interface View extends IBaseView {

        void showAllianceSessionDetails(AllianceSessionDetails data);

        void collectionGoodsSuc();

        void collectionGoodsFail();

        void unCollectionGoodsSuc();

        void unCollectionGoodsFail();

        void updateCollectClub(boolean isCollect);

    }

}
