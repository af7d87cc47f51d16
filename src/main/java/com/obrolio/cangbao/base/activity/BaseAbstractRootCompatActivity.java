package com.obrolio.cangbao.base.activity;

import android.view.View;
import android.view.ViewGroup;

import com.obrolio.cangbao.R;
import com.obrolio.cangbao.base.presenter.BasePresenter;
import com.obrolio.cangbao.widget.RequestProcessDialog;
import com.obrolio.cangbao.widget.dialog.LoadingView;

/**
 * Root activity: adds empty, error and no-network views beside the layout's mNormalView and swaps
 * between them by state, like BaseAbstractRootFragment.
 */
public abstract class BaseAbstractRootCompatActivity<T extends BasePresenter> extends BaseAbstractMVPCompatActivity<T> {

    private static final int NORMAL_STATE            = 0x0;
    private static final int LOADING_STATE           = 0x1;
    private static final int ERROR_STATE             = 0x2;
    private static final int EMPTY_STATE             = 0x3;
    private static final int NO_NET_STATE            = 0x4;

    private int currentState = NORMAL_STATE;

    public ViewGroup mNormalView;               //正常情况布局
    public View mAdapterEmptyView;
    public View mErrorView;                  //错误时view
    public View mEmptyView;                  //空白数据view
    public View mNoNetView;

    private RequestProcessDialog mProgressDialog;

    @Override
    protected void initEventAndData() {
        mNormalView = findViewById(R.id.mNormalView);

        // The layout must include a view with id mNormalView whose parent is a ViewGroup, or setup
        // fails at once.
        if (mNormalView == null) {
            throw new IllegalStateException("The subclass of RootActivity must contain a ViewI named 'mNormalView'.");
        }
        if (!(mNormalView.getParent() instanceof ViewGroup)) {
            throw new IllegalStateException("mNormalView's ParentView should be a ViewGroup.");
        }
        ViewGroup parentView = ((ViewGroup) mNormalView.getParent());

        // This copy is inflated without attaching, for subclasses to hand to adapters; a second
        // copy is attached next.
        mAdapterEmptyView = getLayoutInflater().inflate(R.layout.view_empty, parentView, false);
        // The state views are appended to mNormalView's parent and each is found by its root id.
        View.inflate(this, R.layout.view_empty, parentView);
        mEmptyView = parentView.findViewById(R.id.empty_view_group);
        mEmptyView.setOnClickListener(v -> reload());

        View.inflate(this, R.layout.view_error, parentView);
        mErrorView = parentView.findViewById(R.id.error_view_group);
        mErrorView.setOnClickListener(v -> reload());

        View.inflate(this, R.layout.view_no_net, parentView);
        mNoNetView = parentView.findViewById(R.id.no_net_view_group);
        mNoNetView.setOnClickListener(v -> reload());

        if (mProgressDialog == null) {
            mProgressDialog = new RequestProcessDialog(this);
        }
        if (mLoadingView == null) {
            mLoadingView = new LoadingView(this);
        }

        mErrorView.setVisibility(View.GONE);
        mEmptyView.setVisibility(View.GONE);
        mNoNetView.setVisibility(View.GONE);

        mNormalView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNoNetView() {
        // Unlike the fragment, the no-net, error and empty calls only record the state; they do not
        // hide the current view or make their own view visible.
        if (currentState == NO_NET_STATE || mNoNetView == null) {
            return;
        }
        currentState = NO_NET_STATE;
    }

    @Override
    public void showError() {
        if (currentState == ERROR_STATE || mErrorView == null) {
            return;
        }
        currentState = ERROR_STATE;
    }

    @Override
    public void showEmpty() {
        if (currentState == EMPTY_STATE || mEmptyView == null) {
            return;
        }
        currentState = EMPTY_STATE;
    }

    @Override
    public void showNormal() {
        if (currentState == NORMAL_STATE || mNormalView == null) {
            return;
        }
        hideCurrentView();
        currentState = NORMAL_STATE;
        mNormalView.setVisibility(View.VISIBLE);            //显示正常结果View
    }

    @Override
    protected void onDestroy() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void showLoading() {
        if (currentState == LOADING_STATE) {
            return;
        }
        hideCurrentView();
        currentState = LOADING_STATE;
        if (mLoadingView != null && !mLoadingView.isShowing()) {
            mLoadingView.show();
        }
    }

    @Override
    public void showProcessLoading() {
        if (mProgressDialog == null) {
            mProgressDialog = new RequestProcessDialog(this);
        }
        mProgressDialog.setMessage("加载中");
        mProgressDialog.setCancelable(false);
        // The fragment shows it only while visible to the user; an activity shows it unless it
        // is finishing. Exceptions from show, such as a closing window, are swallowed.
        if (!isFinishing()) {
            try {
                mProgressDialog.show();
            } catch (Exception e) {
            }
        }
    }

    /**隐藏view切换*/
    private void hideCurrentView() {
        switch (currentState) {
            case NORMAL_STATE:
                if (mNormalView == null) {
                    return;
                }
                // INVISIBLE, not GONE, so the normal view keeps its layout space.
                mNormalView.setVisibility(View.INVISIBLE);
                break;
            case LOADING_STATE:
                if (mLoadingView != null && mLoadingView.isShowing()) {
                    mLoadingView.dismiss();
                }
                break;
            case NO_NET_STATE:
                if (mNoNetView == null) {
                    return;
                }
                mNoNetView.setVisibility(View.GONE);
                break;
            case ERROR_STATE:
                if (mErrorView == null) {
                    return;
                }
                mErrorView.setVisibility(View.GONE);
                break;
            case EMPTY_STATE:
                if (mEmptyView == null) {
                    return;
                }
                mEmptyView.setVisibility(View.GONE);
                break;
            default:
        }
    }
}
