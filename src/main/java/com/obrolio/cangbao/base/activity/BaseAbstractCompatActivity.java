package com.obrolio.cangbao.base.activity;

import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.support.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.obrolio.cangbao.app.CangBaoApp;
import com.obrolio.cangbao.base.core.CoreThreadPool;
import com.obrolio.cangbao.utils.PermissionChecker;
import com.obrolio.cangbao.utils.ToastUtils;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import me.yokeyword.fragmentation.SupportActivity;

/**
 * Activity base: sets and binds the layout, then runs initToolbar and initEventAndData once in
 * onCreate, and forwards all thread-pool calls to the application object.
 */
public abstract class BaseAbstractCompatActivity extends SupportActivity implements CoreThreadPool {

    /**
     * Set in onCreate and cleared in onDestroy, so it is non-null only while the activity is
     * alive.
     */
    private Unbinder unBinder;

    protected BaseAbstractCompatActivity mActivity;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, or the bound fields find no views.
        setContentView(getLayoutId());
        unBinder = ButterKnife.bind(this);
        // Set before any hook runs, so onViewCreated, initToolbar and initEventAndData all see it
        // non-null.
        mActivity = this;
        // Subclasses hook in here, after the views are bound and before any init code runs.
        onViewCreated();
        // initToolbar always runs before initEventAndData, and each runs once per onCreate.
        initToolbar();
        initEventAndData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // ButterKnife returns the shared Unbinder.EMPTY for classes with no bindings; it is
        // skipped. Nulling the field makes a second onDestroy do nothing.
        if (unBinder != null && unBinder != Unbinder.EMPTY) {
            unBinder.unbind();
            unBinder = null;
        }
    }

    /**
     * Every thread-pool method forwards to the application object, so CangBaoApp.getInstance()
     * must return a value before any of them is called.
     */
    @Override
    public void executeAsyncTask(AsyncTask<?, ?, ?> asyncTask) {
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
        CangBaoApp.getInstance().executeAsyncTaskWithFixedDelay(initalDelay, delay, runnable);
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
        return CangBaoApp.getInstance().submitByExecutorService(task, result);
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

    /**
     * 判断权限
     */
    public boolean isPermissionOK() {
        // Returns true without checking below M. On M and above it returns checkPermission's
        // result and shows a toast only when that result is false.
        PermissionChecker permissionChecker = new PermissionChecker(this);
        // Below Android M permissions are granted at install, so the check only runs on M and
        // above.
        boolean isPermissionOK = !(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) || permissionChecker.checkPermission();
        if (!isPermissionOK) {
            ToastUtils.s(this, "未通过权限!");
        }
        return isPermissionOK;
    }

    /** 布局绑定之后、初始化之前调用 */
    protected void onViewCreated() {}
    /** 初始化toolbar */
    protected abstract void initToolbar();
    /** 初始化数据 */
    protected abstract void initEventAndData();
    /* 获取layoutId */
    protected abstract int getLayoutId();

}
