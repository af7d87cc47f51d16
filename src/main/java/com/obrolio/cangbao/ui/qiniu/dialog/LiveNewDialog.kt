/*
 * Hosts two child pages, LiveAddAuctionFragment and LiveAddPriceFragment, in a ViewPager linked to
 * the custom TabLayout under the labels in tabs. Each page reports a finished Api.GoodsAddReq
 * through its own createGoodsListener; this dialog forwards it to its caller's createGoodsListener
 * and then dismisses. The tabs array and fragments list share order, so tab i shows page i.
 */
package com.obrolio.cangbao.ui.qiniu.dialog

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentPagerAdapter
import android.support.v4.view.ViewPager
import com.obrolio.cangbao.Api
import com.obrolio.cangbao.R
import com.obrolio.cangbao.base.fragment.AbstractSimpleDialogFragment
import com.obrolio.cangbao.ui.qiniu.fragment.LiveAddAuctionFragment
import com.obrolio.cangbao.ui.qiniu.fragment.LiveAddPriceFragment
import com.obrolio.cangbao.ui.qiniu.view.design.TabLayout

/**
 * 创建拍卖物品
 */
class LiveNewDialog : AbstractSimpleDialogFragment() {

    private val TAG: String = LiveNewDialog::class.java.simpleName
    private lateinit var mTabLayout: TabLayout
    private lateinit var mViewPager: ViewPager
    private val tabs = arrayOf("拍卖", "一口价")
    /**
     * Filled in initEventAndData; MyPagerAdapter indexes into it, so its order must match tabs.
     */
    private val fragments = ArrayList<Fragment>()
    /**
     * Lateinit: must be assigned before either page submits, or the forwarding lambda throws.
     */
    lateinit var createGoodsListener: (Api.GoodsAddReq) -> Unit
    override fun initEventAndData() {
        setShowMode(2)
        setShowHeight(0.8f)
        mTabLayout = mRootView.findViewById(R.id.tab_layout)
        mViewPager = mRootView.findViewById(R.id.view_pager)
        for (tab in tabs) {
            mTabLayout.addTab(mTabLayout.newTab().setText(tab))
        }
        val liveAddAuctionFragment = LiveAddAuctionFragment()
        liveAddAuctionFragment.createGoodsListener = {
            createGoodsListener(it)
            dismiss()
        }
        val liveAddPriceFragment = LiveAddPriceFragment()
        liveAddPriceFragment.createGoodsListener = {
            createGoodsListener(it)
            dismiss()
        }
        // Insertion order fixes page positions: 0 is the auction page, 1 the price page, matching
        // tabs[0] and tabs[1].
        fragments.add(liveAddAuctionFragment)
        fragments.add(liveAddPriceFragment)
        mViewPager.adapter = MyPagerAdapter()
        mTabLayout.setupWithViewPager(mViewPager)
        //tab设置
        for (i in tabs.indices) {
            mTabLayout.getTabAt(i)?.setText(tabs[i])
        }
    }

    override fun getLayout(): Int {
        return R.layout.dialog_live_sell
    }

    /**
     * Uses childFragmentManager because the pages are nested inside this dialog fragment.
     */
    inner class MyPagerAdapter : FragmentPagerAdapter(childFragmentManager) {
        override fun getItem(position: Int) = fragments[position]

        override fun getCount() = fragments.size

    }

}
