/*
 * Declares a presenter that fetches rows by an int page and a view that shows them as a list of
 * GlobalRowBean.
 */
package com.obrolio.cangbao.contract;

import com.obrolio.cangbao.base.presenter.IPresenter;
import com.obrolio.cangbao.base.view.IBaseView;
import com.obrolio.cangbao.core.bean.global.GlobalRowBean;

import java.util.List;

public interface GlobalContract {

    /**
     * Only a page number is sent; the contract has no filters.
     */
    interface Presenter extends IPresenter<View> {
        //根据页码获取行列表
        void getGlobalAuctionRowList(int page);
    }


    /**
     * Each call passes one list, which may be empty.
     */
    interface View extends IBaseView {
        //初始化 行
        void showGlobalAuctionRowList(List<GlobalRowBean> rowBeanList);
    }

}
