/*
 * Declares a search history list. The presenter loads the history into showSearchHistoryList and
 * deletes it all.
 */
package com.obrolio.cangbao.contract;

import com.obrolio.cangbao.base.presenter.IPresenter;
import com.obrolio.cangbao.base.view.IBaseView;
import com.obrolio.cangbao.core.bean.history.SearchHistoryData;

import java.util.List;

public interface SearchHistoryContract {

    interface View extends IBaseView{

        void showSearchHistoryList(List<SearchHistoryData> history);

    }
    interface Presenter extends IPresenter<View>{

        void getSearchHistory();

        void deleteAllHistory();

    }

}
