/*
 * Finds the close icon in a CertificationInWaitingActivity's view tree, stores it in the
 * activity's field, and clears that field again on unbind.
 */
package com.obrolio.cangbao.ui.personal.certification;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrolio.cangbao.R;

public class CertificationInWaitingActivity_ViewBinding implements Unbinder {
  private CertificationInWaitingActivity target;

  public CertificationInWaitingActivity_ViewBinding(CertificationInWaitingActivity target) {
    // Searches from the window's decor view, so the activity's content layout must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public CertificationInWaitingActivity_ViewBinding(
      CertificationInWaitingActivity target, View source) {
    this.target = target;

    target.mCloseIcon = Utils.findRequiredViewAsType(source, R.id.close_icon, "field 'mCloseIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    CertificationInWaitingActivity target = this.target;
    // Unbinding works only once: target is cleared before the field, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCloseIcon = null;
  }
}
