package com.obrolio.cangbao.ui.qiniu.fragment

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import com.obrolio.cangbao.Api
import com.obrolio.cangbao.R
import com.obrolio.cangbao.base.fragment.BaseAbstractMVPCompatFragment
import com.obrolio.cangbao.contract.qiniu.LiveSellContract
import com.obrolio.cangbao.core.bean.qinu.GoodsBean
import com.obrolio.cangbao.core.bean.qinu.LiveGoodsBean
import com.obrolio.cangbao.presenter.qiniu.LiveSellPresenter
import com.obrolio.cangbao.ui.qiniu.adapter.LiveSellActionAdapter
import com.obrolio.cangbao.ui.qiniu.adapter.LiveSellPriceAdapter

/**
 * 直播间"已上架商品"弹窗的一页:sell_type 0 为拍卖商品,1 为一口价商品。
 * 列表先用直播间从 socket 收到的商品;没有时向服务器拉取 live/goods。
 */
class LiveSellFragment : BaseAbstractMVPCompatFragment<LiveSellPresenter>(), LiveSellContract.View {

    /**
     * These must be set before initEventAndData() to be shown. A null or empty list triggers a
     * server fetch.
     */
    var auctionGoods: List<Api.GoodsInfo>? = null
    var priceGoods: List<Api.GoodsInfo>? = null

    private var dismissListener: (() -> Unit)? = null

    /**
     * Missing arguments default to 0, the auction page.
     */
    private val sellType by lazy { arguments?.getInt("sell_type", 0) ?: 0 }

    private var actionAdapter: LiveSellActionAdapter? = null
    private var priceAdapter: LiveSellPriceAdapter? = null

    fun setDismissListener(l: () -> Unit) {
        dismissListener = l
    }

    override fun getLayoutId(): Int = R.layout.fragment_live_sell

    override fun initEventAndData() {
        val recycler = view!!.findViewById<RecyclerView>(R.id.recycler_sell_goods)
        recycler.layoutManager = LinearLayoutManager(context)
        val goods: List<Api.GoodsInfo>?
        if (sellType == 0) {
            val adapter = LiveSellActionAdapter(context!!)
            adapter.dismissListener = { dismissListener?.invoke() }
            // The auction adapter gets a mutable copy. The price adapter gets the list object as
            // passed.
            adapter.list = auctionGoods?.toMutableList()
            actionAdapter = adapter
            recycler.adapter = adapter
            goods = auctionGoods
        } else {
            val adapter = LiveSellPriceAdapter(context!!)
            adapter.dismissListener = { dismissListener?.invoke() }
            adapter.list = priceGoods
            priceAdapter = adapter
            recycler.adapter = adapter
            goods = priceGoods
        }
        // The empty tip shows while the fetch is in flight and is updated again in showLiveGods.
        showEmptyTip(goods.isNullOrEmpty())
        if (goods.isNullOrEmpty()) {
            mPresenter.getLiveGoods(goodsType().toString(), "1")
        }
    }

    override fun showLiveGods(liveGoodsBean: LiveGoodsBean) {
        // Server results replace the adapter's list entirely.
        val list = liveGoodsBean.list.map { toGoodsInfo(it) }.toMutableList()
        if (sellType == 0) {
            actionAdapter?.list = list
            actionAdapter?.notifyDataSetChanged()
        } else {
            priceAdapter?.list = list
            priceAdapter?.notifyDataSetChanged()
        }
        showEmptyTip(list.isEmpty())
    }

    private fun showEmptyTip(empty: Boolean) {
        view?.findViewById<TextView>(R.id.tv_sell_empty)?.visibility = if (empty) View.VISIBLE else View.GONE
    }

    /** 商品类型:4 为一口价(见 Api.proto GoodsAddReq),3 为直播拍卖 */
    private fun goodsType() = if (sellType == 0) LiveAddAuctionFragment.GOODS_TYPE_AUCTION else 4

    /**
     * A non-numeric goods_id becomes gid 0. The type comes from this page's sell_type, not from
     * the bean.
     */
    private fun toGoodsInfo(bean: GoodsBean): Api.GoodsInfo = Api.GoodsInfo.newBuilder()
            .setGid(bean.goods_id.toLongOrNull() ?: 0L)
            .setType(goodsType())
            .setStatus(bean.status)
            .setOrder(bean.order)
            .setCover(bean.cover)
            .setTitle(bean.title)
            .setSellPrice(bean.sell_price)
            .setStartPrice(bean.start_price.toString())
            .setRangePrice(bean.range_price.toString())
            .setDepositPrice(bean.deposit_price.toString())
            .setEndTime(bean.end_time.toLong())
            .setStock(bean.stock.toLong())
            .build()
}
