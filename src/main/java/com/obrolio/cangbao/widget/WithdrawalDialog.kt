/*
 * Lets the user choose where a withdrawal goes, the wallet or a bank card, in a centred dialog
 * fragment. The radio group records the choice in isBank. For wallet, confirm opens the wallet
 * transfer screen at once. For bank, confirm asks the presenter to check real-name status and the
 * payment password. The View callbacks below then open the bank withdrawal, real-name or
 * payment-password screen. Call getPrcie before confirm, or the amount "0" is forwarded.
 */
package com.obrolio.cangbao.widget

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.RadioGroup
import android.widget.TextView

import com.obrolio.cangbao.R
import com.obrolio.cangbao.base.fragment.BaseDialogFragment
import com.obrolio.cangbao.contract.WalletRechargeContract
import com.obrolio.cangbao.presenter.WalletRechargeRootPresenter
import com.obrolio.cangbao.ui.personal.wallet.CheckPhoneNumActivity
import com.obrolio.cangbao.ui.personal.wallet.DrawCashActivity
import com.obrolio.cangbao.ui.personal.wallet.RealNameActivity
import com.obrolio.cangbao.ui.personal.wallet.WithdrawToWalletActivity

import org.jetbrains.anko.startActivity
import org.jetbrains.anko.toast

//提现方式dialog
class WithdrawalDialog : BaseDialogFragment<WalletRechargeRootPresenter>(),
    WalletRechargeContract.View {
    var mAmountMoneyStr: String = "0"
    /**
     * "1" selects bank card and anything else selects wallet; it starts at wallet until the radio
     * group reports rb_bank.
     */
    var isBank:String = "0"
    override fun getLayout(): Int = R.layout.dialog_withdrawal

    override fun initEventAndData() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getView()!!.findViewById<TextView>(R.id.tv_ok).setOnClickListener {
            if (isBank == "1"){
                showLoading()
                mPresenter.checkIsRealNameAndPayPw()
            }else {
                requireActivity().startActivity<WithdrawToWalletActivity>(Pair("account_amount",mAmountMoneyStr))
                dismiss()
            }
        }
        getView()!!.findViewById<RadioGroup>(R.id.rg).setOnCheckedChangeListener { group, checkedId ->
            when(checkedId){
                R.id.rb_wallet -> isBank = "0"
                R.id.rb_bank -> isBank = "1"
            }
        }
    }

    override fun showRechargeView() {
        // Ignored unless bank is still selected, so a reply that arrives after switching to wallet
        // opens nothing.
        if (isBank == "1"){
            requireActivity().startActivity<DrawCashActivity>(
                Pair("account_amount",mAmountMoneyStr),
                Pair("account_type","2")
            )
            dismiss()
        }
    }

    override fun showRealNameView() {
        requireActivity().toast("请先进行实名认证")
        requireActivity().startActivity<RealNameActivity>()
    }

    override fun showSetPayPasswordView() {
        requireActivity().toast("请先设置支付密码")
        requireActivity().startActivity<CheckPhoneNumActivity>()
    }
    override fun onStart() {
        super.onStart()
        val dm = resources.displayMetrics
        val dialog: Dialog = dialog
        val params = dialog.window!!.attributes
        //设置宽和高占屏幕的百分比
        params.width = (dm.widthPixels * 0.8).toInt()
        // For example, a 1080×1920 px screen gives an 864×576 px window (80% of the width, 30% of
        // the height).
        params.height = (dm.heightPixels * 0.3).toInt()
        dialog.window!!.setGravity(Gravity.CENTER) //居中显示
        dialog.window!!.attributes = params //更改窗口属性

    }
    fun getPrcie(price:String){
        this.mAmountMoneyStr = price
    }
}
