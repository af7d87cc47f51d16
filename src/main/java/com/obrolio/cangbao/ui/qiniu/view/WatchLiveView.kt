/*
 * Wraps a PLVideoView live player and the overlay widgets of the watch_live_view layout, looking
 * them up once at construction. prepare runs from init to set the aspect ratio and AVOptions
 * before any source is given. playAudio then sets a URL and starts playback, and destroy calls
 * stopPlayback.
 */
package com.obrolio.cangbao.ui.qiniu.view

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.pili.pldroid.player.AVOptions
import com.pili.pldroid.player.widget.PLVideoView
import com.obrolio.cangbao.R

class WatchLiveView @JvmOverloads constructor(context: Context, attrs : AttributeSet? = null, defStyleAttr: Int = 0): FrameLayout(context, attrs, defStyleAttr) {


    //直播间 play address
    private var playAddress: String = ""

    // Live streaming. The player used to play the live.
    private val mVideoView: PLVideoView

    //watcherNums view
    private val icon: ImageView
    private val tvUserName: TextView
    private val tvUserNum : TextView
    private val tvUserId : TextView
    private val imgClose: ImageView
    //message recyclerView
    private val mRecyclerComment : RecyclerView
    //livehouse 的欢迎
    private val mWelcomeTip: TextView
    //shop
    private val imgShop: ImageView


    init {
        val view = LayoutInflater.from(context).inflate(R.layout.watch_live_view, null)
        mVideoView = view.findViewById(R.id.pl_video_view)

        icon = view.findViewById(R.id.iv_touxiang)
        tvUserName = view.findViewById(R.id.tv_user_name)
        tvUserNum = view.findViewById(R.id.tv_user_num)
        tvUserId = view.findViewById(R.id.tv_user_id)
        imgClose = view.findViewById(R.id.img_close)

        mRecyclerComment = view.findViewById(R.id.recycler_comment)


        mWelcomeTip = view.findViewById(R.id.tv_welcome_tip)
        //shop view
        imgShop = view.findViewById(R.id.img_shop)

        addView(view)
        prepare()
    }


    fun prepare() {
        mVideoView.setDisplayAspectRatio(PLVideoView.ASPECT_RATIO_ORIGIN)
        val options = AVOptions()

        // Options reach the player through string keys: up to 5 open retries, a timeout of 10 *
        // 1000 = 10000, and live-streaming set to 1 to mark the source as a live stream.
        options.setInteger("open-retry-times", 5)
        options.setInteger("timeout", 10 * 1000)
        options.setInteger("live-streaming", 1)
        // Applied here, before playAudio supplies a path, so the options are already in place when
        // the stream opens.
        mVideoView.setAVOptions(options);
    }

    fun playAudio(url: String) {
        // Setting the path and starting the player begin this stream. Each call replaces the
        // current source.
        mVideoView.setVideoPath(url)
        mVideoView.start()
    }


    fun stop() {

    }


    fun destroy() {
        // Stops the stream that playAudio started.
        mVideoView.stopPlayback()
    }



}
