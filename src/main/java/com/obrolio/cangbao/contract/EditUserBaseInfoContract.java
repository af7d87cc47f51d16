/*
 * Declares the contract for editing a user's base profile. The presenter uploads a head image to
 * Qiniu, fills in the screen and opens the gender, birthday, area and interest pickers. It also
 * sends each changed field in its own update call. The view shows those pickers, the user info
 * with categories, a keyboard-backed edit box and the new head icon.
 */
package com.obrolio.cangbao.contract;

import com.obrolio.cangbao.base.presenter.IPresenter;
import com.obrolio.cangbao.base.view.IBaseView;
import com.obrolio.cangbao.core.bean.address.AreaJsonBean;
import com.obrolio.cangbao.core.bean.login.LoginUserBaseInfo;
import com.obrolio.cangbao.core.bean.publish.Category;

import java.util.ArrayList;
import java.util.List;

/**
 * Each field has its own update method, so changing several fields means several calls.
 */
public interface EditUserBaseInfoContract {

    /**
     * Field types differ between the update methods. Birthday, head image, name and profile are
     * Strings. Gender and area are single ints. Interests are a List<Integer>.
     */
    interface Presenter extends IPresenter<View> {

        //更新头像 并上传
        void uploadImgToQiNiu(String photo);

        //初始化 界面信息
        void updateBaseInfoView();

        //选择性别
        void selectGender();

        //选择生日
        void selectBirthday();

        //选择地区
        void selectBelong();


        //选择 兴趣
        void selectPersonalClassify();


        //上传 生日
        void updateBaseInfoBirthday(String birthday);

        //上传 头像
        void updateBaseInfoHeadImage(String headImage);

        //上传性别
        void updateBaseInfoGender(int sex);

        //上传 昵称
        void updateBaseInfoName(String name);

        //上传 简介
        void updateBaseInfoProfile(String name);

        //上传 地区
        void updateBaseInfoArea(int area);

        //上传 兴趣
        void updateBaseInfoInterest(List<Integer> list);
    }

    /**
     * The three arguments of showSelectBelongView nest one, two and three ArrayList levels deep.
     * They hold AreaJsonBean, then its ChildBeanX, then that type's ChildBean.
     */
    interface View extends IBaseView {
        /**
         * Receives the category list and the user's base info together, so both must be ready
         * before this is called.
         */
        void updateBaseUserInfo(List<Category> categories, LoginUserBaseInfo userBaseInfo);

        /**
         * Takes no arguments, so any limit it shows is not passed in.
         */
        void showSelectLimit();

        /**
         * Opens the gender picker and passes no current value.
         */
        void showSelectGenderView();

        /**
         * Opens the birthday picker and passes no current value.
         */
        void showSelectBirthdayView();

        /**
         * Shows the interest dialog from a flat list of Category.
         */
        void showPersonalNavigationListDataDialog(List<Category> categories);

        //拉起键盘
        void showEditViewWithKeyboard();

        //展示所属地区选择
        void showSelectBelongView(ArrayList<AreaJsonBean> provinceList,
                                  ArrayList<ArrayList<AreaJsonBean.ChildBeanX>> cityList,
                                  ArrayList<ArrayList<ArrayList<AreaJsonBean.ChildBeanX.ChildBean>>> area);

        //当前用户的 头像
        void updateHeadIcon(String photoUrl,String photo);
    }

}
