/*
 * Lets the user enter a top-up amount for the deposit account. Once the amount parses as a number
 * of at least 1, it opens ChoosePayModeActivity with the amount as the "price" extra; empty or
 * invalid input only shows a toast. The screen also exposes itself through a companion field from
 * setup until it is destroyed.
 */
package com.obrolio.cangbao.ui.personal.wallet

import android.text.TextUtils
import android.widget.Toast

import com.obrolio.cangbao.R
import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity
import com.obrolio.cangbao.contract.CommonContract
import com.obrolio.cangbao.presenter.CommonPresenter

import kotlinx.android.synthetic.main.activity_top_up_deposit_account.*

import org.jetbrains.anko.startActivity

/**
 * 充值保证金账户的界面，输入金额后进入支付方式选择
 */
class TopUpDepositAccountActivity : BaseAbstractMVPCompatActivity<CommonPresenter>(), CommonContract.View {
    override fun getLayoutId(): Int {
        return R.layout.activity_top_up_deposit_account
    }

    override fun initToolbar() {
        back_icon.setOnClickListener { finish() }
        toolbar_title.text = getString(R.string.topupdepositaccount)
    }


    companion object {
        /**
         * Holds the running screen so other code can reach it; it is null before initEventAndData
         * runs and after onDestroy.
         */
        var newInstance: TopUpDepositAccountActivity? = null
    }

    override fun initEventAndData() {
        newInstance = this
        tv_sure_pay.setOnClickListener {
            et_rmb.setPadding(0, 0, 0, 0)
            val rmb = et_rmb.text.toString()
            if (!TextUtils.isEmpty(rmb)) {
                val price = rmb.toDoubleOrNull()
                // Non-numeric text gives null and gets the same below-one toast, so "0.5" and
                // "abc" are rejected while "12" passes on as 12.0.
                if (price == null || price < 1) {
                    val toast = Toast.makeText(this@TopUpDepositAccountActivity, getString(R.string.prcie_low_one), Toast.LENGTH_SHORT)
                    toast.show()
                } else {
                    startActivity<ChoosePayModeActivity>("price" to price)
                }
            } else {
                val toast = Toast.makeText(this@TopUpDepositAccountActivity, getString(R.string.top_up_prcie_no_null), Toast.LENGTH_SHORT)
                toast.show()
            }

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (newInstance != null) {
            newInstance = null
        }
    }
}
