/*
 * Binds the title text and back icon of a MessageCenterListActivity by id, writing them into the
 * fields that initToolbar uses, and nulls them on unbind.
 */
package com.obrolio.cangbao.ui.im;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrolio.cangbao.R;

public class MessageCenterListActivity_ViewBinding implements Unbinder {
  private MessageCenterListActivity target;

  @UiThread
  public MessageCenterListActivity_ViewBinding(MessageCenterListActivity target) {
    // The decor view serves as root, so the activity's layout has to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageCenterListActivity_ViewBinding(MessageCenterListActivity target, View source) {
    this.target = target;

    target.mRongTxtTitle = Utils.findRequiredViewAsType(source, R.id.rong_txt_title, "field 'mRongTxtTitle'", TextView.class);
    target.mIconBack = Utils.findRequiredViewAsType(source, R.id.rong_icon_back, "field 'mIconBack'", ImageView.class);
  }

  @Override
  public void unbind() {
    MessageCenterListActivity target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRongTxtTitle = null;
    target.mIconBack = null;
  }
}
