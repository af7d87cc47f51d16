/*
 * Butterknife binding for the history fragment: it finds the delete button, the tag flow layout
 * and the "no history" text inside the given view, checks their types and stores them, and
 * unbind() clears them. These fields must be set before initEventAndData registers listeners on
 * them.
 */
package com.obrolio.cangbao.ui.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrolio.cangbao.R;
import com.obrolio.cangbao.widget.flow.FlowLayout;

@SuppressWarnings("ALL")
public class SearchHistoryFragment_ViewBinding implements Unbinder {
    private SearchHistoryFragment target;

    /**
     * Only a constructor that takes a source view exists, since a fragment has no window of its
     * own; the fragment's inflated root is passed in.
     */
    public SearchHistoryFragment_ViewBinding(SearchHistoryFragment target, View source) {
        this.target = target;

        target.mDeleteAllSearchHistoryView = Utils.findRequiredViewAsType(source, R.id.iv_search_history_del_all, "field 'mDeleteAllSearchHistoryView'", ImageView.class);
        target.mHistoryTagFlowLayout = Utils.findRequiredViewAsType(source, R.id.fl_search_history, "field 'mHistoryTagFlowLayout'", FlowLayout.class);
        target.mNoHistoryView = Utils.findRequiredViewAsType(source, R.id.no_history_view, "field 'mNoHistoryView'", TextView.class);
    }

    @Override
    public void unbind() {
        SearchHistoryFragment target = this.target;
        // A repeated unbind() throws rather than clearing the fields a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mDeleteAllSearchHistoryView = null;
        target.mHistoryTagFlowLayout = null;
        target.mNoHistoryView = null;
    }
}
