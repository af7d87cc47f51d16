/*
 * Prepares a host's live broadcast. It sets up a front-camera preview with the streaming SDK and
 * lets the host pick and upload a cover image, enter a title and toggle a share flag. It also
 * shows the host's statistics, which it gets through the presenter. The cover upload stores a
 * token, and the start button later sends that token with the title over the socket API. Socket
 * replies reach onMessage in two steps: a cl message supplies the push URL, and a later ct message
 * opens LiveBroadcastActivity with that URL and closes this screen. The streaming manager follows
 * the activity lifecycle through onResume, onPause and onDestroy.
 */
package com.obrolio.cangbao.ui.qiniu.activity

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.hardware.Camera
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import com.bumptech.glide.Glide
import com.qiniu.pili.droid.streaming.AVCodecType
import com.qiniu.pili.droid.streaming.CameraStreamingSetting
import com.qiniu.pili.droid.streaming.MediaStreamingManager
import com.qiniu.pili.droid.streaming.StreamingProfile
import com.obrolio.cangbao.Api
import com.obrolio.cangbao.R
import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity
import com.obrolio.cangbao.component.constant.Constants
import com.obrolio.cangbao.contract.qiniu.LiveBroadcastPrepareContract
import com.obrolio.cangbao.core.bean.qinu.MyLiveDataBean
import com.obrolio.cangbao.core.http.api.SocketApi
import com.obrolio.cangbao.core.http.websocket.HttpWebSocket
import com.obrolio.cangbao.presenter.qiniu.LiveBroadcastPreparePresenter
import com.obrolio.cangbao.ui.qiniu.view.CameraPreviewFrameView
import com.obrolio.cangbao.utils.formatSecondTime
import com.obrolio.cangbao.utils.Glide4Engine
import com.obrolio.cangbao.utils.TimeU
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.internal.entity.CaptureStrategy

import java.net.URISyntaxException

//直播准备
class LiveBroadcastPrepareActivity : BaseAbstractMVPCompatActivity<LiveBroadcastPreparePresenter>(), LiveBroadcastPrepareContract.View {

    private val TAG = LiveBroadcastPrepareActivity::class.java.simpleName
    //七牛视频推流
    private lateinit var mMediaStreamingManager: MediaStreamingManager
    /**
     * Camera settings built in initCamera and passed to prepare together with the streaming
     * profile.
     */
    private lateinit var camerasetting: CameraStreamingSetting
    /**
     * Only the share row click changes this, and it swaps the icon at the same time; it starts
     * true, so the first tap shows the unselected icon.
     */
    private var isShare = true//是否分享
    /**
     * Keeps its initial value until upLoadImgQiNiuSuccess stores a token; createLive sends
     * whatever value it holds at the moment of the tap.
     */
    private var token = ""//图片token
    /**
     * Filled by a cl message and read when a ct message arrives; if ct comes first, the initial
     * value is forwarded.
     */
    private var mPushUrl = ""//推流地址

    override fun getLayoutId(): Int {
        return R.layout.activity_live_prepare
    }

    override fun initToolbar() {
        // initCamera runs first so that the lateinit mMediaStreamingManager is assigned before the
        // listeners set in initView and the lifecycle callbacks use it.
        initCamera()
        initView()
    }

    private fun initView() {
        //选择图片
        findViewById<FrameLayout>(R.id.fm_photo).setOnClickListener {
            // Limits the picker to one image and allows camera capture; the result comes back
            // through onActivityResult under REQUEST_CODE_CHOOSE_PHOTO.
            Matisse.from(this)
                    .choose(MimeType.ofImage(), false)
                    .countable(true)
                    .maxSelectable(1)
                    .capture(true) //开启相机
                    .captureStrategy(CaptureStrategy(true, Constants.CAPTURE_PROVIDER))
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                    .thumbnailScale(0.85f)
                    .imageEngine(Glide4Engine()) //图片加载
                    .forResult(Constants.REQUEST_CODE_CHOOSE_PHOTO)
        }
        //开启直播按钮
        findViewById<TextView>(R.id.tv_open_stream).setOnClickListener {
            // The title is read at tap time, so it reflects the current text; the reply to
            // createLive reaches this screen as a cl message in onMessage.
            val text = findViewById<EditText>(R.id.edit_title)
            //和服务器进行通讯
            SocketApi.createLive(1, text.text.toString(), token)
        }
        //镜头方向切换
        findViewById<ImageView>(R.id.iv_camera_direction).setOnClickListener {
            // Switches cameras on the manager prepared in initCamera, which starts on the front
            // camera.
            mMediaStreamingManager.switchCamera()
        }
        //关闭当前页面
        findViewById<ImageView>(R.id.iv_close_sws).setOnClickListener { finish() }
        //分享
        findViewById<LinearLayout>(R.id.ll_share).setOnClickListener {
            // The icon and the flag change together, so the image always matches isShare; for
            // example, true turns into the unselected icon and false.
            if (isShare) {
                Glide.with(this)
                        .load(R.mipmap.circle_unselected)
                        .into(findViewById<ImageView>(R.id.img_share))
                isShare = false
            } else {
                Glide.with(this)
                        .load(R.mipmap.img_share_selected)
                        .into(findViewById<ImageView>(R.id.img_share))
                isShare = true
            }
        }
    }

    override fun initEventAndData() {
        val h = HttpWebSocket.instance
        // Logs the socket in with the presenter's user id before the start button can send a
        // createLive request.
        h.logIn(mPresenter.getUserId())
        mPresenter.getLiveStatistic()
    }

    override fun onMessage(msgNoticeRes: Api.MsgNoticeRes) {
        super.onMessage(msgNoticeRes)
        // Only the first matching case runs; a message with neither cl nor ct is handled by the
        // base class alone.
        when {
            //直播准备开始
            msgNoticeRes.hasCl() -> {
                val c = msgNoticeRes.cl
                val pushUrl = c.pushUrl
                mPushUrl = pushUrl
            }
            //直播进行中
            msgNoticeRes.hasCt() -> {
                val ct = msgNoticeRes.ct

                // 公告
                val ac = ct.ac
                // 安全提示
                val at = ct.at
                // Hands over the push URL saved from the earlier cl message, along with ac and at.
                // It then finishes, so back navigation does not return here, and onDestroy
                // releases this screen's streaming manager.
                val live = Intent(this, LiveBroadcastActivity::class.java)
                live.putExtra("push_url", mPushUrl)
                live.putExtra("ac", ac)
                live.putExtra("at", at)
                startActivity(live)
                finish()

                Log.i(TAG, "公告==$ac 安全提示==$at")

            }
        }
    }

    override fun onFailed(currencyRes: Api.CurrencyRes) {
        super.onFailed(currencyRes)
        // Shows the server's message for every failure, whatever its code.
        Toast.makeText(this, currencyRes.msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * 初始化相机
     */
    private fun initCamera() {
        try {
            // Front camera with continuous video focus, which it returns to 3000 ms after a touch
            // focus; medium preview size at 16:9, with the beauty filter on.
            camerasetting = CameraStreamingSetting()
            val streamingprofile = StreamingProfile()
            // Encodes at 480-pixel height with quality-priority rate control; the manager below
            // uses software codecs for both video and audio.
            streamingprofile.setVideoQuality(20)
                    .setAudioQuality(11)
                    .setEncodingSizeLevel(StreamingProfile.VIDEO_ENCODING_HEIGHT_480)
                    .setEncoderRCMode(StreamingProfile.EncoderRCModes.QUALITY_PRIORITY)
            //相机配置
            camerasetting.setCameraId(Camera.CameraInfo.CAMERA_FACING_FRONT)
                    .setContinuousFocusModeEnabled(true)
                    .setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)
                    .setResetTouchFocusDelayInMs(3000)
                    .setCameraPrvSizeLevel(CameraStreamingSetting.PREVIEW_SIZE_LEVEL.MEDIUM)
                    .setCameraPrvSizeRatio(CameraStreamingSetting.PREVIEW_SIZE_RATIO.RATIO_16_9)
                    .setFaceBeautySetting(CameraStreamingSetting.FaceBeautySetting(1.0f, 1.0f, 0.8f))
                    .setVideoFilter(CameraStreamingSetting.VIDEO_FILTER_TYPE.VIDEO_FILTER_BEAUTY)
            //推流管理
            mMediaStreamingManager = MediaStreamingManager(this, findViewById<CameraPreviewFrameView>(R.id.cameraPreview_surfaceView), AVCodecType.SW_VIDEO_WITH_SW_AUDIO_CODEC)
            // prepare combines both configurations; it runs before onResume calls resume on the
            // same manager.
            mMediaStreamingManager.prepare(camerasetting, streamingprofile)
        } catch (e: URISyntaxException) {
            e.printStackTrace()
        }

    }

    override fun onResume() {
        super.onResume()
        // Keeps the camera stream in step with the activity: resumed when visible, paused when
        // hidden, released on destroy.
        mMediaStreamingManager.resume()
    }

    override fun onPause() {
        super.onPause()
        mMediaStreamingManager.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        mMediaStreamingManager.destroy()
    }

    /**
     * 展示主播统计数据
     */
    override fun showLiveStatistic(myLiveDataBean: MyLiveDataBean) {
        // If statistics is null, the empty-state text shows and the content block is hidden;
        // otherwise the block is shown and filled.
        if (myLiveDataBean.statistics == null) {
            findViewById<TextView>(R.id.tv_empty).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_content_message).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tv_empty).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_content_message).visibility = View.VISIBLE
            // expiry_time is scaled by 1000 to milliseconds, so 86400 becomes 86400000; the
            // remaining time below is measured against the current clock.
            findViewById<TextView>(R.id.tv_expiry_time).text = "有效期至" + TimeU.formatTime(myLiveDataBean.expiry_time * 1000L, "yyyy-MM-dd")
            findViewById<TextView>(R.id.tv_surplus).text = "剩余" + TimeU.getDistanceTime(myLiveDataBean.expiry_time * 1000L, System.currentTimeMillis())
            val st = myLiveDataBean.statistics
            if (st != null) {
                findViewById<TextView>(R.id.tv_money).text = st.pay_amount.toString()
                findViewById<TextView>(R.id.tv_num).text = st.order_count.toString()
                // live_duration goes through formatSecondTime, while the other counts are shown as
                // plain numbers.
                findViewById<TextView>(R.id.tv_time).text = st.live_duration.formatSecondTime()
                findViewById<TextView>(R.id.tv_people).text = st.viewer_count.toString()
            }
        }
    }

    /**
     * 封面上传七牛成功，保存图片token
     */
    override fun upLoadImgQiNiuSuccess(imagePath: String, token: String) {
        super.upLoadImgQiNiuSuccess(imagePath, token)
        // Keeps the latest token; choosing another cover replaces it once that upload succeeds.
        this.token = token
    }

    //返回照片路径
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Ignores other request codes and cancelled picks; an empty path list also does nothing.
        if (requestCode == Constants.REQUEST_CODE_CHOOSE_PHOTO && resultCode == Activity.RESULT_OK) {
            //选择照片路径
            val path = Matisse.obtainPathResult(data)
            if (path.isNotEmpty()) {
                // Previews the local file first, then uploads it; the token arrives later in
                // upLoadImgQiNiuSuccess.
                Glide.with(this).load(path[0]).into(findViewById<ImageView>(R.id.img))
                mPresenter.upLoadImgToQiNiu(path[0])
            }
        }
    }

}
