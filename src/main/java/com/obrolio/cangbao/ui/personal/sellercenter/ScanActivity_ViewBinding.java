/*
 * Binds ScanActivity's toolbar, scanner view and back icon to its fields, by default searching the
 * window's decor view, and throws if an id is missing or of the wrong type. unbind nulls all three
 * and may run only once.
 */
package com.obrolio.cangbao.ui.personal.sellercenter;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.qrcode.zbar.ZBarView;

import com.obrolio.cangbao.R;

public class ScanActivity_ViewBinding implements Unbinder {
  private ScanActivity target;

  public ScanActivity_ViewBinding(ScanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ScanActivity_ViewBinding(ScanActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // ScanActivity calls methods on mZBarView in its lifecycle callbacks, so this id must resolve
    // to a ZBarView.
    target.mZBarView = Utils.findRequiredViewAsType(source, R.id.zbarview, "field 'mZBarView'", ZBarView.class);
    target.mBackBtn = Utils.findRequiredViewAsType(source, R.id.back_icon, "field 'mBackBtn'", ImageView.class);
  }

  @Override
  public void unbind() {
    ScanActivity target = this.target;
    // A second unbind fails fast instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mZBarView = null;
    target.mBackBtn = null;
  }
}
