/*
 * Bottom-anchored single-field editor dialog. The constructors set the starting text, whether an
 * empty result is allowed, and optionally the input type, a hint and a maximum length. onCreate
 * applies these to the EditText, puts the cursor at the end of any starting text, and wires the
 * finish button to pass the text to SelectCallBack.onSelectClassify. dismiss clears the field and
 * hides the soft keyboard.
 */
package com.obrolio.cangbao.ui.login;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.obrolio.cangbao.R;
import com.obrolio.cangbao.utils.KeyBoardUtils;

public class EditBaseInfoDialog extends Dialog {

  private Context mContext;
  private SelectCallBack mEditTextCallBack;

  private EditText mEditView;
  private TextView mFinishBtn;
  private String mBaseEditContent;
  private String mHint;

  /**
   * 0 means no length filter; only the six-argument constructor sets it.
   */
  private int mMax;
  /**
   * Stays TYPE_CLASS_TEXT unless the first constructor supplies another input type.
   */
  private int mInputType = InputType.TYPE_CLASS_TEXT;
  private boolean mCanEmpty;

  /**
   * The parameter named InputType is an int that shadows the android.text.InputType class inside
   * this constructor.
   */
  public EditBaseInfoDialog(int InputType, boolean canEmpty, String content, Context context, SelectCallBack selectCallBack) {
    super(context, R.style.BottomDialog);
    mContext = context;
    mEditTextCallBack = selectCallBack;
    mBaseEditContent = content;
    mCanEmpty = canEmpty;
    mInputType = InputType;
  }

  public EditBaseInfoDialog(boolean canEmpty, String content, Context context, SelectCallBack selectCallBack) {
    super(context, R.style.BottomDialog);
    mContext = context;
    mEditTextCallBack = selectCallBack;
    mBaseEditContent = content;
    mCanEmpty = canEmpty;
  }

  /**
   * The only constructor that sets a hint and a length limit; it leaves the input type at text.
   */
  public EditBaseInfoDialog(boolean canEmpty, String content, Context context, SelectCallBack selectCallBack, String hint, int max) {
    super(context, R.style.BottomDialog);
    mContext = context;
    mEditTextCallBack = selectCallBack;
    mBaseEditContent = content;
    mCanEmpty = canEmpty;
    mHint = hint;
    mMax = max;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.edit_baseinfo_dialog);
    Window win = this.getWindow();
    WindowManager.LayoutParams lp = win.getAttributes();
    lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
    lp.dimAmount = 0.5f;
    win.setGravity(Gravity.BOTTOM);
    win.setAttributes(lp);
    win.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    setCanceledOnTouchOutside(true);

    mEditView = (EditText) findViewById(R.id.editText);
    mFinishBtn = (TextView) findViewById(R.id.finish_btn);

    // An empty or null content string leaves the field empty rather than setting it.
    if (!TextUtils.isEmpty(mBaseEditContent)) {
      mEditView.setText(mBaseEditContent);
    }

    if(!TextUtils.isEmpty(mHint)) {
      mEditView.setHint(mHint);
    }

    // For example, a max of 20 installs LengthFilter(20), so input beyond 20 characters is
    // dropped; setFilters replaces any filters already on the view.
    if(mMax > 0) {
      InputFilter[] filters={new InputFilter.LengthFilter(mMax)};
      mEditView.setFilters(filters);
    }

    // Puts the cursor after the prefilled or restored text so that typing appends to it.
    String editContent = mEditView.getText().toString();
    if (!TextUtils.isEmpty(editContent)) {
      mEditView.setSelection(editContent.length());
    }

    mFinishBtn.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // With mCanEmpty set, any text, including an empty string, is returned and the dialog
        // closes.
        if (mCanEmpty) {
          mEditTextCallBack.onSelectClassify(mEditView.getText()
              .toString());
          dismiss();
          closeKeyboard();
        } else {
          // Otherwise an empty field makes the click do nothing, and the dialog stays open.
          if (!TextUtils.isEmpty(mEditView.getText())) {
            mEditTextCallBack.onSelectClassify(mEditView.getText()
                .toString());
            dismiss();
            closeKeyboard();
          }
        }
      }
    });

    // Applied last, after the text and filters are set.
    mEditView.setInputType(mInputType);
  }

  /**
   * Both keyboard helpers use the constructor's context and the field found in onCreate, so they
   * need the dialog to have been created first.
   */
  public void showKeyboard() {
    KeyBoardUtils.openKeyboard(mContext, mEditView);
  }

  public void closeKeyboard() {
    KeyBoardUtils.closeKeyboard(mContext, mEditView);
  }

  /**
   * Every dismissal clears the text. Because Dialog.onCreate runs only once per instance, a dialog
   * shown again starts empty instead of showing the constructor's content.
   */
  @Override
  public void dismiss() {
    View v = getCurrentFocus();
    mEditView.setText("");
    // Hides the soft keyboard only when the focused view is a TextView; an EditText qualifies, and
    // a null focus skips this step.
    if(v instanceof TextView) {
      InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
      imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }
    super.dismiss();
  }
}
