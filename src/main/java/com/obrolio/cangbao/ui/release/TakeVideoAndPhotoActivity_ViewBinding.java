/*
 * Connects sixteen view fields of TakeVideoAndPhotoActivity to views in its layout by resource id,
 * casting each to its declared widget type. The constructor assigns every field, and unbind later
 * clears the same sixteen fields. A binder instance is single-use: after unbind it refuses a
 * second call.
 */
package com.obrolio.cangbao.ui.release;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.obrolio.cangbao.R;
import com.obrolio.cangbao.widget.SectionProgressBar;
import com.obrolio.cangbao.widget.SquareGLSurfaceView;

public class TakeVideoAndPhotoActivity_ViewBinding implements Unbinder {
  private TakeVideoAndPhotoActivity target;

  public TakeVideoAndPhotoActivity_ViewBinding(TakeVideoAndPhotoActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run or
    // every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public TakeVideoAndPhotoActivity_ViewBinding(TakeVideoAndPhotoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not the given class. The
    // quoted field name appears in that error so a broken layout points at the right field.
    target.mReleaseTabLayout = Utils.findRequiredViewAsType(source, R.id.release_bottom_bar, "field 'mReleaseTabLayout'", CommonTabLayout.class);
    target.mBackIcon = Utils.findRequiredViewAsType(source, R.id.measure_back_icon, "field 'mBackIcon'", ImageView.class);
    target.mGLSurfaceView = Utils.findRequiredViewAsType(source, R.id.surface_view, "field 'mGLSurfaceView'", SquareGLSurfaceView.class);
    target.mSwitchCameraBtn = Utils.findRequiredViewAsType(source, R.id.switch_camera, "field 'mSwitchCameraBtn'", ImageView.class);
    // Two RelativeLayout containers are looked up by separate ids. Each becomes its own field on
    // the activity.
    target.mTakeVideoView = Utils.findRequiredViewAsType(source, R.id.take_video_view, "field 'mTakeVideoView'", RelativeLayout.class);
    target.mTakePhotoView = Utils.findRequiredViewAsType(source, R.id.take_photo_view, "field 'mTakePhotoView'", RelativeLayout.class);
    target.mTakeVideoNextStepBtn = Utils.findRequiredViewAsType(source, R.id.take_video_next_step_btn, "field 'mTakeVideoNextStepBtn'", TextView.class);
    // SectionProgressBar and, above, SquareGLSurfaceView are this app's own widget classes, so the
    // layout tags for these ids must use exactly those classes for the cast to succeed.
    target.mSectionProgressBar = Utils.findRequiredViewAsType(source, R.id.record_progressbar, "field 'mSectionProgressBar'", SectionProgressBar.class);
    target.mDeleteVideoBtn = Utils.findRequiredViewAsType(source, R.id.delete_video, "field 'mDeleteVideoBtn'", TextView.class);
    target.mRecordBtn = Utils.findRequiredViewAsType(source, R.id.record, "field 'mRecordBtn'", ImageView.class);
    target.mSwitchFlashBtn = Utils.findRequiredViewAsType(source, R.id.switch_flash, "field 'mSwitchFlashBtn'", ImageView.class);
    target.mTakePhotoBtn = Utils.findRequiredViewAsType(source, R.id.take_photo_btn, "field 'mTakePhotoBtn'", ImageView.class);
    target.mPhotoReviewRv = Utils.findRequiredViewAsType(source, R.id.photo_review_rv, "field 'mPhotoReviewRv'", RecyclerView.class);
    target.mTakePhotoNextBtn = Utils.findRequiredViewAsType(source, R.id.take_photo_next_step_btn, "field 'mTakePhotoNextBtn'", TextView.class);
    target.mTakePhotoCount = Utils.findRequiredViewAsType(source, R.id.photo_count, "field 'mTakePhotoCount'", TextView.class);
    target.mSwitchSizeBtn = Utils.findRequiredViewAsType(source, R.id.switch_size, "field 'mSwitchSizeBtn'", ImageView.class);
  }

  @Override
  public void unbind() {
    TakeVideoAndPhotoActivity target = this.target;
    // Reading target into a local and checking it for null makes a repeated unbind fail fast
    // instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so even if a later line failed, this binder would still
    // count as unbound.
    this.target = null;

    // Every field set in the constructor is nulled, so the activity keeps no references to its
    // views after unbind.
    target.mReleaseTabLayout = null;
    target.mBackIcon = null;
    target.mGLSurfaceView = null;
    target.mSwitchCameraBtn = null;
    target.mTakeVideoView = null;
    target.mTakePhotoView = null;
    target.mTakeVideoNextStepBtn = null;
    target.mSectionProgressBar = null;
    target.mDeleteVideoBtn = null;
    target.mRecordBtn = null;
    target.mSwitchFlashBtn = null;
    target.mTakePhotoBtn = null;
    target.mPhotoReviewRv = null;
    target.mTakePhotoNextBtn = null;
    target.mTakePhotoCount = null;
    target.mSwitchSizeBtn = null;
  }
}
