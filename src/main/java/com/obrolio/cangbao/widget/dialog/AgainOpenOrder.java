package com.obrolio.cangbao.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.obrolio.cangbao.R;

/**
 * 申请重新开单确认框：a title, two paragraphs, and cancel / confirm buttons. Confirm closes the
 * dialog and runs onConfirm.
 */
public class AgainOpenOrder extends Dialog {

    private final String mTitle;
    private final String mContent;
    private final String mContent1;
    private final View.OnClickListener mOnConfirm;
    private final boolean mCancelable;

    public AgainOpenOrder(Context context, String title, String content, String content1,
                          View.OnClickListener onConfirm, boolean cancelable) {
        super(context, R.style.WidgetDialog);
        mTitle = title;
        mContent = content;
        mContent1 = content1;
        mOnConfirm = onConfirm;
        mCancelable = cancelable;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_again_open_order);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            // Takes 80% of the screen width, e.g. 864 px on a 1080 px wide screen; the height
            // follows the content.
            int width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.8f);
            window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        // One flag drives both back-key and outside-touch cancel, so a non-cancelable dialog
        // closes only through its two buttons.
        setCancelable(mCancelable);
        setCanceledOnTouchOutside(mCancelable);
        setText(R.id.again_order_title, mTitle);
        setText(R.id.again_order_content, mContent);
        setText(R.id.again_order_content1, mContent1);
        findViewById(R.id.again_order_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.again_order_confirm).setOnClickListener(v -> {
            // Closes before onConfirm runs, so the callback always sees this dialog already
            // dismissed.
            dismiss();
            if (mOnConfirm != null) {
                mOnConfirm.onClick(v);
            }
        });
    }

    /**
     * Null or empty text hides its view, so a missing paragraph takes no space. Text holding "<"
     * is parsed as HTML; anything else is shown as is.
     */
    private void setText(int id, String text) {
        TextView view = findViewById(id);
        if (TextUtils.isEmpty(text)) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
            view.setText(text.contains("<") ? Html.fromHtml(text) : text);
        }
    }
}
