package com.obrolio.cangbao.ui.alliance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import net.lucode.hackware.magicindicator.MagicIndicator;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrolio.cangbao.R;

/**
 * Binds the @BindView fields of AllianceMainActivity (ButterKnife's generated form; the processor does not run in
 * this build). Each lookup throws if the id is missing or the view has another type.
 */
public class AllianceMainActivity_ViewBinding implements Unbinder {
  private AllianceMainActivity target;

  /**
   * Looks views up under the decor view, so the activity's content view must be set before this
   * runs.
   */
  @UiThread
  public AllianceMainActivity_ViewBinding(AllianceMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllianceMainActivity_ViewBinding(AllianceMainActivity target, View source) {
    this.target = target;

    target.mAppbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'mAppbar'", AppBarLayout.class);
    // Field names do not follow the ids. mIv_bg is R.id.slider, mRlbg is R.id.rl_slider,
    // mClassicRv is a ViewPager and mSmartRefreshLayout is R.id.ss_layout.
    target.mIv_bg = Utils.findRequiredViewAsType(source, R.id.slider, "field 'mIv_bg'", ImageView.class);
    target.mRlbg = Utils.findRequiredViewAsType(source, R.id.rl_slider, "field 'mRlbg'", RelativeLayout.class);
    target.mTv_introduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'mTv_introduce'", ExpandableTextView.class);
    target.mRvHot = Utils.findRequiredViewAsType(source, R.id.rv_hot, "field 'mRvHot'", RecyclerView.class);
    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mShare = Utils.findRequiredViewAsType(source, R.id.share, "field 'mShare'", ImageView.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", MagicIndicator.class);
    target.mClassicRv = Utils.findRequiredViewAsType(source, R.id.mClassicRv, "field 'mClassicRv'", ViewPager.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.ss_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  /**
   * A second call throws. The target reference is cleared first, so the fields are nulled once.
   * Subclasses that override this must call it.
   */
  @Override
  @CallSuper
  public void unbind() {
    AllianceMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAppbar = null;
    target.mIv_bg = null;
    target.mRlbg = null;
    target.mTv_introduce = null;
    target.mRvHot = null;
    target.mBack = null;
    target.mTitle = null;
    target.mShare = null;
    target.indicator = null;
    target.mClassicRv = null;
    target.mSmartRefreshLayout = null;
  }
}
