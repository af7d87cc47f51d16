/*
 * Butterknife binding for the search activity: it looks up its four views by id, checks their
 * types and stores them in the activity's fields, and unbind() clears them again. The views must
 * be bound before the activity uses them in initToolbar or initEventAndData.
 */
package com.obrolio.cangbao.ui.search;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrolio.cangbao.R;

@SuppressWarnings("ALL")
public class SearchActivity_ViewBinding implements Unbinder {
    private SearchActivity target;

    public SearchActivity_ViewBinding(SearchActivity target) {
        // The window's decor view is the lookup root, so the content layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public SearchActivity_ViewBinding(SearchActivity target, View source) {
        this.target = target;

        // The layout's search_coordinator_group must be a LinearLayout, or the type check throws.
        target.mRootView = Utils.findRequiredViewAsType(source, R.id.search_coordinator_group, "field 'mRootView'", LinearLayout.class);
        target.mBackIb = Utils.findRequiredViewAsType(source, R.id.search_back_ib, "field 'mBackIb'", ImageButton.class);
        target.mSearchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'mSearchEdit'", EditText.class);
        target.mClearEditIcon = Utils.findRequiredViewAsType(source, R.id.iv_search_del, "field 'mClearEditIcon'", ImageButton.class);
    }

    @Override
    public void unbind() {
        SearchActivity target = this.target;
        // A second unbind() throws instead of clearing fields that have already been released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRootView = null;
        target.mBackIb = null;
        target.mSearchEdit = null;
        target.mClearEditIcon = null;
    }
}
