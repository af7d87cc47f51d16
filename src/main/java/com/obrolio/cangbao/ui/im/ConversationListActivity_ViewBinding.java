/*
 * Binds the title text and back icon of a ConversationListActivity by id and clears them on
 * unbind, which throws if called a second time.
 */
package com.obrolio.cangbao.ui.im;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrolio.cangbao.R;

public class ConversationListActivity_ViewBinding implements Unbinder {
  private ConversationListActivity target;

  @UiThread
  public ConversationListActivity_ViewBinding(ConversationListActivity target) {
    // Uses the window's decor view as root, so the layout must already be set on the activity when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConversationListActivity_ViewBinding(ConversationListActivity target, View source) {
    this.target = target;

    target.mRongTxtTitle = Utils.findRequiredViewAsType(source, R.id.rong_txt_title, "field 'mRongTxtTitle'", TextView.class);
    target.mIconBack = Utils.findRequiredViewAsType(source, R.id.rong_icon_back, "field 'mIconBack'", ImageView.class);
  }

  @Override
  public void unbind() {
    ConversationListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRongTxtTitle = null;
    target.mIconBack = null;
  }
}
