/*
 * Looks up, by resource id, each view the activity uses inside a given root view and stores it in
 * the activity's matching field. unbind nulls those fields again. findRequiredViewAsType throws if
 * an id is absent from the layout or refers to a view of another class, so a layout change that
 * drops one of these ids fails at bind time.
 */
package com.obrolio.cangbao.ui.personal.wallet;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrolio.cangbao.R;

public class PaySafeRootActivity_ViewBinding implements Unbinder {
    private PaySafeRootActivity target;

    public PaySafeRootActivity_ViewBinding(PaySafeRootActivity target) {
        // Uses the window's decor view as the root, so the activity's content view must already be
        // set when this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public PaySafeRootActivity_ViewBinding(PaySafeRootActivity target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mUpdatePayPwView = Utils.findRequiredViewAsType(source, R.id.update_pay_pw_view, "field 'mUpdatePayPwView'", RelativeLayout.class);
        target.mChangeAuthenticateBtn = Utils.findRequiredViewAsType(source, R.id.change_authenticate, "field 'mChangeAuthenticateBtn'", RelativeLayout.class);
        target.mBackIcon = Utils.findRequiredViewAsType(source, R.id.back_icon, "field 'mBackIcon'", ImageView.class);
    }

    @Override
    public void unbind() {
        PaySafeRootActivity target = this.target;
        // A binding can be unbound once; the first call nulls target, so a second call reaches
        // this throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mUpdatePayPwView = null;
        target.mChangeAuthenticateBtn = null;
        target.mBackIcon = null;
    }
}
