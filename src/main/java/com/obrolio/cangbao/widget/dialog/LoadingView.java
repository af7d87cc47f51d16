/*
 * Shows a progress dialog with a custom view: the constructor inflates loading_view under the
 * dialog_style theme, and onCreate, which runs when the dialog is first shown, installs that view
 * and applies the cancel settings. The second constructor lets the caller choose whether the
 * dialog can be cancelled; the first leaves it cancelable.
 */
package com.obrolio.cangbao.widget.dialog;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.obrolio.cangbao.R;

public class LoadingView extends ProgressDialog {
    private View dialogView;
    /**
     * Defaults to true, so the one-argument constructor gives a cancelable dialog; read only in
     * onCreate, so it must be set before the first show.
     */
    private  boolean mIsCancle = true;
    public LoadingView(Context context) {
        super(context, R.style.dialog_style);

        LayoutInflater inflater = LayoutInflater.from(context);
        dialogView = inflater.inflate(R.layout.loading_view, null);
    }

    public LoadingView(Context context ,boolean isCanle) {
        super(context, R.style.dialog_style);

        LayoutInflater inflater = LayoutInflater.from(context);
        dialogView = inflater.inflate(R.layout.loading_view, null);

        mIsCancle  = isCanle;

    }

    @Override
    public void dismiss() {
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
            // Passing true here also marks the dialog cancelable, so setCancelable must follow it
            // for a false mIsCancle to take effect.
            setCanceledOnTouchOutside(true);
            setCancelable(mIsCancle);
            setContentView(dialogView);
        }
    }
}
