package com.obrolio.cangbao.widget.input;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 支付密码输入框：six boxes, each showing a dot once its digit is entered. Digits come from the
 * pay keyboard through add, remove and clear; getText returns the digits typed so far.
 */
public class PayEditText extends LinearLayout {

    public static final int PASSWORD_LENGTH = 6;

    /**
     * The digits typed so far; add keeps them from growing past six.
     */
    private final StringBuilder mText = new StringBuilder();
    private final TextView[] mBoxes = new TextView[PASSWORD_LENGTH];
    private OnInputFinishedListener mOnInputFinishedListener;

    public PayEditText(Context context) {
        this(context, null);
    }

    public PayEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PayEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        GradientDrawable border = new GradientDrawable();
        border.setColor(Color.WHITE);
        border.setStroke(dp(1), Color.parseColor("#CCCCCC"));
        setBackground(border);
        for (int i = 0; i < PASSWORD_LENGTH; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextColor(Color.parseColor("#333333"));
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            // Equal weights share the width among the six boxes, with five 1 dp dividers between
            // them.
            LayoutParams params = new LayoutParams(0, dp(48), 1);
            addView(box, params);
            mBoxes[i] = box;
            if (i < PASSWORD_LENGTH - 1) {
                android.view.View divider = new android.view.View(context);
                divider.setBackgroundColor(Color.parseColor("#CCCCCC"));
                addView(divider, new LayoutParams(dp(1), dp(48)));
            }
        }
    }

    /**
     * Appends one digit; ignored once six digits are in.
     */
    public void add(String value) {
        if (value == null || mText.length() >= PASSWORD_LENGTH) {
            return;
        }
        mText.append(value);
        refresh();
        // Fires only on the call that reaches six digits. Further adds return early, so it fires
        // again only after a digit is removed and re-entered.
        if (mText.length() == PASSWORD_LENGTH && mOnInputFinishedListener != null) {
            mOnInputFinishedListener.onInputFinished(getText());
        }
    }

    /**
     * Deletes the last digit.
     */
    public void remove() {
        // Does nothing when empty.
        if (mText.length() > 0) {
            mText.deleteCharAt(mText.length() - 1);
            refresh();
        }
    }

    /**
     * Clearing does not notify the listener.
     */
    public void clear() {
        mText.setLength(0);
        refresh();
    }

    public String getText() {
        return mText.toString();
    }

    public void setOnInputFinishedListener(OnInputFinishedListener listener) {
        mOnInputFinishedListener = listener;
    }

    private void refresh() {
        for (int i = 0; i < PASSWORD_LENGTH; i++) {
            // Only dots are shown, never the digits; boxes past the current length are blanked.
            mBoxes[i].setText(i < mText.length() ? "●" : "");
        }
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public interface OnInputFinishedListener {
        void onInputFinished(String password);
    }
}
