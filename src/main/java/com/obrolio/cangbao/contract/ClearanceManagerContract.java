/*
 * Pairs a presenter for clearance records, bound to the nested View, with a view that lists
 * records and shows one in detail. Add, update and delete each report through a separate success
 * and failure callback.
 */
package com.obrolio.cangbao.contract;

import com.obrolio.cangbao.base.presenter.IPresenter;
import com.obrolio.cangbao.base.view.IBaseView;
import com.obrolio.cangbao.core.bean.ClearanceBean;

import java.util.List;

public interface ClearanceManagerContract {

    interface Presenter extends IPresenter<View>{

        void getClearanceList();

        /**
         * isDefault is passed as an int flag.
         */
        void addNewClearance(String name, String idCard, String idCardBack, String idCardFront, int isDefault);

        /**
         * Takes the same fields as addNewClearance, with the record id placed first.
         */
        void updateClearance(int id, String name, String idCard, String idCardBack, String idCardFront, int isDefault);

        void deleteClearance(int id);

        /**
         * Mirrors updateSelectPhoto on the view, which takes the same position along with a path
         * and a result string.
         */
        void uploadImgToQiNiu(int position, String base64);

        void getClearanceDetail(int id);

    }

    interface View extends IBaseView{

        void updateClearanceList(List<ClearanceBean> rows);

        void updateSelectPhoto(int position, String realPath, String qiNiuResult);

        void addClearanceSuc();

        void addClearanceFail();

        void updateClearanceSuc();

        void updateClearanceFail();

        void deleteClearanceSuc();

        void deleteClearanceFail();

        void updateClearanceDetail(ClearanceBean data);

    }

}
