/*
 * Pairs a buyer order-list presenter, bound to the nested View, with a view that shows order rows
 * and signals reminders, added time, returns and payment.
 */
package com.obrolio.cangbao.contract;

import com.obrolio.cangbao.base.presenter.IPresenter;
import com.obrolio.cangbao.base.view.IBaseView;
import com.obrolio.cangbao.core.bean.OrderBean;

import java.util.List;

public interface BuyerOrderListContract {

    interface Presenter extends IPresenter<View>{

        /**
         * The page is a string here, and getBuyerOrderListByScrollId offers a second way to page,
         * by tag and scroll id.
         */
        void getBuyerOrderListData(String page, String tag);

        void confirmReceive(int id);

        void deleteOrder(int id);

        void refundPay(int id);

        /**
         * Takes both the id and the bean, while remindSuc on the view receives only the int id.
         */
        void remindSendGoods(int pk_id, OrderBean bean);

        void checkGoodsReturnStage(int id);

        void addTimeForGood(int id);

        void getBuyerOrderListByScrollId(String tag, String scrollId);

    }

    interface View extends IBaseView{

        void showBuyerOrderListData(List<OrderBean> rows);

        void returnGoods(OrderBean data);

        void addTimeSuc();

        void remindSuc(int pk_id);

        void orderPaySuc();

        /**
         * The second list variant also passes scrollId to the view.
         */
        void showBuyerOrderListPage(List<OrderBean> rows, String scrollId);

    }

}
