/*
 * Finds the tab layout, pager, back icon, title text and title bar for a GoodsManagerActivity by
 * layout id and stores them in its fields. unbind sets the same five fields back to null and
 * forgets the activity.
 */
package com.obrolio.cangbao.ui.personal;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.obrolio.cangbao.R;

public class GoodsManagerActivity_ViewBinding implements Unbinder {
  private GoodsManagerActivity target;

  /**
   * Searches from the window's decor view, so the activity layout must be inflated first.
   */
  public GoodsManagerActivity_ViewBinding(GoodsManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GoodsManagerActivity_ViewBinding(GoodsManagerActivity target, View source) {
    this.target = target;

    // The tab bar comes from id _tab. A missing id or a view that is not a CommonTabLayout makes
    // this throw, with the quoted field name in the message.
    target.mCommonTabLayout = Utils.findRequiredViewAsType(source, R.id._tab, "field 'mCommonTabLayout'", CommonTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    target.mBackIcon = Utils.findRequiredViewAsType(source, R.id.back_icon, "field 'mBackIcon'", ImageView.class);
    target.mtv_title = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'mtv_title'", TextView.class);
    target.mrl_title = Utils.findRequiredViewAsType(source, R.id.rlroot_title, "field 'mrl_title'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    GoodsManagerActivity target = this.target;
    // unbind can run only once, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonTabLayout = null;
    target.mViewPager = null;
    target.mBackIcon = null;
    target.mtv_title = null;
    target.mrl_title = null;
  }
}
