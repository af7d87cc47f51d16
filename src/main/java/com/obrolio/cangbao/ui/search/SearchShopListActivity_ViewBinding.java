/*
 * ButterKnife binding that looks up the activity's five annotated views by id, stores them in its
 * fields, and sets them back to null on unbind. The one-argument constructor searches the window's
 * decor view, so the content layout must already be set. findRequiredViewAsType throws when an id
 * is missing or the view has another type, and the field name appears in the message.
 */
package com.obrolio.cangbao.ui.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obrolio.cangbao.R;

public class SearchShopListActivity_ViewBinding implements Unbinder {
    private SearchShopListActivity target;

    @UiThread
    public SearchShopListActivity_ViewBinding(SearchShopListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchShopListActivity_ViewBinding(SearchShopListActivity target, View source) {
        this.target = target;

        target.mBackView = Utils.findRequiredViewAsType(source, R.id.search_back_ib, "field 'mBackView'", ImageButton.class);
        target.mSearchKeyTv = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'mSearchKeyTv'", TextView.class);
        target.mClearEtIcon = Utils.findRequiredViewAsType(source, R.id.clear_et_icon, "field 'mClearEtIcon'", ImageButton.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchShopListActivity target = this.target;
        // unbind works only once. target is nulled just below, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBackView = null;
        target.mSearchKeyTv = null;
        target.mClearEtIcon = null;
        target.mSmartRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
