/*
 * Pairs a certification presenter, bound to the nested View, with a view that shows category
 * pickers, a three-level area picker, uploaded photos, failure reasons and submit success. Image
 * upload takes a list position and base64 data, and the view's updateSelectPhoto takes that
 * position together with a local path and an upload result string.
 */
package com.obrolio.cangbao.contract;

import com.obrolio.cangbao.base.presenter.IPresenter;
import com.obrolio.cangbao.base.view.IBaseView;
import com.obrolio.cangbao.core.bean.address.AreaJsonBean;
import com.obrolio.cangbao.core.bean.personal.AuthenticateResponse;
import com.obrolio.cangbao.core.bean.publish.Category;

import java.util.ArrayList;
import java.util.List;

public interface CertificationContract {

    interface Presenter extends IPresenter<View>{

        void uploadImgToQiNiu(int position, String base64);

        void selectPersonalClassify();

        void selectShopClassify();

        void selectBelongAddress();

        void getFailReason();

        /**
         * One signature carries personal fields, such as the real name, card code and card images,
         * together with business fields, such as the business name and category, all as strings or
         * string lists.
         */
        void postCertificateInfo(String uploadtype, String member_id, String cateid,String cate_oneid,String cate_twoid,List<String> stringsSelectLabels,
                                 String real_name, String card_code,String card_img1,String card_img2,String business_name,String business_catename,
                                 String area_code,String verify_depict,String address,
                                 String mobile, List<String> bannerImg, List<String> showImgsStringsList);

    }

    interface View extends IBaseView{

        void showPersonalNavigationListDataDialog(List<Category> categoryList);

        void showShopNavigationListDataDialog(List<Category> categoryList);

        /**
         * Each of the three lists nests one level deeper than the one before, matching
         * AreaJsonBean, ChildBeanX and ChildBean in that order.
         */
        void showSelectBelongView(ArrayList<AreaJsonBean> mOptionsItems, ArrayList<ArrayList<AreaJsonBean.ChildBeanX>> mOptionsOptionsItems, ArrayList<ArrayList<ArrayList<AreaJsonBean.ChildBeanX.ChildBean>>> mOptionsAreaItem);

        void updateSelectPhoto(int position, String realPath, String qiNiuResult);

        void showPostCertificationSuc();

        void finishView();

        void showFailReasonContent(AuthenticateResponse bean);

    }

}
