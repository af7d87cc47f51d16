/*
 * Requests the category tree and passes the view a single list made from the children of every
 * top-level category. The request goes through the RxUtils scheduler and result transformers, and
 * its subscription is registered with the base presenter through addSubscribe.
 */
package com.obrolio.cangbao.presenter.qiniu

import com.obrolio.cangbao.base.BaseObserver
import com.obrolio.cangbao.base.presenter.BasePresenter
import com.obrolio.cangbao.contract.qiniu.LiveAddPriceContract
import com.obrolio.cangbao.core.DataManager
import com.obrolio.cangbao.core.bean.publish.Category
import com.obrolio.cangbao.utils.RxUtils
import javax.inject.Inject

class LiveAddPricePresenter @Inject constructor(val dataManager: DataManager) : BasePresenter<LiveAddPriceContract.View>(dataManager),LiveAddPriceContract.Presenter{
    override fun getCategory(type: String) {
        addSubscribe(
            dataManager.getCategoryList("1").compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(object : BaseObserver<List<Category>>(mView) {
                    override fun onNext(categories: List<Category>) {
                        // Order is kept: all children of the first parent come first, then those
                        // of the next; e.g. children [a, b] and [c] give [a, b, c].
                        val childList = arrayListOf<Category>()
                        categories.forEach {
                            childList.addAll(it.children)
                        }

                        mView.showCategory(childList)
                    }


                })
        )
    }
}
