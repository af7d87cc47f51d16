/*
 * Fetches the category tree and gives the view one flat list of the second-level categories.
 * getCategory runs the data manager call through both RxUtils transformers, subscribes with a
 * BaseObserver bound to the view, and registers the subscription through addSubscribe.
 */
package com.obrolio.cangbao.presenter.qiniu

import com.obrolio.cangbao.base.BaseObserver
import com.obrolio.cangbao.base.presenter.BasePresenter
import com.obrolio.cangbao.contract.qiniu.LiveAddAuctionContract
import com.obrolio.cangbao.core.DataManager
import com.obrolio.cangbao.core.bean.publish.Category
import com.obrolio.cangbao.utils.RxUtils
import javax.inject.Inject

class LiveAddAuctionPresenter @Inject constructor(val dataManager: DataManager) : BasePresenter<LiveAddAuctionContract.View>(dataManager),LiveAddAuctionContract.Presenter{
    override fun getCategory(type: String) {
        addSubscribe(
            dataManager.getCategoryList("1").compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(object : BaseObserver<List<Category>>(mView) {
                    override fun onNext(categories: List<Category>) {
                        // The children of each top-level category are appended in response order,
                        // so parents with 2 and 3 children give a 5-item list, and an empty
                        // response still reaches showCategory as an empty list.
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
