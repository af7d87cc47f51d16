/*
 * Looks up the four views that the activity's @BindView fields name, casts each to its field type,
 * and assigns it. Utils.findRequiredViewAsType throws with the quoted field description when an id
 * is missing or has the wrong type. unbind nulls those fields and drops the target, so a second
 * unbind throws IllegalStateException.
 */
package com.obrolio.cangbao.ui.search;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obrolio.cangbao.R;

public class ClassicResultActivity_ViewBinding implements Unbinder {
    private ClassicResultActivity target;

    @UiThread
    public ClassicResultActivity_ViewBinding(ClassicResultActivity target) {
        // Uses the window's decor view as the root, so the whole activity hierarchy is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ClassicResultActivity_ViewBinding(ClassicResultActivity target, View source) {
        this.target = target;

        target.mBackBtn = Utils.findRequiredViewAsType(source, R.id.back_image_view, "field 'mBackBtn'", ImageView.class);
        target.mSearchTitleTv = Utils.findRequiredViewAsType(source, R.id.search_title, "field 'mSearchTitleTv'", TextView.class);
        target.mAuctionListRecyclerView = Utils.findRequiredViewAsType(source, R.id.auction_list_recycler_view, "field 'mAuctionListRecyclerView'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ClassicResultActivity target = this.target;
        // target is null only after an earlier unbind, which makes double unbinding fail loudly.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBackBtn = null;
        target.mSearchTitleTv = null;
        target.mAuctionListRecyclerView = null;
        target.mRefreshLayout = null;
    }
}
