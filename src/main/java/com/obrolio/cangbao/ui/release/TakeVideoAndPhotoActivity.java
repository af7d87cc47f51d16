/*
 * Records sectioned short videos and captures still photos from a camera preview, or opens a
 * gallery picker, then returns the chosen media to the calling screen as an activity result.
 * initToolbar reads the take type through getBundleData and wires the buttons, initEventAndData
 * configures and prepares the recorder, and onResume builds the tabs for that type and resumes the
 * preview. Most recorder callbacks post their UI work through runOnUiThread. Two duration stacks
 * hold running totals per recorded section, so the progress bar and the three-second minimum stay
 * in step when sections are deleted. Recorded or picked videos go through VideoEditActivity before
 * being returned, while photos are returned directly as a path list.
 */
package com.obrolio.cangbao.ui.release;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.media.AudioFormat;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.qiniu.pili.droid.shortvideo.PLAudioEncodeSetting;
import com.qiniu.pili.droid.shortvideo.PLCameraSetting;
import com.qiniu.pili.droid.shortvideo.PLCaptureFrameListener;
import com.qiniu.pili.droid.shortvideo.PLMicrophoneSetting;
import com.qiniu.pili.droid.shortvideo.PLRecordSetting;
import com.qiniu.pili.droid.shortvideo.PLRecordStateListener;
import com.qiniu.pili.droid.shortvideo.PLShortVideoRecorder;
import com.qiniu.pili.droid.shortvideo.PLVideoEncodeSetting;
import com.qiniu.pili.droid.shortvideo.PLVideoFrame;
import com.qiniu.pili.droid.shortvideo.PLVideoSaveListener;
import com.obrolio.cangbao.R;
import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity;
import com.obrolio.cangbao.component.constant.Config;
import com.obrolio.cangbao.component.constant.Constants;
import com.obrolio.cangbao.contract.TakePhotoAndVideoContract;
import com.obrolio.cangbao.core.bean.TabEntity;
import com.obrolio.cangbao.presenter.TakePhotosAndVideoPresenter;
import com.obrolio.cangbao.ui.adapter.PhotoReviewListAdapter;
import com.obrolio.cangbao.utils.Glide4Engine;
import com.obrolio.cangbao.utils.ImageLoader;
import com.obrolio.cangbao.utils.RecordSettings;
import com.obrolio.cangbao.utils.ToastUtils;
import com.obrolio.cangbao.widget.SectionProgressBar;
import com.obrolio.cangbao.widget.SelectPhotoOrVideoDialog;
import com.obrolio.cangbao.widget.SquareGLSurfaceView;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import butterknife.BindView;

/**
 * Registers itself with the recorder as both the record-state listener and the save listener, so
 * section changes, errors and the result of concatenating sections all arrive in this class.
 */
public class TakeVideoAndPhotoActivity extends BaseAbstractMVPCompatActivity<TakePhotosAndVideoPresenter> implements
        TakePhotoAndVideoContract.View, PLRecordStateListener, PLVideoSaveListener {


    @BindView(R.id.iv_back_icon)
    ImageView mBackIcon;
    @BindView(R.id.video_delete_btn)
    TextView mDeleteVideoBtn;
    @BindView(R.id.section_progress_bar)
    SectionProgressBar mSectionProgressBar;
    @BindView(R.id.take_photo_next_step_btn)
    TextView mTakePhotoNextBtn;
    @BindView(R.id.video_next_step_btn)
    TextView mTakeVideoNextStepBtn;
    @BindView(R.id.switch_camera_btn)
    ImageView mSwitchCameraBtn;
    @BindView(R.id.click_camera_btn)
    ImageView mTakePhotoBtn;
    @BindView(R.id.gl_surface_view)
    SquareGLSurfaceView mGLSurfaceView;
    @BindView(R.id.take_video_view)
    RelativeLayout mTakeVideoView;
    @BindView(R.id.take_photo_view)
    RelativeLayout mTakePhotoView;
    @BindView(R.id.click_record_btn)
    ImageView mRecordBtn;
    @BindView(R.id.switch_flash_btn)
    ImageView mSwitchFlashBtn;
    @BindView(R.id.switch_size_btn)
    ImageView mSwitchSizeBtn;
    @BindView(R.id.take_photo_count)
    TextView mTakePhotoCount;
    @BindView(R.id.tablayout)
    CommonTabLayout mReleaseTabLayout;
    @BindView(R.id.take_photo_review_rv)
    RecyclerView mPhotoReviewRv;

    private PLCameraSetting mCameraSetting;

    private PLMicrophoneSetting mMicrophoneSetting;

    private PLVideoEncodeSetting mVideoEncodeSetting;

    private PLAudioEncodeSetting mAudioEncodeSetting;

    private PLRecordSetting mRecordSetting;

    private PLShortVideoRecorder mShortVideoRecorder;

    /**
     * Current flash state, flipped by onClickSwitchFlash and pushed to the recorder and button
     * each time.
     */
    private boolean mFlashEnabled;

    /**
     * Speed factor used to turn wall-clock section time into video time; it is read once from
     * RecordSettings at init and not changed afterwards.
     */
    private double mRecordSpeed;

    /**
     * Each entry is the running total of wall-clock recording time after one section, so the top
     * is the total so far and popping removes exactly the last section.
     */
    private Stack<Long> mDurationRecordStack = new Stack<>();

    /**
     * Same as the record stack but in video time (wall time divided by mRecordSpeed); the top
     * feeds the progress bar and the too-short check.
     */
    private Stack<Double> mDurationVideoStack = new Stack<>();

    /**
     * True while the total video time is under 3000 ms; the video Next button refuses to
     * concatenate while it is set.
     */
    private boolean mTakeVideoTooShout;

    private SelectPhotoOrVideoDialog mSelectPhotoOrVideoDialog;

    /**
     * Chooses which tabs and which capture panel appear (see onResume and TabClick); any value
     * other than 1, 2 or 3 leaves the tab list empty.
     */
    private int mTakeType; //1 | 2 | 3

    /**
     * Paths of the photos captured here; the review list shows this list and the photo Next button
     * returns it.
     */
    private ArrayList<String> mTakePhotoPathList = new ArrayList<>();

    private PhotoReviewListAdapter mPhotoReviewListAdapter;

    private List<String> mTabTitle = new ArrayList<>();

    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    //合成的最短视频时长
    private long mMixDuration = 3000;

    /**
     * Expects an extras bundle holding an Integer under take_type; if the bundle or that entry is
     * missing, the lookup or the unboxing cast throws. Only a non-empty passed photo list changes
     * the counter; the paths themselves are not copied into mTakePhotoPathList.
     */
    private void getBundleData() {
        Bundle bundle = getIntent().getExtras();
        mTakeType = (int) bundle.get("take_type");
        if (bundle.getStringArrayList("take_photo_local_path_list") == null
                || bundle.getStringArrayList("take_photo_local_path_list").isEmpty()) {

        } else {
            mPhotoCount = bundle.getStringArrayList("take_photo_local_path_list").size();
            updatePhotoCount(mPhotoCount);
        }
    }

    /**
     * Number of photos counted toward the nine-photo limit: seeded from the passed list,
     * incremented after each capture and decremented when a review item is removed.
     */
    private int mPhotoCount = 0;

    private void updatePhotoCount(int photoCount) {
        // Shows the count against the fixed limit, for example 4 gives "4/9".
        mTakePhotoCount.setText(String.format("%d/9", photoCount));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_take_video_photo_root;
    }


    @Override
    protected void initEventAndData() {
        // The recorder must exist and have its listener set before prepare, because prepare starts
        // driving the preview and state callbacks.
        mShortVideoRecorder = new PLShortVideoRecorder();
        mShortVideoRecorder.setRecordStateListener(this);

        mRecordSpeed = RecordSettings.RECORD_SPEED_ARRAY[2];
        mCameraSetting = new PLCameraSetting();
        PLCameraSetting.CAMERA_FACING_ID cameraFacingId = chooseCameraFacingId();
        mCameraSetting.setCameraId(cameraFacingId);
        // Preview, encoding and audio settings are all built before prepare, which takes them
        // together in one call.
        mCameraSetting.setCameraPreviewSizeRatio(RecordSettings.PREVIEW_SIZE_RATIO_ARRAY[1]);
        mCameraSetting.setCameraPreviewSizeLevel(PLCameraSetting.CAMERA_PREVIEW_SIZE_LEVEL.PREVIEW_SIZE_LEVEL_1200P);

        mMicrophoneSetting = new PLMicrophoneSetting();
        // Uses the first channel-count entry for both the microphone and the audio encoder so they
        // agree: a value of 1 gives mono input, anything else stereo.
        mMicrophoneSetting.setChannelConfig(RecordSettings.AUDIO_CHANNEL_NUM_ARRAY[0] == 1
                ? AudioFormat.CHANNEL_IN_MONO : AudioFormat.CHANNEL_IN_STEREO);

        mVideoEncodeSetting = new PLVideoEncodeSetting(this);
        mVideoEncodeSetting.setEncodingSizeLevel(PLVideoEncodeSetting.VIDEO_ENCODING_SIZE_LEVEL.VIDEO_ENCODING_SIZE_LEVEL_720P_3);
        mVideoEncodeSetting.setEncodingBitrate(RecordSettings.ENCODING_BITRATE_LEVEL_ARRAY[8]);
        mVideoEncodeSetting.setHWCodecEnabled(true);
        mVideoEncodeSetting.setConstFrameRateEnabled(true);
        mVideoEncodeSetting.setEncodingFps(30);
        mVideoEncodeSetting.setProfileMode(PLVideoEncodeSetting.ProfileMode.BASELINE);
        mVideoEncodeSetting.setEncodingBitrateMode(PLVideoEncodeSetting.BitrateMode.QUALITY_PRIORITY);

        mAudioEncodeSetting = new PLAudioEncodeSetting();
        mAudioEncodeSetting.setHWCodecEnabled(true);
        mAudioEncodeSetting.setChannels(RecordSettings.AUDIO_CHANNEL_NUM_ARRAY[0]);

        mRecordSetting = new PLRecordSetting();
        // Caps the whole recording at 30000 ms; the same value sizes the progress bar and clamps
        // totals in onSectionIncreased.
        mRecordSetting.setMaxRecordDuration(30000L);
        mRecordSetting.setRecordSpeedVariable(true);

        mRecordSetting.setVideoCacheDir(Config.VIDEO_STORAGE_DIR);
        // A millisecond timestamp in the file name gives each opened screen its own output file in
        // the storage directory.
        String filePath = Config.VIDEO_STORAGE_DIR + System.currentTimeMillis() + "_record.mp4";
        mRecordSetting.setVideoFilepath(filePath);

        mSectionProgressBar.setProceedingSpeed(1);
        // Starts with zero sections and zero time, which disables the delete button and sets the
        // too-short flag until enough is recorded.
        onSectionCountChanged(0, 0);
        mSectionProgressBar.setTotalTime(this, mRecordSetting.getMaxRecordDuration());

        mShortVideoRecorder.prepare(mGLSurfaceView, mCameraSetting, mMicrophoneSetting,
                mVideoEncodeSetting, mAudioEncodeSetting, null, mRecordSetting);

        mSwitchSizeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        //录制
        mRecordBtn.setOnClickListener(new View.OnClickListener() {
            // State kept inside the click listener so one button toggles between starting and
            // ending a section.
            private boolean mSectionBegan;
            private long mSectionBeginTSMs;

            @Override
            public void onClick(View view) {
                if (!mSectionBegan) {
                    // The section is marked as begun only when the recorder accepts the start; if
                    // beginSection returns false the next click tries to start again.
                    if (mShortVideoRecorder.beginSection()) {
                        mSectionBegan = true;
                        mSectionBeginTSMs = System.currentTimeMillis();
                        mSectionProgressBar.setCurrentState(SectionProgressBar.State.START);
                    }
                } else {
                    // Section length is measured by wall clock between the two clicks and added to
                    // the previous top of each stack. For example, with a speed of 2.0 and a
                    // previous video total of 4000 ms, a 6000 ms section pushes 4000 + 6000 / 2 =
                    // 7000 ms of video time.
                    long videoSectionDuration = System.currentTimeMillis() - mSectionBeginTSMs;
                    long totalRecordDuration = mDurationRecordStack.isEmpty() ? videoSectionDuration : mDurationRecordStack.peek() + videoSectionDuration;
                    double totalVideoDuration = mDurationVideoStack.isEmpty() ? videoSectionDuration / mRecordSpeed : mDurationVideoStack.peek() + videoSectionDuration / mRecordSpeed;
                    mDurationRecordStack.push(totalRecordDuration);
                    mDurationVideoStack.push(totalVideoDuration);
                    // Speed variability is switched on during init, so the breakpoint is placed at
                    // video time on this path rather than at wall time.
                    if (mRecordSetting.IsRecordSpeedVariable()) {
                        mSectionProgressBar.addBreakPointTime((long) totalVideoDuration);
                    } else {
                        mSectionProgressBar.addBreakPointTime(totalRecordDuration);
                    }
                    mSectionProgressBar.setCurrentState(SectionProgressBar.State.PAUSE);
                    // Breakpoints and stacks are updated before endSection so the totals are
                    // already pushed when the recorder reports the new section.
                    mShortVideoRecorder.endSection();
                    mSectionBegan = false;
                }
            }
        });

        mPhotoReviewListAdapter = new PhotoReviewListAdapter(this, R.layout.item_photo_review, mTakePhotoPathList);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        mPhotoReviewListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Removes the tapped photo by adapter position, then updates the counter and hides
                // the strip once no photos are left.
                mTakePhotoPathList.remove(position);
                mPhotoCount--;
                updatePhotoCount(mPhotoCount);

                if (!mTakePhotoPathList.isEmpty()) {
                    mPhotoReviewRv.setVisibility(View.VISIBLE);
                    mPhotoReviewListAdapter.replaceData(mTakePhotoPathList);
                } else {
                    mPhotoReviewRv.setVisibility(View.GONE);
                }
            }
        });
        // A horizontal layout gives a single scrolling row of thumbnails.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mPhotoReviewRv.setAdapter(mPhotoReviewListAdapter);
        mPhotoReviewRv.setLayoutManager(manager);
    }


    private void updateRecordingBtns(boolean isRecording) {

        // Returns early while the bound views are still null, since this runs from recorder
        // callbacks as well as from clicks.
        if (mSwitchCameraBtn == null) {
            return;
        }

        // During recording, every control that could leave or change the session is hidden and
        // camera switching is disabled.
        mSwitchCameraBtn.setEnabled(!isRecording);
        mRecordBtn.setActivated(isRecording);

        if (isRecording) {
            mBackIcon.setVisibility(View.GONE);
            mSwitchCameraBtn.setVisibility(View.GONE);
            mDeleteVideoBtn.setVisibility(View.GONE);
            mTakeVideoNextStepBtn.setVisibility(View.GONE);
            mReleaseTabLayout.setVisibility(View.GONE);
        } else {
            mBackIcon.setVisibility(View.VISIBLE);
            mSwitchCameraBtn.setVisibility(View.VISIBLE);
            mTakeVideoNextStepBtn.setVisibility(View.VISIBLE);

            // Once any section exists, the tabs stay hidden and delete is offered, so the user
            // cannot switch mode with unsaved sections.
            if (mSectionProgressBar.isRecorded()) {
                mDeleteVideoBtn.setVisibility(View.VISIBLE);
                mReleaseTabLayout.setVisibility(View.GONE);
            } else {
                mDeleteVideoBtn.setVisibility(View.GONE);
                mReleaseTabLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Titles and tab entities are rebuilt from scratch on every resume so repeated resumes do
        // not add duplicate tabs.
        mTabTitle.clear();

        // Tab 0 is always the album entry; the tabs after it depend on the take type, and the
        // matching capture panel is shown first.
        switch (mTakeType) {
            case 1:
                //最多9张照片，只能录制视频
                mTabTitle.add(getString(R.string.photo_book));
                mTabTitle.add(getString(R.string.video));

                mTakeVideoView.setVisibility(View.VISIBLE);
                mTakePhotoView.setVisibility(View.GONE);
                break;
            case 2:
                //最多9张照片
                mTabTitle.add(getString(R.string.photo_book));
                mTabTitle.add(getString(R.string.take_photo));

                mTakeVideoView.setVisibility(View.GONE);
                mTakePhotoView.setVisibility(View.VISIBLE);
                break;
            case 3:
                //可混合照片和视频
                mTabTitle.add(getString(R.string.photo_book));
                mTabTitle.add(getString(R.string.video));
                mTabTitle.add(getString(R.string.take_photo));

                mTakeVideoView.setVisibility(View.VISIBLE);
                mTakePhotoView.setVisibility(View.GONE);
                break;
        }

        mTabEntities.clear();
        for (String title : mTabTitle) {
            mTabEntities.add(new TabEntity(title));
        }
        mReleaseTabLayout.setTabData(mTabEntities);
        mReleaseTabLayout.setIndicatorWidth(20);
        // Tab 1 is selected and its title enlarged because it is the camera panel chosen just
        // above; TabClick uses the same 14/18 sp sizes when tabs change.
        mReleaseTabLayout.setCurrentTab(1);
        mReleaseTabLayout.getTitleView(1).setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);

        // The record button stays disabled until the recorder calls onReady after this resume.
        mRecordBtn.setEnabled(false);
        mShortVideoRecorder.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing the recorder releases the preview while the screen is hidden; onResume resumes
        // it.
        mShortVideoRecorder.pause();
    }

    @Override
    public void onDestroy() {
        // The recorder is destroyed and any dialog cancelled, so nothing keeps using this screen
        // after it ends.
        super.onDestroy();
        mShortVideoRecorder.destroy();
        if (mSelectPhotoOrVideoDialog != null) {
            mSelectPhotoOrVideoDialog.cancel();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Picked photos are returned to the caller right away under the same result code and key
        // as captured photos.
        if (requestCode == Constants.REQUEST_CODE_CHOOSE_PHOTO && resultCode == RESULT_OK) {
            List<String> result = Matisse.obtainPathResult(data);

            if (result.isEmpty()) {
                return;
            }

            Intent intent = new Intent();
            intent.putStringArrayListExtra("take_photo_local_path_list", (ArrayList<String>) result);
            setResult(Constants.RESULT_CODE_TAKE, intent);
            finish();
        } else if (requestCode == Constants.REQUEST_CODE_CHOOSE_VIDEO && resultCode == RESULT_OK) {
            if (Matisse.obtainPathResult(data) == null || Matisse.obtainPathResult(data).isEmpty()) {
                return;
            }
            String videoFilePath = Matisse.obtainPathResult(data).get(0);

            Intent intent = new Intent(this, VideoEditActivity.class);
            intent.putExtra("take_video_local_path", videoFilePath);
            startActivityForResult(intent, Constants.REQUEST_CODE_EDIT_VIDEO);
        } else if (requestCode == Constants.REQUEST_CODE_EDIT_VIDEO && resultCode == Constants.RESULT_CODE_EDIT_VIDEO) {
            // Passes back the edited video path and adds the cover path only when the editor
            // supplied a non-empty one.
            Intent intent = new Intent();
            String videoPath = data.getStringExtra("take_video_local_path");
            if (!TextUtils.isEmpty(data.getStringExtra("take_video_cover_path"))) {
                String coverPath = data.getStringExtra("take_video_cover_path");
                if (!TextUtils.isEmpty(coverPath)) {
                    intent.putExtra("take_video_cover_path", coverPath);
                }
            }
            intent.putExtra("take_video_local_path", videoPath);
            setResult(Constants.RESULT_CODE_TAKE, intent);
            finish();
        }
    }


    @Override
    public void onReady() {
        // Readiness is reported on the recorder's side, so enabling the button is posted to the UI
        // thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mRecordBtn.setEnabled(true);
            }
        });
    }

    @Override
    public void onError(final int errorCode) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.toastErrorCode(TakeVideoAndPhotoActivity.this, errorCode);
            }
        });
    }

    @Override
    public void onDurationTooShort() {
        //当前视频段小于最小视频段

        runOnUiThread(() -> ToastUtils.s(this, "该视频段太短了"));
    }

    @Override
    public void onRecordStarted() {
        // Both start and stop route into updateRecordingBtns, which hides or restores the controls
        // to match.
        runOnUiThread(() -> updateRecordingBtns(true));
    }

    @Override
    public void onRecordStopped() {
        runOnUiThread(() -> updateRecordingBtns(false));
    }

    @Override
    public void onSectionIncreased(long incDuration, long totalDuration, int sectionCount) {
        // Reports the previous video total from the stack top, clamped to the maximum once the new
        // increment would reach it. For example, a top of 28000 ms plus 3000 ms at speed 1 reaches
        // 31000, so 30000 is reported; otherwise the top is passed unchanged, without the
        // increment.
        double videoTotalDuration = mDurationVideoStack.isEmpty() ? 0 : mDurationVideoStack.peek();
        if ((videoTotalDuration + incDuration / mRecordSpeed) >= mRecordSetting.getMaxRecordDuration()) {
            videoTotalDuration = mRecordSetting.getMaxRecordDuration();
        }
        onSectionCountChanged(sectionCount, (long) videoTotalDuration);
    }

    @Override
    public void onSectionDecreased(long decDuration, long totalDuration, int sectionCount) {
        // Undoes the last section everywhere it was recorded: the progress-bar breakpoint and both
        // stacks are popped once, and empty stacks are skipped.
        mSectionProgressBar.removeLastBreakPoint();
        if (!mDurationVideoStack.isEmpty()) {
            mDurationVideoStack.pop();
        }
        if (!mDurationRecordStack.isEmpty()) {
            mDurationRecordStack.pop();
        }
        // The new stack top is the video total after the deletion, which re-evaluates the
        // three-second minimum and the delete button.
        double videoTotalDuration = mDurationVideoStack.isEmpty() ? 0 : mDurationVideoStack.peek();
        onSectionCountChanged(sectionCount, (long) videoTotalDuration);
    }

    @Override
    public void onRecordCompleted() {
        // Completion starts the same concatenation as the Next button, with a loading state until
        // a save callback returns.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showLoading();
                mShortVideoRecorder.concatSections(TakeVideoAndPhotoActivity.this);
            }
        });
    }


    @Override
    public void onProgressUpdate(float percentage) {

    }

    @Override
    public void onSectionRecording(long l, long l1, int i) {

    }

    @Override
    public void onSaveVideoFailed(int errorCode) {
        // Clears the loading state and shows the error code from the save listener.
        runOnUiThread(() -> {
            showNormal();
            ToastUtils.s(this, "视频拍摄失败: " + errorCode);
        });
    }

    @Override
    public void onSaveVideoCanceled() {
        showNormal();
    }

    @Override
    public void onSaveVideoSuccess(String file) {
        // On success the concatenated file goes to VideoEditActivity; its result comes back
        // through the REQUEST_CODE_EDIT_VIDEO branch of onActivityResult.
        runOnUiThread(() -> {
            showNormal();
            Intent intent = new Intent(this, VideoEditActivity.class);
            intent.putExtra("take_video_local_path", file);
            startActivityForResult(intent, Constants.REQUEST_CODE_EDIT_VIDEO);
        });
    }

    /**
     * Updates are posted to the UI thread because this is called from recorder callbacks; the
     * delete button is enabled only when at least one section exists.
     */
    private void onSectionCountChanged(final int count, final long totalTime) {
        runOnUiThread(() -> {
            if (mDeleteVideoBtn != null) {
                mDeleteVideoBtn.setEnabled(count > 0);
            }
            // Example: a total of 2999 ms sets the flag and the Next button refuses; 3000 ms
            // clears it.
            mTakeVideoTooShout = totalTime < 3000L;
        });
    }


    /**
     * Prefers the third camera facing when the device has one, then the back camera, and falls
     * back to the front camera.
     */
    private PLCameraSetting.CAMERA_FACING_ID chooseCameraFacingId() {
        if (PLCameraSetting.hasCameraFacing(PLCameraSetting.CAMERA_FACING_ID.CAMERA_FACING_3RD)) {
            return PLCameraSetting.CAMERA_FACING_ID.CAMERA_FACING_3RD;
        } else if (PLCameraSetting.hasCameraFacing(PLCameraSetting.CAMERA_FACING_ID.CAMERA_FACING_BACK)) {
            return PLCameraSetting.CAMERA_FACING_ID.CAMERA_FACING_BACK;
        }
        return PLCameraSetting.CAMERA_FACING_ID.CAMERA_FACING_FRONT;
    }

    public void onTakePhoto(View v) {

        // Refuses to capture once nine photos are counted; the limit is checked before capturing,
        // not when the frame arrives.
        if (mPhotoCount < 9) {
            mShortVideoRecorder.captureFrame(new PLCaptureFrameListener() {
                @Override
                public void onFrameCaptured(PLVideoFrame capturedFrame) {
                    // A null frame is dropped, so the count only grows for frames that were
                    // actually captured.
                    if (capturedFrame == null) {
                        return;
                    }
                    Bitmap bitmap = capturedFrame.toBitmap();
                    // The frame is converted and saved inside the capture callback, and the path
                    // is added before the UI update is posted.
                    String path = ImageLoader.saveBitmap(bitmap);

                    mTakePhotoPathList.add(path);

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (!mTakePhotoPathList.isEmpty()) {
                                // The counter is increased here on the UI thread, after the path
                                // is already in the list, and the review strip is refreshed from
                                // that list.
                                mPhotoCount++;
                                updatePhotoCount(mPhotoCount);
                                mPhotoReviewRv.setVisibility(View.VISIBLE);
                                mPhotoReviewListAdapter.replaceData(mTakePhotoPathList);
                            } else {
                                mPhotoReviewRv.setVisibility(View.GONE);
                            }
                        }
                    });
                }
            });
        } else {
            showToast("最多拍摄9张照片");
        }

    }

    @Override
    protected void initToolbar() {

        // Bundle data must be read here because it sets mTakeType, which onResume and TabClick
        // depend on.
        getBundleData();

        //返回
        mBackIcon.setOnClickListener(view -> {
            finish();
        });


        mReleaseTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                TabClick(position);
            }

            @Override
            public void onTabReselect(int position) {
                TabClick(position);
            }
        });

        //切换前后摄像头
        mSwitchCameraBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mShortVideoRecorder.switchCamera();
            }
        });

        //删除上一段视频
        mDeleteVideoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Deleting a section triggers onSectionDecreased, which updates the stacks; the
                // controls are then restored, which shows the tabs again once no section is left.
                mShortVideoRecorder.deleteLastSection();
                updateRecordingBtns(false);
            }
        });

        //点击下一步
        mTakeVideoNextStepBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Concatenation runs only when at least three seconds of video time are recorded;
                // the result arrives in the save listener methods.
                if (mTakeVideoTooShout) {
                    showToast("视频须大于三秒");
                } else {
                    showLoading();
                    mShortVideoRecorder.concatSections(TakeVideoAndPhotoActivity.this);
                }
            }
        });

        mTakePhotoNextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // Returns only the photos captured on this screen, under the same key as the album
                // result.
                intent.putStringArrayListExtra("take_photo_local_path_list", mTakePhotoPathList);
                setResult(Constants.RESULT_CODE_TAKE, intent);
                finish();
            }
        });
    }

    /**
     * For every take type, position 0 opens the album dialog and hides the indicator instead of
     * switching panels; other positions swap the visible panel and mark the selected title at 18
     * sp, the others at 14 sp.
     */
    public void TabClick(int position) {
        switch (mTakeType) {
            case 1: {
                switch (position) {
                    case 0: {
                        mReleaseTabLayout.setIndicatorWidth(0);
                        showSelectTypeDialog();
                        break;
                    }
                    case 1: {
                        mReleaseTabLayout.setIndicatorWidth(20);
                        mReleaseTabLayout.getTitleView(0).setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                        mReleaseTabLayout.getTitleView(1).setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                        mTakeVideoView.setVisibility(View.VISIBLE);
                        mTakePhotoView.setVisibility(View.GONE);
                        break;
                    }
                }

                break;
            }
            case 2: {
                switch (position) {
                    case 0:
                        mReleaseTabLayout.setIndicatorWidth(0);
                        showSelectTypeDialog();
                        break;
                    case 1: {
                        mReleaseTabLayout.setIndicatorWidth(20);
                        mReleaseTabLayout.getTitleView(0).setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                        mReleaseTabLayout.getTitleView(1).setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                        // For take type 2, tab 1 is the photo tab, so it shows the photo panel
                        // rather than the video one.
                        mTakeVideoView.setVisibility(View.GONE);
                        mTakePhotoView.setVisibility(View.VISIBLE);
                    }
                }
                break;
            }
            case 3: {
                switch (position) {
                    case 0:
                        mReleaseTabLayout.setIndicatorWidth(0);
                        showSelectTypeDialog();
                        break;
                    case 1: {
                        mReleaseTabLayout.setIndicatorWidth(20);
                        mReleaseTabLayout.getTitleView(0).setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                        mReleaseTabLayout.getTitleView(1).setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                        mReleaseTabLayout.getTitleView(2).setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                        mTakeVideoView.setVisibility(View.VISIBLE);
                        mTakePhotoView.setVisibility(View.GONE);
                        break;
                    }
                    // Take type 3 is the only one with a third tab; it switches to the photo
                    // panel.
                    case 2: {
                        mReleaseTabLayout.setIndicatorWidth(20);
                        mReleaseTabLayout.getTitleView(0).setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                        mReleaseTabLayout.getTitleView(1).setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                        mReleaseTabLayout.getTitleView(2).setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                        mTakeVideoView.setVisibility(View.GONE);
                        mTakePhotoView.setVisibility(View.VISIBLE);
                        break;
                    }
                }
                break;
            }
        }
    }

    private void showSelectTypeDialog() {
        // The dialog is created once with the take type and reused; if it is showing it is
        // dismissed first, and both listeners are set again on each call.
        if (mSelectPhotoOrVideoDialog != null && mSelectPhotoOrVideoDialog.isShowing()) {
            mSelectPhotoOrVideoDialog.dismiss();
        }

        if (mSelectPhotoOrVideoDialog == null) {
            mSelectPhotoOrVideoDialog = new SelectPhotoOrVideoDialog(this, mTakeType);
        }
        //相册选照片
        mSelectPhotoOrVideoDialog.setSelectPhotoListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only photos that still fit are offered: with 3 photos counted, at most 9 - 3 = 6
                // can be picked.
                if (mPhotoCount < 9) {
                    if (mSelectPhotoOrVideoDialog != null) {
                        if (mSectionProgressBar.isShown()) {
                            mSelectPhotoOrVideoDialog.dismiss();
                        }
                    }
                    // The picker result comes back to onActivityResult under
                    // REQUEST_CODE_CHOOSE_PHOTO.
                    Matisse.from(TakeVideoAndPhotoActivity.this)
                            .choose(MimeType.ofImage())
                            .countable(true)
                            .capture(false)
                            .maxSelectable(9 - mPhotoCount)
                            .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                            .showSingleMediaType(true)
                            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                            .thumbnailScale(0.85f)
                            .imageEngine(new Glide4Engine())
                            .forResult(Constants.REQUEST_CODE_CHOOSE_PHOTO);
                } else {
                    showToast("最多只能选取9张图片");
                }

            }
        });
        //相册选视频
        mSelectPhotoOrVideoDialog.setSelectVideoListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSelectPhotoOrVideoDialog != null) {
                    if (mSectionProgressBar.isShown()) {
                        mSelectPhotoOrVideoDialog.dismiss();
                    }
                }
                // Exactly one video can be picked; it comes back under REQUEST_CODE_CHOOSE_VIDEO
                // and is then sent to the editor.
                Matisse.from(TakeVideoAndPhotoActivity.this)
                        .choose(MimeType.ofVideo())
                        .countable(true)
                        .capture(false)
                        .maxSelectable(1)
                        .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                        .showSingleMediaType(true)
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                        .thumbnailScale(0.85f)
                        .imageEngine(new Glide4Engine())
                        .forResult(Constants.REQUEST_CODE_CHOOSE_VIDEO);
            }
        });
        mSelectPhotoOrVideoDialog.show();
    }


    /**
     * Takes a View so it can serve as a click handler; the stored flag, the recorder and the
     * button's activated state are updated together.
     */
    public void onClickSwitchFlash(View v) {
        mFlashEnabled = !mFlashEnabled;
        mShortVideoRecorder.setFlashEnabled(mFlashEnabled);
        mSwitchFlashBtn.setActivated(mFlashEnabled);
    }

    @Override
    public void destroyView() {
        finish();
    }
}
