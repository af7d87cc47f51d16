/*
 * The presenter loads categories for a type string. The view receives them in one showCategory
 * call as an ArrayList of Category.
 */
package com.obrolio.cangbao.contract.qiniu

import com.obrolio.cangbao.base.presenter.IPresenter
import com.obrolio.cangbao.base.view.IBaseView
import com.obrolio.cangbao.core.bean.publish.Category

import java.util.ArrayList

interface LiveAddAuctionContract {
    interface Presenter : IPresenter<View> {
        fun getCategory(type: String)
    }

    interface View : IBaseView {

        fun showCategory(
            categories: ArrayList<Category>
        )
    }
}
