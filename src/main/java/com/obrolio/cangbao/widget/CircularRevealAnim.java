/*
 * Plays a circular reveal or collapse on one view, centred on a point derived from an anchor view,
 * and reports completion through an optional AnimListener. show and hide both route into
 * actionOtherVisible with a flag. On Lollipop and later the animator runs for 200 ms and its end
 * callback sets the final visibility. Older platforms switch visibility at once and notify the
 * listener synchronously.
 */
package com.obrolio.cangbao.widget;

import android.animation.Animator;
import android.os.Build;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.animation.DecelerateInterpolator;

public class CircularRevealAnim {
    private static final long DURATION = 200;

    /**
     * Latest animator built; each reveal replaces it, and the pre-Lollipop path cancels and clears
     * it only when a listener is set.
     */
    private Animator anim;
    private AnimListener mListener = null;

    public CircularRevealAnim() {
        super();
    }

    private void actionOtherVisible(Boolean isShow, View view, View animView) {
        // ViewAnimationUtils.createCircularReveal needs API 21, so below that the visibility
        // change is applied without animation.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            if (isShow) {
                animView.setVisibility(View.VISIBLE);
                if (mListener != null) {
                    if (anim != null) {
                        anim.cancel();
                        anim = null;
                    }
                    mListener.onShowAnimationEnd();
                }
            } else {
                animView.setVisibility(View.GONE);
                if (mListener != null) {
                    if (anim != null) {
                        anim.cancel();
                        anim = null;
                    }
                    mListener.onHideAnimationEnd();
                }
            }

            return;
        }
        int[] location = new int[2];
        view.getLocationInWindow(location);
        // Centre is horizontally 80% of animView's width past the anchor's window x, and
        // vertically the anchor's middle; for example an anchor at (0,0) that is 40 high, with
        // animView 100 wide, gives cx 80 and cy 20.
        int cx = (int) (location[0] + animView.getWidth() * 0.8);
        int cy = (location[1] + view.getHeight() / 2);

        int[] location2 = new int[2];
        animView.getLocationInWindow(location2);

        int viewCenterX = location2[0] + animView.getWidth()/2;
        int viewCenterY = location2[1] + animView.getHeight()/2;

        // Each distance is measured toward the far edge so the radius reaches the opposite corner;
        // continuing the example with animView at (0,0) and 50 high, cx 80 is not below centre 50
        // so dx is 80, cy 20 is below 25 so dy is 50-20=30, and the radius is sqrt(7300), about
        // 85.4.
        int dx = cx < viewCenterX ? (animView.getWidth() - cx) : (cx - location2[0]);
        int dy = cy < viewCenterY ? (animView.getHeight() - cy) : (cy - location2[1]);

        float finalRadius = (float) Math.sqrt(dx * dx + dy * dy);

        float startRaius = isShow ? 0 : finalRadius;
        float endRadius = isShow ? finalRadius : 0;
        anim = ViewAnimationUtils.createCircularReveal(animView, cx, cy, startRaius, endRadius);
        // Made visible even when hiding, since a collapsing reveal must be drawn; the end callback
        // sets GONE afterwards.
        animView.setVisibility(View.VISIBLE);
        anim.setDuration(DURATION);
        anim.setInterpolator(new DecelerateInterpolator());

        anim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                if (isShow) {
                    animView.setVisibility(View.VISIBLE);
                    if (mListener != null) {
                        mListener.onShowAnimationEnd();
                    }
                } else {
                    animView.setVisibility(View.GONE);
                    if (mListener != null) {
                        mListener.onHideAnimationEnd();
                    }
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        anim.start();
    }

    public void show(View view, View animView) {
        actionOtherVisible(true, view, animView);
    }

    public void hide(View view, View animView) {
        actionOtherVisible(false, view, animView);
    }

    public interface AnimListener {
        void onShowAnimationEnd();
        void onHideAnimationEnd();
    }

    public void setAnimListener(AnimListener listener) {
        mListener = listener;
    }
}
