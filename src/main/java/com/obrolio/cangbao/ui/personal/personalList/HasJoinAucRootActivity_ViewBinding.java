/*
 * Binds the tab layout, view pager and back icon of a HasJoinAucRootActivity to their layout ids,
 * and nulls them on unbind. The one-argument constructor searches the window's decor view, and the
 * two-argument one searches the root it is given. A missing or wrongly typed view makes the
 * constructor throw.
 */
package com.obrolio.cangbao.ui.personal.personalList;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.obrolio.cangbao.R;

public class HasJoinAucRootActivity_ViewBinding implements Unbinder {
  private HasJoinAucRootActivity target;

  public HasJoinAucRootActivity_ViewBinding(HasJoinAucRootActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HasJoinAucRootActivity_ViewBinding(HasJoinAucRootActivity target, View source) {
    this.target = target;

    target.mCommonTabLayout = Utils.findRequiredViewAsType(source, R.id._tab, "field 'mCommonTabLayout'", CommonTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    target.mBackIcon = Utils.findRequiredViewAsType(source, R.id.backIcon, "field 'mBackIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    HasJoinAucRootActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so calling unbind again throws IllegalStateException instead of
    // clearing twice.
    this.target = null;

    target.mCommonTabLayout = null;
    target.mViewPager = null;
    target.mBackIcon = null;
  }
}
