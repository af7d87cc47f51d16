package com.obrolio.cangbao.ui.qiniu.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.support.annotation.LayoutRes;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.obrolio.cangbao.core.bean.HighLightBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 新手引导遮罩:把整个屏幕压暗,在要突出的控件周围挖出高亮区域,
 * 并显示当前一步的提示布局;每点一次由调用方推进 step。
 */
public class GuideView extends FrameLayout {

    public static final int RECTANGLE = 0;
    public static final int ROUND_RECTANGLE = 1;
    public static final int CIRCLE = 2;

    private final Paint mMaskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<HighLightBean> mHighLights = new ArrayList<>();
    private final int[] mSelfLocation = new int[2];
    private final int[] mViewLocation = new int[2];
    private final float mPadding;
    private int mStep;
    private View mTipView;

    public GuideView(Context context) {
        this(context, null);
    }

    public GuideView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GuideView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // setClickable(true) makes the overlay consume touches, so views beneath it get no clicks
        // while the guide shows.
        setWillNotDraw(false);
        setClickable(true);
        mMaskPaint.setColor(Color.parseColor("#B3000000"));
        // Gap around each highlighted view: 6dp, for example 12px at density 2.0.
        mPadding = 6 * getResources().getDisplayMetrics().density;
    }

    /** 换成这一步的提示布局 */
    public void addLayoutRes(@LayoutRes int layoutRes) {
        if (mTipView != null) {
            removeView(mTipView);
        }
        // Inflating against this parent gives the tip view proper layout params. It is not
        // attached here, so the explicit addView below adds it once.
        mTipView = LayoutInflater.from(getContext()).inflate(layoutRes, this, false);
        addView(mTipView);
        invalidate();
    }

    public void addHighLights(HighLightBean highLight) {
        mHighLights.add(highLight);
        invalidate();
    }

    public int getStep() {
        return mStep;
    }

    /**
     * The step is only stored here. Drawing does not read it; the caller decides what each step
     * shows.
     */
    public void setStep(int step) {
        mStep = step;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        Path mask = new Path();
        // With even-odd fill, each highlight shape inside the full-screen rectangle becomes a
        // hole. Where two highlights overlap, the overlap is filled dark again.
        mask.setFillType(Path.FillType.EVEN_ODD);
        mask.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        // Subtracting this view's screen position turns each target's screen position into local
        // drawing coordinates.
        getLocationOnScreen(mSelfLocation);
        for (HighLightBean bean : mHighLights) {
            View view = bean.getView();
            // Targets that are hidden or not yet laid out (width 0) get no hole.
            if (view == null || view.getVisibility() != VISIBLE || view.getWidth() == 0) {
                continue;
            }
            view.getLocationOnScreen(mViewLocation);
            Rect r = new Rect(mViewLocation[0] - mSelfLocation[0], mViewLocation[1] - mSelfLocation[1],
                    mViewLocation[0] - mSelfLocation[0] + view.getWidth(), mViewLocation[1] - mSelfLocation[1] + view.getHeight());
            RectF rf = new RectF(r.left - mPadding, r.top - mPadding, r.right + mPadding, r.bottom + mPadding);
            switch (bean.getMode()) {
                case CIRCLE:
                    // The radius is half the longer side, so the circle covers the whole padded
                    // rectangle.
                    mask.addCircle(rf.centerX(), rf.centerY(), Math.max(rf.width(), rf.height()) / 2, Path.Direction.CW);
                    break;
                case ROUND_RECTANGLE:
                    mask.addRoundRect(rf, mPadding * 2, mPadding * 2, Path.Direction.CW);
                    break;
                default:
                    mask.addRect(rf, Path.Direction.CW);
            }
        }
        // The mask is drawn before the children, so the tip layout appears above the dark layer.
        canvas.drawPath(mask, mMaskPaint);
        super.dispatchDraw(canvas);
    }
}
