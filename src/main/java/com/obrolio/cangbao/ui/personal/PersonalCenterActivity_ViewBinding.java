/*
 * Wires the personal-center activity's layout views into its fields using ButterKnife, and
 * releases them again. The constructor looks up each required view by resource id and stores it in
 * a field of the activity. unbind() then sets those same fields back to null and disconnects this
 * binder from the activity. The two calls must happen in that order, once each. A second unbind()
 * fails, because the first one cleared the stored activity.
 */
package com.obrolio.cangbao.ui.personal;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.obrolio.cangbao.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class PersonalCenterActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this binder fills. It stays non-null from construction until the first
   * unbind(), and null after that marks the bindings as cleared.
   */
  private PersonalCenterActivity target;

  /**
   * Convenience form for an activity: it searches the whole window, so the activity's content
   * layout must already be set, or the first required lookup fails.
   */
  public PersonalCenterActivity_ViewBinding(PersonalCenterActivity target) {
    // getDecorView() is the window's root view, which contains the content layout with all the ids
    // looked up below.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Main constructor: source is the root the ids are searched under. Every field is assigned here,
   * before any activity code reads it.
   */
  public PersonalCenterActivity_ViewBinding(PersonalCenterActivity target, View source) {
    // Stored first so that unbind() can reach the same activity later.
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // given class. The quoted text names the field in that error. A layout that drops any of these
    // ids therefore fails at bind time, not later with a null field.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mCommonTabLayout = Utils.findRequiredViewAsType(source, R.id.slide_tab, "field 'mCommonTabLayout'", CommonTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    target.mShadowView = Utils.findRequiredViewAsType(source, R.id.shadow_view, "field 'mShadowView'", FrameLayout.class);
    target.mHeadIcon = Utils.findRequiredViewAsType(source, R.id.head_icon, "field 'mHeadIcon'", ImageView.class);
    target.mSmallHeadIcon = Utils.findRequiredViewAsType(source, R.id.head_icon_small, "field 'mSmallHeadIcon'", ImageView.class);
    target.mAccountAddressTv = Utils.findRequiredViewAsType(source, R.id.account_address, "field 'mAccountAddressTv'", TextView.class);
    target.mAccountNameTextView = Utils.findRequiredViewAsType(source, R.id.account_name, "field 'mAccountNameTextView'", TextView.class);
    target.mSmallAccountNameTextView = Utils.findRequiredViewAsType(source, R.id.account_name_small, "field 'mSmallAccountNameTextView'", TextView.class);
    target.mDescribeTextView = Utils.findRequiredViewAsType(source, R.id.describe_content, "field 'mDescribeTextView'", TextView.class);
    target.mCangyouIDTv = Utils.findRequiredViewAsType(source, R.id.cangyou_id, "field 'mCangyouIDTv'", TextView.class);
    target.mFollowCountTv = Utils.findRequiredViewAsType(source, R.id.follow_count_tv, "field 'mFollowCountTv'", TextView.class);
    target.mAuthenticateIcon = Utils.findRequiredViewAsType(source, R.id.authenticate_icon, "field 'mAuthenticateIcon'", ImageView.class);
    // The id and field name differ here. Whatever view carries shop_focus_select_icon in the
    // layout must be a TextView or a subclass of it, or the lookup throws.
    target.mFollowStateTextView = Utils.findRequiredViewAsType(source, R.id.shop_focus_select_icon, "field 'mFollowStateTextView'", TextView.class);
    target.mShareIcon = Utils.findRequiredViewAsType(source, R.id.share_icon, "field 'mShareIcon'", ImageView.class);
    target.mFansCountTv = Utils.findRequiredViewAsType(source, R.id.fans_count_tv, "field 'mFansCountTv'", TextView.class);
    // As with the follow-state field, the view with id send_message_icon must be a TextView,
    // despite the icon wording in its id.
    target.mSendMsgTv = Utils.findRequiredViewAsType(source, R.id.send_message_icon, "field 'mSendMsgTv'", TextView.class);
    target.headLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'headLayout'", LinearLayout.class);
    // The app bar, collapsing toolbar, nested scroll view and coordinator containers are bound
    // like plain views, so the layout must define every one of these ids.
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsingToolbarLayout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.nsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nsv'", NestedScrollView.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator_Layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.mBackIcon = Utils.findRequiredViewAsType(source, R.id.back_icon, "field 'mBackIcon'", ImageView.class);
    target.mSmallShareIcon = Utils.findRequiredViewAsType(source, R.id.small_share_icon, "field 'mSmallShareIcon'", ImageView.class);
    target.mSmallAddFollowIcon = Utils.findRequiredViewAsType(source, R.id.small_add_follow, "field 'mSmallAddFollowIcon'", ImageView.class);
    target.mScoreTv = Utils.findRequiredViewAsType(source, R.id.score_view_tv, "field 'mScoreTv'", TextView.class);
    target.mTagFlowLayout = Utils.findRequiredViewAsType(source, R.id.tag_view, "field 'mTagFlowLayout'", TagFlowLayout.class);
    target.mTagTitleTv = Utils.findRequiredViewAsType(source, R.id.tag_title, "field 'mTagTitleTv'", TextView.class);
    target.mMoreIcon = Utils.findRequiredViewAsType(source, R.id.more_iv, "field 'mMoreIcon'", ImageView.class);
    // Last binding; any new field bound above needs a matching null assignment in unbind().
    target.mTagRootView = Utils.findRequiredViewAsType(source, R.id.tag_root_view, "field 'mTagRootView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Read into a local, then cleared, so a repeated call sees null and throws instead of clearing
    // twice.
    PersonalCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field the constructor set, in the same order, so the activity keeps no
    // references to the released views.
    target.mToolbar = null;
    target.mCommonTabLayout = null;
    target.mViewPager = null;
    target.mShadowView = null;
    target.mHeadIcon = null;
    target.mSmallHeadIcon = null;
    target.mAccountAddressTv = null;
    target.mAccountNameTextView = null;
    target.mSmallAccountNameTextView = null;
    target.mDescribeTextView = null;
    target.mCangyouIDTv = null;
    target.mFollowCountTv = null;
    target.mAuthenticateIcon = null;
    target.mFollowStateTextView = null;
    target.mShareIcon = null;
    target.mFansCountTv = null;
    target.mSendMsgTv = null;
    target.headLayout = null;
    target.appBarLayout = null;
    target.collapsingToolbarLayout = null;
    target.nsv = null;
    target.coordinatorLayout = null;
    target.mBackIcon = null;
    target.mSmallShareIcon = null;
    target.mSmallAddFollowIcon = null;
    target.mScoreTv = null;
    target.mTagFlowLayout = null;
    target.mTagTitleTv = null;
    target.mMoreIcon = null;
    target.mTagRootView = null;
  }
}
