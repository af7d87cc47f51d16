/*
 * Supplies the tab count and the indicator look for a CommonNavigator. The count comes from the
 * constructor, the titles are invisible placeholders, and only a rounded line marks the current
 * page.
 */
package com.obrolio.cangbao.ui.find.adapter

import android.content.Context

import com.obrolio.cangbao.R

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.DummyPagerTitleView

/**
 * page is returned as the number of tabs.
 */
class HomeClassIndicatorAdapter(private val page: Int) : CommonNavigatorAdapter() {
	override fun getTitleView(context: Context, index: Int): IPagerTitleView {
		// The placeholder titles display nothing, so the line indicator is the only visible mark.
		return DummyPagerTitleView(context)
	}

	override fun getCount(): Int {
		return page
	}

	override fun getIndicator(context: Context): IPagerIndicator {
		val indicator = LinePagerIndicator(context)
		// Line height and corner radius are read from dimension resources, so they are in pixels
		// for the current screen density.
		indicator.lineHeight = context.resources.getDimension(R.dimen.dp_20)
		indicator.setColors(context.resources.getColor(R.color.color_f4336))
		indicator.roundRadius = context.resources.getDimension(R.dimen.dp_1)
		return indicator
	}


}
