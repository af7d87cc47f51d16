package com.obrolio.cangbao.widget;

import android.os.Bundle;

import butterknife.BindView;

import com.obrolio.cangbao.R;
import com.obrolio.cangbao.base.fragment.BaseDialogFragment;
import com.obrolio.cangbao.contract.CircleProgressContract;
import com.obrolio.cangbao.presenter.CircleProgressPresenter;
import com.obrolio.cangbao.widget.circleprogress.DonutProgress;

/**
 * 视频处理进度弹窗：a centred ring showing the progress pushed by the presenter (UpdateProgressEvent)
 * or by the screen itself. It cannot be cancelled by the user.
 */
public class CircleProgressDialog extends BaseDialogFragment<CircleProgressPresenter> implements CircleProgressContract.View {

    @BindView(R.id.donut_progress)
    DonutProgress mDonutProgress;

    /**
     * Progress that arrives before the view exists is shown once it is bound.
     */
    private float mPendingProgress;

    public CircleProgressDialog() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.WidgetDialog);
        // Neither the back key nor a touch outside closes it. It must be dismissed in code.
        setCancelable(false);
    }

    @Override
    protected int getLayout() {
        return R.layout.dialog_circle_progress;
    }

    @Override
    protected void initEventAndData() {
        setShowMode(0);
        // Shows progress that arrived while the view was not yet bound.
        mDonutProgress.setProgress(mPendingProgress);
    }

    /**
     * @param progress the fraction done, 0 to 1 (as the short-video editor's save progress)
     */
    @Override
    public void onUpdateProgress(float progress) {
        // The incoming fraction becomes a percentage for the ring's default max of 100. For
        // example, 0.42 becomes 42.
        float percent = progress * 100f;
        mPendingProgress = percent;
        if (mDonutProgress != null) {
            // post() runs the update on the view's UI thread, so this method may be called from
            // another thread. The view is checked again because it may be unbound before the
            // runnable runs.
            mDonutProgress.post(() -> {
                if (mDonutProgress != null) {
                    mDonutProgress.setProgress(percent);
                }
            });
        }
    }
}
