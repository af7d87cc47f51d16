/*
 * Declares a paged global auction row search by keyword, shown through showGlobalAuctionRowList.
 */
package com.obrolio.cangbao.contract;

import com.obrolio.cangbao.base.presenter.IPresenter;
import com.obrolio.cangbao.base.view.IBaseView;
import com.obrolio.cangbao.core.bean.global.GlobalRowBean;

import java.util.List;

public interface SearchRowContract {

    interface View extends IBaseView{

        void showGlobalAuctionRowList(List<GlobalRowBean> rowList);

    }

    interface Presenter extends IPresenter<View>{

        void getSearchGlobalAuctionRowList(int page,String keyword);


    }

}
