package com.obrolio.cangbao.base.core;

import android.app.Application;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Log;

import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Application base: owns the app-wide thread pools, the single worker thread and the UI handler.
 * Each is created on first use from the subclass's onCreate* hooks, so nothing is started until
 * someone asks for it.
 */
public abstract class CoreApplication extends Application implements CoreThreadPool {

    private static final String TAG = "CoreApplication";

    /**
     * These lazy fields are guarded by this. The getters are synchronized, and
     * removeExecuteAsyncTask reads them inside synchronized(this).
     */
    private ExecutorService mWorkerThreadPool;
    private ExecutorService mBackgroundThreadPool;
    private ScheduledThreadPoolExecutor mScheduledThreadPool;
    private HandlerThread mWorkerThread;
    private Handler mWorkerHandler;
    private Handler mUIHandler;

    /** Repeating tasks by their runnable, so removeExecuteAsyncTask can cancel them. */
    private final Map<Runnable, ScheduledFuture<?>> mFixedDelayTasks = new ConcurrentHashMap<>();

    /** IO 密集型任务线程池 */
    protected abstract ExecutorService onCreateWorkerThreadPool();

    /** 低优先级后台任务线程池 */
    protected abstract ExecutorService onCreateBackgroundThreadPool();

    /** 定时任务线程池 */
    protected abstract ScheduledThreadPoolExecutor onCreateScheduledThreadPool();

    /** 单一工作线程（未启动），postTask 和 executeAsyncTaskOnQueue 在其上顺序执行 */
    protected abstract HandlerThread onCreateWorkerThread(String threadName);

    /**
     * Logs a task's failure, for afterExecute of the pools: t is the uncaught throwable, or null,
     * in which case a finished Future is asked for the exception it captured.
     */
    protected void logException(Runnable r, Throwable t) {
        // Only a Future that is already done is queried, so get() returns at once instead of
        // blocking the pool thread.
        if (t == null && r instanceof Future<?> && ((Future<?>) r).isDone()) {
            try {
                ((Future<?>) r).get();
            } catch (CancellationException e) {
                // A cancelled task is not an error.
            } catch (ExecutionException e) {
                t = e.getCause();
            } catch (InterruptedException e) {
                // The interrupt flag is restored so the pool thread still sees it.
                Thread.currentThread().interrupt();
            }
        }
        if (t != null) {
            Log.e(TAG, "task " + r + " failed", t);
        }
    }

    /**
     * Synchronized so that concurrent first calls create only one pool.
     */
    private synchronized ExecutorService getBackgroundThreadPool() {
        if (mBackgroundThreadPool == null) {
            mBackgroundThreadPool = onCreateBackgroundThreadPool();
        }
        return mBackgroundThreadPool;
    }

    private synchronized Handler getUIHandler() {
        if (mUIHandler == null) {
            mUIHandler = new Handler(Looper.getMainLooper());
        }
        return mUIHandler;
    }

    @Override
    public synchronized ExecutorService getWorkerThreadPool() {
        if (mWorkerThreadPool == null) {
            mWorkerThreadPool = onCreateWorkerThreadPool();
        }
        return mWorkerThreadPool;
    }

    @Override
    public synchronized ScheduledThreadPoolExecutor getScheduleExecutor() {
        if (mScheduledThreadPool == null) {
            mScheduledThreadPool = onCreateScheduledThreadPool();
        }
        return mScheduledThreadPool;
    }

    @Override
    public synchronized HandlerThread getWorkerThread() {
        if (mWorkerThread == null) {
            // The name comes from the runtime class; a subclass named MyApp gets "MyApp-worker".
            // The hook returns an unstarted thread, so it is started here, exactly once.
            mWorkerThread = onCreateWorkerThread(getClass().getSimpleName() + "-worker");
            mWorkerThread.start();
        }
        return mWorkerThread;
    }

    @Override
    public synchronized Handler getWorkerHandler() {
        if (mWorkerHandler == null) {
            // getLooper() blocks until the freshly started thread has its looper.
            mWorkerHandler = new Handler(getWorkerThread().getLooper());
        }
        return mWorkerHandler;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public void executeAsyncTask(AsyncTask<?, ?, ?> asyncTask) {
        // No params are known here; null keeps the subclass's typed doInBackground(Params...) bridge
        // from failing on an Object[].
        ((AsyncTask) asyncTask).executeOnExecutor(getWorkerThreadPool(), (Object[]) null);
    }

    @Override
    public void executeAsyncTask(FutureTask<?> futureTask) {
        getWorkerThreadPool().execute(futureTask);
    }

    @Override
    public void executeAsyncTask(Callable<?> task) {
        // The returned Future is dropped, so an exception from task is held in it and never
        // rethrown to the caller.
        getWorkerThreadPool().submit(task);
    }

    @Override
    public void executeAsyncTask(Runnable runnable) {
        getWorkerThreadPool().execute(runnable);
    }

    @Override
    public void executeAsyncTaskWithFixedDelay(long initalDelay, long delay, Runnable runnable) {
        // Each delay runs from the end of one run to the start of the next. If a run throws, later
        // runs are suppressed. Scheduling the same runnable again replaces its map entry, so only
        // the latest schedule can be cancelled through removeExecuteAsyncTask.
        mFixedDelayTasks.put(runnable,
                getScheduleExecutor().scheduleWithFixedDelay(runnable, initalDelay, delay, TimeUnit.MILLISECONDS));
    }

    @Override
    public void executeAsyncTaskOnQueue(Runnable runnable) {
        getWorkerHandler().post(runnable);
    }

    @Override
    public void executeAsyncBackgroundTask(Runnable runnable) {
        getBackgroundThreadPool().execute(runnable);
    }

    /**
     * Cancels a repeating task, and drops the runnable wherever it still waits (worker thread
     * queue, worker and background pools). Returns true when something was cancelled or removed.
     */
    @Override
    public boolean removeExecuteAsyncTask(Runnable runnable) {
        boolean removed = false;
        ScheduledFuture<?> future = mFixedDelayTasks.remove(runnable);
        if (future != null) {
            // cancel(false) lets a run already in progress finish. purge then drops the cancelled
            // task from the scheduler queue.
            removed = future.cancel(false);
            getScheduleExecutor().purge();
        }
        synchronized (this) {
            if (mWorkerHandler != null) {
                // removeCallbacks returns nothing, so removing from the worker queue never sets
                // the result to true.
                mWorkerHandler.removeCallbacks(runnable);
            }
            // ThreadPoolExecutor.remove only finds runnables queued through execute as they were
            // passed. Tasks given to submit are wrapped in a FutureTask, and this call does not
            // find them.
            if (mWorkerThreadPool instanceof ThreadPoolExecutor) {
                removed |= ((ThreadPoolExecutor) mWorkerThreadPool).remove(runnable);
            }
            if (mBackgroundThreadPool instanceof ThreadPoolExecutor) {
                removed |= ((ThreadPoolExecutor) mBackgroundThreadPool).remove(runnable);
            }
        }
        return removed;
    }

    @Override
    public <T> Future<?> submitByExecutorService(Callable<T> task) {
        return getWorkerThreadPool().submit(task);
    }

    @Override
    public Future<?> submitByExecutorService(Runnable task) {
        return getWorkerThreadPool().submit(task);
    }

    @Override
    public <T> Future<?> submitByExecutorService(Runnable task, T result) {
        return getWorkerThreadPool().submit(task, result);
    }

    /** Runs at once when already on the main thread, otherwise posts to it. */
    @Override
    public void runOnUIThread(Runnable runnable) {
        // On the main thread the runnable runs synchronously, before this method returns.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            getUIHandler().post(runnable);
        }
    }

    @Override
    public void postTask(Runnable runnable) {
        getWorkerHandler().post(runnable);
    }

    @Override
    public void postTaskAtFront(Runnable runnable) {
        getWorkerHandler().postAtFrontOfQueue(runnable);
    }

    @Override
    public void postTaskAtTime(Runnable runnable, long delayMillis) {
        // The value is passed to postAtTime, so it is read as an uptimeMillis time, not a delay.
        getWorkerHandler().postAtTime(runnable, delayMillis);
    }

    @Override
    public void postTaskAsDelayed(Runnable runnable, long delayMillis) {
        // Here the value is relative to now. For example, 500 runs the runnable about half a
        // second later.
        getWorkerHandler().postDelayed(runnable, delayMillis);
    }
}
