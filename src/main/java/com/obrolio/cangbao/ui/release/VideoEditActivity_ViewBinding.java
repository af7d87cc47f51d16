/*
 * ButterKnife binding for VideoEditActivity: the constructor looks up the back icon, preview
 * surface and cover button by id in a source view (the window's decor view by default) and writes
 * them into the activity's fields; unbind clears them again.
 */
package com.obrolio.cangbao.ui.release;

import android.opengl.GLSurfaceView;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrolio.cangbao.R;

public class VideoEditActivity_ViewBinding implements Unbinder {
  private VideoEditActivity target;

  @UiThread
  public VideoEditActivity_ViewBinding(VideoEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoEditActivity_ViewBinding(VideoEditActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing or has another view type, and names the
    // field in the message.
    target.mBackIcon = Utils.findRequiredViewAsType(source, R.id.backIcon, "field 'mBackIcon'", ImageView.class);
    target.mPreviewView = Utils.findRequiredViewAsType(source, R.id.preview, "field 'mPreviewView'", GLSurfaceView.class);
    target.mCoverBtn = Utils.findRequiredViewAsType(source, R.id.cut_cover_btn, "field 'mCoverBtn'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoEditActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackIcon = null;
    target.mPreviewView = null;
    target.mCoverBtn = null;
  }
}
