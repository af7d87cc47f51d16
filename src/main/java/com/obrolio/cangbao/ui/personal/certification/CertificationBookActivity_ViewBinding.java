/*
 * Binds the agreement screen's toolbar, back icon, agree and disagree buttons and web-content
 * container to CertificationBookActivity fields, and nulls them in unbind. The lookup root is the
 * window decor view unless a source view is passed in.
 */
package com.obrolio.cangbao.ui.personal.certification;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrolio.cangbao.R;

public class CertificationBookActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; a null value marks that the bindings have been cleared.
   */
  private CertificationBookActivity target;

  public CertificationBookActivity_ViewBinding(CertificationBookActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CertificationBookActivity_ViewBinding(CertificationBookActivity target, View source) {
    this.target = target;

    // Each view is required: a missing id or a wrong view class throws with the quoted field name.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mBackIcon = Utils.findRequiredViewAsType(source, R.id.back_icon, "field 'mBackIcon'", ImageView.class);
    target.mAgreeBtn = Utils.findRequiredViewAsType(source, R.id.agree, "field 'mAgreeBtn'", TextView.class);
    target.mDisAgreeBtn = Utils.findRequiredViewAsType(source, R.id.disagree, "field 'mDisAgreeBtn'", TextView.class);
    // Typed as FrameLayout, so this field holds a container that content is placed into, not a web
    // view itself.
    target.mWebContent = Utils.findRequiredViewAsType(source, R.id.protocol_detail_web_view, "field 'mWebContent'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    CertificationBookActivity target = this.target;
    // Unbinding twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These five fields mirror the constructor's assignments one for one.
    target.mToolbar = null;
    target.mBackIcon = null;
    target.mAgreeBtn = null;
    target.mDisAgreeBtn = null;
    target.mWebContent = null;
  }
}
