/* Stand-in for SmartRefreshLayout 1.1.0-alpha (com.scwang.smartrefresh): a small working rewrite of the members the app calls, not the original library. */
package com.scwang.smartrefresh.layout.internal;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

/** Shared body of ClassicsHeader and ClassicsFooter: a spinner shown while busy and a status text. */
public abstract class ClassicsAbstract extends LinearLayout {

    protected final ProgressBar mProgressView;
    protected final TextView mTitleText;

    protected ClassicsAbstract(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        setMinimumHeight(dp(60));
        // Only a spinner; the library's classic header and footer also show an arrow while
        // pulling.
        mProgressView = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        mProgressView.setIndeterminate(true);
        mProgressView.setVisibility(GONE);
        LayoutParams lp = new LayoutParams(dp(20), dp(20));
        lp.rightMargin = dp(10);
        addView(mProgressView, lp);
        mTitleText = new TextView(context);
        mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        mTitleText.setTextColor(0xff666666);
        addView(mTitleText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    protected int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /** The status text for a state, or null to keep the current text. */
    protected abstract String textFor(RefreshState state);

    /** Whether the spinner turns in this state. */
    protected abstract boolean busy(RefreshState state);

    public View getView() {
        return this;
    }

    public void setPrimaryColors(int... colors) {
        if (colors.length > 0) {
            setBackgroundColor(colors[0]);
        }
        if (colors.length > 1) {
            mTitleText.setTextColor(colors[1]);
        } else if (colors.length > 0) {
            mTitleText.setTextColor(Color.luminance(colors[0]) > 0.6f ? 0xff666666 : Color.WHITE);
        }
    }

    public void onStateChanged(RefreshLayout layout, RefreshState oldState, RefreshState newState) {
        String text = textFor(newState);
        if (text != null) {
            mTitleText.setText(text);
        }
        mProgressView.setVisibility(busy(newState) ? VISIBLE : GONE);
    }
}
