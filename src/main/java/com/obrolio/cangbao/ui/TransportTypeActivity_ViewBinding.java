package com.obrolio.cangbao.ui;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrolio.cangbao.R;

public class TransportTypeActivity_ViewBinding implements Unbinder {
  private TransportTypeActivity target;

  /**
   * Looks views up under the decor view, so setContentView must have run first.
   */
  public TransportTypeActivity_ViewBinding(TransportTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TransportTypeActivity_ViewBinding(TransportTypeActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from activity_transport_type or the view has another
    // type. The string names the field in that error.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mBackIcon = Utils.findRequiredViewAsType(source, R.id.back_icon, "field 'mBackIcon'", ImageView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleTv'", TextView.class);
    target.mTypeNameTv = Utils.findRequiredViewAsType(source, R.id.transport_type_name, "field 'mTypeNameTv'", TextView.class);
    target.mTypeDescTv = Utils.findRequiredViewAsType(source, R.id.transport_type_desc, "field 'mTypeDescTv'", TextView.class);
    target.mConfirmTv = Utils.findRequiredViewAsType(source, R.id.transport_confirm, "field 'mConfirmTv'", TextView.class);
  }

  /**
   * A second call throws. The reference is cleared before the fields, so only the first call nulls
   * them.
   */
  @Override
  public void unbind() {
    TransportTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mBackIcon = null;
    target.mTitleTv = null;
    target.mTypeNameTv = null;
    target.mTypeDescTv = null;
    target.mConfirmTv = null;
  }
}
