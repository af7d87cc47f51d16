/*
 * Supplies the three tabs of the coupon pager: not-used coupons on the first page, and the same
 * UseredCouponsFragment type on the other two, each given its page index. The title list drives
 * both the page count and the labels. Adding a title therefore adds a page, which is routed to
 * UseredCouponsFragment with that position.
 */
package com.obrolio.cangbao.ui.coupons.adapter

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter

import com.obrolio.cangbao.R
import com.obrolio.cangbao.app.CangBaoApp
import com.obrolio.cangbao.ui.coupons.view.DoNotUserCouponsFragment
import com.obrolio.cangbao.ui.coupons.view.UseredCouponsFragment

class CouponViewPagerAdapter(fragment: FragmentManager) : FragmentPagerAdapter(fragment) {
    companion object {
        /**
         * Titles are resolved from the application's strings only once, when the companion is
         * first used, so they do not follow a later locale change.
         */
        val mTitle = mutableListOf(
                CangBaoApp.getInstance().getString(R.string.nouser),
                CangBaoApp.getInstance().getString(R.string.usered),
                CangBaoApp.getInstance().getString(R.string.expired)
        )

        private var instance: CouponViewPagerAdapter? = null

        /** One adapter shared by every coupon screen, made on first use. */
        fun getInstance(fm: FragmentManager): CouponViewPagerAdapter =
                instance ?: CouponViewPagerAdapter(fm).also { instance = it }
    }

    /**
     * Every index other than 0 falls through to UseredCouponsFragment, which receives the raw
     * position as its mode.
     */
    override fun getItem(position: Int): Fragment? {
        return when (position) {
            0 -> DoNotUserCouponsFragment.newInstance()
            else ->
                //1 为已使用, 2 为已过期
                UseredCouponsFragment.newInstance(position)
        }
    }

    override fun getCount(): Int {
        return mTitle.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        return mTitle[position]
    }
}
