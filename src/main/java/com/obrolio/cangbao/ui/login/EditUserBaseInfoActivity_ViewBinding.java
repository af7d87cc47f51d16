/*
 * Binds sixteen views of an EditUserBaseInfoActivity's layout to its fields by resource id and
 * releases them again. The one-argument constructor uses the window's decor view as the search
 * root and delegates to the two-argument constructor, which does every lookup. Butter Knife's
 * findRequiredViewAsType throws an IllegalStateException when an id is missing or the view has the
 * wrong type, so the layout and these ids must stay in step. unbind nulls every field it set and
 * may run only once.
 */
package com.obrolio.cangbao.ui.login;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrolio.cangbao.R;

public class EditUserBaseInfoActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards, which is how a second unbind is detected.
   */
  private EditUserBaseInfoActivity target;

  /**
   * Suitable once setContentView has run, since lookups search the whole window hierarchy.
   */
  public EditUserBaseInfoActivity_ViewBinding(EditUserBaseInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditUserBaseInfoActivity_ViewBinding(EditUserBaseInfoActivity target, View source) {
    this.target = target;

    // The quoted string only names the field in the exception message, so keep it matching the
    // field if a field is renamed.
    target.mBackIcon = Utils.findRequiredViewAsType(source, R.id.back_to_curview, "field 'mBackIcon'", ImageView.class);
    target.mAreaIcon = Utils.findRequiredViewAsType(source, R.id.area_img, "field 'mAreaIcon'", ImageView.class);
    target.mNickName = Utils.findRequiredViewAsType(source, R.id.nick_name, "field 'mNickName'", TextView.class);
    target.mProfileTextView = Utils.findRequiredViewAsType(source, R.id.profile, "field 'mProfileTextView'", TextView.class);
    target.mIgnoreView = Utils.findRequiredViewAsType(source, R.id.ignore, "field 'mIgnoreView'", TextView.class);
    target.mSelectBirthdayItem = Utils.findRequiredViewAsType(source, R.id.select_birthday, "field 'mSelectBirthdayItem'", RelativeLayout.class);
    target.mBirthdayTextView = Utils.findRequiredViewAsType(source, R.id.birthday_text, "field 'mBirthdayTextView'", TextView.class);
    target.mSelectClassifyItem = Utils.findRequiredViewAsType(source, R.id.select_classify, "field 'mSelectClassifyItem'", RelativeLayout.class);
    target.mCurrentClassifyText = Utils.findRequiredViewAsType(source, R.id.classify_text, "field 'mCurrentClassifyText'", TextView.class);
    target.mSelectGenderItem = Utils.findRequiredViewAsType(source, R.id.select_gender, "field 'mSelectGenderItem'", RelativeLayout.class);
    target.mCurrentGenderText = Utils.findRequiredViewAsType(source, R.id.gender_text, "field 'mCurrentGenderText'", TextView.class);
    target.mBelongWhereTextView = Utils.findRequiredViewAsType(source, R.id.belong_where, "field 'mBelongWhereTextView'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.edit_userinfo_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mSelectBelongView = Utils.findRequiredViewAsType(source, R.id.select_belong_view, "field 'mSelectBelongView'", RelativeLayout.class);
    target.mUpdateHeadIconView = Utils.findRequiredViewAsType(source, R.id.update_head_img, "field 'mUpdateHeadIconView'", RelativeLayout.class);
    target.mUpdateBtn = Utils.findRequiredViewAsType(source, R.id.update_btn, "field 'mUpdateBtn'", TextView.class);
  }

  @Override
  public void unbind() {
    EditUserBaseInfoActivity target = this.target;
    // A second unbind fails fast here instead of silently nulling fields of an activity that may
    // have been rebound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The set of fields cleared here must match those assigned in the constructor, or the activity
    // keeps stale view references.
    target.mBackIcon = null;
    target.mAreaIcon = null;
    target.mNickName = null;
    target.mProfileTextView = null;
    target.mIgnoreView = null;
    target.mSelectBirthdayItem = null;
    target.mBirthdayTextView = null;
    target.mSelectClassifyItem = null;
    target.mCurrentClassifyText = null;
    target.mSelectGenderItem = null;
    target.mCurrentGenderText = null;
    target.mBelongWhereTextView = null;
    target.mToolbar = null;
    target.mSelectBelongView = null;
    target.mUpdateHeadIconView = null;
    target.mUpdateBtn = null;
  }
}
