/*
 * Progress dialog for saves whose save_num text shows how far a save has got. The layout is
 * inflated in the constructor, attached in onCreate, and save_num is looked up there, so
 * setProgress and dismiss need onCreate to have run, which first happens on show.
 */
package com.obrolio.cangbao.widget.dialog;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.obrolio.cangbao.R;

public class SaveLoadingView extends ProgressDialog {
    private View dialogView;
    private TextView mSaveNumTv;
    public SaveLoadingView(Context context) {
        super(context, R.style.dialog_style);

        LayoutInflater inflater = LayoutInflater.from(context);
        dialogView = inflater.inflate(R.layout.save_loading_view, null);
    }

    @Override
    public void dismiss() {
        // Blanks the text so a later show does not display the previous save's progress.
        mSaveNumTv.setText("");
        super.dismiss();
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (dialogView != null) {
            setCanceledOnTouchOutside(true);
            setCancelable(true);
            setContentView(dialogView);
        }
        mSaveNumTv = (TextView)findViewById(R.id.save_num);
    }

    public void setProgress(String msg) {
        // Prefixes the caller's text with "正在保存" ("saving"); for example, msg "3/10" displays as
        // 正在保存3/10.
        mSaveNumTv.setText("正在保存"+msg);
    }
}
