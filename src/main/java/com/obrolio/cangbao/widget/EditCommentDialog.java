/*
 * Shows a bottom-anchored dialog with one text field and a finish button that passes non-empty
 * text to a SelectCallBack and then closes. onCreate sets up the dimmed full-width window, focuses
 * the field and uses the caller's hint or a default. dismiss clears the text, restores the default
 * hint and hides the soft keyboard, so a reused instance reopens blank.
 */
package com.obrolio.cangbao.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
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
import com.obrolio.cangbao.ui.login.SelectCallBack;
import com.obrolio.cangbao.utils.KeyBoardUtils;

public class EditCommentDialog extends Dialog {
    private EditText mEditView;
    private TextView mFinishBtn;
    private Context mContext;
    private SelectCallBack mEditTextCallBack;
    private String mHint;

    public EditCommentDialog(Context context, SelectCallBack callBack) {
        super(context, R.style.BottomDialog);
        this.mContext = context;
        this.mEditTextCallBack = callBack;
    }

    /**
     * A null or empty hint falls back to the default string in onCreate.
     */
    public EditCommentDialog(Context context, SelectCallBack callBack, String hint) {
        super(context, R.style.BottomDialog);
        this.mContext = context;
        this.mEditTextCallBack = callBack;
        mHint = hint;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.edit_comment_dialog);

        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The assignment replaces all existing window flags with dimming alone; dimAmount 0.5
        // half-darkens the content behind.
        lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        lp.dimAmount = 0.5f;
        window.setGravity(Gravity.BOTTOM);
        window.setAttributes(lp);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setCanceledOnTouchOutside(true);

        mEditView = (EditText) findViewById(R.id.editText);
        mFinishBtn = (TextView) findViewById(R.id.finish_btn);
        mEditView.setFocusable(true);
        mEditView.setFocusableInTouchMode(true);
        mEditView.requestFocus();
        if (null != mHint && mHint.length()>0) {
            mEditView.setHint(mHint);
        } else {
            mEditView.setHint(mContext.getResources().getString(R.string.if_u_like_to_say));
        }

        mFinishBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty input leaves the dialog open and the callback uncalled.
                if (!TextUtils.isEmpty(mEditView.getText())) {
                    mEditTextCallBack.onSelectClassify(mEditView.getText().toString());
                    dismiss();
                }
            }
        });
    }

    @Override
    public void dismiss() {
        if (mEditView != null) {
            // Dialog.cancel also goes through dismiss, so unsubmitted text is discarded on a touch
            // outside as well.
            mEditView.setText("");
            mEditView.setHint(mContext.getResources().getString(R.string.if_u_like_to_say));
        }
        mHint = null;
        View view = getCurrentFocus();
        // EditText is a TextView subclass, so this catches the focused field; any other focused
        // view leaves the keyboard as it is.
        if (view instanceof TextView) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0); //隐藏键盘
        }
        super.dismiss();
    }


    /**
     * mEditView is assigned in onCreate, so this and closeKeyboard depend on the dialog having
     * been created first.
     */
    public void showKeyboard() {
        KeyBoardUtils.openKeyboard(mContext, mEditView);
    }


    public void closeKeyboard() {
        KeyBoardUtils.closeKeyboard(mContext, mEditView);
    }

}
