/*
 * ButterKnife binding for ActionFragment. The constructor finds tv_add_producte and
 * recycler_frame_list in the source view and assigns them to the fragment, failing if either is
 * missing or of the wrong type. unbind nulls both fields and works once: target is cleared, so a
 * second call throws IllegalStateException.
 */
package com.obrolio.cangbao.ui.qiniu.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrolio.cangbao.R;

public class ActionFragment_ViewBinding implements Unbinder {
  private ActionFragment target;

  @UiThread
  public ActionFragment_ViewBinding(ActionFragment target, View source) {
    this.target = target;

    target.tvAddProducte = Utils.findRequiredViewAsType(source, R.id.tv_add_producte, "field 'tvAddProducte'", TextView.class);
    target.recyclerFrameList = Utils.findRequiredViewAsType(source, R.id.recycler_frame_list, "field 'recyclerFrameList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ActionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAddProducte = null;
    target.recyclerFrameList = null;
  }
}
