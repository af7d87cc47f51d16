/*
 * Fills grid cells from FindFourClassBean items, setting two titles and one picture per cell.
 */
package com.obrolio.cangbao.ui.find.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obrolio.cangbao.R
import com.obrolio.cangbao.R.id.iv_img
import com.obrolio.cangbao.R.id.tv_tv_second
import com.obrolio.cangbao.core.bean.find.FindFourClassBean
import io.rong.imkit.R.id.tv_title

class FindClassCenterRecyclerViewAdapter @JvmOverloads constructor(layout: Int = R.layout.item_findclasscenter, data: MutableList<FindFourClassBean>) :
	BaseQuickAdapter<FindFourClassBean, BaseViewHolder>(layout, data) {
	override fun convert(helper: BaseViewHolder?, item: FindFourClassBean?) {
		helper!!.setText(tv_title, item!!.title1).setText(tv_tv_second, item
			.title2)
		// Pictures are chosen by the holder's adapter position from these four drawables in this
		// order. For example, position 2 shows pic_zhubao.
		val mDra = mutableListOf<Int>(R.drawable.pic_laohuo, R.drawable.pic_jieshu, R.drawable.pic_zhubao,
			R.drawable.pic_0yuan)
		helper.setImageResource(iv_img, mDra[helper.adapterPosition])
	}
}
