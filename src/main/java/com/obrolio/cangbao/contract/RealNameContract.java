/*
 * Drives the real-name form. Picked photos come back through updateSelectPhoto, and the presenter
 * submits the personal, legal-person and company fields at once. The View is told of success
 * through showRealNameSuc.
 */
package com.obrolio.cangbao.contract;

import android.text.Editable;

import com.obrolio.cangbao.base.presenter.IPresenter;
import com.obrolio.cangbao.base.view.IBaseView;

/**
 * desc : 实名认证页面
 */
public interface RealNameContract {
    interface View extends IBaseView{
        /**
         * Each picked photo carries its slot position, a local path and an uploaded url as
         * separate values. realName later takes its three photos as URL strings.
         */
        void updateSelectPhoto(int postion,String path,String url);

        /**
         * Takes no data, and no failure callback is declared in this View.
         */
        void showRealNameSuc();
    }

    interface Presenter extends IPresenter<View>{

        /**
         * Takes one String card type, six Editable inputs and three photo URLs, in that order.
         */
        void realName(String cardType,
                      Editable realName,
                      Editable idCardCode,
                      Editable legalPersonName,
                      Editable legalPersonCardCode,
                      Editable companyName,
                      Editable licenceCode,
                      String cardPhotoPositive,
                      String cardPhotoReverse,
                      String companyPhotoLicence);
    }
}
