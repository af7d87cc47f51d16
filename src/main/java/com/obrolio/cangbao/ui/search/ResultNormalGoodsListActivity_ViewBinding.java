/*
 * Connects the goods-list search result screen to its layout with Butterknife: the constructor
 * looks up each view id in a source view, checks its widget type and stores it in a field of the
 * activity, and unbind() later clears those fields. The one-argument constructor uses the window's
 * decor view as the source, so it only works once the activity's content layout has been set. A
 * missing id or a view of another type makes Butterknife's Utils throw, with the quoted field
 * description in the message. unbind() may run only once per binding.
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

@SuppressWarnings("ALL")
public class ResultNormalGoodsListActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind(); null afterwards marks the binding as cleared.
     */
    private ResultNormalGoodsListActivity target;

    public ResultNormalGoodsListActivity_ViewBinding(ResultNormalGoodsListActivity target) {
        // The decor view is the root of the whole window, so every id in the content layout can be
        // found from it.
        this(target, target.getWindow().getDecorView());
    }

    public ResultNormalGoodsListActivity_ViewBinding(ResultNormalGoodsListActivity target, View source) {
        this.target = target;

        // The quoted string is used only in the error message when this view is absent or has the
        // wrong type.
        target.mBackView = Utils.findRequiredViewAsType(source, R.id.search_back_ib, "field 'mBackView'", ImageButton.class);
        target.mSearchKeyTv = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'mSearchKeyTv'", TextView.class);
        target.mClearEtIcon = Utils.findRequiredViewAsType(source, R.id.iv_search_del, "field 'mClearEtIcon'", ImageButton.class);
        // The id springView must be declared as a SmartRefreshLayout in the layout, or the type
        // check fails here.
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.springView, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.mNormalGoodsRv = Utils.findRequiredViewAsType(source, R.id.normal_goods_rv, "field 'mNormalGoodsRv'", RecyclerView.class);
        target.mCoverView = Utils.findRequiredViewAsType(source, R.id.cover_view, "field 'mCoverView'", ImageView.class);
        // The title row and its text for each of the three filters (price, start time, classified)
        // are bound in pairs.
        target.mPriceFilterTitleView = Utils.findRequiredViewAsType(source, R.id.price_title_view, "field 'mPriceFilterTitleView'", RelativeLayout.class);
        target.mPriceFilterTitle = Utils.findRequiredViewAsType(source, R.id.price_title, "field 'mPriceFilterTitle'", TextView.class);
        target.mStartTimeFilterTitleView = Utils.findRequiredViewAsType(source, R.id.start_time_view, "field 'mStartTimeFilterTitleView'", RelativeLayout.class);
        target.mStartTimeFilterTitle = Utils.findRequiredViewAsType(source, R.id.start_time_title, "field 'mStartTimeFilterTitle'", TextView.class);
        target.mClassifiedFilterTitleView = Utils.findRequiredViewAsType(source, R.id.filter_title_view, "field 'mClassifiedFilterTitleView'", RelativeLayout.class);
        target.mClassifiedFilterTitle = Utils.findRequiredViewAsType(source, R.id.filter_title, "field 'mClassifiedFilterTitle'", TextView.class);
        // Each filter also has a panel and a RecyclerView inside it, so the layout must contain
        // all six of these ids even while the panels are not shown.
        target.mPriceFilterView = Utils.findRequiredViewAsType(source, R.id.price_filter_view, "field 'mPriceFilterView'", RelativeLayout.class);
        target.mPriceFilterRv = Utils.findRequiredViewAsType(source, R.id.price_filter_rv, "field 'mPriceFilterRv'", RecyclerView.class);
        target.mStartTimeFilterView = Utils.findRequiredViewAsType(source, R.id.start_time_filter_view, "field 'mStartTimeFilterView'", RelativeLayout.class);
        target.mStartTimeFilterRv = Utils.findRequiredViewAsType(source, R.id.start_time_rv, "field 'mStartTimeFilterRv'", RecyclerView.class);
        target.mClassifiedFilterView = Utils.findRequiredViewAsType(source, R.id.classified_filter_view, "field 'mClassifiedFilterView'", RelativeLayout.class);
        target.mClassifiedRootRv = Utils.findRequiredViewAsType(source, R.id.classified_filter_rv, "field 'mClassifiedRootRv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ResultNormalGoodsListActivity target = this.target;
        // A second unbind() fails here rather than silently nulling fields on an activity that no
        // longer owns this binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields so the binding cannot be reused even if a later
        // step fails.
        this.target = null;

        // Dropping each view reference stops the activity's fields from holding on to the old view
        // tree.
        target.mBackView = null;
        target.mSearchKeyTv = null;
        target.mClearEtIcon = null;
        target.mSmartRefreshLayout = null;
        target.mNormalGoodsRv = null;
        target.mCoverView = null;
        target.mPriceFilterTitleView = null;
        target.mPriceFilterTitle = null;
        target.mStartTimeFilterTitleView = null;
        target.mStartTimeFilterTitle = null;
        target.mClassifiedFilterTitleView = null;
        target.mClassifiedFilterTitle = null;
        target.mPriceFilterView = null;
        target.mPriceFilterRv = null;
        target.mStartTimeFilterView = null;
        target.mStartTimeFilterRv = null;
        target.mClassifiedFilterView = null;
        target.mClassifiedRootRv = null;
    }
}
