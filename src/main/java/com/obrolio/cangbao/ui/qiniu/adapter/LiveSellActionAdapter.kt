/*
 * Shows a list of goods records as rows in a live-selling RecyclerView. Each row gets its cover,
 * title and money-formatted prices, and the status code decides which action buttons appear. Each
 * button sends a request through SocketApi, then calls dismissListener, so the caller must set
 * that listener before any row is tapped.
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
import com.obrolio.cangbao.utils.AppDataHelper
import com.obrolio.cangbao.utils.toMoney

class LiveSellActionAdapter(val mContext: Context) : RecyclerView.Adapter<LiveSellActionAdapter.ViewHolder>() {
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val cover = itemView.findViewById<ImageView>(R.id.iv_cover)
        val title = itemView.findViewById<TextView>(R.id.tv_title)
        val startPrice = itemView.findViewById<TextView>(R.id.tv_start_price)
        val startPriceIntroduce = itemView.findViewById<TextView>(R.id.tv_start_price_introduce)
        val deposit = itemView.findViewById<TextView>(R.id.tv_deposit)
        val range = itemView.findViewById<TextView>(R.id.tv_price_range)
        val hot = itemView.findViewById<TextView>(R.id.tv_hot)
        val start = itemView.findViewById<TextView>(R.id.tv_start)
        val wait = itemView.findViewById<TextView>(R.id.tv_wait)
        val status = itemView.findViewById<TextView>(R.id.tv_status)
        val tvPosition = itemView.findViewById<TextView>(R.id.tv_position)
    }

    /**
     * Called after every button request; being lateinit, it must be assigned before the first
     * click or the invocation throws.
     */
    lateinit var dismissListener: () -> Unit

    /**
     * Null shows no rows, since getItemCount then returns 0; assigning a new list does not refresh
     * rows on its own.
     */
    var list: MutableList<Api.GoodsInfo>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.adapter_live_sell_action, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = list?.size ?: 0


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (list == null) return
        val info = list?.get(position)
        // The first row shows a badge with no number, and later rows show a one-based rank, so
        // position 1 shows "2". Both branches set text and background because holders are reused
        // across positions.
        if (position == 0) {
            holder.tvPosition.text = ""
            holder.tvPosition.background = mContext.resources.getDrawable(R.mipmap.live_sell_hot)
        } else {
            holder.tvPosition.text = (position + 1).toString()
            holder.tvPosition.background = mContext.resources.getDrawable(R.mipmap.live_sell_position)
        }
        info?.let {
            Glide.with(mContext).load(it.cover).into(holder.cover)
            holder.title.text = it.title
            holder.startPrice.text = it.startPrice.toMoney()
            holder.startPriceIntroduce.text = it.startPrice.toMoney()
            holder.range.text = it.rangePrice.toMoney()
            holder.deposit.text = it.depositPrice.toMoney()
            // Status 0 shows both start and hot buttons, 1 and 2 hide them, and 4 and 5 turn the
            // hot button into a remove action. Any other value leaves visibility as the holder's
            // previous bind left it.
            when (it.status.toInt()) {
                0 -> {
                    holder.start.visibility = View.VISIBLE
                    holder.hot.visibility = View.VISIBLE
                    holder.wait.text = "等待主播开拍"
                    // The request passes the opposite flag: 0 when order is 1, and 1 for any other
                    // order value.
                    if (it.order.toInt() == 1) {
                        holder.hot.text = "下热拍"
                        holder.hot.setOnClickListener { _ ->
                            SocketApi.hotPushRequest(it.type.toInt(), 0, it.gid.toLong())
                            dismissListener.invoke()
                        }
                    } else {
                        holder.hot.text = "热拍"
                        holder.hot.setOnClickListener { _ ->
                            SocketApi.hotPushRequest(it.type.toInt(), 1, it.gid.toLong())
                            dismissListener.invoke()
                        }
                    }
                }
                1, 2 -> {
                    holder.hot.visibility = View.GONE
                    holder.start.visibility = View.GONE
                    holder.wait.text
                }
                4, 5 -> {
                    holder.start.visibility = View.GONE
                    holder.hot.visibility = View.VISIBLE
                    holder.hot.text = "移除"
                    holder.hot.setOnClickListener { _ ->
                        SocketApi.removeGoodsRequest(it.gid.toInt(), it.type.toInt())
                        dismissListener.invoke()
                    }
                }
            }
            // The label depends on both status and order, so two items with the same status can
            // read differently.
            holder.status.text = AppDataHelper.getLiveSellStatus(it.status.toInt(), it.order.toInt())
            // This listener is attached for every status, even where the start button is hidden.
            holder.start.setOnClickListener { _ ->
                SocketApi.startAuctionRequest(it.gid.toInt())
                dismissListener.invoke()
            }
        }
    }
}
