package com.obrolio.cangbao.base.core;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.HandlerThread;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.ScheduledThreadPoolExecutor;

/**
 * Thread-pool contract shared by the application and the base screens: background work goes to
 * the worker pool, the low-priority background pool, the scheduled pool or the single worker
 * thread ("OnQueue" / "postTask"); runOnUIThread goes back to the main thread.
 */
public interface CoreThreadPool {

    /**
     * In CoreApplication this runs on the worker pool with null params, not on AsyncTask's default
     * serial executor.
     */
    void executeAsyncTask(AsyncTask<?, ?, ?> asyncTask);

    void executeAsyncTask(FutureTask<?> futureTask);

    void executeAsyncTask(Callable<?> task);

    void executeAsyncTask(Runnable runnable);

    /** 以固定间隔重复执行，delay 单位毫秒 */
    void executeAsyncTaskWithFixedDelay(long initalDelay, long delay, Runnable runnable);

    /** 在唯一的工作线程上按顺序执行 */
    void executeAsyncTaskOnQueue(Runnable runnable);

    /** 在低优先级线程池中执行 */
    void executeAsyncBackgroundTask(Runnable runnable);

    /**
     * Returns true only if a repeating task was cancelled or a pool still held the runnable.
     * Removal from the worker thread queue does not count.
     */
    boolean removeExecuteAsyncTask(Runnable runnable);

    <T> Future<?> submitByExecutorService(Callable<T> task);

    /**
     * The returned Future holds any exception the task throws.
     */
    Future<?> submitByExecutorService(Runnable task);

    <T> Future<?> submitByExecutorService(Runnable task, T result);

    void runOnUIThread(Runnable runnable);

    /** The postTask methods run on the worker thread's handler, not on the main thread. */
    void postTask(Runnable runnable);

    void postTaskAtFront(Runnable runnable);

    /** delayMillis is an absolute {@link android.os.SystemClock#uptimeMillis()} time here. */
    void postTaskAtTime(Runnable runnable, long delayMillis);

    /**
     * Unlike postTaskAtTime, delayMillis is counted from now.
     */
    void postTaskAsDelayed(Runnable runnable, long delayMillis);

    ExecutorService getWorkerThreadPool();

    ScheduledThreadPoolExecutor getScheduleExecutor();

    HandlerThread getWorkerThread();

    Handler getWorkerHandler();
}
