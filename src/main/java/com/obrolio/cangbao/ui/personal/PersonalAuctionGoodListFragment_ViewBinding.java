/*
 * Binds the fragment's recycler view, refresh layout and empty image with ButterKnife. The
 * constructor looks each view up by id in the inflated root and assigns it to the fragment's
 * field. unbind later sets all three fields to null and drops the reference to the fragment.
 * unbind may be called only once per binding.
 */
package com.obrolio.cangbao.ui.personal;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obrolio.cangbao.R;

public class PersonalAuctionGoodListFragment_ViewBinding implements Unbinder {
    private PersonalAuctionGoodListFragment target;


    public PersonalAuctionGoodListFragment_ViewBinding(PersonalAuctionGoodListFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is absent or the view is not of the given class;
        // the quoted field name is used in that error message.
        target.mAuctionListRecyclerView = Utils.findRequiredViewAsType(source, R.id.auction_list_recycler_view, "field 'mAuctionListRecyclerView'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_image, "field 'mEmptyView'", ImageView.class);
    }

    @Override
    public void unbind() {
        PersonalAuctionGoodListFragment target = this.target;
        // A second unbind finds the target already cleared and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before its fields so that this binding no longer holds the
        // fragment.
        this.target = null;

        target.mAuctionListRecyclerView = null;
        target.mRefreshLayout = null;
        target.mEmptyView = null;
    }
}
