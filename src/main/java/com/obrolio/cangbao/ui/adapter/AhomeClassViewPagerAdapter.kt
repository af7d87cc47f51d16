/*
 * Splits a list of categories into pages of eight and shows each page as its own
 * AhomeClassFragment inside a ViewPager. getCount works out the number of pages from the list
 * size, and getItem cuts out the eight-item slice for the page asked for. Both methods must use
 * the same page size of eight.
 */
package com.obrolio.cangbao.ui.adapter

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter

import com.obrolio.cangbao.core.bean.publish.Category
import com.obrolio.cangbao.ui.alliance.AhomeClassFragment

import kotlin.math.ceil

class AhomeClassViewPagerAdapter(fm: FragmentManager, val mList: List<Category>) :
    FragmentPagerAdapter(fm) {
    /**
     * The count rounds up so that a part-filled last page still counts: 20 categories give
     * ceil(2.5) = 3 pages, and an empty list gives 0 pages.
     */
    override fun getCount(): Int {
        return ceil(mList.size / 8.toDouble()).toInt()
    }

    override fun getItem(position: Int): Fragment {
        val value: ArrayList<Category> = when (position) {
            0 -> {
                // Each branch takes a full slice of eight when the list goes past it, and
                // otherwise takes what is left. With 20 items, position 2 gets subList(16, 20),
                // which is four categories. Wrapping the slice in ArrayList copies it out of the
                // subList view.
                if (mList.size > 8)
                    ArrayList(mList.subList(0, 8))
                else
                    ArrayList(mList.subList(0, mList.size))
            }
            1 -> {
                if (mList.size > 16)
                    ArrayList(mList.subList(8, 16))
                else
                    ArrayList(mList.subList(8, mList.size))
            }
            2 -> {
                if (mList.size > 24)
                    ArrayList(mList.subList(16, 24))
                else
                    ArrayList(mList.subList(16, mList.size))
            }
            3 -> {
                if (mList.size > 32)
                    ArrayList(mList.subList(24, 32))
                else
                    ArrayList(mList.subList(24, mList.size))
            }
            4 -> {
                if (mList.size > 40)
                    ArrayList(mList.subList(32, 40))
                else
                    ArrayList(mList.subList(32, mList.size))
            }
            5 -> {
                if (mList.size > 48)
                    ArrayList(mList.subList(40, 48))
                else
                    ArrayList(mList.subList(40, mList.size))
            }
            6 -> {
                if (mList.size > 56)
                    ArrayList(mList.subList(48, 56))
                else
                    ArrayList(mList.subList(48, mList.size))
            }
            7 -> {
                if (mList.size > 64)
                    ArrayList(mList.subList(56, 64))
                else
                    ArrayList(mList.subList(56, mList.size))
            }
            else -> ArrayList()
        }
        // Any position past 7 gets an empty list.
        return AhomeClassFragment.newInstance(value)
    }
}
