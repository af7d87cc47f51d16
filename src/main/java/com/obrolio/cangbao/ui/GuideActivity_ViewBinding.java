package com.obrolio.cangbao.ui;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrolio.cangbao.R;

public class GuideActivity_ViewBinding implements Unbinder {
  private GuideActivity target;

  /**
   * Looks views up under the decor view, so the content view must already be set when this runs.
   */
  public GuideActivity_ViewBinding(GuideActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GuideActivity_ViewBinding(GuideActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.guide_view_pager, "field 'mViewPager'", ViewPager.class);
    target.mSkipTv = Utils.findRequiredViewAsType(source, R.id.guide_skip, "field 'mSkipTv'", TextView.class);
    target.mEnterTv = Utils.findRequiredViewAsType(source, R.id.guide_enter, "field 'mEnterTv'", TextView.class);
  }

  /**
   * A second call throws. The reference is cleared before the fields, so only the first call
   * clears them.
   */
  @Override
  public void unbind() {
    GuideActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mSkipTv = null;
    target.mEnterTv = null;
  }
}
