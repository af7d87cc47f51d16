/*
 * Finds the five views that the activity's @BindView fields name, casts each to its declared type,
 * and stores it on the activity. Utils.findRequiredViewAsType throws with the quoted field
 * description if an id is absent or the view has another type. unbind clears all five fields and
 * the stored target, so calling it twice throws IllegalStateException.
 */
package com.obrolio.cangbao.ui.search;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obrolio.cangbao.R;

public class ResultAuctionClubListActivity_ViewBinding implements Unbinder {
    private ResultAuctionClubListActivity target;

    @UiThread
    public ResultAuctionClubListActivity_ViewBinding(ResultAuctionClubListActivity target) {
        // The window's decor view is the root, so the lookup covers the activity's whole view
        // hierarchy.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ResultAuctionClubListActivity_ViewBinding(ResultAuctionClubListActivity target, View source) {
        this.target = target;

        target.mBackView = Utils.findRequiredViewAsType(source, R.id.search_back_ib, "field 'mBackView'", ImageButton.class);
        target.mSearchKeyTv = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'mSearchKeyTv'", TextView.class);
        target.mClearEtIcon = Utils.findRequiredViewAsType(source, R.id.clear_et_icon, "field 'mClearEtIcon'", ImageButton.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ResultAuctionClubListActivity target = this.target;
        // target is null only after a previous unbind, so a repeated call throws instead of
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBackView = null;
        target.mSearchKeyTv = null;
        target.mClearEtIcon = null;
        target.mSmartRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
