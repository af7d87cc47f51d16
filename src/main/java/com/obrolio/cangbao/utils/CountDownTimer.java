package com.obrolio.cangbao.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

/**
 * 倒计时。Same API as android.os.CountDownTimer, but start() returns this class so callers can keep
 * the running timer in a field of this type, and cancel() reliably stops a timer that is restarted
 * from onTick or onFinish.
 */
public abstract class CountDownTimer {

    private static final int MSG = 1;

    private final long mMillisInFuture;
    private final long mCountdownInterval;
    private long mStopTimeInFuture;
    private boolean mCancelled = false;

    /**
     * @param millisInFuture    total time until onFinish, in millis
     * @param countDownInterval time between onTick calls, in millis
     */
    public CountDownTimer(long millisInFuture, long countDownInterval) {
        mMillisInFuture = millisInFuture;
        mCountdownInterval = countDownInterval;
    }

    public synchronized final void cancel() {
        mCancelled = true;
        mHandler.removeMessages(MSG);
    }

    public synchronized final CountDownTimer start() {
        // Clearing the flag here lets a timer cancelled from onTick or onFinish be started again.
        mCancelled = false;
        // A zero or negative length calls onFinish at once, on the calling thread, with no tick.
        if (mMillisInFuture <= 0) {
            onFinish();
            return this;
        }
        // elapsedRealtime keeps counting through deep sleep and ignores wall-clock changes, so the
        // end time stays right.
        mStopTimeInFuture = SystemClock.elapsedRealtime() + mMillisInFuture;
        mHandler.sendMessage(mHandler.obtainMessage(MSG));
        return this;
    }

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish();

    /**
     * Bound to the main looper, so a started timer's ticks and finish run on the main thread
     * whatever thread calls start().
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // Shares the lock with start() and cancel(), so a cancel from another thread lands
            // between messages, not during a tick.
            synchronized (CountDownTimer.this) {
                if (mCancelled) {
                    return;
                }
                final long millisLeft = mStopTimeInFuture - SystemClock.elapsedRealtime();
                if (millisLeft <= 0) {
                    onFinish();
                } else {
                    long lastTickStart = SystemClock.elapsedRealtime();
                    onTick(millisLeft);
                    // onTick may have cancelled the timer.
                    if (mCancelled) {
                        return;
                    }
                    long lastTickDuration = SystemClock.elapsedRealtime() - lastTickStart;
                    long delay;
                    // For example, with a 1000 ms interval, 400 ms left and a 30 ms tick, the next
                    // message comes in 370 ms and finishes the timer.
                    if (millisLeft < mCountdownInterval) {
                        // Under one interval left: wait until the end.
                        delay = millisLeft - lastTickDuration;
                        if (delay < 0) delay = 0;
                    } else {
                        // For example, with a 1000 ms interval and a 2500 ms tick, -1500 becomes
                        // -500 and then 500.
                        delay = mCountdownInterval - lastTickDuration;
                        // A tick that took longer than the interval skips to the next one.
                        while (delay < 0) delay += mCountdownInterval;
                    }
                    sendMessageDelayed(obtainMessage(MSG), delay);
                }
            }
        }
    };
}
