/*
 * Shows coupons in tabs: a ViewPager gets its pages from CouponViewPagerAdapter.getInstance, and a
 * fixed-mode TabLayout is linked to it so tabs follow the pages. The toolbar back button goes
 * through onBackPressedSupport.
 */
package com.obrolio.cangbao.ui.coupons.view

import android.support.design.widget.TabLayout

import com.obrolio.cangbao.R
import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity
import com.obrolio.cangbao.contract.CouponsRootContract
import com.obrolio.cangbao.presenter.CouponsRootPresenter
import com.obrolio.cangbao.ui.coupons.adapter.CouponViewPagerAdapter
import kotlinx.android.synthetic.main.activity_coupon.*

class CouponsActivity : BaseAbstractMVPCompatActivity<CouponsRootPresenter>() ,CouponsRootContract.View{

    override fun getLayoutId(): Int {
        return R.layout.activity_coupon

    }

    override fun initEventAndData() {
            viewpager.adapter = CouponViewPagerAdapter.getInstance(supportFragmentManager)
            tab.setupWithViewPager(viewpager)
            tab.tabMode = TabLayout.MODE_FIXED;
            // Keeps up to six pages on each side of the current one alive, so switching tabs does
            // not rebuild their fragments.
            viewpager.setOffscreenPageLimit(6);

    }

    override fun initToolbar() {
        back_btn.setOnClickListener {
            onBackPressedSupport()
        }
        title_tv.text = applicationContext.getString(R.string.coupons)
    }

}
