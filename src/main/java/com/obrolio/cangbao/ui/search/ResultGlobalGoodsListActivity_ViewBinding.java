/*
 * Looks up 30 view fields of ResultGlobalGoodsListActivity by id under a root view and sets all 30
 * back to null on unbind. The fields cover the shared toolbar, the goods list and a cover image.
 * They also cover four filter tabs, each with a container and a title, and four filter panels with
 * their lists and input fields. A lookup whose id is missing or whose view has the wrong type
 * throws, so the layout must hold every id listed here.
 */
package com.obrolio.cangbao.ui.search;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obrolio.cangbao.R;

public class ResultGlobalGoodsListActivity_ViewBinding implements Unbinder {
  private ResultGlobalGoodsListActivity target;

  /**
   * Uses the window's decor view as the root, so the content view has to be set before this runs.
   */
  public ResultGlobalGoodsListActivity_ViewBinding(ResultGlobalGoodsListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ResultGlobalGoodsListActivity_ViewBinding(ResultGlobalGoodsListActivity target,
      View source) {
    this.target = target;

    // The back button, search text, clear icon and refresh layout use the same ids as
    // ResultAuctionRowListActivity_ViewBinding. The goods list has its own id, global_goods_rv.
    target.mBackView = Utils.findRequiredViewAsType(source, R.id.search_back_ib, "field 'mBackView'", ImageButton.class);
    target.mSearchKeyTv = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'mSearchKeyTv'", TextView.class);
    target.mClearEtIcon = Utils.findRequiredViewAsType(source, R.id.clear_et_icon, "field 'mClearEtIcon'", ImageButton.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.global_goods_rv, "field 'mRecyclerView'", RecyclerView.class);
    // The cover image is the only ImageView binding.
    target.mCoverView = Utils.findRequiredViewAsType(source, R.id.cover_view, "field 'mCoverView'", ImageView.class);
    // Four filter tabs follow, each a RelativeLayout container paired with its title TextView:
    // price, start time, classified and the general filter.
    target.mPriceFilterTitleView = Utils.findRequiredViewAsType(source, R.id.price_title_view, "field 'mPriceFilterTitleView'", RelativeLayout.class);
    target.mPriceFilterTitle = Utils.findRequiredViewAsType(source, R.id.price_title, "field 'mPriceFilterTitle'", TextView.class);
    target.mStartTimeFilterTitleView = Utils.findRequiredViewAsType(source, R.id.start_time_view, "field 'mStartTimeFilterTitleView'", RelativeLayout.class);
    target.mStartTimeFilterTitle = Utils.findRequiredViewAsType(source, R.id.start_time_title, "field 'mStartTimeFilterTitle'", TextView.class);
    target.mClassifiedFilterTitleView = Utils.findRequiredViewAsType(source, R.id.classified_title_view, "field 'mClassifiedFilterTitleView'", RelativeLayout.class);
    target.mClassifiedFilterTitle = Utils.findRequiredViewAsType(source, R.id.classified_title, "field 'mClassifiedFilterTitle'", TextView.class);
    target.mFilterTitleView = Utils.findRequiredViewAsType(source, R.id.filter_title_view, "field 'mFilterTitleView'", RelativeLayout.class);
    target.mFilterTitle = Utils.findRequiredViewAsType(source, R.id.filter_title, "field 'mFilterTitle'", TextView.class);
    // Each filter panel is a RelativeLayout bound together with the lists inside it. The price and
    // start-time panels each have one RecyclerView; the classified panel has a root list and a
    // child list.
    target.mPriceFilterView = Utils.findRequiredViewAsType(source, R.id.price_filter_view, "field 'mPriceFilterView'", RelativeLayout.class);
    target.mPriceFilterRv = Utils.findRequiredViewAsType(source, R.id.price_filter_rv, "field 'mPriceFilterRv'", RecyclerView.class);
    target.mStartTimeFilterView = Utils.findRequiredViewAsType(source, R.id.start_time_filter_view, "field 'mStartTimeFilterView'", RelativeLayout.class);
    target.mStartTimeFilterRv = Utils.findRequiredViewAsType(source, R.id.start_time_rv, "field 'mStartTimeFilterRv'", RecyclerView.class);
    target.mClassifiedFilterView = Utils.findRequiredViewAsType(source, R.id.classified_filter_view, "field 'mClassifiedFilterView'", RelativeLayout.class);
    target.mClassifiedRootRv = Utils.findRequiredViewAsType(source, R.id.classified_root_rv, "field 'mClassifiedRootRv'", RecyclerView.class);
    target.mClassifiedChildRv = Utils.findRequiredViewAsType(source, R.id.classified_child_rv, "field 'mClassifiedChildRv'", RecyclerView.class);
    // The general filter panel holds the coin list, its own start-time list, the price and time
    // range fields, and the confirm and reset buttons.
    target.mOtherFilterView = Utils.findRequiredViewAsType(source, R.id.other_filter_view, "field 'mOtherFilterView'", RelativeLayout.class);
    target.mCoinRv = Utils.findRequiredViewAsType(source, R.id.coin_rv, "field 'mCoinRv'", RecyclerView.class);
    // select_start_time_rv is a different id from start_time_rv, so mStartTimeRv and
    // mStartTimeFilterRv are two separate lists.
    target.mStartTimeRv = Utils.findRequiredViewAsType(source, R.id.select_start_time_rv, "field 'mStartTimeRv'", RecyclerView.class);
    // The range fields are checked only as TextView, so an EditText in the layout also passes,
    // being a TextView subclass.
    target.mStartPriceEt = Utils.findRequiredViewAsType(source, R.id.start_price, "field 'mStartPriceEt'", TextView.class);
    target.mEndPriceEt = Utils.findRequiredViewAsType(source, R.id.end_price, "field 'mEndPriceEt'", TextView.class);
    target.mStartTimeTv = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'mStartTimeTv'", TextView.class);
    target.mEndTimeTv = Utils.findRequiredViewAsType(source, R.id.end_time, "field 'mEndTimeTv'", TextView.class);
    // Confirm and reset are bound as TextView, not Button.
    target.mOtherFilterConfirmTv = Utils.findRequiredViewAsType(source, R.id.confirm_tv, "field 'mOtherFilterConfirmTv'", TextView.class);
    target.mOtherFilterResetTv = Utils.findRequiredViewAsType(source, R.id.reset_tv, "field 'mOtherFilterResetTv'", TextView.class);
  }

  /**
   * Works only once: a second call throws IllegalStateException because target has already been
   * cleared.
   */
  @Override
  public void unbind() {
    ResultGlobalGoodsListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is set back to null in the same order as in the constructor, so the
    // activity keeps no reference to its views after unbind.
    target.mBackView = null;
    target.mSearchKeyTv = null;
    target.mClearEtIcon = null;
    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
    target.mCoverView = null;
    target.mPriceFilterTitleView = null;
    target.mPriceFilterTitle = null;
    target.mStartTimeFilterTitleView = null;
    target.mStartTimeFilterTitle = null;
    target.mClassifiedFilterTitleView = null;
    target.mClassifiedFilterTitle = null;
    target.mFilterTitleView = null;
    target.mFilterTitle = null;
    target.mPriceFilterView = null;
    target.mPriceFilterRv = null;
    target.mStartTimeFilterView = null;
    target.mStartTimeFilterRv = null;
    target.mClassifiedFilterView = null;
    target.mClassifiedRootRv = null;
    target.mClassifiedChildRv = null;
    target.mOtherFilterView = null;
    target.mCoinRv = null;
    target.mStartTimeRv = null;
    target.mStartPriceEt = null;
    target.mEndPriceEt = null;
    target.mStartTimeTv = null;
    target.mEndTimeTv = null;
    target.mOtherFilterConfirmTv = null;
    target.mOtherFilterResetTv = null;
  }
}
