/*
 * Butter Knife binding for SelectGoodsTimeDialog. The constructor looks up the two lists and the
 * cancel image in the given root view and assigns them to the @BindView fields;
 * findRequiredViewAsType fails when an id is missing or has the wrong view type. unbind sets those
 * fields back to null.
 */
package com.obrolio.cangbao.ui.release.view;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrolio.cangbao.R;

public class SelectGoodsTimeDialog_ViewBinding implements Unbinder {
  private SelectGoodsTimeDialog target;

  @UiThread
  public SelectGoodsTimeDialog_ViewBinding(SelectGoodsTimeDialog target, View source) {
    this.target = target;

    target.mOneTimeRv = Utils.findRequiredViewAsType(source, R.id.time_rv, "field 'mOneTimeRv'", RecyclerView.class);
    target.mTwoTimeRv = Utils.findRequiredViewAsType(source, R.id.time_child_rv, "field 'mTwoTimeRv'", RecyclerView.class);
    target.mCancelView = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'mCancelView'", ImageView.class);
  }

  @Override
  public void unbind() {
    SelectGoodsTimeDialog target = this.target;
    // unbind works once: target is cleared on the first call, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOneTimeRv = null;
    target.mTwoTimeRv = null;
    target.mCancelView = null;
  }
}
