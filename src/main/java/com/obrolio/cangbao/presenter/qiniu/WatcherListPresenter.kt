/*
 * Presenter for the watcher list screen with no body of its own; all behaviour comes from
 * BasePresenter.
 */
package com.obrolio.cangbao.presenter.qiniu

import com.obrolio.cangbao.base.presenter.BasePresenter
import com.obrolio.cangbao.contract.qiniu.WatcherListContract
import com.obrolio.cangbao.core.DataManager
import javax.inject.Inject

class WatcherListPresenter @Inject constructor(val dataManager: DataManager) : BasePresenter<WatcherListContract.View>(dataManager),
    WatcherListContract.Presenter
