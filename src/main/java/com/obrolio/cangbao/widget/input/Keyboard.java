package com.obrolio.cangbao.widget.input;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 支付密码数字键盘：the keys are laid out three to a row in the order given to setKeyboardKeys, and
 * a tap reports the key's position and text.
 */
public class Keyboard extends LinearLayout {

    private static final int COLUMNS = 3;

    private OnClickKeyboardListener mListener;
    /**
     * Never null; starts empty so getKeyboardKeys works before any keys are set.
     */
    private String[] mKeys = new String[0];

    public Keyboard(Context context) {
        this(context, null);
    }

    public Keyboard(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Keyboard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.parseColor("#D2D5DB"));
    }

    /**
     * Rebuilds the key grid, e.g. {"1", ..., "9", "<<", "0", "完成"} for a 4 x 3 pad.
     */
    public void setKeyboardKeys(String[] keys) {
        // Copied, so the caller's later edits to the array do not change the pad. Null gives an
        // empty pad.
        mKeys = keys == null ? new String[0] : keys.clone();
        removeAllViews();
        // The 1 dp gaps let the grey background show between keys as grid lines.
        int gap = dp(1);
        int keyHeight = dp(52);
        LinearLayout row = null;
        for (int i = 0; i < mKeys.length; i++) {
            // A new row starts at every third key; 12 keys give 4 rows. A short last row stretches
            // its keys across the full width.
            if (i % COLUMNS == 0) {
                row = new LinearLayout(getContext());
                row.setOrientation(HORIZONTAL);
                LayoutParams rowParams = new LayoutParams(LayoutParams.MATCH_PARENT, keyHeight);
                rowParams.topMargin = gap;
                addView(row, rowParams);
            }
            // Captured per key, so each listener call reports its own position and text.
            final int position = i;
            final String value = mKeys[i];
            TextView key = new TextView(getContext());
            key.setText(value);
            key.setGravity(Gravity.CENTER);
            key.setTextColor(Color.parseColor("#333333"));
            key.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            key.setBackgroundColor(Color.WHITE);
            key.setClickable(true);
            key.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onKeyClick(position, value);
                }
            });
            // Zero width with weight 1 gives each key of a full row an equal third.
            LayoutParams keyParams = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
            if (i % COLUMNS != 0) {
                keyParams.leftMargin = gap;
            }
            row.addView(key, keyParams);
        }
    }

    public String[] getKeyboardKeys() {
        // A copy, so callers cannot change the stored keys.
        return mKeys.clone();
    }

    public void setOnClickKeyboardListener(OnClickKeyboardListener listener) {
        mListener = listener;
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public interface OnClickKeyboardListener {
        void onKeyClick(int position, String value);
    }
}
