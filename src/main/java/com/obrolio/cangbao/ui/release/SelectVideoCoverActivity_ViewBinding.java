/*
 * Binds SelectVideoCoverActivity's GL preview surface and FrameListView fields to views found by
 * id, and unbind sets both fields back to null.
 */
package com.obrolio.cangbao.ui.release;

import android.opengl.GLSurfaceView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrolio.cangbao.R;

public class SelectVideoCoverActivity_ViewBinding implements Unbinder {
  private SelectVideoCoverActivity target;

  public SelectVideoCoverActivity_ViewBinding(SelectVideoCoverActivity target) {
    // Searches from the window's decor view, so the activity's content view must be set before
    // this runs or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public SelectVideoCoverActivity_ViewBinding(SelectVideoCoverActivity target, View source) {
    this.target = target;

    target.mPreviewView = Utils.findRequiredViewAsType(source, R.id.preview, "field 'mPreviewView'", GLSurfaceView.class);
    target.mFrameListView = Utils.findRequiredViewAsType(source, R.id.frame_list_view, "field 'mFrameListView'", FrameListView.class);
  }

  @Override
  public void unbind() {
    SelectVideoCoverActivity target = this.target;
    // A second unbind call throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPreviewView = null;
    target.mFrameListView = null;
  }
}
