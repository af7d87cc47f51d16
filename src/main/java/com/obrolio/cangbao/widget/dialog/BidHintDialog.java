package com.obrolio.cangbao.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.obrolio.cangbao.R;

/**
 * 出价须知：the bidding rules with an agree button. Agreeing closes the dialog and runs onAgree; the
 * close icon only closes it.
 */
public class BidHintDialog extends Dialog {

    private final View.OnClickListener mOnAgree;

    public BidHintDialog(Context context, View.OnClickListener onAgree) {
        super(context, R.style.WidgetDialog);
        mOnAgree = onAgree;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bid_hint);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            // Takes 85% of the screen width, e.g. 918 px on a 1080 px wide screen.
            int width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.85f);
            window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        setCanceledOnTouchOutside(true);
        TextView content = findViewById(R.id.tv_bid_hint_content);
        // The string resource holds HTML markup, so it is parsed to show its tags as formatting.
        content.setText(Html.fromHtml(getContext().getString(R.string.widget_bid_hint_content)));
        findViewById(R.id.bid_hint_close).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_bid_hint_agree).setOnClickListener(v -> {
            // Closes before onAgree runs, so the callback sees the dialog already dismissed.
            dismiss();
            if (mOnAgree != null) {
                mOnAgree.onClick(v);
            }
        });
    }
}
