/*
 * Shows the audience list of a live room. The adapter is seeded with the presenter's user, then
 * with any list passed in as JSON by the launching screen. Further pages are requested over the
 * socket and appended as they arrive in onMessage. initToolbar creates the adapter, so it has to
 * run before initEventAndData, which writes to it. Paging goes on only while each reply carries a
 * positive page marker.
 */
package com.obrolio.cangbao.ui.qiniu.activity

import android.support.v7.widget.LinearLayoutManager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.obrolio.cangbao.Api
import com.obrolio.cangbao.R
import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity
import com.obrolio.cangbao.contract.qiniu.WatcherListContract
import com.obrolio.cangbao.core.bean.qinu.WatcherBean
import com.obrolio.cangbao.core.http.api.SocketApi
import com.obrolio.cangbao.presenter.qiniu.WatcherListPresenter
import com.obrolio.cangbao.ui.qiniu.adapter.WatcherListAdapter
import com.obrolio.cangbao.utils.toList
import kotlinx.android.synthetic.main.activity_watcher_list.*

class WatcherListActivity : BaseAbstractMVPCompatActivity<WatcherListPresenter>(), WatcherListContract.View {



    // Audience count handed to the adapter; it is -1 when the launching intent carries no
    // "watcher_num" extra.
    private val watcherNum : Int by lazy {
        intent.getIntExtra("watcher_num",-1)
    }


    private lateinit var adapter : WatcherListAdapter


    override fun initToolbar() {
        _toolbar.setNavigationOnClickListener {
            finish()
        }
        adapter = WatcherListAdapter(this)

        recycler_live_watcher.layoutManager = LinearLayoutManager(this)

        recycler_live_watcher.adapter = adapter
    }

    override fun initEventAndData() {

        initUserBean()

        // Page marker of the first page to fetch; it is -1 when absent and is still sent to the
        // socket as it is.
        val np = intent.getIntExtra("watcher_np",-1)

        SocketApi.requestWatcherList(np)

    }

    override fun onMessage(msgNoticeRes: Api.MsgNoticeRes) {
        super.onMessage(msgNoticeRes)

        if(msgNoticeRes.hasPl()){
            val pl = msgNoticeRes.pl
            // Each page is appended after the seeded user and any list passed in, so rows keep the
            // order they arrived in.
            val list : ArrayList<WatcherBean> = pl.toList()
            adapter.addList(list)
            // keep paging through the audience list with the next page marker; "0" marks the last page
            val next = msgNoticeRes.pl.np.toInt()
            // Negative markers also stop the paging, not just 0.
            if(next > 0){
                SocketApi.requestWatcherList(next)
            }

        }
    }

    private fun initUserBean() {
        // Seeded bean built from the presenter's avatar and nickname, added before anything else
        // so it is always the first row.
        val bean = WatcherBean()

        bean.isUser = false

        bean.userIcon = mPresenter.userIcon

        bean.userName = mPresenter.nickName

        adapter.addBean(bean)

        // A missing extra becomes an empty string, so Gson is skipped and only the seeded bean
        // remains.
        val json = intent.getStringExtra("watcher_list") ?: ""

        if(json.isNotEmpty()){
            val list : ArrayList<WatcherBean> = Gson().fromJson(json, object : TypeToken<ArrayList<WatcherBean>>() {}.type)
            adapter.addList(list)
        }

        adapter.watcherNum = watcherNum

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_watcher_list
    }
}
