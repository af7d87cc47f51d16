package com.obrolio.cangbao.utils;

import android.app.Activity;
import android.widget.TextView;

/**
 * 获取验证码按钮倒计时：the button shows the seconds left and stays disabled until the count ends.
 */
public class CountDownTimerUtils extends CountDownTimer {

    private final Activity mActivity;
    private final TextView mTextView;
    private final CharSequence mOriginalText;

    public CountDownTimerUtils(Activity activity, TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.mActivity = activity;
        this.mTextView = textView;
        // Read once here, so onFinish restores the label from before the first tick.
        this.mOriginalText = textView.getText();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // A finishing activity stops the count instead of updating its view.
        if (mActivity == null || mActivity.isFinishing()) {
            cancel();
            return;
        }
        mTextView.setEnabled(false);
        mTextView.setClickable(false);
        // Rounds up to whole seconds: 59001 ms left shows 60s, and 1 ms shows 1s.
        mTextView.setText((millisUntilFinished + 999) / 1000 + "s后重新获取");
    }

    /**
     * Also called directly by the screens to reset the button.
     */
    @Override
    public void onFinish() {
        mTextView.setEnabled(true);
        mTextView.setClickable(true);
        // An empty original label falls back to 重新获取.
        mTextView.setText(mOriginalText == null || mOriginalText.length() == 0 ? "重新获取" : mOriginalText);
    }
}
