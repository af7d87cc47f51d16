/*
 * Binds the dialog's donut progress view from the inflated source into the target's field, and on
 * unbind clears that field.
 */
package com.obrolio.cangbao.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrolio.cangbao.R;
import com.obrolio.cangbao.widget.circleprogress.DonutProgress;

public class CircleProgressDialog_ViewBinding implements Unbinder {
    private CircleProgressDialog target;

    public CircleProgressDialog_ViewBinding(CircleProgressDialog target, View source) {
        this.target = target;

        target.mDonutProgress = Utils.findRequiredViewAsType(source, R.id.donut_progress, "field 'mDonutProgress'", DonutProgress.class);
    }

    @Override
    public void unbind() {
        CircleProgressDialog target = this.target;
        // Unbind may run only once: the first call nulls the target, so a second call throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mDonutProgress = null;
    }
}
