/* Stand-in for Fragmentation 1.3.x (me.yokeyword.fragmentation.SupportFragment): a support Fragment that reports
 * onSupportVisible/onSupportInvisible as it is resumed/paused, shown/hidden or paged in/out of a ViewPager (also for
 * nested children), calls onLazyInitView once per created view, and offers start/pop/loadRootFragment helpers;
 * not the original library. */
package me.yokeyword.fragmentation;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

public class SupportFragment extends Fragment implements ISupportFragment {

    /** The host activity, set in onAttach. */
    protected FragmentActivity _mActivity;

    private boolean mSupportVisible;
    private boolean mLazyInitDone;
    private Bundle mSavedInstanceState;
    private Handler mHandler;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof FragmentActivity) {
            _mActivity = (FragmentActivity) context;
        } else {
            _mActivity = getActivity();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSavedInstanceState = savedInstanceState;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!mSupportVisible && isShownToUser()) {
            dispatchSupportVisible(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mSupportVisible) {
            dispatchSupportVisible(false);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (isResumed()) {
            dispatchSupportVisible(!hidden && isShownToUser());
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isResumed()) {
            dispatchSupportVisible(isVisibleToUser && isShownToUser());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A new view gets its own lazy init.
        mLazyInitDone = false;
        mSupportVisible = false;
    }

    private boolean isShownToUser() {
        if (!isAdded() || isHidden() || !getUserVisibleHint()) {
            return false;
        }
        Fragment parent = getParentFragment();
        if (parent instanceof ISupportFragment) {
            return ((ISupportFragment) parent).isSupportVisible();
        }
        return parent == null || (!parent.isHidden() && parent.getUserVisibleHint());
    }

    private void dispatchSupportVisible(boolean visible) {
        if (visible == mSupportVisible) {
            return;
        }
        if (visible && !isAdded()) {
            return;
        }
        mSupportVisible = visible;
        if (visible) {
            onSupportVisible();
            if (!mLazyInitDone) {
                mLazyInitDone = true;
                onLazyInitView(mSavedInstanceState);
            }
            dispatchChildren(true);
        } else {
            dispatchChildren(false);
            onSupportInvisible();
        }
    }

    private void dispatchChildren(boolean visible) {
        if (!isAdded()) {
            return;
        }
        for (Fragment child : getChildFragmentManager().getFragments()) {
            if (child instanceof SupportFragment && child.isResumed()) {
                SupportFragment sf = (SupportFragment) child;
                if (visible) {
                    if (sf.isShownToUser()) {
                        sf.dispatchSupportVisible(true);
                    }
                } else {
                    sf.dispatchSupportVisible(false);
                }
            }
        }
    }

    @Override
    public void onSupportVisible() {
    }

    @Override
    public void onSupportInvisible() {
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public boolean isSupportVisible() {
        return mSupportVisible;
    }

    /** @return false: the back press goes on to the parent fragment or the activity. */
    @Override
    public boolean onBackPressedSupport() {
        return false;
    }

    /** Opens {@code toFragment} in this fragment's container above this one, on the back stack. */
    public void start(ISupportFragment toFragment) {
        SupportTransactions.start(this, toFragment);
    }

    /** Pops the back stack of the manager this fragment belongs to. */
    public void pop() {
        SupportTransactions.pop(getFragmentManager());
    }

    /** Pops this fragment's child back stack. */
    public void popChild() {
        SupportTransactions.pop(getChildFragmentManager());
    }

    /** Loads {@code toFragment} as root of a container inside this fragment (child manager, on its back stack). */
    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        SupportTransactions.loadRoot(getChildFragmentManager(), containerId, toFragment);
    }

    public void loadMultipleRootFragment(int containerId, int showPosition, ISupportFragment... toFragments) {
        SupportTransactions.loadMultipleRoot(getChildFragmentManager(), containerId, showPosition, toFragments);
    }

    public void showHideFragment(ISupportFragment showFragment) {
        SupportTransactions.showHide(getChildFragmentManager(), showFragment, null);
    }

    public void showHideFragment(ISupportFragment showFragment, ISupportFragment hideFragment) {
        SupportTransactions.showHide(getChildFragmentManager(), showFragment, hideFragment);
    }

    /** Runs {@code runnable} on the main thread after the current work. */
    public void post(Runnable runnable) {
        if (mHandler == null) {
            mHandler = new Handler(Looper.getMainLooper());
        }
        mHandler.post(runnable);
    }
}
