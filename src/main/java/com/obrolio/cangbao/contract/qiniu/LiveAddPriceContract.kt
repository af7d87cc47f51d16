/*
 * Same shape as the auction contract: categories are asked for by a type string and come back as
 * one ArrayList.
 */
package com.obrolio.cangbao.contract.qiniu

import com.obrolio.cangbao.base.presenter.IPresenter
import com.obrolio.cangbao.base.view.IBaseView
import com.obrolio.cangbao.core.bean.publish.Category

import java.util.ArrayList

interface LiveAddPriceContract {
    interface Presenter : IPresenter<View> {
        fun getCategory(type: String)
    }

    interface View : IBaseView {
        fun showCategory(list: ArrayList<Category>)
    }
}
