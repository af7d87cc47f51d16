package com.obrolio.cangbao.widget;

import android.content.Context;

import com.obrolio.cangbao.widget.dialog.LoadingView;

/**
 * 网络请求等待框：the app's loading view with the ProgressDialog API (setMessage, setCancelable,
 * show, dismiss).
 */
public class RequestProcessDialog extends LoadingView {

    /**
     * All behaviour comes from LoadingView; this constructor only passes the context on.
     */
    public RequestProcessDialog(Context context) {
        super(context);
    }
}
