/*
 * Sets up a camera preview for a stream and collects a title, a category type and a cover image,
 * which the start button requires before it proceeds. initEventAndData builds the streaming
 * profile and camera setting, prepares the MediaStreamingManager on the preview view, and wires
 * the click and text listeners. Camera switching runs through one Handler and the Switcher
 * runnable, which share mCurrentCamFacingIndex. The cover comes from the gallery: onActivityResult
 * resolves the picked image to file_album, shows it and asks the presenter for a token.
 * refreshPhoto then uploads file_album with a token and stores the response hash in cover.
 */
package com.obrolio.cangbao.ui.qiniu;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.pili.droid.streaming.AVCodecType;
import com.qiniu.pili.droid.streaming.CameraStreamingSetting;
import com.qiniu.pili.droid.streaming.MediaStreamingManager;
import com.qiniu.pili.droid.streaming.StreamingProfile;
import com.obrolio.cangbao.utils.FileUtils;
import com.obrolio.cangbao.utils.OtherUtils;
import com.obrolio.cangbao.R;
import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity;
import com.obrolio.cangbao.contract.qiniu.SWSOpenStreamContract;
import com.obrolio.cangbao.core.bean.qinu.SWSMsgBean;
import com.obrolio.cangbao.presenter.qiniu.SWSOpenStreamPersenter;
import com.obrolio.cangbao.ui.qiniu.view.CameraPreviewFrameView;
import com.obrolio.cangbao.utils.qiniu.AppUtils;

import io.socket.emitter.Emitter;

import java.io.File;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class SWSOpenCameraStreamingActivity extends BaseAbstractMVPCompatActivity<SWSOpenStreamPersenter> implements SWSOpenStreamContract.View {


    CameraPreviewFrameView cameraPreviewSurfaceView;
    ImageView ivCameraDirection;
    ImageView ivCloseSws;
    ImageView ivFengmian;
    RelativeLayout relatePhotoChange;
    TextView tvTypeGudong;
    TextView tvTypeDangdai;
    TextView tvOpenStream;
    EditText editSwsTitle;
    RelativeLayout relateTop;

    private MediaStreamingManager mMediaStreamingManager;
    private StreamingProfile mProfile;
    /**
     * Created with the activity, so it posts to the thread that constructed it. The initial switch
     * and every button switch go through this one Handler, which lets removeCallbacks cancel a
     * pending Switcher.
     */
    Handler mHandler = new Handler();
    Switcher mSwitcher = new Switcher();
    /**
     * Ordinal of the camera facing in use. initCamera seeds it from the chosen facing, and each
     * Switcher run advances it.
     */
    private int mCurrentCamFacingIndex;
    /**
     * Image picked for the cover. onActivityResult sets it, and refreshPhoto reads it and needs it
     * non-null.
     */
    File file_album;
    /**
     * Passed with the gallery intent and matched in onActivityResult; results with any other
     * request code are ignored there.
     */
    int REQUEST_CODE_IMAGE = 2;
    /**
     * Hash returned by a successful upload. It stays null until then, and the start button treats
     * null or empty as no cover.
     */
    String cover;
    /**
     * Mirrors the title field on every edit. It starts empty, so the start button rejects until
     * something is typed.
     */
    String title = "";
    String type = "1";//1：古董 2当代

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sws_open_stream;
    }


    @Override
    protected void initToolbar() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * initCamera and onclick dereference the view fields, so those must be assigned before this
     * runs.
     */
    @Override
    protected void initEventAndData() {
        initCamera();
        onclick();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    private void initCamera() {
        mProfile = new StreamingProfile();
        mProfile.setVideoQuality(20)
                .setAudioQuality(11)
                .setEncodingSizeLevel(1)
                .setEncoderRCMode(StreamingProfile.EncoderRCModes.QUALITY_PRIORITY);

        // The chosen facing's ordinal becomes the starting index that Switcher advances from.
        CameraStreamingSetting.CAMERA_FACING_ID facingId = chooseCameraFacingId();
        mCurrentCamFacingIndex = facingId.ordinal();
        CameraStreamingSetting setting = new CameraStreamingSetting();
        setting.setCameraId(0)
                .setContinuousFocusModeEnabled(true)
                .setRecordingHint(false)
                .setCameraFacingId(facingId)
                .setResetTouchFocusDelayInMs(3000)
                .setFocusMode("continuous-picture")
                .setCameraPrvSizeLevel(CameraStreamingSetting.PREVIEW_SIZE_LEVEL.MEDIUM)
                .setCameraPrvSizeRatio(CameraStreamingSetting.PREVIEW_SIZE_RATIO.RATIO_16_9)
                .setBuiltInFaceBeautyEnabled(false)
                .setVideoFilter(CameraStreamingSetting.VIDEO_FILTER_TYPE.VIDEO_FILTER_BEAUTY);

        // Software codecs are used for both video and audio. prepare receives the setting and
        // profile built above, so any change to either must happen before this call.
        mMediaStreamingManager = new MediaStreamingManager(this, cameraPreviewSurfaceView,
                AVCodecType.SW_VIDEO_WITH_SW_AUDIO_CODEC);
        mMediaStreamingManager.prepare(setting, mProfile); /* 预备 */
        // The first Switcher run is queued here, so about 100 ms after prepare the camera moves
        // from the chosen facing to the next index. For example, with two cameras and a start
        // index of 1, that run sets the index to (1 + 1) % 2 = 0.
        mHandler.postDelayed(mSwitcher, 100); /* 做一个摄像头切换的延时 */
    }

    private void onclick() {
        ivCameraDirection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any pending run is removed before posting, so quick repeated taps collapse into
                // one switch 100 ms after the last tap instead of one switch per tap.
                mHandler.removeCallbacks(mSwitcher);
                mHandler.postDelayed(mSwitcher, 100);
            }
        });
        ivCloseSws.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The manager is destroyed first, then every pending Handler message and runnable
                // is removed, so a queued Switcher cannot call switchCamera after destroy.
                mMediaStreamingManager.destroy();
                mHandler.removeCallbacksAndMessages(null);
                finish();
            }
        });
        relatePhotoChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                photoChooseDialog();
            }
        });
        tvTypeGudong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each type button sets type and swaps both backgrounds, so after any click
                // exactly one option shows the chosen drawable.
                type = "1";
                tvTypeGudong.setBackground(getResources().getDrawable(R.drawable.shape_sws_type_choose));
                tvTypeDangdai.setBackground(getResources().getDrawable(R.drawable.shape_sws_type_nochoose));
            }
        });
        tvTypeDangdai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = "2";
                tvTypeGudong.setBackground(getResources().getDrawable(R.drawable.shape_sws_type_nochoose));
                tvTypeDangdai.setBackground(getResources().getDrawable(R.drawable.shape_sws_type_choose));
            }
        });
        tvOpenStream.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title is checked before the cover, so with both missing only the first toast
                // appears. Whitespace counts as a title because only isEmpty is tested.
                if (title.isEmpty()) {
                    Toast.makeText(SWSOpenCameraStreamingActivity.this, "请添加标题", Toast.LENGTH_LONG).show();
                    return;
                } else if (cover == null || cover.equals("")) {
                    Toast.makeText(SWSOpenCameraStreamingActivity.this, "请添加封面", Toast.LENGTH_LONG).show();
                    return;
                }
            }
        });
        editSwsTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // onTextChanged already carries the full new text, so title tracks the field
                // without reading it back.
                title = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }


    /* 切换摄像头的实现类 */
    private class Switcher implements java.lang.Runnable {
        @Override
        public void run() {
            // The modulo keeps the index within the camera count and wraps it to 0 after the last
            // camera; with three cameras the index goes 0, 1, 2, 0.
            mCurrentCamFacingIndex = (mCurrentCamFacingIndex + 1) % CameraStreamingSetting.getNumberOfCameras();

            CameraStreamingSetting.CAMERA_FACING_ID facingId;
            // The index is compared with the enum ordinals of back and front; any other index is
            // treated as the third facing.
            if (mCurrentCamFacingIndex == CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_BACK.ordinal()) {
                facingId = CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_BACK;
            } else if (mCurrentCamFacingIndex == CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_FRONT.ordinal()) {
                facingId = CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_FRONT;
            } else {
                facingId = CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_3RD;
            }
            mMediaStreamingManager.switchCamera(facingId);
        }
    }

    /* 选择摄像头的ID */
    private CameraStreamingSetting.CAMERA_FACING_ID chooseCameraFacingId() {
        // A third facing is preferred, then front. Back is returned as the fallback without
        // checking that it exists.
        if (CameraStreamingSetting.hasCameraFacing(CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_3RD)) {
            return CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_3RD;
        } else if (CameraStreamingSetting.hasCameraFacing(CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_FRONT)) {
            return CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_FRONT;
        } else {
            return CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_BACK;
        }
    }

    /**
     * 设置封面的dialog
     */
    public Dialog photoChooseDialog() {
        final Dialog dialog = new Dialog(SWSOpenCameraStreamingActivity.this, R.style.BottomDialog);
        View content_view = LayoutInflater.from(SWSOpenCameraStreamingActivity.this).inflate(R.layout.dialog_fengmian_choose, null);
        dialog.setContentView(content_view);
        TextView tv_paizhao = (TextView) content_view.findViewById(R.id.tv_paizhao);
        TextView tv_xiangce = (TextView) content_view.findViewById(R.id.tv_xiangce);
        // Each of the two options runs its action and then dismisses the dialog.
        tv_paizhao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doFhotoGraph();
                dialog.dismiss();
            }
        });

        tv_xiangce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doAlbumChoose();
                dialog.dismiss();
            }
        });
        dialog.setCanceledOnTouchOutside(true);
        Window w = dialog.getWindow();
        w.setGravity(Gravity.BOTTOM);
        w.setWindowAnimations(R.style.BottomDialoganimation);
        // The window is anchored at the bottom, with width set to the full display width and
        // height set to 102 dp converted to pixels. The dialog is already showing when it is
        // returned.
        Display d = this.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = w.getAttributes();
        lp.width = d.getWidth();
        lp.height = AppUtils.DPtoPX(this, 102);
        w.setAttributes(lp);
        dialog.show();
        return dialog;
    }

    /**
     * 从相册选择
     */
    public void doAlbumChoose() {
        // The picked image comes back to onActivityResult under REQUEST_CODE_IMAGE.
        Intent intent = new Intent(Intent.ACTION_PICK,
                android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, REQUEST_CODE_IMAGE);
    }

    /**
     * 相册返回的数据
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_IMAGE) {
            // A null intent skips everything, leaving file_album and the preview as they were.
            if (data != null) {
                Uri uri = data.getData();
                Cursor cursor = this.getContentResolver().query(uri, null, null,
                        null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    // getColumnIndexOrThrow throws if the provider has no DATA column. When the
                    // path is null, the content is copied to a cache file instead. If that copy
                    // fails, the method returns before touching the preview or requesting a token.
                    String filePath = cursor.getString(cursor
                            .getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                    if (filePath != null) {
                        file_album = new File(filePath);
                    } else {
                        try {
                            file_album = FileUtils.copyToCache(this, uri);
                        } catch (IOException e) {
                            e.printStackTrace();
                            return;
                        }
                    }
                    // The cover preview is shown from the local file before any upload. The token
                    // request follows, and refreshPhoto uploads this same file_album.
                    Uri qiniuUri = Uri.fromFile(file_album);
                    ivFengmian.setImageURI(qiniuUri);
                    mPresenter.getToken(this);
                }
            }
        }
    }

    public void doFhotoGraph() {
    }


    @Override
    public void refreshStartPull(String token) {
    }


    Emitter.Listener onAuctionGoods = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            // Expects at least one argument. String.valueOf turns a null first argument into
            // "null", and an empty array throws here.
            String value = String.valueOf(args[0]);
            Log.e("auction_goods", "" + value);
        }
    };

    @Override
    public void refrenshSWSMsg(SWSMsgBean bean) {

    }


    @Override
    public void refreshPhoto(String token) {
        Log.e("swsTokenPhotoPath", token);
        // The upload configuration comes from OtherUtils, built on a builder whose dns is set to
        // null. The file is stored under its own name as the key.
        Configuration config = OtherUtils.INSTANCE.qiniuUploadConfig(new Configuration.Builder().dns(null));
        UploadManager uploadManager = new UploadManager(config);
        uploadManager.put(file_album, file_album.getName(), token, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject res) {
                // Only a successful response updates cover, taking its "hash" field. On failure,
                // or when that field is missing, cover keeps its previous value, so the start
                // button still sees no cover if none was uploaded before.
                if (info.isOK()) {
                    try {
                        cover = res.getString("hash");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }, null);
    }

    private void initSocket() {

    }
}
