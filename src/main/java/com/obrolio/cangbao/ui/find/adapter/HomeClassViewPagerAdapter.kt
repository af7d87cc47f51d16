package com.obrolio.cangbao.ui.find.adapter

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter

import com.obrolio.cangbao.core.bean.publish.Category
import com.obrolio.cangbao.ui.find.HomeClassFragment

class HomeClassViewPagerAdapter(fm: FragmentManager, val mList: List<Category>) : FragmentPagerAdapter(fm) {
	/**
	 * Always three pages, whatever the list size.
	 */
	override fun getCount(): Int = 3

	override fun getItem(position: Int): Fragment {
		val newList = when (position) {
			// Each page takes a slice of up to five categories: 12 items give 0-5, 5-10 and 10-12.
			// Fewer than 5 or 10 items leave page two or three empty.
			0 -> ArrayList<Category>(if (mList.size > 5) mList.subList(0, 5) else mList.subList(0, mList.size))
			1 -> ArrayList<Category>(if (mList.size > 10) mList.subList(5, 10) else mList.subList(minOf(5, mList.size), mList.size))
			2 -> ArrayList<Category>(if (mList.size > 15) mList.subList(10, 15) else mList.subList(minOf(10, mList.size), mList.size))
			else -> ArrayList<Category>()
		}
		return HomeClassFragment.newInstance(newList)
	}
}
