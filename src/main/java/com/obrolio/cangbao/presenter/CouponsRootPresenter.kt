/*
 * A presenter for the coupons root screen that hands DataManager to BasePresenter and adds no
 * requests of its own.
 */
package com.obrolio.cangbao.presenter

import com.obrolio.cangbao.base.presenter.BasePresenter
import com.obrolio.cangbao.contract.CouponsRootContract
import com.obrolio.cangbao.core.DataManager
import javax.inject.Inject

class CouponsRootPresenter @Inject constructor(private val mDataManger:DataManager) :BasePresenter<CouponsRootContract.View>(mDataManger),CouponsRootContract.Presenter{
}
