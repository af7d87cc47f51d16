/*
 * Binds the six view fields of CollectionRootActivity by id from a root view and sets them back to
 * null on unbind. Each lookup is required, so a missing or wrongly typed view fails while binding
 * instead of later as a null field.
 */
package com.obrolio.cangbao.ui.personal.personalList;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.obrolio.cangbao.R;

public class CollectionRootActivity_ViewBinding implements Unbinder {
  private CollectionRootActivity target;

  @UiThread
  public CollectionRootActivity_ViewBinding(CollectionRootActivity target) {
    // With no explicit root the window's decor view is searched, so the activity's content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectionRootActivity_ViewBinding(CollectionRootActivity target, View source) {
    this.target = target;

    target.mCommonTabLayout = Utils.findRequiredViewAsType(source, R.id._tab, "field 'mCommonTabLayout'", CommonTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, io.rong.mcenter.R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    target.mBackIcon = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mBackIcon'", ImageView.class);
    target.mSelectAllBtn = Utils.findRequiredViewAsType(source, R.id.select_all_btn, "field 'mSelectAllBtn'", TextView.class);
    target.mManagerBtn = Utils.findRequiredViewAsType(source, R.id.manager_btn, "field 'mManagerBtn'", TextView.class);
    target.mFinishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'mFinishBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionRootActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the references lets the views be collected even while the activity object stays
    // alive.
    target.mCommonTabLayout = null;
    target.mViewPager = null;
    target.mBackIcon = null;
    target.mSelectAllBtn = null;
    target.mManagerBtn = null;
    target.mFinishBtn = null;
  }
}
