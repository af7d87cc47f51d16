package com.obrolio.cangbao.widget.behavior;

import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPropertyAnimatorListener;
import android.support.v4.view.animation.FastOutSlowInInterpolator;
import android.view.View;
import android.view.animation.Interpolator;

/**
 * 悬浮按钮的显示与隐藏动画（缩放、平移）
 */
public class AnimatorUtil {

    private static final Interpolator FAST_OUT_SLOW_IN = new FastOutSlowInInterpolator();
    /**
     * Every animation here lasts 300 ms.
     */
    private static final long DURATION = 300;

    /** 放大显示 */
    public static void scaleShow(View view, ViewPropertyAnimatorListener listener) {
        // The view is made visible first, so the animation can be seen. It should be paired with
        // scaleHide, which leaves the view at scale 0.
        view.setVisibility(View.VISIBLE);
        ViewCompat.animate(view)
                .scaleX(1.0f)
                .scaleY(1.0f)
                .alpha(1.0f)
                .setDuration(DURATION)
                .setListener(listener)
                .setInterpolator(FAST_OUT_SLOW_IN)
                .start();
    }

    /** 缩小隐藏 */
    public static void scaleHide(View view, ViewPropertyAnimatorListener listener) {
        // Visibility is not changed here, so the view stays VISIBLE at scale 0. The listener can
        // hide it if needed.
        ViewCompat.animate(view)
                .scaleX(0.0f)
                .scaleY(0.0f)
                .alpha(0.0f)
                .setDuration(DURATION)
                .setInterpolator(FAST_OUT_SLOW_IN)
                .setListener(listener)
                .start();
    }

    /** 从下方移入 */
    public static void translateShow(View view, ViewPropertyAnimatorListener listener) {
        view.setVisibility(View.VISIBLE);
        ViewCompat.animate(view)
                .translationY(0)
                .setDuration(DURATION)
                .setListener(listener)
                .setInterpolator(FAST_OUT_SLOW_IN)
                .start();
    }

    /** 向下移出 */
    public static void translateHide(View view, ViewPropertyAnimatorListener listener) {
        // The view moves down by its height plus its bottom margin, so it clears its own bottom
        // edge. For example, 56px plus a 16px margin gives 72px. Before layout the height is 0.
        int distance = view.getHeight();
        if (view.getLayoutParams() instanceof android.view.ViewGroup.MarginLayoutParams) {
            distance += ((android.view.ViewGroup.MarginLayoutParams) view.getLayoutParams()).bottomMargin;
        }
        ViewCompat.animate(view)
                .translationY(distance)
                .setDuration(DURATION)
                .setInterpolator(FAST_OUT_SLOW_IN)
                .setListener(listener)
                .start();
    }
}
