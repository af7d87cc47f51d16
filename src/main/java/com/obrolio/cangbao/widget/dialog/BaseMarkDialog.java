package com.obrolio.cangbao.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.obrolio.cangbao.R;

/**
 * Centered notice dialog with an optional title and icon and a single "知道了" button; the one-button
 * sibling of BaseMarkYseAndNoDialog. Texts containing "<" are shown as HTML.
 */
public class BaseMarkDialog extends Dialog {

    private final Context mContext;
    private final String mContent;
    private String mTitle;
    @DrawableRes
    private int mDrawable;
    private View.OnClickListener mOnClickListener;
    /**
     * Cancelable by default; only the listener constructor can turn it off.
     */
    private boolean mCancel = true;

    public BaseMarkDialog(Context context, String content) {
        super(context, R.style.WidgetDialog);
        mContext = context;
        mContent = content;
    }

    public BaseMarkDialog(Context context, String content, String title) {
        this(context, content);
        mTitle = title;
    }

    /**
     * The button runs onClickListener after closing the dialog; cancelable false also blocks back
     * and outside touches, so the button is the only way out.
     */
    public BaseMarkDialog(Context context, String content, View.OnClickListener onClickListener, boolean cancelable) {
        this(context, content);
        mOnClickListener = onClickListener;
        mCancel = cancelable;
    }

    /**
     * drawable is shown left of the title.
     */
    public BaseMarkDialog(Context context, String content, String title, @DrawableRes int drawable) {
        this(context, content, title);
        mDrawable = drawable;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_base_mark);
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams lay = window.getAttributes();
            // Darkens what lies behind the dialog to half.
            lay.dimAmount = 0.5f;
            window.setAttributes(lay);
            window.setGravity(Gravity.CENTER);
            int width = (int) (mContext.getResources().getDisplayMetrics().widthPixels * 0.8f);
            window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        setCancelable(mCancel);
        setCanceledOnTouchOutside(mCancel);

        TextView titleView = findViewById(R.id.mark_title);
        TextView contentView = findViewById(R.id.mark_content);
        if (TextUtils.isEmpty(mTitle)) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(asText(mTitle));
            // 0 means no icon, since 0 is never a valid resource id.
            if (mDrawable != 0) {
                Drawable drawable = mContext.getResources().getDrawable(mDrawable);
                // setCompoundDrawables draws nothing without bounds, so they are set to the
                // drawable's own size.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                titleView.setCompoundDrawables(drawable, null, null, null);
            }
        }
        // The content view is never hidden; asText turns null into an empty string.
        contentView.setText(asText(mContent));

        findViewById(R.id.mark_ok).setOnClickListener(v -> {
            // Closes before the listener runs, so the callback sees the dialog already dismissed.
            dismiss();
            if (mOnClickListener != null) {
                mOnClickListener.onClick(v);
            }
        });
    }

    /**
     * In HTML mode, newlines become <br> first, because HTML folds them into spaces; e.g.
     * "a\n<b>b</b>" still shows on two lines. Plain text keeps its newlines unchanged.
     */
    private static CharSequence asText(String text) {
        if (text == null) {
            return "";
        }
        return text.contains("<") ? Html.fromHtml(text.replace("\n", "<br>")) : text;
    }
}
