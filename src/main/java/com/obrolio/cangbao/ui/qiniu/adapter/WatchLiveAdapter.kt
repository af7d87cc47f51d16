/*
 * Shows one WatchLiveView for each SWSPullAllBean and starts playback of that bean's view_url when
 * its row is bound. Beans are only ever appended through addBean.
 */
package com.obrolio.cangbao.ui.qiniu.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.obrolio.cangbao.R
import com.obrolio.cangbao.core.bean.qinu.SWSPullAllBean
import com.obrolio.cangbao.ui.qiniu.view.WatchLiveView

import java.util.ArrayList

/**
 * @description 观看直播
 */
class WatchLiveAdapter(val mContext: Context) : RecyclerView.Adapter<WatchLiveAdapter.ViewHolder>() {
    private val list = ArrayList<SWSPullAllBean>()


    /**
     * Redraws the whole list on each call, so every visible row binds again and calls playAudio
     * again with its url.
     */
    fun addBean(bean: SWSPullAllBean) {
        list.add(bean)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.watch_live_item, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = list[position]
        holder.watchLiveView.playAudio(bean.view_url)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val watchLiveView: WatchLiveView = itemView.findViewById(R.id.watch_view)
    }


}
