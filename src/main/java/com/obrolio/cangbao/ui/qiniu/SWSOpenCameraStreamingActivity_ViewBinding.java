/*
 * Connects the fields of a SWSOpenCameraStreamingActivity to views in its layout, and later
 * disconnects them. A constructor looks up each view by resource id under a root view and assigns
 * it to the matching activity field. The lookup fails if a view is absent or of the wrong type.
 * unbind then clears all ten fields and may succeed only once per binding.
 */
package com.obrolio.cangbao.ui.qiniu;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrolio.cangbao.R;
import com.obrolio.cangbao.ui.qiniu.view.CameraPreviewFrameView;

public class SWSOpenCameraStreamingActivity_ViewBinding implements Unbinder {
  /**
   * Held only so that unbind can reach the activity; it becomes null after unbind, which marks the
   * bindings as cleared.
   */
  private SWSOpenCameraStreamingActivity target;

  public SWSOpenCameraStreamingActivity_ViewBinding(SWSOpenCameraStreamingActivity target) {
    // Uses the window's decor view as the search root, so a view anywhere in the activity's window
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  public SWSOpenCameraStreamingActivity_ViewBinding(SWSOpenCameraStreamingActivity target,
      View source) {
    this.target = target;

    // Each lookup throws, with the quoted field name in the message, if the id is missing under
    // source or the view is not of the given class. A layout change that drops or retypes a view
    // therefore fails here, not later.
    target.cameraPreviewSurfaceView = Utils.findRequiredViewAsType(source, R.id.CameraPreview_surfaceView, "field 'cameraPreviewSurfaceView'", CameraPreviewFrameView.class);
    target.ivCameraDirection = Utils.findRequiredViewAsType(source, R.id.iv_camera_direction, "field 'ivCameraDirection'", ImageView.class);
    target.ivCloseSws = Utils.findRequiredViewAsType(source, R.id.iv_close_sws, "field 'ivCloseSws'", ImageView.class);
    target.relateTop = Utils.findRequiredViewAsType(source, R.id.relate_top, "field 'relateTop'", RelativeLayout.class);
    target.relatePhotoChange = Utils.findRequiredViewAsType(source, R.id.relate_photo_change, "field 'relatePhotoChange'", RelativeLayout.class);
    target.editSwsTitle = Utils.findRequiredViewAsType(source, R.id.edit_sws_title, "field 'editSwsTitle'", EditText.class);
    target.tvTypeGudong = Utils.findRequiredViewAsType(source, R.id.tv_type_gudong, "field 'tvTypeGudong'", TextView.class);
    target.tvTypeDangdai = Utils.findRequiredViewAsType(source, R.id.tv_type_dangdai, "field 'tvTypeDangdai'", TextView.class);
    target.tvOpenStream = Utils.findRequiredViewAsType(source, R.id.tv_open_stream, "field 'tvOpenStream'", TextView.class);
    target.ivFengmian = Utils.findRequiredViewAsType(source, R.id.iv_fengmian, "field 'ivFengmian'", ImageView.class);
  }

  @Override
  public void unbind() {
    SWSOpenCameraStreamingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before nulling the fields makes any second unbind call hit the
    // exception above.
    this.target = null;

    target.cameraPreviewSurfaceView = null;
    target.ivCameraDirection = null;
    target.ivCloseSws = null;
    target.relateTop = null;
    target.relatePhotoChange = null;
    target.editSwsTitle = null;
    target.tvTypeGudong = null;
    target.tvTypeDangdai = null;
    target.tvOpenStream = null;
    target.ivFengmian = null;
  }
}
