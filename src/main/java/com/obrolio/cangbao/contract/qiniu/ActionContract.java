/*
 * Contract for publishing. The presenter fetches categories for the view to show in a navigation
 * list dialog, and gets a token using an Activity. The view refreshes a photo given its name.
 */
package com.obrolio.cangbao.contract.qiniu;

import android.app.Activity;

import com.obrolio.cangbao.base.presenter.IPresenter;
import com.obrolio.cangbao.base.view.IBaseView;
import com.obrolio.cangbao.core.bean.publish.Category;

import java.util.List;

/**
 * 发布分类约定接口
 */
public interface ActionContract {

    interface View extends IBaseView{

        void showNavigationListDataDialog(List<Category> categories);
        
        void refreshPhoto(String photoName);

    }

    interface Presenter extends IPresenter<View> {

        void selectClassify(); 
        
        void getToken(Activity activity);
    }
}
