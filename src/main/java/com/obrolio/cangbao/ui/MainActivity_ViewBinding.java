package com.obrolio.cangbao.ui;

import android.view.View;
import android.widget.ImageView;
import com.flyco.tablayout.CommonTabLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrolio.cangbao.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Looks views up under the decor view, so the content view must already be set when this runs.
   */
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.main_tab_layout, "field 'mTabLayout'", CommonTabLayout.class);
    target.mGoTopView = Utils.findRequiredViewAsType(source, R.id.main_go_top, "field 'mGoTopView'", ImageView.class);
  }

  /**
   * A second call throws. The reference is cleared first, so the fields are nulled only once.
   */
  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mGoTopView = null;
  }
}
