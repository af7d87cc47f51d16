/*
 * Feeds a ViewPager from a fixed list of prebuilt item views, one page per list entry, and never
 * creates views itself. instantiateItem adds the entry's itemView to the container and returns
 * that same view as the page key, which is why isViewFromObject can match by equality. destroyItem
 * lets the entry detach its own view.
 */
package com.obrolio.cangbao.ui.global

import android.support.v4.view.PagerAdapter
import android.view.View
import android.view.ViewGroup

import viewpager.chy.howard.com.library.ComplicatedDynamicHeightViewPagerItemView

class ShowBannerPagerAdapter(private val dynamicHeightItemViews: List<ComplicatedDynamicHeightViewPagerItemView>) : PagerAdapter() {

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val dynamicHeightItemView = dynamicHeightItemViews[position]
        container.addView(dynamicHeightItemView.itemView)
        return dynamicHeightItemView.itemView
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        dynamicHeightItemViews[position].removeViewFromParent(container)
    }

    override fun getCount(): Int {
        return dynamicHeightItemViews.size
    }
}
