/*
 * Result screen that posts OrderPaySucEvent on RxBus as soon as it is set up. It then wires three
 * taps: the back icon, a home button that starts MainActivity with the extra "isshow" set to "0",
 * and an order button that only finishes this screen.
 */
package com.obrolio.cangbao.ui.order

import android.widget.ImageView
import android.widget.TextView

import com.obrolio.cangbao.R
import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity
import com.obrolio.cangbao.component.rxbus.RxBus
import com.obrolio.cangbao.contract.CommonContract
import com.obrolio.cangbao.core.event.OrderPaySucEvent
import com.obrolio.cangbao.presenter.CommonPresenter
import com.obrolio.cangbao.ui.MainActivity

import org.jetbrains.anko.startActivity

class OrderPaySucActivity : BaseAbstractMVPCompatActivity<CommonPresenter>(), CommonContract.View {

    override fun getLayoutId(): Int {
        return R.layout.activity_order_pay_suc
    }

    override fun initToolbar() {
        findViewById<ImageView>(R.id.back_btn).setOnClickListener { onBackPressedSupport() }
    }

    override fun initEventAndData() {

        // Sent once per initEventAndData call, before any tap, so subscribers get it whether or
        // not a button is pressed.
        RxBus.get().send(OrderPaySucEvent())

        findViewById<TextView>(R.id.gohome_btn).setOnClickListener {
            startActivity<MainActivity>("isshow" to "0")
        }

        findViewById<TextView>(R.id.order_btn).setOnClickListener { finish() }
    }
}
