/*
 * Base class for the app's SupportFragment screens: it inflates the subclass layout, binds it with
 * ButterKnife, and splits setup so that initView runs while the view is created and
 * initEventAndData runs on the first lazy init. Every CoreThreadPool method forwards to the
 * CangBaoApp singleton, so all fragments share the same app-wide executors, worker thread and
 * handlers. Back presses pop child fragments first. A fragment marked inner finishes its activity.
 * Otherwise a second press within two seconds is needed to exit. After destruction the fragment is
 * handed to the app's ref watcher.
 */
package com.obrolio.cangbao.base.fragment;

import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.obrolio.cangbao.R;
import com.obrolio.cangbao.app.CangBaoApp;
import com.obrolio.cangbao.base.core.CoreThreadPool;
import com.obrolio.cangbao.utils.CommonUtils;
import com.obrolio.cangbao.utils.PermissionChecker;
import com.obrolio.cangbao.utils.ToastUtils;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import me.yokeyword.fragmentation.SupportFragment;

public abstract class BaseAbstractCompatFragment extends SupportFragment implements CoreThreadPool {

    /**
     * Time in ms of the last back press that showed the exit hint. It starts at 0, so the first
     * press always shows the hint.
     */
    private long clickTime;

    private Unbinder unBinder;

    /**
     * When true, a back press with no more than one child entry finishes the host activity at
     * once, skipping the double-press check.
     */
    public boolean isInnerFragment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View mRootView = inflater.inflate(getLayoutId(),container,false);
        unBinder = ButterKnife.bind(this,mRootView);

        // Only view-level setup belongs here. Data setup waits for onLazyInitView, which can run
        // later than onCreateView.
        initView();
        return mRootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Unbinder.EMPTY is skipped because it has nothing to release. Nulling the field keeps a
        // repeated call harmless.
        if(unBinder!=null &&unBinder!= Unbinder.EMPTY){
            unBinder.unbind();
            unBinder = null;
        }

    }

    /** The fragment's view; throws IllegalStateException when it has none (not created yet or destroyed). */
    public final View requireView() {
        View view = getView();
        if (view == null) {
            throw new IllegalStateException("Fragment " + this + " did not return a View from onCreateView() or this was called before onCreateView().");
        }
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Called after super.onDestroy so the fragment is registered with the app's ref watcher
        // only once it is fully destroyed.
        CangBaoApp.getRefWatcher(_mActivity).watch(this);
    }

    /**
     * 在onLazyInitView中初始化数据
     */
    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // initEventAndData therefore runs once per lazy init, after the view exists.
        initEventAndData();
    }

    @Override
    public void executeAsyncTask(AsyncTask<?, ?, ?> asyncTask) {
        // This and the following overrides only delegate. Tasks queued here belong to the app, not
        // to this fragment, and are not cancelled when the fragment is destroyed.
        CangBaoApp.getInstance().executeAsyncTask(asyncTask);
    }

    @Override
    public void runOnUIThread(Runnable runnable) {
        CangBaoApp.getInstance().runOnUIThread(runnable);
    }

    @Override
    public ExecutorService getWorkerThreadPool() {
        return CangBaoApp.getInstance().getWorkerThreadPool();
    }

    @Override
    public ScheduledThreadPoolExecutor getScheduleExecutor() {
      return CangBaoApp.getInstance().getScheduleExecutor();
    }

    @Override
    public HandlerThread getWorkerThread() {
        return CangBaoApp.getInstance().getWorkerThread();
    }

    @Override
    public Handler getWorkerHandler() {
        return CangBaoApp.getInstance().getWorkerHandler();
    }

    @Override
    public void executeAsyncTask(FutureTask<?> futureTask) {
        CangBaoApp.getInstance().executeAsyncTask(futureTask);
    }

    @Override
    public void executeAsyncTaskWithFixedDelay(long initalDelay, long delay, Runnable runnable) {
        CangBaoApp.getInstance().executeAsyncTaskWithFixedDelay(initalDelay,delay,runnable);
    }

    @Override
    public void executeAsyncTask(Callable<?> task) {
        CangBaoApp.getInstance().executeAsyncTask(task);
    }

    @Override
    public <T> Future<?> submitByExecutorService(Callable<T> task) {
       return CangBaoApp.getInstance().submitByExecutorService(task);
    }

    @Override
    public void executeAsyncTaskOnQueue(Runnable runnable) {
        CangBaoApp.getInstance().executeAsyncTaskOnQueue(runnable);
    }

    @Override
    public Future<?> submitByExecutorService(Runnable task) {
        return CangBaoApp.getInstance().submitByExecutorService(task);
    }

    @Override
    public <T> Future<?> submitByExecutorService(Runnable task, T result) {
        return CangBaoApp.getInstance().submitByExecutorService(task,result);
    }

    @Override
    public void executeAsyncBackgroundTask(Runnable runnable) {
        CangBaoApp.getInstance().executeAsyncBackgroundTask(runnable);
    }

    @Override
    public void executeAsyncTask(Runnable runnable) {
       CangBaoApp.getInstance().executeAsyncTask(runnable);
    }

    @Override
    public boolean removeExecuteAsyncTask(Runnable runnable) {
        return CangBaoApp.getInstance().removeExecuteAsyncTask(runnable);
    }

    @Override
    public void postTask(Runnable runnable) {
        CangBaoApp.getInstance().postTask(runnable);
    }

    @Override
    public void postTaskAtFront(Runnable runnable) {
        CangBaoApp.getInstance().postTaskAtFront(runnable);
    }

    @Override
    public void postTaskAtTime(Runnable runnable, long delayMillis) {
        CangBaoApp.getInstance().postTaskAtTime(runnable, delayMillis);
    }

    @Override
    public void postTaskAsDelayed(Runnable runnable, long delayMillis) {
        CangBaoApp.getInstance().postTaskAsDelayed(runnable, delayMillis);
    }

    @Override
    public boolean onBackPressedSupport() {
        //退出上层Fragment
        if (getChildFragmentManager().getBackStackEntryCount() > 1) {
            popChild();
            return true;
        }else if(isInnerFragment){
            this._mActivity.finish();
            return true;
        }

        // Double-press exit: if the last hint was shown more than 2000 ms ago, the hint is shown
        // again and the timer is restarted. A press at 1500 ms after the hint finishes the
        // activity, while a press at 2500 ms shows the hint again.
        if ((System.currentTimeMillis() - clickTime) > 2000) {
            CommonUtils.showSnackMessage(_mActivity, getString(R.string.double_click_exit_tint));
            clickTime = System.currentTimeMillis();
        } else {
            _mActivity.finish();
        }
        // Returning true in every branch consumes the back press, so the activity's default back
        // handling never runs from here.
        return true;
    }

    /**
     * 判断权限
     */
    public boolean isPermissionOK() {
        PermissionChecker permissionChecker = new PermissionChecker(_mActivity);
        // Below Android M the check short-circuits to true without asking PermissionChecker,
        // because runtime permissions do not exist there.
        boolean isPermissionOK = !(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) || permissionChecker.checkPermission();
        if (!isPermissionOK) {
            // The failure toast is shown as a side effect of every false result.
            ToastUtils.s(_mActivity,"未通过权限!");
        }
        return isPermissionOK;
    }

    /**初始化view。*/
    protected void initView(){}
    /** 初始化数据 */
    protected abstract void initEventAndData();
    /* 获取layoutId */
    protected abstract int getLayoutId();

}
