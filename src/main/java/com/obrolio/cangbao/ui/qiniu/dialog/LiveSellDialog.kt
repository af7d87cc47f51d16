/*
 * Hosts a two-tab pager of LiveSellFragment pages, one page per entry in tabs, for the auction and
 * fixed-price goods lists. Callers set auctionGoods and priceGoods before the views are built.
 * Each setter rewrites its tab title with the list size. initEventAndData reads those titles and
 * hands both lists to every page. Any page can close the whole dialog through its dismiss
 * listener.
 */
package com.obrolio.cangbao.ui.qiniu.dialog

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentPagerAdapter
import android.support.v4.view.ViewPager
import com.obrolio.cangbao.Api
import com.obrolio.cangbao.R
import com.obrolio.cangbao.base.fragment.AbstractSimpleDialogFragment
import com.obrolio.cangbao.ui.qiniu.fragment.LiveSellFragment
import com.obrolio.cangbao.ui.qiniu.view.design.TabLayout

class LiveSellDialog : AbstractSimpleDialogFragment() {

    private lateinit var mTabLayout: TabLayout
    private lateinit var pager: ViewPager

    private val fragments = ArrayList<Fragment>()
    private val tabs = arrayOf("拍卖", "一口价")

    /**
     * A null or empty list keeps the plain title, while three goods give the title 拍卖(3).
     */
    var auctionGoods: List<Api.GoodsInfo>? = null
        set(value) {
            field = value
            if (!field.isNullOrEmpty()) {
                tabs[0] = "拍卖(${field!!.size})"
            }
        }

    var priceGoods: List<Api.GoodsInfo>? = null
        set(value) {
            field = value
            if (!field.isNullOrEmpty()) {
                tabs[1] = "一口价(${field!!.size})"
            }
        }

    override fun initEventAndData() {
        setShowMode(2)
        setShowHeight(0.8f)
        mTabLayout = mRootView.findViewById(R.id.tab_layout)
        pager = mRootView.findViewById(R.id.view_pager)
        tabs.forEachIndexed { index, s ->
            val liveSellFragment = LiveSellFragment()
            liveSellFragment.setDismissListener {
                dismissAllowingStateLoss()
            }
            val bundle = Bundle()
            // The page index doubles as sell_type: 0 for the first tab and 1 for the second.
            bundle.putInt("sell_type", index)
            liveSellFragment.arguments = bundle
            liveSellFragment.auctionGoods = auctionGoods
            liveSellFragment.priceGoods = priceGoods
            fragments.add(liveSellFragment)

            mTabLayout.addTab(mTabLayout.newTab().setText(s))
        }
        pager.adapter = MyPagerAdapter()
        mTabLayout.setupWithViewPager(pager)
        // The titles are written again after setupWithViewPager because MyPagerAdapter supplies no
        // page titles for the linked tabs.
        tabs.forEachIndexed { index, s ->
            mTabLayout.getTabAt(index)?.text = s
        }
    }

    override fun getLayout(): Int {
        return R.layout.dialog_live_sell
    }

    inner class MyPagerAdapter : FragmentPagerAdapter(childFragmentManager) {
        override fun getItem(p0: Int): Fragment {
            return fragments[p0]
        }

        override fun getCount(): Int {
            return fragments.size
        }
    }

}
