/*
 * Binds the rejection screen's close icon, reason text, resubmit button and contact button to
 * CertificationInFailActivity fields, looking them up under the decor view or a given source.
 * unbind nulls the same four fields and may run only once.
 */
package com.obrolio.cangbao.ui.personal.certification;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrolio.cangbao.R;

public class CertificationInFailActivity_ViewBinding implements Unbinder {
  private CertificationInFailActivity target;

  public CertificationInFailActivity_ViewBinding(CertificationInFailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CertificationInFailActivity_ViewBinding(CertificationInFailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view's class does not match the field.
    target.mCloseIcon = Utils.findRequiredViewAsType(source, R.id.close_icon, "field 'mCloseIcon'", ImageView.class);
    target.mFailReasonTv = Utils.findRequiredViewAsType(source, R.id.fail_reason, "field 'mFailReasonTv'", TextView.class);
    target.mPostAgainBtn = Utils.findRequiredViewAsType(source, R.id.post_again, "field 'mPostAgainBtn'", TextView.class);
    // Bound from the id conneted exactly as it is spelled, so the layout must use that spelling.
    target.mConnectedOur = Utils.findRequiredViewAsType(source, R.id.conneted, "field 'mConnectedOur'", TextView.class);
  }

  @Override
  public void unbind() {
    CertificationInFailActivity target = this.target;
    // Clearing target first makes any later unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Resets exactly the fields assigned in the constructor.
    target.mCloseIcon = null;
    target.mFailReasonTv = null;
    target.mPostAgainBtn = null;
    target.mConnectedOur = null;
  }
}
