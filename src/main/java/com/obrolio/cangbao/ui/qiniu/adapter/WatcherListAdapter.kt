/*
 * Lists the people in a live room. An entry that is not a user gets a "店主" header and the thick
 * divider. A user entry at position 1 heads the online section and shows watcherNum. Entries are
 * only appended through addBean or addList, and each call redraws every row.
 */
package com.obrolio.cangbao.ui.qiniu.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.bumptech.glide.Glide
import com.obrolio.cangbao.R
import com.obrolio.cangbao.core.bean.qinu.WatcherBean
import com.obrolio.cangbao.widget.CircleImageView

import java.util.ArrayList

class WatcherListAdapter(val mContext: Context) : RecyclerView.Adapter<WatcherListAdapter.ViewHolder>() {
    private val list = ArrayList<WatcherBean>()
    /**
     * Read only when position 1 is bound, so a new value appears only after that row binds again;
     * setting it does not notify the adapter.
     */
    var watcherNum = 0

    fun addBean(watcherBean: WatcherBean) {
        list.add(watcherBean)
        notifyDataSetChanged()
    }

    fun addList(watcherList: ArrayList<WatcherBean>) {
        list.addAll(watcherList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.adapter_watcher_list, parent, false)
        return ViewHolder(view)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = list[position]
        // Every branch sets the header and both dividers, because a recycled holder could still
        // show the previous row's header.
        if (!bean.isUser) { //主播
            holder.mTvHead.visibility = View.VISIBLE
            holder.mTvHead.text = "店主"
            holder.mDivider10.visibility = View.VISIBLE
            holder.mDivider1.visibility = View.GONE
        } else {
            // Assumes the owner row sits at position 0. A user placed at position 0 gets no
            // header, and with watcherNum 12 the row at position 1 reads "在线(12)".
            if (position == 1) {
                holder.mTvHead.visibility = View.VISIBLE
                holder.mTvHead.text = "在线($watcherNum)"
                holder.mDivider10.visibility = View.GONE
                holder.mDivider1.visibility = View.VISIBLE
            } else {
                holder.mTvHead.visibility = View.GONE
                holder.mDivider10.visibility = View.GONE
                holder.mDivider1.visibility = View.VISIBLE
            }
        }
        Glide.with(mContext).load(bean.userIcon).into(holder.mImgUser)
        holder.mUserName.text = bean.userName
    }

    override fun getItemCount(): Int {
        return list.size
    }


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mTvHead: TextView = itemView.findViewById(R.id.tv_head)
        val mImgUser: CircleImageView = itemView.findViewById(R.id.img_user)
        val mUserName: TextView = itemView.findViewById(R.id.tv_user_name)
        val mDivider10: View = itemView.findViewById(R.id.view_divider_10)
        val mDivider1: View = itemView.findViewById(R.id.view_divider_1)
    }


}
