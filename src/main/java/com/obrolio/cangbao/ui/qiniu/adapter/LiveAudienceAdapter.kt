/*
 * Shows live-room audience avatars. Tapping any avatar opens WatcherListActivity with the whole
 * current list as JSON plus num and np, under the extra keys that activity reads.
 */
package com.obrolio.cangbao.ui.qiniu.adapter

import android.content.Context
import android.content.Intent
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.obrolio.cangbao.R
import com.obrolio.cangbao.core.bean.qinu.WatcherBean
import com.obrolio.cangbao.ui.qiniu.activity.WatcherListActivity
import com.obrolio.cangbao.widget.CircleImageView

import android.view.View

class LiveAudienceAdapter(val mContext: Context) : RecyclerView.Adapter<LiveAudienceAdapter.ViewHolder>(){


    var num = -1

    var np = -1

    /**
     * Assigning a new list redraws every row; changing the current list in place does not notify.
     */
    var list : ArrayList<WatcherBean> = ArrayList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }


    override fun onCreateViewHolder(p0: ViewGroup, p1: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.live_audience,p0,false))
    }


    override fun getItemCount(): Int {
        return list.size
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        Glide.with(mContext).load(list[position].userIcon).into(holder.icon)


        holder.itemView.setOnClickListener {
             // The full list is sent whichever avatar was tapped, so the row position does not
             // matter to the click.
             val json = Gson().toJson(list)

            val intent = Intent(mContext,WatcherListActivity::class.java)

            intent.putExtra("watcher_list",json)

            // num and np stay -1 unless the owner sets them before a tap.
            intent.putExtra("watcher_num",num)

            intent.putExtra("watcher_np",np)

            mContext.startActivity(intent)


        }

    }


    class ViewHolder(item : View) : RecyclerView.ViewHolder(item){
        val icon : CircleImageView = item.findViewById(R.id.img_icon)



    }


}
