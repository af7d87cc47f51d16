/*
 * Pairs an order-review presenter with its view: the presenter loads order detail by id and
 * submits a float score, an int, image strings and Editable text.
 */
package com.obrolio.cangbao.contract;

import android.text.Editable;

import com.obrolio.cangbao.base.presenter.IPresenter;
import com.obrolio.cangbao.base.view.IBaseView;
import com.obrolio.cangbao.core.bean.OrderBean;

import java.util.List;

public interface CommentContract {

    interface Presenter extends IPresenter<View>{

        void getOrderDetailData(int id);

        void appraise(int pk_id, float goods_score, int factory, List<String> img, Editable content);

    }

    interface View extends IBaseView{

        void appraiseSuc();

        void updateOrderDetail(OrderBean data);

    }

}
