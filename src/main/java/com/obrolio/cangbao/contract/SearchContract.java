/*
 * Backs the search screen. The presenter records a key in the history and fetches results for a
 * key. The View receives the history list, the result bean, and a cancelSearch call that no
 * presenter method in this contract answers.
 */
package com.obrolio.cangbao.contract;

import com.obrolio.cangbao.base.presenter.IPresenter;
import com.obrolio.cangbao.base.view.IBaseView;
import com.obrolio.cangbao.core.bean.history.SearchHistoryData;
import com.obrolio.cangbao.core.bean.history.SearchResultBean;

import java.util.List;

public interface SearchContract {

    interface View extends IBaseView{

        void updateSearchHistory(List<SearchHistoryData> historyData);

        void updateSearchResult(SearchResultBean searchResultBean);

        void cancelSearch();

    }
    interface Presenter extends IPresenter<View>{

        void addHistoryData(String key);

        void getSearchResult(String key);

    }

}
