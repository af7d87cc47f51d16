/*
 * Fills a list of goods for a live sale, showing each item's cover, title, stock, formatted price
 * and a rank badge, plus a button that toggles the item's hot-auction state over SocketApi. The
 * owner assigns list from outside, and each bind reads it. dismissListener must be set before any
 * hot button is tapped, and it runs right after each request is sent.
 */
package com.obrolio.cangbao.ui.qiniu.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.obrolio.cangbao.Api
import com.obrolio.cangbao.R
import com.obrolio.cangbao.core.http.api.SocketApi
import com.obrolio.cangbao.utils.toMoney

class LiveSellPriceAdapter(val mContext: Context) : RecyclerView.Adapter<LiveSellPriceAdapter.ViewHolder>() {
    /**
     * Reading this lateinit property before it is assigned throws, so it must be set before the
     * first tap on a hot button.
     */
    lateinit var dismissListener:() -> Unit
    /**
     * Assigning a new list does not notify the adapter, so the caller has to trigger a refresh; a
     * null list gives zero rows.
     */
    var list: List<Api.GoodsInfo>? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.adapter_live_sell_price, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount() = list?.size ?: 0

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // When list is null, info is null and only the position badge below is set.
        val info: Api.GoodsInfo? = if (null != list) list!![position] else null
        // Position 0 always gets the hot badge with empty text, whatever that item's order is;
        // later rows show a 1-based rank, so position 2 shows "3".
        if (position == 0) { //如果是第一个是热拍
            holder.tvPosition.text = ""
            holder.tvPosition.background = mContext.resources.getDrawable(R.mipmap.live_sell_hot)
        } else {
            holder.tvPosition.text = "${position + 1}"
            holder.tvPosition.background = mContext.resources.getDrawable(R.mipmap.live_sell_position)
        }
        if (null != info) {
            Glide.with(mContext).load(info.cover)
                .into(holder.cover)
            holder.title.text = info.title
            holder.strok.text = "库存${info.stock}"
            holder.price.text = (info.sellPrice).toMoney()
            val order = info.order
            // An order of 1 marks the item as already on hot auction, so the button takes it off
            // by sending flag 0; any other order sends flag 1 to put it on.
            if (order.toInt() == 1) { //如果是1就是上热拍，这个需要变化热拍按钮
                holder.hot.text = "下热拍"
                // Listeners are set again on every bind, so a recycled holder never keeps the
                // click action of an earlier item.
                holder.hot.setOnClickListener {
                    SocketApi.hotPushRequest(info.type.toInt(), 0, info.gid.toLong())
                    dismissListener.invoke()
                }
            } else {
                holder.hot.text = "热拍"
                holder.hot.setOnClickListener {
                    SocketApi.hotPushRequest(info.type.toInt(), 1, info.gid.toLong())
                    dismissListener.invoke()
                }
            }
            holder.bill.setOnClickListener {

            }
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val cover: ImageView = itemView.findViewById(R.id.img_cover)
        val title: TextView = itemView.findViewById(R.id.tv_title)
        val strok: TextView = itemView.findViewById(R.id.tv_stork)
        val price: TextView = itemView.findViewById(R.id.tv_price)
        val hot: TextView = itemView.findViewById(R.id.tv_hot)
        val bill: TextView = itemView.findViewById(R.id.tv_bill)
        val tvPosition: TextView = itemView.findViewById(R.id.tv_position)//需要对位置字体进行设置
    }
}
