/*
 * Hosts a preview-and-save screen for a short video: it builds a PLShortVideoEditor over the path
 * passed in the intent, plays it on the GLSurfaceView, and lets the user trim, pick a cover or
 * open an audio-mix dialog. Trimming and cover picking run in other activities, and their results
 * come back through onActivityResult, keyed by request codes 1, 3 and 355. Saving shows a progress
 * dialog, and the editor's save callbacks update or dismiss it; on success they return the saved
 * path and a cover path to the caller with RESULT_CODE_EDIT_VIDEO. Playback follows a small
 * Idle/Playing/Paused state kept in mShortVideoEditorStatus.
 */
package com.obrolio.cangbao.ui.release;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.opengl.GLSurfaceView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.qiniu.pili.droid.shortvideo.PLShortVideoEditor;
import com.qiniu.pili.droid.shortvideo.PLVideoEditSetting;
import com.qiniu.pili.droid.shortvideo.PLVideoFilterListener;
import com.qiniu.pili.droid.shortvideo.PLVideoSaveListener;
import com.obrolio.cangbao.R;
import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity;
import com.obrolio.cangbao.component.constant.Config;
import com.obrolio.cangbao.component.constant.Constants;
import com.obrolio.cangbao.contract.VideoEditContract;
import com.obrolio.cangbao.presenter.VideoEditPresenter;
import com.obrolio.cangbao.utils.FileUtils;
import com.obrolio.cangbao.utils.LogHelper;
import com.obrolio.cangbao.utils.OtherUtils;
import com.obrolio.cangbao.widget.AudioMixSettingDialog;
import com.obrolio.cangbao.widget.CircleProgressDialog;

public class VideoEditActivity extends BaseAbstractMVPCompatActivity<VideoEditPresenter> implements
		VideoEditContract.View, PLVideoSaveListener {

	private static final int REQUEST_CODE_TRIM = 1;

	@BindView(R.id.backIcon) ImageView mBackIcon;
	@BindView(R.id.preview) GLSurfaceView mPreviewView;
	@BindView(R.id.cut_cover_btn) ImageView mCoverBtn;

	private PLVideoEditSetting mEditSetting;

	private PLShortVideoEditor mShortVideoEditor;
	private String mMp4path;
	private CircleProgressDialog mCircleProgressDialog;
	/**
	 * Tracks playback so startPlayback knows whether to start afresh or resume; stopPlayback sets
	 * it back to Idle.
	 */
	private PLShortVideoEditorStatus mShortVideoEditorStatus = PLShortVideoEditorStatus.Idle;


	/**
	 * Cover path picked in the cover activity (request code 3); when it is empty, finishAction and
	 * the 355 branch fall back to a first-frame path from OtherUtils.
	 */
	private String mVideoMp4CoverPath;
	private String coverPath;

	@Override protected int getLayoutId() {
		return R.layout.activity_publish_edit_video;
	}

	/**
	 * The dialog is shown before save() so that onProgressUpdate has a dialog to update; the
	 * success, failure and cancel callbacks dismiss it.
	 */
	public void onSaveEdit(View v) {
		mCircleProgressDialog.show(getSupportFragmentManager(), "CircleProgressDialog");
		mShortVideoEditor.save();
	}

	@Override protected void initEventAndData() {
		mBackIcon.setOnClickListener((view) -> {
			finish();
		});
		// The editor must exist before startPlayback, which calls into it; it reads mMp4path,
		// which initToolbar sets from the intent.
		initShortVideoEditor();
		startPlayback();
		mCircleProgressDialog = new CircleProgressDialog();
		mAudioMixSettingDialog = new AudioMixSettingDialog(this);

	}

	public void onClickCover(View v) {
		Intent intent = new Intent(this, VideoDivideActivity.class);
		intent.putExtra("take_video_local_path", mMp4path);
		startActivityForResult(intent, 3);
	}

	@Override protected void initToolbar() {
		mMp4path = getIntent().getStringExtra("take_video_local_path");

	}

	public void onTrim(View v) {
		Intent intent = new Intent(this, VideoTrimActivity.class);
		intent.putExtra("take_video_local_path", mMp4path);
		startActivityForResult(intent, REQUEST_CODE_TRIM);
	}

	private void initShortVideoEditor() {
		mEditSetting = new PLVideoEditSetting();
		mEditSetting.setSourceFilepath(mMp4path);
		// The name joins the storage dir, the current millis and "edit.mp4": for example, millis
		// 12345 gives VIDEO_STORAGE_DIR + "12345edit.mp4", so each edit writes its own file.
		String dstPath = Config.VIDEO_STORAGE_DIR + System.currentTimeMillis() + "edit.mp4";
		mEditSetting.setDestFilepath(dstPath);
		mShortVideoEditor = new PLShortVideoEditor(mPreviewView, mEditSetting);

		LogHelper.i("视频录制时长：" + mShortVideoEditor.getDurationMs());
		// Duration checks: 45000 ms exceeds 30300 and opens the trim screen, 2500 ms is under 3000
		// and closes this screen with a toast, and 10000 ms passes both checks.
		if (mShortVideoEditor.getDurationMs() > 30300L){
			Intent intent = new Intent(this, VideoTrimActivity.class);
			intent.putExtra("take_video_local_path", mMp4path);
			startActivityForResult(intent, REQUEST_CODE_TRIM);
		} else if (mShortVideoEditor.getDurationMs() < 3000) {
			showToast("视频不能小于3秒");
			finish();
		}


		mShortVideoEditor.setVideoSaveListener(this);
		// Replaces the 3000 default with the real length of the source video.
		mMixDuration = mShortVideoEditor.getDurationMs();
	}

	private AudioMixSettingDialog mAudioMixSettingDialog;

	private long mMixDuration = 3000;
	private boolean mIsMixAudio = false;

	public void onClickMix(View v) {

		// The dialog opens only after the music assets are copied to "/cangbao/music/"; the
		// failure callback does nothing, so if the copy fails no dialog appears.
		FileUtils.getInstance(this).copyAssetsToSD("music", "/cangbao/music/")
				.setFileOperateCallback(new FileUtils.FileOperateCallback() {
					@Override
					public void onSuccess() {
						mAudioMixSettingDialog.show();
					}
					@Override
					public void onFailed(String error) {
					}
				});

	}

	@Override public void onActivityResult(int requestCode, int resultCode, Intent data) {


		// A non-empty trimmed path reopens this activity on the trimmed file with code 355,
		// passing the current cover along, so the nested screen handles editing and saving of the
		// clip.
		if (requestCode == REQUEST_CODE_TRIM) {
			if (data != null) {
				if (data.getStringExtra("take_video_local_path") != null &&
						!data.getStringExtra("take_video_local_path").isEmpty()) {
					mMp4path = data.getStringExtra("take_video_local_path");
					// Stops this instance's preview before the nested edit screen takes over the
					// editor's work.
					mShortVideoEditor.stopPlayback();
					Intent intent = new Intent(this, VideoEditActivity.class);
					intent.putExtra("take_video_local_path", mMp4path);
					intent.putExtra("take_cover_path", mVideoMp4CoverPath);
					startActivityForResult(intent, 355);
				}

			}
		} else if(requestCode == 3) {
			if (data != null) {
				if (!TextUtils.isEmpty(data.getStringExtra("take_video_cover_path")))
					mVideoMp4CoverPath = data.getStringExtra("take_video_cover_path");
			}
		} else if(requestCode == 355) {
			// Forwards the nested screen's result up the chain. The cover is taken from the nested
			// result first, then from this screen's picked cover, then from a first-frame path of
			// the returned video, and it is added only when non-empty.
			if (data != null) {
				Intent intent = new Intent();
				if (!TextUtils.isEmpty(data.getStringExtra("take_video_cover_path"))) {
					coverPath = data.getStringExtra("take_video_cover_path");
				} else if (!TextUtils.isEmpty(mVideoMp4CoverPath)){
					coverPath = mVideoMp4CoverPath;
				} else {
					coverPath = OtherUtils.INSTANCE.getFirstVideoPath(data.getStringExtra("take_video_local_path"));
				}
				if (!TextUtils.isEmpty(coverPath))
					intent.putExtra("take_video_cover_path", coverPath);
				intent.putExtra("take_video_local_path", data.getStringExtra("take_video_local_path"));
				setResult(Constants.RESULT_CODE_EDIT_VIDEO, intent);
				finish();
			}
		}
		// Runs for every request code, so playback restarts or resumes after the user returns from
		// another screen.
		startPlayback();
	}


	/**
	 * Cancel touches the dialog directly; the success and failure paths switch to the UI thread
	 * first.
	 */
	@Override public void onSaveVideoSuccess(String srcPath) {
		runOnUiThread(() -> {
			mCircleProgressDialog.dismiss();
			showNormal();
			finishAction(srcPath);
		});
	}

	/**
	 * Uses the same cover order as the 355 branch, minus the returned cover: the picked cover if
	 * set, else a first-frame path of the saved file.
	 */
	private void finishAction(String path){
		mMp4path = path;
		Intent intent = new Intent();
		if (!TextUtils.isEmpty(mVideoMp4CoverPath))
			coverPath = mVideoMp4CoverPath;
		else {
			coverPath = OtherUtils.INSTANCE.getFirstVideoPath(mMp4path);
		}
		if (!TextUtils.isEmpty(coverPath))
			intent.putExtra("take_video_cover_path", coverPath);
		intent.putExtra("take_video_local_path", mMp4path);
		setResult(Constants.RESULT_CODE_EDIT_VIDEO, intent);
		finish();
	}

	/**
	 * Returns a thumbnail of the first frame at that frame's own width and height;
	 * OPTIONS_RECYCLE_INPUT lets ThumbnailUtils recycle the source bitmap. Returns null when no
	 * frame is read.
	 */
	private Bitmap getVideoThumbnail(String videoPath) {
		Bitmap bitmap = OtherUtils.INSTANCE.getFirstVideo(videoPath);
		if (bitmap != null)
			return ThumbnailUtils.extractThumbnail(bitmap, bitmap.getWidth(),
					bitmap.getHeight(), ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
		return null;
	}

	@Override public void onSaveVideoFailed(final int errorCode) {
		runOnUiThread(() -> {
			showNormal();
			mCircleProgressDialog.dismiss();
			showToast("保存失败" + errorCode);
		});
	}

	/**
	 * Hides the progress dialog and restores the normal view without setting a result or
	 * finishing.
	 */
	@Override public void onSaveVideoCanceled() {
		mCircleProgressDialog.dismiss();
		showNormal();
	}

	private enum PLShortVideoEditorStatus {
		Idle, Playing, Paused
	}

	@Override
	protected void onPause() {
		super.onPause();
		stopPlayback();
	}

	@Override
	protected void onResume() {
		super.onResume();

	}

	/**
	 * Pass-through filter: onDrawFrame returns the input texture id, so preview frames are drawn
	 * unchanged.
	 */
	private PLVideoFilterListener mVideoPlayFilterListener = new PLVideoFilterListener() {
		@Override
		public void onSurfaceCreated() {

		}

		@Override
		public void onSurfaceChanged(int width, int height) {

		}

		@Override
		public void onSurfaceDestroy() {

		}

		@Override
		public int onDrawFrame(int texId, int texWidth, int texHeight, long timestampNs, float[] transformMatrix) {
			return texId;
		}
	};
	/**
	 * From Idle it starts playback with the pass-through filter, and from Paused it resumes; from
	 * Playing it does nothing, so a repeated call does not restart playback.
	 */
	private void startPlayback() {
		if (mShortVideoEditorStatus == PLShortVideoEditorStatus.Idle) {
			mShortVideoEditor.startPlayback(mVideoPlayFilterListener);
			mShortVideoEditorStatus = PLShortVideoEditorStatus.Playing;
			// Paused --> Playing
		} else if (mShortVideoEditorStatus == PLShortVideoEditorStatus.Paused) {
			mShortVideoEditor.resumePlayback();
			mShortVideoEditorStatus = PLShortVideoEditorStatus.Playing;
		}
	}

	/**
	 * Resets to Idle in every case, so the next startPlayback starts again instead of resuming.
	 */
	private void stopPlayback() {
		mShortVideoEditor.stopPlayback();
		mShortVideoEditorStatus = PLShortVideoEditorStatus.Idle;
	}

	/**
	 * Posts each progress value to the UI thread before touching the dialog.
	 */
	@Override public void onProgressUpdate(final float percentage) {

		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				mCircleProgressDialog.onUpdateProgress(percentage);
			}
		});
	}

	/**
	 * Stops the preview before finishing the screen.
	 */
	@Override public void destroyView() {
		stopPlayback();
		finish();
	}
}
