/*
 * Backs sharing and reporting. The presenter fetches QR data, builds share actions from a Bitmap,
 * and reports goods. The View receives QRBean results for the poster and each share route, the
 * save progress, and the success and failure callbacks.
 */
package com.obrolio.cangbao.contract;

import android.graphics.Bitmap;

import com.obrolio.cangbao.base.presenter.IPresenter;
import com.obrolio.cangbao.base.view.IBaseView;
import com.obrolio.cangbao.core.bean.QRBean;

public interface ShareContract {

    interface View extends IBaseView{
        void showQrViewFail();

        void showPosterView(QRBean qrBean);

        void shareOnePicWithQrCode2Wx(QRBean qrBean);

        void shareOnePicWithQrCode2Wxm(QRBean qrBean);

        void oneKeyShare(QRBean qrBean);

        void updateSavePicProgress(int progress);

        void reportSuc();
    }


    interface Presenter extends IPresenter<View>{

        /**
         * Overloaded: this form takes a String id and an int type, and the next takes only a
         * phone.
         */
        void getQRView(String id,int type);

        void getQRView(String phone);

        void getUserShopPosterView(int userId);

        void shareOnePicWithQrCode2Wx(String phone, Bitmap bm, int shareNumSuccess);

        void shareOnePicWithQrCode2Wxm(String phone, Bitmap bm, int shareNumSuccess);

        /**
         * Overloaded: the four-argument form below adds an int countTimes and names its Bitmap
         * bmp.
         */
        void oneKeyShare(String n, Bitmap bm, int shareNumSuccess);

        void oneKeyShare(String n, Bitmap bmp, int flag, int countTimes);

        /**
         * Takes the item data as a plain Object. Success comes back through reportSuc.
         */
        void reportGoods(String stringExtra,String text,Object data);
    }

}
