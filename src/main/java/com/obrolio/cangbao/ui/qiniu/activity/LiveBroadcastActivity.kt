/*
 * Runs the host side of a live auction stream: it sets up the camera and pushes audio and video to
 * the push_url passed in the intent, then reflects socket messages on screen. Setup runs in
 * initToolbar in a fixed order (camera, views, dialogs, listeners), and the dialog and listener
 * lambdas rely on the streaming manager and adapters created earlier in that order. The streaming
 * SDK reports state through onStateChanged, which starts the push on a worker thread. Server
 * pushes arrive in onMessage, which updates the goods panel, the cached sold lists, the audience
 * row and the message overlays. User actions go out through SocketApi, and the activity's
 * lifecycle methods resume, pause and destroy the streaming manager.
 */
package com.obrolio.cangbao.ui.qiniu.activity

import android.animation.TypeEvaluator
import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.hardware.Camera
import android.os.Handler
import android.os.Looper
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import com.bumptech.glide.Glide
import com.qiniu.pili.droid.streaming.AVCodecType
import com.qiniu.pili.droid.streaming.CameraStreamingSetting
import com.qiniu.pili.droid.streaming.MediaStreamingManager
import com.qiniu.pili.droid.streaming.StreamStatusCallback
import com.qiniu.pili.droid.streaming.StreamingProfile
import com.qiniu.pili.droid.streaming.StreamingSessionListener
import com.qiniu.pili.droid.streaming.StreamingState
import com.qiniu.pili.droid.streaming.StreamingStateChangedListener
import com.obrolio.cangbao.Api
import com.obrolio.cangbao.R
import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity
import com.obrolio.cangbao.contract.qiniu.LiveBroadcastContract
import com.obrolio.cangbao.core.bean.HighLightBean
import com.obrolio.cangbao.core.bean.qinu.LiveAtBean
import com.obrolio.cangbao.core.bean.qinu.LiveCommentBaseBean
import com.obrolio.cangbao.core.http.api.SocketApi
import com.obrolio.cangbao.presenter.qiniu.LiveBroadcastPresenter
import com.obrolio.cangbao.ui.qiniu.adapter.LiveAudienceAdapter
import com.obrolio.cangbao.ui.qiniu.adapter.LiveCommentAdapter
import com.obrolio.cangbao.ui.qiniu.dialog.AuctionDealGoodsDialog
import com.obrolio.cangbao.ui.qiniu.dialog.CloseDialog
import com.obrolio.cangbao.ui.qiniu.dialog.LiveAddHotDialog
import com.obrolio.cangbao.ui.qiniu.dialog.LiveMoreDialog
import com.obrolio.cangbao.ui.qiniu.dialog.LiveNewDialog
import com.obrolio.cangbao.ui.qiniu.dialog.LiveSellDialog
import com.obrolio.cangbao.ui.qiniu.view.AuctionDealOfferView
import com.obrolio.cangbao.ui.qiniu.view.AuctionDealView
import com.obrolio.cangbao.ui.qiniu.view.CameraPreviewFrameView
import com.obrolio.cangbao.ui.qiniu.view.GuideView
import com.obrolio.cangbao.ui.qiniu.view.UserIntoView
import com.obrolio.cangbao.utils.AppDataHelper
import com.obrolio.cangbao.utils.formatSecondTime
import com.obrolio.cangbao.utils.toList
import com.obrolio.cangbao.utils.toMoney
import com.obrolio.cangbao.utils.CommonUtils
import com.obrolio.cangbao.widget.CircleImageView

import java.net.URISyntaxException

class LiveBroadcastActivity : BaseAbstractMVPCompatActivity<LiveBroadcastPresenter>(), LiveBroadcastContract.View, StreamingStateChangedListener, StreamingSessionListener, StreamStatusCallback {

    private val TAG = LiveBroadcastActivity::class.java.simpleName
    private lateinit var audienceAdapter: LiveAudienceAdapter//观众头像
    private lateinit var commentAdapter: LiveCommentAdapter//评论
    private lateinit var auctionHummerAnimation: AnimationDrawable//拍卖锤子动画
    /**
     * Each lazy intent extra falls back to an empty string when the extra is missing, so later
     * reads never see null.
     */
    private val mPushUrl by lazy { intent.getStringExtra("push_url") ?: "" }//push推流地址
    private val ac by lazy { intent.getStringExtra("ac") ?: "" }
    private val at by lazy { intent.getStringExtra("at") ?: "" }
    private lateinit var mMediaStreamingManager: MediaStreamingManager
    private val atRunnable = AtRunnable()
    private val handler = Handler()
    //关闭视频
    private var mCloseDialog: CloseDialog? = CloseDialog()

    //更多dialog
    private var mMoreDialog: LiveMoreDialog? = LiveMoreDialog()

    private val addHotDialog = LiveAddHotDialog()

    private val dealGoodsDialog = AuctionDealGoodsDialog()

    /**
     * Starts at 1 to match setCameraId(1) in initCamera; onStateChanged updates it on
     * CAMERA_SWITCHED, and the torch listener reads it.
     */
    private var cameraId = 1//前置摄像头id
    private var isSupportedTorch: Boolean = false
    /**
     * Set only when the SDK reports STREAMING and never cleared in this class, so later READY
     * states do not start a second push.
     */
    private var isStartStream: Boolean = false
    /**
     * Both lists are filled from onMessage and handed to LiveSellDialog when it opens; they stay
     * null until the server sends them.
     */
    private var auctionGoods: List<Api.GoodsInfo>? = null
    private var priceGoods: List<Api.GoodsInfo>? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_live_broadcast
    }

    /**
     * The order matters: initCamera must assign mMediaStreamingManager before onResume calls
     * resume, and initView must create commentAdapter before it posts atRunnable.
     */
    override fun initToolbar() {
        initCamera()
        initView()
        initDialog()
        initListener()
    }

    private fun initDialog() {
        mMoreDialog?.switchCameraListener = { //切换摄像头
            mMediaStreamingManager.switchCamera()
        }
        mMoreDialog?.turnLightListener = {
            //闪光灯
            if (cameraId == 1) {
                Toast.makeText(this, "请打开后置摄像头", Toast.LENGTH_SHORT).show()
            }
            if (!isSupportedTorch) {
                Toast.makeText(this, "对不起，您的设备不支持闪光灯", Toast.LENGTH_SHORT).show()
            } else {
                // isTurnLight records the light's state. Turning off stores the negation of
                // turnLightOff's result, so a successful off (true) gives false. Turning on stores
                // turnLightOn's result, so a successful on gives true.
                if (mMoreDialog!!.isTurnLight) {
                    mMoreDialog?.isTurnLight = !mMediaStreamingManager.turnLightOff()
                } else {
                    mMoreDialog?.isTurnLight = mMediaStreamingManager.turnLightOn()
                }
            }
        }
    }

    override fun initEventAndData() {
        // Fills the shared atBean that AtRunnable keeps adding to the comment list; each post adds
        // the same instance again.
        atBean.at = at
        atBean.ac = ac
    }

    private fun initView() {
        val hummer = findViewById<AuctionDealView>(R.id.deal_view)
        // The hammer animation is the AnimationDrawable set as the background of deal_view;
        // showGoodsLayout starts it when an item is dealt.
        auctionHummerAnimation = hummer.background as AnimationDrawable
        findViewById<TextView>(R.id.tv_id).text = "ID:${mPresenter.getUserId()}"
        findViewById<TextView>(R.id.tv_user_name).text = mPresenter.getNickName()
        Glide.with(this).load(mPresenter.getUserIcon()).into(findViewById<CircleImageView>(R.id.iv_touxiang))

        audienceAdapter = LiveAudienceAdapter(this)
        findViewById<RecyclerView>(R.id.recycler_user_icon).layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.recycler_user_icon).adapter = audienceAdapter
        // Adds the 4 dp gap that UserIconItemDecoration puts before every icon except the first.
        findViewById<RecyclerView>(R.id.recycler_user_icon).addItemDecoration(UserIconItemDecoration())

        commentAdapter = LiveCommentAdapter(this)
        findViewById<RecyclerView>(R.id.recycler_comment).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recycler_comment).adapter = commentAdapter

        // Starts the repeating hint: it runs once right away, then AtRunnable reschedules itself
        // every 120 seconds until onDestroy removes it.
        handler.post(atRunnable)
    }

    private fun initListener() {
        mCloseDialog?.closeClickListener = CloseClickHandler()
        findViewById<ImageView>(R.id.img_close).setOnClickListener {
            mCloseDialog?.show(supportFragmentManager, "CloseDialog")
        }
        findViewById<ImageView>(R.id.img_more).setOnClickListener {
            val location = IntArray(2)
            findViewById<ImageView>(R.id.img_more).getLocationOnScreen(location)
            val layout = findViewById<LinearLayout>(R.id.ll_bottom)
            val layoutParams = layout.layoutParams as ViewGroup.MarginLayoutParams
            // Places the more dialog at the button's on-screen x, with a vertical offset of the
            // button's measured height plus the bottom bar's bottom margin plus 10 dp.
            mMoreDialog?.setShowAttributes(location[0], findViewById<ImageView>(R.id.img_more).measuredHeight + layoutParams.bottomMargin + CommonUtils.dp2px(10f))
            mMoreDialog?.show(supportFragmentManager, "mMoreDialog")
        }

        findViewById<ImageView>(R.id.iv_sws_new).setOnClickListener { //拍卖
            val newDialog = initLiveNewDialog()
            newDialog.show(supportFragmentManager, "liveNewDialog")
        }
        findViewById<ImageView>(R.id.iv_sws_sall).setOnClickListener { //已售商品
            // A new sell dialog is built on every click, so it always gets the latest cached
            // lists.
            val sellDialog = LiveSellDialog()
            sellDialog.auctionGoods = auctionGoods
            sellDialog.priceGoods = priceGoods
            sellDialog.show(supportFragmentManager, "liveSellDialog")
        }
    }

    private fun initLiveNewDialog(): LiveNewDialog {
        val dialog = LiveNewDialog()
        // The hot-dialog listeners are set again for each created item, so they always send the
        // most recent request. Confirm and cancel send the same request, so the dialog only asks
        // before an item is added while another is on show.
        dialog.createGoodsListener = { goodsAddReq ->
            addHotDialog.cancelClickListener = {
                SocketApi.addGoodsRequest(goodsAddReq)
            }
            addHotDialog.submitClickListener = {
                SocketApi.addGoodsRequest(goodsAddReq)
            }
            //如果当前有拍品在展示,并且设置为升温
            val sellGoods = findViewById<View>(R.id.sell_goods)
            if (sellGoods.visibility == View.VISIBLE && goodsAddReq.getIsHot() == 1) {
                addHotDialog.show(supportFragmentManager, "addHotDialog")
            } else {//否则直接添加
                SocketApi.addGoodsRequest(goodsAddReq)
            }
        }
        return dialog
    }

    //拍卖信息
    private fun showGoodsLayout(goodsBean: Api.GoodsInfo) {
        // A cover of "0" hides the goods panel and skips all status handling.
        if (goodsBean.cover == "0") {
            findViewById<View>(R.id.sell_goods).visibility = View.GONE
        } else {
            findViewById<View>(R.id.sell_goods).visibility = View.VISIBLE
            Glide.with(this).load(goodsBean.cover).into(findViewById<ImageView>(R.id.img_goods_cover))
            findViewById<TextView>(R.id.tv_goods_title).text = goodsBean.title
            findViewById<TextView>(R.id.tv_goods_price).text = goodsBean.sellPrice.toString().toMoney()

            findViewById<ImageView>(R.id.img_start).setOnClickListener(GoodsStartClickAction(goodsBean))
            // The price goes red here for every shown item; only the unsold branch below turns it
            // grey.
            findViewById<TextView>(R.id.tv_goods_price).setTextColor(Color.parseColor("#F44336"))
            if (AppDataHelper.isAuctionIng(goodsBean.status.toInt())) {
                // endTime is in seconds and the result is in milliseconds. With endTime 1000 and a
                // clock of 995000 ms: (1000 - 995) * 1000 = 5000 ms left.
                countDownTime = (goodsBean.endTime.toLong() - System.currentTimeMillis() / 1000) * 1000
                countDownSecondAnimator.setObjectValues(countDownTime, 0L)
                // Interpolates Long values linearly: from 5000 to 0 at fraction 0.25 gives 5000 +
                // (-5000 * 0.25) = 3750.
                countDownSecondAnimator.setEvaluator(TypeEvaluator<Long> { fraction, startValue, endValue ->
                    startValue + ((endValue - startValue) * fraction).toLong()
                })
                countDownSecondAnimator.start()
            } else if (AppDataHelper.isDeal(goodsBean.status.toInt())) {
                findViewById<AuctionDealView>(R.id.deal_view).visibility = View.VISIBLE
                // Once the hammer animation ends, the deal dialog opens with the item that was
                // just dealt.
                findViewById<AuctionDealView>(R.id.deal_view).setAnimationEndListener {
                    dealGoodsDialog.goodsBean = goodsBean
                    dealGoodsDialog.show(supportFragmentManager, "dealGoodsDialog")
                }
                auctionHummerAnimation.start()
            } else if (AppDataHelper.isStreamBeat(goodsBean.status.toInt())) {
                findViewById<TextView>(R.id.tv_goods_end_time).text = "已流拍"
                findViewById<TextView>(R.id.tv_goods_price).text = "暂无出价"
                findViewById<LinearLayout>(R.id.ll_count_down_10).visibility = View.GONE
                findViewById<TextView>(R.id.tv_goods_price).setTextColor(Color.parseColor("#666666"))
            } else {
                // Covers every other status: the start button shows and the end time is shown as
                // formatted text.
                findViewById<ImageView>(R.id.img_start).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_goods_end_time).text = goodsBean.endTime.toInt().formatSecondTime()
                findViewById<LinearLayout>(R.id.ll_count_down_10).visibility = View.GONE
            }
        }
    }

    private var countDownTime: Long = 0


    //当10秒倒计时的时候
    private val countDownSecondAnimator: ValueAnimator by lazy {
        ValueAnimator().apply {
            // The countdown always runs over 10 seconds, whatever start value showGoodsLayout
            // gives it.
            setDuration(10000)
            interpolator = LinearInterpolator()
            addUpdateListener {
                //进行毫秒倒计时
                if (countDownTime / 1000 != it.animatedValue as Long / 1000) {
                    countDownTime = it.animatedValue as Long
                    countDownMilliSecondAnimator?.start()
                }
            }
        }
    }

    internal val countDownMilliSecondAnimator: ValueAnimator by lazy {
        ValueAnimator().apply {
            setDuration(1000)
            // Counts 1000 down to 0 over one second. With repeatCount 10 it plays 11 passes in
            // all.
            setIntValues(1000, 0)
            interpolator = LinearInterpolator()
            repeatCount = 10
            addUpdateListener {}
        }
    }


    override fun onMessage(msgNoticeRes: Api.MsgNoticeRes) {
        // Each field is checked on its own, so one message can update several parts; closeLive
        // calls finish but the rest of this call still runs.
        super.onMessage(msgNoticeRes)
        //商品信息变化
        if (msgNoticeRes.hasGHot()) {
            showGoodsLayout(msgNoticeRes.gHot)
        }
        if (msgNoticeRes.hasGList()) {
            auctionGoods = msgNoticeRes.gList.dataList
        }
        if (msgNoticeRes.hasFGList()) {
            priceGoods = msgNoticeRes.fgList.dataList
        }
        if (msgNoticeRes.hasCloseLive()) {
            finish()
        }
        if (msgNoticeRes.hasAs()) {

        }
        if (msgNoticeRes.hasBidder()) {
            findViewById<AuctionDealOfferView>(R.id.deal_offer_view).showOffer(msgNoticeRes.bidder)
        }
        if (msgNoticeRes.hasAudience()) {
            val audienceRes = msgNoticeRes.getAudience()
            findViewById<TextView>(R.id.tv_user_num).setText(audienceRes.getPn())
            audienceAdapter.list = audienceRes.toList()
            // pn is used both as the shown count text and, as an int, as the adapter's count.
            audienceAdapter.num = audienceRes.getPn().toInt()
            audienceAdapter.np = audienceRes.getNp().toInt()
        }
        if (msgNoticeRes.hasMsg()) {
            Log.i(TAG, msgNoticeRes.msg.message)
            // Type 1 goes to the entry overlay, and types 12 and 14 appear as toasts; any other
            // type is only logged.
            when (msgNoticeRes.msg.typeValue) {
                1 -> {
                    findViewById<UserIntoView>(R.id.user_into_view).addRunnable(msgNoticeRes.msg.message)
                }
                12 -> {
                    Toast.makeText(this, msgNoticeRes.msg.message, Toast.LENGTH_SHORT).show()
                }
                14 -> {
                    Toast.makeText(this, msgNoticeRes.msg.message, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    override fun onFailed(currencyRes: Api.CurrencyRes) {
        super.onFailed(currencyRes)
        Log.i(TAG, currencyRes.msg)
        Toast.makeText(this, currencyRes.msg, Toast.LENGTH_SHORT).show()
    }

    override fun onResume() {
        super.onResume()
        //初始化引导页
        initGuide()
        mMediaStreamingManager.resume()
    }

    override fun onPause() {
        super.onPause()
        mMediaStreamingManager.pause()
    }

    override fun onDestroy() {
        mMediaStreamingManager.destroy()
        mCloseDialog = null
        mMoreDialog = null
        handler.removeCallbacks(atRunnable)
        super.onDestroy()
    }

    private fun initGuide() {
        //新
        findViewById<GuideView>(R.id.guid_view).addLayoutRes(R.layout.live_broad_guid_first)
        findViewById<GuideView>(R.id.guid_view).addHighLights(HighLightBean(GuideView.ROUND_RECTANGLE, findViewById<LinearLayout>(R.id.ll_guid_new)))
        findViewById<GuideView>(R.id.guid_view).setOnClickListener {
            // Each tap moves the guide one step: step 1 adds the second layout, and step 2 hides
            // the guide.
            findViewById<GuideView>(R.id.guid_view).setStep(findViewById<GuideView>(R.id.guid_view).step + 1)
            when (findViewById<GuideView>(R.id.guid_view).step) {
                1 -> {
                    findViewById<GuideView>(R.id.guid_view).addLayoutRes(R.layout.live_broad_guid_second)
                }
                2 -> {
                    findViewById<GuideView>(R.id.guid_view).visibility = View.GONE
                }
            }
        }
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        if (event != null) {
            // While the close dialog is showing, key handling falls through to the default so the
            // dialog can deal with it.
            if (mCloseDialog!!.dialog != null && mCloseDialog!!.dialog.isShowing) {
                return super.onKeyUp(keyCode, event)
            }
            // Back on key-up opens the close dialog and consumes the key, so leaving goes through
            // CloseClickHandler.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                mCloseDialog?.show(supportFragmentManager, "mCloseDialog")
                return true
            } else {
                return super.onKeyUp(keyCode, event)
            }
        }
        return super.onKeyUp(keyCode, event)
    }

    private val atBean = LiveAtBean()

    private fun addCommentBean(bean: LiveCommentBaseBean) {
        commentAdapter.addBean(bean)
        // Scrolls to the newly appended last item so the newest comment stays in view.
        findViewById<RecyclerView>(R.id.recycler_comment).scrollToPosition(commentAdapter.list.size - 1)
    }

    //>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>七牛相关>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>
    private fun initCamera() {
        try {
            val profile = StreamingProfile()
            // Profile and setting are built completely before prepare, which takes both; the
            // publish URL is the push_url extra.
            profile.setVideoQuality(20)
                    .setAudioQuality(11)
                    .setEncodingSizeLevel(1)
                    .setEncoderRCMode(StreamingProfile.EncoderRCModes.QUALITY_PRIORITY)
                    .setPublishUrl(mPushUrl)
            val cameraStreamingSetting = CameraStreamingSetting()
            cameraStreamingSetting.setCameraId(1)
                    .setContinuousFocusModeEnabled(true)
                    .setRecordingHint(false)
                    .setResetTouchFocusDelayInMs(3000)
                    .setFocusMode("continuous-picture")
                    .setCameraPrvSizeLevel(CameraStreamingSetting.PREVIEW_SIZE_LEVEL.MEDIUM)
                    .setCameraPrvSizeRatio(CameraStreamingSetting.PREVIEW_SIZE_RATIO.RATIO_16_9)
                    .setBuiltInFaceBeautyEnabled(false)
                    .setVideoFilter(CameraStreamingSetting.VIDEO_FILTER_TYPE.VIDEO_FILTER_BEAUTY)
            // The preview goes into the cameraPreview_surfaceView view, encoded with software
            // video and audio codecs.
            mMediaStreamingManager = MediaStreamingManager(this, findViewById<CameraPreviewFrameView>(R.id.cameraPreview_surfaceView), AVCodecType.SW_VIDEO_WITH_SW_AUDIO_CODEC) // soft codec
            mMediaStreamingManager.prepare(cameraStreamingSetting, profile)
            // All three callback interfaces are implemented by this activity itself.
            mMediaStreamingManager.setStreamingStateListener(this)
            mMediaStreamingManager.setStreamingSessionListener(this)
            mMediaStreamingManager.setStreamStatusCallback(this)
        } catch (e: URISyntaxException) {
            e.printStackTrace()
        }
    }

    override fun onStateChanged(status: StreamingState?, extra: Any?) {
        when (status) {
            // READY starts the push on a worker thread unless STREAMING has already been seen.
            StreamingState.READY -> {//这是LIVE发起之前
                if (isStartStream) {
                    return
                }
                StartStreamingRunnable().start()
                Log.i(TAG, "完成并在AV流媒体中激活摄像头，开始推流")
            }
            StreamingState.STREAMING -> {//推流中
                isStartStream = true
                Log.i(TAG, "av数据开始发送成功")
            }
            StreamingState.TORCH_INFO -> {
                // For TORCH_INFO the extra is a Boolean telling whether the torch is supported;
                // the torch listener reads it before switching the light.
                isSupportedTorch = extra as Boolean
            }
            StreamingState.CAMERA_SWITCHED -> {
                Log.i(TAG, "current camera id:" + (extra as Int))
                // For CAMERA_SWITCHED the extra is the new camera id, stored for the torch check.
                cameraId = extra
            }
            else -> {}
        }
    }

    override fun notifyStreamStatusChanged(status: StreamingProfile.StreamStatus?) {
    }

    override fun onRecordAudioFailedHandled(code: Int): Boolean {
        // Returns false, so this activity does not take over an audio recording failure.
        return false
    }

    override fun onRestartStreamingHandled(code: Int): Boolean {
        // Starts another push thread and returns true to tell the SDK the restart is being handled
        // here.
        StartStreamingRunnable().start()
        return true
    }

    override fun onPreviewSizeSelected(list: MutableList<Camera.Size>?): Camera.Size? {
        // Returns null, so no preview size is chosen here.
        return null
    }

    override fun onPreviewFpsSelected(supportedPreviewFpsRange: MutableList<IntArray>?): Int {
        // Returns -1, so no frame-rate range is picked here.
        return -1
    }

    //线程开始
    inner class StartStreamingRunnable : Thread() {
        override fun run() {
            super.run()
            // Logs whether this is the main thread; as a Thread subclass started with start(), it
            // is expected to log false.
            Log.i(TAG, "是否在主线程=====" + (Looper.getMainLooper().thread.id == Thread.currentThread().id))
            mMediaStreamingManager.startStreaming()
        }
    }

    //观众头像之间的水平间距
    inner class UserIconItemDecoration : RecyclerView.ItemDecoration() {
        private val space = CommonUtils.dp2px(4f)
        override fun getItemOffsets(outRect: android.graphics.Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Position 0 gets no offset. For three icons the left gaps are 0, 4 dp and 4 dp.
            if (parent.getChildAdapterPosition(view) > 0) {
                outRect.left = space
            }
        }
    }

    //确认关闭直播:通知服务器并退出
    inner class CloseClickHandler : () -> Unit {
        override fun invoke() {
            // Tells the server the live has closed before the activity finishes.
            SocketApi.closeLive()
            finish()
        }
    }

    //开始拍卖当前展示的拍品
    inner class GoodsStartClickAction(private val goods: Api.GoodsInfo) : View.OnClickListener {
        override fun onClick(v: View) {
            SocketApi.startAuctionRequest(goods.gid.toInt())
            // Hides the start button after sending the request; showGoodsLayout shows it again
            // only in its default status branch.
            v.visibility = View.GONE
        }
    }

    //定期在评论区显示提示信息
    inner class AtRunnable : Runnable {
        override fun run() {
            addCommentBean(atBean)
            // Reschedules the same runnable, so the hint repeats every 120000 ms for as long as
            // the activity lives.
            handler.postDelayed(atRunnable, 120 * 1000L)
        }
    }
}
