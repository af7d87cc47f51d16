/*
 * Withdraws an amount from the wallet balance. The balance string arrives as the "account_amount"
 * extra, and the user types an amount or copies in the whole balance. A valid amount no larger
 * than the balance goes to the presenter's drawWallet, and the result returns through the two view
 * callbacks, which open the success screen or show a failure toast. A text watcher on the amount
 * field switches the withdraw button between red and gray backgrounds.
 */
package com.obrolio.cangbao.ui.personal.wallet

import android.graphics.Paint
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.Toast

import com.obrolio.cangbao.R
import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity
import com.obrolio.cangbao.contract.InputPayPWDrawWalletContract
import com.obrolio.cangbao.presenter.InputPayPwDrawwalletPresenter
import com.obrolio.cangbao.ui.personal.DepositRecordActivity
import com.obrolio.cangbao.widget.dialog.BaseMarkDialog

import kotlinx.android.synthetic.main.activity_draw_cash_wallet.*

import org.jetbrains.anko.startActivity

class WithdrawToWalletActivity : BaseAbstractMVPCompatActivity<InputPayPwDrawwalletPresenter>(), InputPayPWDrawWalletContract.View, TextWatcher {
    override fun getLayoutId(): Int {
        return R.layout.activity_draw_cash_wallet
    }

    /**
     * 总的金额的字符串，应该从钱包账户那边过来
     */
    var mAmountMoneyStr = "0"

    override fun initToolbar() {
        back_icon.setOnClickListener { finish() }
        toolbar_title.text = getString(R.string.withdraw_cash)
        //从上个界面传过来
        mAmountMoneyStr = intent.getStringExtra("account_amount")
    }

    override fun initEventAndData() {
        draw_all_btn.paint.isAntiAlias = true
        draw_all_btn.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        // The activity is its own watcher, so onTextChanged below recolors the button on every
        // edit.
        account_amount_et.addTextChangedListener(this)
        //全部提现按钮
        draw_all_btn.setOnClickListener {
            if (!TextUtils.isEmpty(mAmountMoneyStr)) {
                account_amount_et.setText(mAmountMoneyStr)
            }
        }
        //提现按钮
        draw_cash_btn.setOnClickListener {
            val amountMoney = account_amount_et.text.toString()
            // Text that fails to parse counts as 0.0, so "abc", "0" and "-3" all get the
            // empty-amount toast.
            if (!TextUtils.isEmpty(amountMoney) && (amountMoney.toDoubleOrNull() ?: 0.0) > 0) {
                // With a balance of "50", a request of "80" shows the dialog quoting the balance,
                // while "50" or less goes to drawWallet.
                if (mAmountMoneyStr.toDouble() < amountMoney.toDouble()) {
                    var markDialog = BaseMarkDialog(this@WithdrawToWalletActivity, "提现失败,您的余额为$mAmountMoneyStr")
                    markDialog.show()
                } else {
                    mPresenter.drawWallet(amountMoney)
                }
            } else {
                val toast = Toast.makeText(this@WithdrawToWalletActivity, "金额不能为空", Toast.LENGTH_SHORT)
                toast.show()
            }
        }
    }


    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Only emptiness is checked, so any typed text, even "0", turns the button red.
        if (!TextUtils.isEmpty(s)) {
            draw_cash_btn.background = getDrawable(R.drawable.bg_4conner_red)
        } else {
            draw_cash_btn.background = getDrawable(R.drawable.bg_4conner_gray)
        }
    }


    override fun showDrawWalletSucView() {
        // Closes the deposit record screen if one is still live, then replaces this screen with
        // the success one.
        DepositRecordActivity.newInstance?.finish()
        startActivity<DrawCashWalletSucActivity>()
        finish()
    }

    override fun showDrawWalletFailView() {
        val toast = Toast.makeText(this@WithdrawToWalletActivity, getString(R.string.withdrawal_fail), Toast.LENGTH_SHORT)
        toast.show()
    }

    override fun afterTextChanged(s: Editable?) {}

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
}
