/*
 * A presenter for the home class screen that passes DataManager to BasePresenter and defines no
 * requests or view calls itself.
 */
package com.obrolio.cangbao.presenter

import com.obrolio.cangbao.base.presenter.BasePresenter
import com.obrolio.cangbao.contract.HomeClassContract
import com.obrolio.cangbao.core.DataManager
import javax.inject.Inject

class HomeClassFragmentPresenter @Inject constructor(private val mDataManager: DataManager) : BasePresenter<HomeClassContract.View>(mDataManager), HomeClassContract.Presenter {

}
