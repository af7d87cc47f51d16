/*
 * The wallet home screen. Each row opens its own screen: bank cards, pay safety, recharge and
 * balance records. The balance label is filled from the user info the presenter returns through
 * showBaseUserInfoView. That info is requested in onResume, so the balance reloads each time the
 * user comes back from one of those screens, for example after a recharge.
 */
package com.obrolio.cangbao.ui.personal.wallet

import android.support.v7.widget.AppCompatImageView
import android.text.TextUtils
import android.widget.RelativeLayout
import android.widget.TextView

import com.obrolio.cangbao.R
import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity
import com.obrolio.cangbao.contract.CommonContract
import com.obrolio.cangbao.core.bean.login.LoginUserBaseInfo
import com.obrolio.cangbao.presenter.CommonPresenter

import org.jetbrains.anko.startActivity

/**
 * 功能：我的钱包首页<br></br>
 */
class MyWalletActivity : BaseAbstractMVPCompatActivity<CommonPresenter>(), CommonContract.View {

    override fun initToolbar() {
        findViewById<AppCompatImageView>(R.id.back_icon).setOnClickListener { onBackPressedSupport() }
    }

    override fun initEventAndData() {
        findViewById<RelativeLayout>(R.id.my_bank_card_view).setOnClickListener {
            startActivity<MyBankCardListActivity>()
        }
        findViewById<RelativeLayout>(R.id.pay_safe_view).setOnClickListener {
            startActivity<PaySafeRootActivity>()

        }
        //充值
        findViewById<RelativeLayout>(R.id.recharge_view).setOnClickListener { startActivity<WalletRechargeRootActivity>() }
        //钱包流水
        findViewById<RelativeLayout>(R.id.wallet_record_view).setOnClickListener {
            startActivity<BalanceRecordActivity>()
        }
    }

    override fun onResume() {
        // The request sits here rather than in initEventAndData so that it repeats on every return
        // to this screen, not just once.
        super.onResume()
        //获取用户基本信息
        mPresenter.getLoginUserBaseInfo()
    }

    override fun showBaseUserInfoView(loginUserBaseInfo: LoginUserBaseInfo) {
        // The base class handles the info first; this override only adds the balance.
        super.showBaseUserInfoView(loginUserBaseInfo)
        // A null or empty amount leaves the label unchanged, so it keeps its previous value or the
        // layout's text.
        if (!TextUtils.isEmpty(loginUserBaseInfo.amount)) {
            findViewById<TextView>(R.id.account_amount_tv).text = loginUserBaseInfo.amount
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.my_wallet_root
    }
}
