/*
 * Declares a presenter that fetches logistics for an int order id plus two String values, code and
 * order, and a view that shows a list of LogisticsBean.
 */
package com.obrolio.cangbao.contract;

import com.obrolio.cangbao.base.presenter.IPresenter;
import com.obrolio.cangbao.base.view.IBaseView;
import com.obrolio.cangbao.core.bean.address.LogisticsBean;

import java.util.List;

public interface LogisticsContract {

    /**
     * The order id is passed as an int and also as the String parameter named order.
     */
    interface Presenter extends IPresenter<View> {

        //根据orderId获取 物流信息
        void getLogisticsListData(int orderId,String code,String order);

    }

    /**
     * Each update passes one full list.
     */
    interface View extends IBaseView {
        //更新物流信息
        void updateLogisticsView(List<LogisticsBean> list);

    }

}
