package com.obrolio.cangbao.ui.release;

import android.content.Intent;
import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.text.TextUtils;
import android.widget.ImageView;

import com.obrolio.cangbao.R;
import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity;
import com.obrolio.cangbao.contract.CommonContract;
import com.obrolio.cangbao.presenter.CommonPresenter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import butterknife.BindView;

/**
 * 选视频封面:帧条里点一帧,上方大图预览,点"完成"把该帧存成 jpg,
 * 以 take_video_cover_path 返回。入参 take_video_local_path。
 */
public class SelectVideoCoverActivity extends BaseAbstractMVPCompatActivity<CommonPresenter> implements CommonContract.View {

    /**
     * The GL surface only clears to black. The chosen frame is shown in cover_frame_image on top
     * of it.
     */
    @BindView(R.id.preview)
    GLSurfaceView mPreviewView;
    @BindView(R.id.frame_list_view)
    FrameListView mFrameListView;

    private Bitmap mSelectedFrame;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_video_cover;
    }

    @Override
    protected void initToolbar() {
        findViewById(R.id.cover_back_icon).setOnClickListener(v -> finish());
        findViewById(R.id.cover_done_btn).setOnClickListener(v -> saveCover());
    }

    @Override
    protected void initEventAndData() {
        // 预览区底色由 GL 清成黑色,选中的帧显示在其上的 ImageView 中
        mPreviewView.setEGLContextClientVersion(2);
        mPreviewView.setRenderer(new GLSurfaceView.Renderer() {
            @Override
            public void onSurfaceCreated(GL10 gl, EGLConfig config) {
                GLES20.glClearColor(0f, 0f, 0f, 1f);
            }

            @Override
            public void onSurfaceChanged(GL10 gl, int width, int height) {
                GLES20.glViewport(0, 0, width, height);
            }

            @Override
            public void onDrawFrame(GL10 gl) {
                GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
            }
        });
        // In this mode a frame is drawn only when the surface is created or changed, or when a
        // render is requested; nothing here requests one.
        mPreviewView.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
        final ImageView coverView = findViewById(R.id.cover_frame_image);
        mFrameListView.setOnFrameSelectedListener((timeMs, frame) -> {
            // This is the same Bitmap object that the frame strip displays.
            mSelectedFrame = frame;
            coverView.setImageBitmap(frame);
        });
        String path = getIntent().getStringExtra("take_video_local_path");
        // With no path the strip stays empty, so "done" only shows the select prompt.
        if (TextUtils.isEmpty(path)) {
            showToast("视频不存在");
            return;
        }
        mFrameListView.setVideoPath(path);
    }

    private void saveCover() {
        if (mSelectedFrame == null) {
            showToast("请选择封面");
            return;
        }
        // The timestamp in the name keeps earlier covers from being overwritten. Files accumulate
        // in the cache directory.
        File file = new File(getCacheDir(), "cover_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // JPEG quality is on a 0–100 scale.
            mSelectedFrame.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            showToast("封面保存失败");
            return;
        }
        Intent data = new Intent();
        data.putExtra("take_video_cover_path", file.getAbsolutePath());
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // GLSurfaceView must be paused and resumed along with the activity so its render thread
        // follows the lifecycle.
        mPreviewView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mPreviewView.onPause();
    }
}
