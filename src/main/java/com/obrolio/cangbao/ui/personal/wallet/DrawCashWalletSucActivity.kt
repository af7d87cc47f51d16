/*
 * Shown after a cash withdrawal, with two exits. One opens the wallet screen. The other opens the
 * main screen with "isshow" set to "1". Either way this screen finishes, so going back does not
 * return to it.
 */
package com.obrolio.cangbao.ui.personal.wallet

import android.widget.TextView

import com.obrolio.cangbao.R
import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity
import com.obrolio.cangbao.contract.CommonContract
import com.obrolio.cangbao.presenter.CommonPresenter
import com.obrolio.cangbao.ui.MainActivity

import org.jetbrains.anko.startActivity

/**
 * //提现成功页面
 */
class DrawCashWalletSucActivity : BaseAbstractMVPCompatActivity<CommonPresenter>(), CommonContract.View {

    override fun initToolbar() {}

    override fun initEventAndData() {
        findViewById<TextView>(R.id.tv_input_wallet).setOnClickListener {
            startActivity<MyWalletActivity>()
            finish()
        }
        findViewById<TextView>(R.id.tv_back_home).setOnClickListener {
            startActivity<MainActivity>("isshow" to "1")
            finish()
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_draw_cash_wallet_suc
    }

}
