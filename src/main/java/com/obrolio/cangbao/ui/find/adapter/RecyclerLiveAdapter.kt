/*
 * Lists live broadcasts, each shown as a cover image, a heat label and a title. setData replaces
 * the whole list and redraws everything. onBindViewHolder fills one row and makes a tap open
 * WatchLiveActivity for that row's live_id.
 */
package com.obrolio.cangbao.ui.find.adapter

import android.content.Context
import android.content.Intent
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.obrolio.cangbao.R
import com.obrolio.cangbao.core.bean.find.FindLiveBean
import com.obrolio.cangbao.ui.qiniu.activity.WatchLiveActivity
import com.obrolio.cangbao.utils.CommonUtils

import viewpager.chy.howard.com.library.GlideUtils

class RecyclerLiveAdapter(val mContext: Context) : RecyclerView.Adapter<RecyclerLiveAdapter.ViewHolder>() {
	/**
	 * The adapter owns this list. setData copies items into it, so later changes to the caller's
	 * list are not seen until setData is called again.
	 */
	private val list = ArrayList<FindLiveBean>()

	// 2. 定义解析后的每个Item的Holder
	class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
		val imgCover: ImageView = itemView.findViewById(R.id.img_cover)
		val tvHot: TextView = itemView.findViewById(R.id.tv_hot)
		val tvTitle: TextView = itemView.findViewById(io.rong.imkit.R.id.tv_title)
	}

	fun setData(beanList: ArrayList<FindLiveBean>) {
		list.clear()
		list.addAll(beanList)
		// All rows are refreshed because there is no item-level diff.
		notifyDataSetChanged()
	}

	// 3. 创建ViewHolder
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
		val view = LayoutInflater.from(mContext).inflate(R.layout.main_recycler_live, parent, false);
		return ViewHolder(view)
	}

	// 4. 获取每个Item的数量
	override fun getItemCount(): Int {
		return list.size
	}

	// 5. 绑定每个Item的数据
	override fun onBindViewHolder(holder: ViewHolder, position: Int) {
		val bean = list[position]
		// The cover gets 3dp rounded corners, converted to pixels before they reach Glide.
		Glide.with(mContext).load(bean.cover)
			.apply(GlideUtils.getOptionsForCorners(CommonUtils.dp2px(3f)))
			.into(holder.imgCover)
		holder.tvHot.text = bean.heat
		holder.tvTitle.text = bean.title
		// The listener is reset on every bind, so a recycled holder opens the live for the bean it
		// currently shows.
		holder.itemView.setOnClickListener {
			val intent = Intent(mContext, WatchLiveActivity::class.java)
			// The live is identified to WatchLiveActivity only through the "live_id" extra.
			intent.putExtra("live_id", bean.live_id)
			mContext.startActivity(intent)
		}
	}
}
