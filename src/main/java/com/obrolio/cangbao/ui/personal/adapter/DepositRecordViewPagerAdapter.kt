/*
 * Supplies a two-tab pager for deposit records, reading both tab titles from app resources once
 * when the adapter is built; getCount and getPageTitle follow that title list.
 */
package com.obrolio.cangbao.ui.personal.adapter

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter

import com.obrolio.cangbao.R
import com.obrolio.cangbao.app.CangBaoApp
import com.obrolio.cangbao.ui.personal.MarginUserFragment
import com.obrolio.cangbao.ui.personal.RealTimeMarginFragment

class DepositRecordViewPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

    val title = mutableListOf(
        CangBaoApp.getInstance().resources.getString(R.string.real_time_margin),
        CangBaoApp.getInstance().resources.getString(R.string.margin_user)
    )

    /**
     * Position 0 gives a new real-time margin fragment; every other position gives the margin user
     * fragment.
     */
    override fun getItem(position: Int): Fragment {
        return if (position == 0) {
            RealTimeMarginFragment.newInstance()
        } else {
            MarginUserFragment.newInstance()
        }
    }


    override fun getCount(): Int {
        return title.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return title[position]
    }
}
