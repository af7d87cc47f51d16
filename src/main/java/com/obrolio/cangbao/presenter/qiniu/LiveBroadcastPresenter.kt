/*
 * Presenter for the live broadcast screen that adds no methods and relies entirely on what
 * BasePresenter provides.
 */
package com.obrolio.cangbao.presenter.qiniu

import com.obrolio.cangbao.base.presenter.BasePresenter
import com.obrolio.cangbao.contract.qiniu.LiveBroadcastContract
import com.obrolio.cangbao.core.DataManager
import javax.inject.Inject

class LiveBroadcastPresenter @Inject constructor(val dataManager:DataManager) : BasePresenter<LiveBroadcastContract.View>(dataManager),LiveBroadcastContract.Presenter{
}
