/*
 * Binds the views of a SWCameraStreamingActivity layout to that activity's fields, and later
 * releases them. The constructor that takes a View finds each view by resource id under that root,
 * checks it against the field's declared class and assigns it. The one-argument constructor passes
 * the window's decor view as that root, so the activity's content view must already be set. unbind
 * reverses this by nulling every field it set and the stored target, and it may be called only
 * once per binding.
 */
package com.obrolio.cangbao.ui.qiniu;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.obrolio.cangbao.R;
import com.obrolio.cangbao.ui.qiniu.view.CameraPreviewFrameView;

public class SWCameraStreamingActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is non-null from construction until unbind, and unbind uses its null
   * state to detect a second call.
   */
  private SWCameraStreamingActivity target;

  public SWCameraStreamingActivity_ViewBinding(SWCameraStreamingActivity target) {
    // getDecorView is the top of the window's view tree, so each id below is searched across the
    // whole window.
    this(target, target.getWindow().getDecorView());
  }

  public SWCameraStreamingActivity_ViewBinding(SWCameraStreamingActivity target, View source) {
    this.target = target;

    // Each lookup is required. A missing id, or a view of another class, makes
    // findRequiredViewAsType throw, and the quoted field description appears in that error. A
    // layout change that drops or retypes any of these ids therefore breaks construction of the
    // binding.
    target.cameraPreviewSurfaceView = Utils.findRequiredViewAsType(source, R.id.preview, "field 'cameraPreviewSurfaceView'", CameraPreviewFrameView.class);
    // ivLiveStop and ivLiveCamera are looked up as TextView despite their prefix, so both the
    // activity fields and the layout views must be TextView-compatible.
    target.ivLiveStop = Utils.findRequiredViewAsType(source, R.id.iv_live_stop, "field 'ivLiveStop'", TextView.class);
    target.tvStartStreaming = Utils.findRequiredViewAsType(source, R.id.tv_start_streaming, "field 'tvStartStreaming'", TextView.class);
    target.ivLiveCamera = Utils.findRequiredViewAsType(source, R.id.iv_live_camera, "field 'ivLiveCamera'", TextView.class);
    target.ivTouxiang = Utils.findRequiredViewAsType(source, R.id.iv_touxiang, "field 'ivTouxiang'", ShapedImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.ivUserPic = Utils.findRequiredViewAsType(source, R.id.iv_user_pic, "field 'ivUserPic'", ImageView.class);
    target.tvUserNum = Utils.findRequiredViewAsType(source, R.id.tv_user_num, "field 'tvUserNum'", TextView.class);
    target.ivAudiencePic = Utils.findRequiredViewAsType(source, R.id.iv_audience_pic, "field 'ivAudiencePic'", ImageView.class);
    target.ivAudiencePic2 = Utils.findRequiredViewAsType(source, R.id.iv_audience_pic2, "field 'ivAudiencePic2'", ImageView.class);
    target.ivAudiencePic3 = Utils.findRequiredViewAsType(source, R.id.iv_audience_pic3, "field 'ivAudiencePic3'", ImageView.class);
    target.ivAudiencePic4 = Utils.findRequiredViewAsType(source, R.id.iv_audience_pic4, "field 'ivAudiencePic4'", ImageView.class);
    target.ivAudiencePic5 = Utils.findRequiredViewAsType(source, R.id.iv_audience_pic5, "field 'ivAudiencePic5'", ImageView.class);
    target.ivAudiencePic6 = Utils.findRequiredViewAsType(source, R.id.iv_audience_pic6, "field 'ivAudiencePic6'", ImageView.class);
    target.ivCloseSws = Utils.findRequiredViewAsType(source, R.id.iv_close_sws, "field 'ivCloseSws'", ImageView.class);
    target.relateUserMsg = Utils.findRequiredViewAsType(source, R.id.relate_user_msg, "field 'relateUserMsg'", RelativeLayout.class);
    target.tvUserBottomNum = Utils.findRequiredViewAsType(source, R.id.tv_user_bottom_num, "field 'tvUserBottomNum'", TextView.class);
    target.tvAnimVer1 = Utils.findRequiredViewAsType(source, R.id.tv_anim_ver1, "field 'tvAnimVer1'", TextView.class);
    target.tvAnimWifi = Utils.findRequiredViewAsType(source, R.id.tv_anim_wifi, "field 'tvAnimWifi'", TextView.class);
    target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", TextView.class);
    target.tvNotice2 = Utils.findRequiredViewAsType(source, R.id.tv_notice2, "field 'tvNotice2'", TextView.class);
    target.ivSwsSall = Utils.findRequiredViewAsType(source, R.id.iv_sws_sall, "field 'ivSwsSall'", ImageView.class);
    target.ivSwsNew = Utils.findRequiredViewAsType(source, R.id.iv_sws_new, "field 'ivSwsNew'", ImageView.class);
    target.ivSwsWeixin = Utils.findRequiredViewAsType(source, R.id.iv_sws_weixin, "field 'ivSwsWeixin'", ImageView.class);
    target.relateComment = Utils.findRequiredViewAsType(source, R.id.relate_comment, "field 'relateComment'", RelativeLayout.class);
    target.relateNothing = Utils.findRequiredViewAsType(source, R.id.relate_nothing, "field 'relateNothing'", RelativeLayout.class);
    target.relatePoint = Utils.findRequiredViewAsType(source, R.id.relate_point, "field 'relatePoint'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SWCameraStreamingActivity target = this.target;
    // The field is read into a local and cleared before any view is nulled, so a repeated call
    // fails at once with IllegalStateException and does not touch the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments every bound field reads null, so code that runs on the activity
    // after unbind must not use them.
    target.cameraPreviewSurfaceView = null;
    target.ivLiveStop = null;
    target.tvStartStreaming = null;
    target.ivLiveCamera = null;
    target.ivTouxiang = null;
    target.tvUserName = null;
    target.ivUserPic = null;
    target.tvUserNum = null;
    target.ivAudiencePic = null;
    target.ivAudiencePic2 = null;
    target.ivAudiencePic3 = null;
    target.ivAudiencePic4 = null;
    target.ivAudiencePic5 = null;
    target.ivAudiencePic6 = null;
    target.ivCloseSws = null;
    target.relateUserMsg = null;
    target.tvUserBottomNum = null;
    target.tvAnimVer1 = null;
    target.tvAnimWifi = null;
    target.tvNotice = null;
    target.tvNotice2 = null;
    target.ivSwsSall = null;
    target.ivSwsNew = null;
    target.ivSwsWeixin = null;
    target.relateComment = null;
    target.relateNothing = null;
    target.relatePoint = null;
  }
}
