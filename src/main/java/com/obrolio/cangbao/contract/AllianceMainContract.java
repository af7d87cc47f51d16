/*
 * Pairs a presenter for the alliance main page, bound to the nested View, with three view methods,
 * one for each data set: hot items, info entries and stores.
 */
package com.obrolio.cangbao.contract;

import com.obrolio.cangbao.base.presenter.IPresenter;
import com.obrolio.cangbao.base.view.IBaseView;
import com.obrolio.cangbao.core.bean.alliance.AllianceMainHot;
import com.obrolio.cangbao.core.bean.alliance.AllianceMainInfo;
import com.obrolio.cangbao.core.bean.alliance.AllianceMainStore;

import java.util.List;

public interface AllianceMainContract {

    interface Presenter extends IPresenter<View>{

        /**
         * Only the hot list takes a page number; the info and store requests have no paging
         * argument.
         */
        void getAllianceMainHot(int curPage);

        void getAllianceMainInfo();

        void getAllianceMainStore();

    }

    interface View extends IBaseView{

        void showAllianceMainHot(List<AllianceMainHot> rows);

        void showAllianceMainInfo(List<AllianceMainInfo> adData);

        void showAllianceMainStore(List<AllianceMainStore> data);

    }

}
