package com.obrolio.cangbao.ui.qiniu;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.obrolio.cangbao.R;
import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity;
import com.obrolio.cangbao.contract.qiniu.SWSStreamContract;
import com.obrolio.cangbao.core.bean.qinu.SWSPullAllBean;
import com.obrolio.cangbao.presenter.qiniu.SWSStreamPersenter;
import com.obrolio.cangbao.ui.qiniu.view.CameraPreviewFrameView;
import com.qiniu.pili.droid.streaming.AVCodecType;
import com.qiniu.pili.droid.streaming.CameraStreamingSetting;
import com.qiniu.pili.droid.streaming.MediaStreamingManager;
import com.qiniu.pili.droid.streaming.StreamingProfile;
import com.qiniu.pili.droid.streaming.StreamingState;
import com.qiniu.pili.droid.streaming.StreamingStateChangedListener;

import butterknife.BindView;
import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

/**
 * 旧版直播推流页:预览相机,点"开始直播"向 push_url 推流,可切换摄像头、结束直播,
 * 底部"上新"进入拍品列表。已被 activity.LiveBroadcastActivity 取代。
 */
public class SWCameraStreamingActivity extends BaseAbstractMVPCompatActivity<SWSStreamPersenter>
        implements SWSStreamContract.View, StreamingStateChangedListener {

    @BindView(R.id.preview)
    CameraPreviewFrameView cameraPreviewSurfaceView;
    @BindView(R.id.iv_live_stop)
    TextView ivLiveStop;
    @BindView(R.id.tv_start_streaming)
    TextView tvStartStreaming;
    @BindView(R.id.iv_live_camera)
    TextView ivLiveCamera;
    @BindView(R.id.iv_touxiang)
    ShapedImageView ivTouxiang;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.iv_user_pic)
    ImageView ivUserPic;
    @BindView(R.id.tv_user_num)
    TextView tvUserNum;
    @BindView(R.id.iv_audience_pic)
    ImageView ivAudiencePic;
    @BindView(R.id.iv_audience_pic2)
    ImageView ivAudiencePic2;
    @BindView(R.id.iv_audience_pic3)
    ImageView ivAudiencePic3;
    @BindView(R.id.iv_audience_pic4)
    ImageView ivAudiencePic4;
    @BindView(R.id.iv_audience_pic5)
    ImageView ivAudiencePic5;
    @BindView(R.id.iv_audience_pic6)
    ImageView ivAudiencePic6;
    @BindView(R.id.iv_close_sws)
    ImageView ivCloseSws;
    @BindView(R.id.relate_user_msg)
    RelativeLayout relateUserMsg;
    @BindView(R.id.tv_user_bottom_num)
    TextView tvUserBottomNum;
    @BindView(R.id.tv_anim_ver1)
    TextView tvAnimVer1;
    @BindView(R.id.tv_anim_wifi)
    TextView tvAnimWifi;
    @BindView(R.id.tv_notice)
    TextView tvNotice;
    @BindView(R.id.tv_notice2)
    TextView tvNotice2;
    @BindView(R.id.iv_sws_sall)
    ImageView ivSwsSall;
    @BindView(R.id.iv_sws_new)
    ImageView ivSwsNew;
    @BindView(R.id.iv_sws_weixin)
    ImageView ivSwsWeixin;
    @BindView(R.id.relate_comment)
    RelativeLayout relateComment;
    @BindView(R.id.relate_nothing)
    RelativeLayout relateNothing;
    @BindView(R.id.relate_point)
    RelativeLayout relatePoint;

    /**
     * Created in initStreaming(), which runs from initEventAndData(). onResume, onPause, onDestroy
     * and the click handlers all dereference it, so they depend on that setup having run first.
     */
    private MediaStreamingManager mMediaStreamingManager;
    /**
     * Becomes true only on the READY state and is never reset. The start button refuses to stream
     * until then.
     */
    private boolean mReady;
    /**
     * Set true on STREAMING. Set false on SHUTDOWN, IOERROR or DISCONNECTED, and when
     * refreshStopPull() runs.
     */
    private boolean mStreaming;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sw_camera_streaming;
    }

    @Override
    protected void initToolbar() {
    }

    @Override
    protected void initEventAndData() {
        tvUserName.setText(mPresenter.getNickName());
        Glide.with(this).load(mPresenter.getUserIcon()).into(ivTouxiang);
        tvUserNum.setText("0");
        tvUserBottomNum.setText("0人观看");
        initStreaming();
        initListener();
        // When the "live_id" extra is absent, 0 is sent.
        mPresenter.getSwsAllMsg(this, getIntent().getIntExtra("live_id", 0));
    }

    private void initStreaming() {
        StreamingProfile profile = new StreamingProfile();
        profile.setVideoQuality(20)
                .setAudioQuality(11)
                .setEncodingSizeLevel(1)
                .setEncoderRCMode(StreamingProfile.EncoderRCModes.QUALITY_PRIORITY);
        // If "push_url" is missing or not a valid URI, the profile gets no publish URL.
        // Preparation still goes ahead; an invalid URI only shows a toast.
        String pushUrl = getIntent().getStringExtra("push_url");
        if (pushUrl != null) {
            try {
                profile.setPublishUrl(pushUrl);
            } catch (java.net.URISyntaxException e) {
                Toast.makeText(this, "推流地址无效", Toast.LENGTH_SHORT).show();
            }
        }
        CameraStreamingSetting setting = new CameraStreamingSetting();
        setting.setCameraId(1)
                .setContinuousFocusModeEnabled(true)
                .setFocusMode("continuous-picture")
                .setCameraPrvSizeLevel(CameraStreamingSetting.PREVIEW_SIZE_LEVEL.MEDIUM)
                .setCameraPrvSizeRatio(CameraStreamingSetting.PREVIEW_SIZE_RATIO.RATIO_16_9);
        // The preview view must already be bound here, because the manager renders the camera into
        // it.
        mMediaStreamingManager = new MediaStreamingManager(this, cameraPreviewSurfaceView,
                AVCodecType.SW_VIDEO_WITH_SW_AUDIO_CODEC);
        mMediaStreamingManager.setStreamingStateListener(this);
        // The listener is set before prepare(), so state changes raised while preparing, including
        // READY, reach onStateChanged.
        mMediaStreamingManager.prepare(setting, profile);
    }

    private void initListener() {
        tvStartStreaming.setOnClickListener(v -> {
            if (!mReady) {
                Toast.makeText(this, "相机准备中,请稍候", Toast.LENGTH_SHORT).show();
                return;
            }
            // A true result only means the start was accepted. The UI switches to live mode when
            // STREAMING arrives in onStateChanged.
            if (!mMediaStreamingManager.startStreaming()) {
                Toast.makeText(this, "开始直播失败", Toast.LENGTH_SHORT).show();
            }
        });
        ivLiveStop.setOnClickListener(v -> {
            // Streaming is paused before the stop request and finish(). onPause() will call
            // pause() again.
            mMediaStreamingManager.pause();
            mPresenter.StopPullStream();
            finish();
        });
        ivLiveCamera.setOnClickListener(v -> mMediaStreamingManager.switchCamera());
        // This close button finishes without calling StopPullStream(), unlike the stop button.
        ivCloseSws.setOnClickListener(v -> finish());
        ivSwsNew.setOnClickListener(v -> startActivity(new Intent(this, ActionListActivity.class)));
        ivSwsSall.setOnClickListener(v -> startActivity(new Intent(this, ActionListActivity.class)));
        ivSwsWeixin.setOnClickListener(v -> Toast.makeText(this, "分享直播间", Toast.LENGTH_SHORT).show());
    }

    /**
     * READY unlocks the start button. STREAMING hides the start button and the relateNothing
     * panel. The three disconnect states show the start button again but leave relateNothing
     * hidden.
     */
    @Override
    public void onStateChanged(StreamingState state, Object extra) {
        switch (state) {
            case READY:
                mReady = true;
                tvAnimWifi.setText("相机已就绪");
                break;
            case CONNECTING:
                tvAnimWifi.setText("连接中");
                break;
            case STREAMING:
                mStreaming = true;
                tvStartStreaming.setVisibility(View.GONE);
                relateNothing.setVisibility(View.GONE);
                tvAnimWifi.setText("直播中");
                break;
            case SHUTDOWN:
            case IOERROR:
            case DISCONNECTED:
                mStreaming = false;
                tvStartStreaming.setVisibility(View.VISIBLE);
                tvAnimWifi.setText("直播已断开");
                break;
            default:
        }
    }

    @Override
    public void setAllMsg(SWSPullAllBean pushBean) {
        // A null result is ignored, so the title and cover keep their current content.
        if (pushBean == null) {
            return;
        }
        tvNotice.setText(pushBean.getTitle());
        Glide.with(this).load(pushBean.getCover()).into(ivUserPic);
    }

    @Override
    public void refreshStopPull() {
        mStreaming = false;
        tvStartStreaming.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMediaStreamingManager.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMediaStreamingManager.pause();
    }

    /**
     * The streaming manager is destroyed before the activity's own teardown.
     */
    @Override
    protected void onDestroy() {
        mMediaStreamingManager.destroy();
        super.onDestroy();
    }
}
