/*
 * Pairs a presenter that requests navigation categories with a view that shows them as a Category
 * list; each side has one method.
 */
package com.obrolio.cangbao.contract;

import com.obrolio.cangbao.base.presenter.IPresenter;
import com.obrolio.cangbao.base.view.IBaseView;
import com.obrolio.cangbao.core.bean.publish.Category;

import java.util.List;

public interface ClassifyGoodsContract {

    interface Presenter extends IPresenter<View>{

        void getNavigationListData();

    }

    interface View extends IBaseView{

        void showNavigationListData(List<Category> rows);

    }

}
