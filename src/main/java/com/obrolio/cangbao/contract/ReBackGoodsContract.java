/*
 * Drives a return-goods form. The order detail fills updateOrderDetail, the freight options fill
 * showSelectFreightView, and submitting the return reports back through returnBackGoodsSuc.
 */
package com.obrolio.cangbao.contract;

import android.text.Editable;

import com.obrolio.cangbao.base.presenter.IPresenter;
import com.obrolio.cangbao.base.view.IBaseView;
import com.obrolio.cangbao.core.bean.FreightData;
import com.obrolio.cangbao.core.bean.OrderBean;

import java.util.List;

public interface ReBackGoodsContract {
    interface View extends IBaseView{

        void updateOrderDetail(OrderBean orderDetailData);

        void showSelectFreightView(List<FreightData> list);

        void returnBackGoodsSuc();
    }

    interface Presenter extends IPresenter<View>{

        void getOrderDetailData(int id);

        void getFreightDataList();

        /**
         * The order id is an int and the freight id a String. The third argument is an android
         * Editable, such as an EditText's getText() result, rather than a String.
         */
        void returnBackGoods(int id, String freightId, Editable toString);
    }
}
