/*
 * MVP fragment that switches among normal, loading, error, empty and no-net displays.
 * initEventAndData finds the layout's mNormalView and inflates the error, empty and no-net views
 * into the same parent. Each show* call hides the view for the current state, records the new
 * state and shows its own view. currentState is the single source of truth for what is visible.
 * Loading and request progress are dialogs rather than inline views, and both are dismissed in
 * onDestroyView.
 */
package com.obrolio.cangbao.base.fragment;

import android.view.View;
import android.view.ViewGroup;

import com.obrolio.cangbao.R;
import com.obrolio.cangbao.base.presenter.BasePresenter;
import com.obrolio.cangbao.core.bean.login.LoginUserBaseInfo;
import com.obrolio.cangbao.widget.RequestProcessDialog;
import com.obrolio.cangbao.widget.dialog.LoadingView;

public abstract class BaseAbstractRootFragment<T extends BasePresenter> extends BaseAbstractMVPCompatFragment<T> {

    /**
     * State codes held in currentState. hideCurrentView uses them to decide which view to hide.
     */
    private static final int NORMAL_STATE            = 0x0;
    private static final int LOADING_STATE           = 0x1;
    private static final int ERROR_STATE             = 0x2;
    private static final int EMPTY_STATE             = 0x3;
    private static final int NO_NET_STATE            = 0x4;

    /**
     * Starts at NORMAL_STATE to match initEventAndData, which leaves only mNormalView visible.
     */
    private int currentState = NORMAL_STATE;

    public ViewGroup mNormalView;               //正常情况布局
    /**
     * A separate private field from the inherited public mLoadingView. This class's showLoading
     * and hideCurrentView use only this one.
     */
    private   LoadingView mLoadingView;       //正在加载布局
    /**
     * Inflated with attachToRoot false, so it is never added to the layout. It is a detached copy
     * of the empty view.
     */
    public View mAdapterEmptyView;
    public View mErrorView;                  //错误时view
    public View mEmptyView;                  //空白数据view
    public View mNoNetView;

    private RequestProcessDialog mProgressDialog;

    @Override
    protected void initEventAndData() {

        // The method is called from onLazyInitView. If the view is not available yet, the method
        // returns and none of the state views are created.
        if (getView() == null) {
            return;
        }
        mNormalView = getView().findViewById(R.id.mNormalView);

        if (mNormalView == null) {
            // Precondition: the layout must contain a view with id mNormalView, and its parent
            // must be a ViewGroup so the state views can be added beside it.
            throw new IllegalStateException("The subclass of RootActivity must contain a ViewI named 'mNormalView'.");
        }
        if (!(mNormalView.getParent() instanceof ViewGroup)) {
            throw new IllegalStateException("mNormalView's ParentView should be a ViewGroup.");
        }
        ViewGroup parentView = ((ViewGroup) mNormalView.getParent());

        mAdapterEmptyView = _mActivity.getLayoutInflater().inflate(R.layout.view_empty, parentView, false);
        // View.inflate with a parent attaches the view to it. The lookup below therefore finds the
        // attached copy, not mAdapterEmptyView.
        View.inflate(_mActivity, R.layout.view_empty, parentView);
        mEmptyView = parentView.findViewById(R.id.empty_view_group);
        // Tapping the empty, error or no-net view calls reload(), which is a no-op unless a
        // subclass overrides it.
        mEmptyView.setOnClickListener(v -> reload());

        View.inflate(_mActivity, R.layout.view_error, parentView);
        mErrorView = parentView.findViewById(R.id.error_view_group);
        mErrorView.setOnClickListener(v -> reload());

        View.inflate(_mActivity, R.layout.view_no_net, parentView);
        mNoNetView = parentView.findViewById(R.id.no_net_view_group);
        mNoNetView.setOnClickListener(v -> reload());

        // Both dialogs are created only once, so a repeated lazy init reuses them.
        if(mProgressDialog == null ){
            mProgressDialog = new RequestProcessDialog(_mActivity);
        }
        if(mLoadingView == null ){
            mLoadingView = new LoadingView(_mActivity);
        }

        // The added views start GONE so that only the normal content shows at first.
        mErrorView.setVisibility(View.GONE);
        mEmptyView.setVisibility(View.GONE);
        mNoNetView.setVisibility(View.GONE);

        mNormalView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNoNetView() {
        // The no-net, error and empty calls hide the current view and make their own view visible.
        if(currentState == NO_NET_STATE || mNoNetView == null){
            return;
        }
        hideCurrentView();
        currentState = NO_NET_STATE;
        mNoNetView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError() {
        if(currentState == ERROR_STATE || mErrorView == null){
            return;
        }
        hideCurrentView();
        currentState = ERROR_STATE;
        mErrorView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showEmpty() {
        if(currentState == EMPTY_STATE || mEmptyView == null){
            return;
        }
        hideCurrentView();
        currentState = EMPTY_STATE;
        mEmptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNormal() {
        // Example: after showError, this hides mErrorView (GONE), sets the state to NORMAL and
        // makes mNormalView visible again. A second call returns at once.
        if(currentState == NORMAL_STATE || mNormalView == null){
            return;
        }
        hideCurrentView();
        currentState = NORMAL_STATE;
        mNormalView.setVisibility(View.VISIBLE);            //显示正常结果View
    }


    @Override
    public void onDestroyView() {
        // The progress dialog is dismissed without checking whether it is showing. The loading
        // dialog is checked first.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
        if(mLoadingView  != null && mLoadingView.isShowing() ){
            mLoadingView.dismiss();
        }
        super.onDestroyView();
    }

    @Override
    public void showLoading() {
        // Unlike the other show* methods, this has no view null check. The state becomes LOADING
        // even if the dialog was never created.
        if(currentState == LOADING_STATE){
            return;
        }
        hideCurrentView();
        currentState = LOADING_STATE;
        if(mLoadingView != null && ! mLoadingView.isShowing() ){
            mLoadingView.show();
        }
    }

    @Override
    public void showProcessLoading() {
        if (mProgressDialog == null) {
            mProgressDialog = new RequestProcessDialog(_mActivity);
        }
        mProgressDialog.setMessage("加载中");
        mProgressDialog.setCancelable(false);
        // The progress dialog is shown only while the fragment is visible to the user.
        // Exceptions from show, such as a closing window, are swallowed.
        if (isSupportVisible()) {
            try {
                mProgressDialog.show();
            } catch (Exception e) {
            }
        }
    }

    /**隐藏view切换*/
    private void hideCurrentView(){
        // Hides only the view for the current state. A null view returns early, and the caller
        // still changes currentState.
        switch (currentState){
            case NORMAL_STATE:
                if(mNormalView == null){
                    return ;
                }
                // The normal view becomes INVISIBLE instead of GONE, so it keeps its layout space
                // while other views are shown. The other state views are removed from layout with
                // GONE.
                mNormalView.setVisibility(View.INVISIBLE);
                break;
            case LOADING_STATE:
                // In the loading state the dialog is dismissed, so switching to any other state
                // closes it.
                if(mLoadingView != null && mLoadingView.isShowing() ){
                    mLoadingView.dismiss();
                }
                break;
            case NO_NET_STATE:
                if(mNoNetView == null){
                    return ;
                }
                mNoNetView.setVisibility(View.GONE);
                break;
            case ERROR_STATE:
                if(mErrorView == null){
                    return ;
                }
                mErrorView.setVisibility(View.GONE);
                break;
            case EMPTY_STATE:
                if(mEmptyView == null){
                    return ;
                }
                mEmptyView.setVisibility(View.GONE);
                break;
            default:
        }
    }

    /**
     * These overrides stay empty for subclasses to fill in.
     */
    @Override
    public void showBaseUserInfoView(LoginUserBaseInfo loginUserBaseInfo) {}

    @Override
    public void upLoadImgFailed() {}

    @Override
    public void upLoadImgQiNiuSuccess(String fileName, String domain) {}

}
