/*
 * Shows a live room to a viewer. initToolbar binds a WatchLiveAdapter to a vertical list.
 * initEventAndData logs in to the socket, joins the room given by the live_id extra and asks the
 * presenter for the host's messages, which showLiveMessage appends to the adapter. Socket chat
 * messages of type 1 are only logged, and failures are toasted only for code 1000.
 */
package com.obrolio.cangbao.ui.qiniu.activity

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.Log
import android.widget.Toast

import com.obrolio.cangbao.Api
import com.obrolio.cangbao.R
import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity
import com.obrolio.cangbao.contract.qiniu.WatchLiveContract
import com.obrolio.cangbao.core.bean.qinu.SWSPullAllBean
import com.obrolio.cangbao.core.http.api.SocketApi
import com.obrolio.cangbao.core.http.websocket.HttpWebSocket
import com.obrolio.cangbao.presenter.qiniu.WatchLivePresenter
import com.obrolio.cangbao.ui.qiniu.adapter.WatchLiveAdapter

//观看直播
class WatchLiveActivity : BaseAbstractMVPCompatActivity<WatchLivePresenter>(), WatchLiveContract.View {

    private val TAG = WatchLiveActivity::class.java.simpleName
    /**
     * Assigned in initToolbar; showLiveMessage needs it set before presenter results arrive.
     */
    private lateinit var adapter: WatchLiveAdapter

    override fun getLayoutId(): Int {
        return R.layout.activity_watch_live
    }

    override fun initToolbar() {
        adapter = WatchLiveAdapter(this)
        findViewById<RecyclerView>(R.id.recycler_live).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recycler_live).adapter = adapter
    }

    override fun onMessage(msgNoticeRes: Api.MsgNoticeRes) {
        super.onMessage(msgNoticeRes)
        when {
            //个人聊天
            msgNoticeRes.hasMsg() -> {
                val msg = msgNoticeRes.msg
                // Other message types fall through with no action.
                when (msg.typeValue) {
                //普通消息
                    1 -> Log.i(TAG, msg.message)
                }
            }
        }
    }

    override fun onFailed(currencyRes: Api.CurrencyRes) {
        super.onFailed(currencyRes)
        if (currencyRes.code == 1000)
            Toast.makeText(this,currencyRes.msg,Toast.LENGTH_SHORT).show()
    }

    override fun initEventAndData() {
        // live_id must hold a decimal integer, because it is converted with toInt() to join the
        // room; a missing extra becomes an empty string, which toInt() rejects with
        // NumberFormatException.
        val liveId = intent.getStringExtra("live_id")?:""
        val h = HttpWebSocket.instance
        h.logIn(mPresenter.getUserId())
        //加入直播间
        SocketApi.joinLiveRequest(liveId.toInt())
        //获取主播所有消息
        mPresenter.getSwsAllMsg(liveId)
    }

    /**
     * 展示主播发布的所有消息
     */
    override fun showLiveMessage(liveBean: SWSPullAllBean) {
        adapter.addBean(liveBean)
    }


}
