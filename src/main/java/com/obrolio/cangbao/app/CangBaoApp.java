package com.obrolio.cangbao.app;

import android.app.Activity;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.HandlerThread;
import android.support.multidex.MultiDex;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatDelegate;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.github.mzule.activityrouter.router.RouterCallback;
import com.github.mzule.activityrouter.router.RouterCallbackProvider;
import com.github.mzule.activityrouter.router.SimpleRouterCallback;
import com.qiniu.pili.droid.streaming.StreamingEnv;
import com.scwang.smartrefresh.header.DeliveryHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.squareup.leakcanary.LeakCanary;
import com.squareup.leakcanary.RefWatcher;
import com.obrolio.cangbao.R;
import com.obrolio.cangbao.base.core.CoreApplication;
import com.obrolio.cangbao.db.DaoMaster;
import com.obrolio.cangbao.db.DaoSession;
import com.obrolio.cangbao.di.component.AppComponent;
import com.obrolio.cangbao.di.module.AppModule;
import com.obrolio.cangbao.service.StartIntentService;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;

import io.socket.client.IO;
import io.socket.client.Socket;

import java.net.URISyntaxException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;

/**
 * Application
 */
public class CangBaoApp extends CoreApplication implements HasActivityInjector, RouterCallbackProvider {
    // 真实的activity注入器
    @Inject
    DispatchingAndroidInjector<Activity> mAndroidInjector;
    private static final int DEFAULT_THREAD_POOL_SIZE = 4;

    private static volatile AppComponent appComponent;
    //单例模式中获取唯一的Application实例
    private static CangBaoApp instance;

    private static Socket socket;

    public static synchronized CangBaoApp getInstance() {
        return instance;
    }

    private DaoSession mDaoSession;
    private RefWatcher refWatcher;

    /**
     * Creates the shared socket lazily with double-checked locking on Socket.class, and connects
     * it once on first use; later calls return the same socket.
     */
    public Socket getSocket() {

        if (socket == null) {
            synchronized (Socket.class) {
                if (socket == null) {
                    try {
                        socket = IO.socket("http://test.live-service.example/live_room_nsp");
                        if (!socket.connected()) {
                            socket.connect();
                        }
                    } catch (URISyntaxException e) {
                        // A malformed address is rethrown unchecked, so the first caller fails
                        // rather than getting a null socket.
                        throw new RuntimeException(e);
                    }
                }
            }
        }
        return socket;
    }

    //默认关闭夜间模式
    static {
        // Runs once when the class loads, before any activity, so every screen starts with night
        // mode off.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

        //设置RefreshHeader多彩风格
        //默认全局统一主题颜色
        SmartRefreshLayout.setDefaultRefreshHeaderCreater((context, layout) -> {
            layout.setPrimaryColorsId(R.color.colorPrimary, android.R.color.white);
            return new DeliveryHeader(context);
        });
        //默认全局统一主题颜色
        SmartRefreshLayout.setDefaultRefreshFooterCreater((context, layout) -> {
            return new BallPulseFooter(context).setAnimatingColor(ContextCompat.getColor(context, R.color.colorPrimary));
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before anything else in onCreate so getInstance() returns this object to the code
        // that follows; before this point it returns null.
        instance = this;
        // DaggerAppComponent is written by Dagger in the second javac step: named in full here, so
        // that the first step, which reads this file only for its signatures, never resolves it.
        appComponent = com.obrolio.cangbao.di.component.DaggerAppComponent.builder().appModule(new AppModule(instance)).build();
        appComponent.inject(this);

        refWatcher = LeakCanary.install(this);

        StartIntentService.start(instance);
        // 配置数据库
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(this, "cangbao.db");
        SQLiteDatabase database = helper.getWritableDatabase();
        mDaoSession = new DaoMaster(database).newSession();

        //初始化七牛直播推流环境
        StreamingEnv.init(getApplicationContext());
    }


    //不随系统字体大小缩放
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        // Forces fontScale back to 1.0 on every read, so the system font size setting never
        // changes text size in the app.
        if (resources != null && resources.getConfiguration().fontScale != 1.0f) {
            Configuration configuration = resources.getConfiguration();
            configuration.fontScale = 1.0f;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }

    public DaoSession getDaoSession() {
        return mDaoSession;
    }

    /**
     * 在测试的时候我们可以使用refWatch对象
     */
    public static RefWatcher getRefWatcher(Context context) {
        // Assumes the application context is a CangBaoApp; any other Application type throws
        // ClassCastException.
        CangBaoApp application = (CangBaoApp) context.getApplicationContext();
        return application.refWatcher;
    }

    /**
     * 安装MultiDex
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex must be installed in attachBaseContext, before onCreate, so classes from
        // secondary dex files can load.
        MultiDex.install(this);
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Drops the whole Glide memory cache when the UI is hidden, then lets Glide trim by level
        // for every other level.
        if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            Glide.get(this).clearMemory();
        }
        Glide.get(this).trimMemory(level);
    }

    /**
     * we create a common thread pool for IO intensive task process. the threads
     * number in the thread pool would change base on CPUs count.
     */
    @Override
    protected ExecutorService onCreateWorkerThreadPool() {
        return createThreadPool(Thread.NORM_PRIORITY);
    }

    /**
     * we create a low level priority thread pool for task process in background.
     */
    @Override
    protected ExecutorService onCreateBackgroundThreadPool() {
        return createThreadPool(Thread.MIN_PRIORITY);
    }

    /**
     * create a scheduled thread pool.
     */
    @Override
    protected ScheduledThreadPoolExecutor onCreateScheduledThreadPool() {
        // Two core threads; afterExecute passes each finished task and its throwable to
        // logException.
        return new ScheduledThreadPoolExecutor(2) {
            @Override
            protected void afterExecute(Runnable r, Throwable t) {
                super.afterExecute(r, t);
                logException(r, t);
            }
        };
    }

    @Override
    protected HandlerThread onCreateWorkerThread(String threadName) {
        // The threadName argument is not used; every worker thread gets the class name.
        return new HandlerThread(CangBaoApp.class.getName());
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        Glide.get(this).clearMemory();
    }

    private ExecutorService createThreadPool(final int priority) {
        final int cpuCount = Runtime.getRuntime().availableProcessors();
        final int corePoolSize = 2;
        // With 4 CPUs the maximum is 9; with 1 CPU it is 5. Because the queue below is unbounded,
        // the pool never grows past the 2 core threads, so the maximum has no effect.
        final int maxPoolSize = (cpuCount > 1) ? (cpuCount * 2 + 1) : DEFAULT_THREAD_POOL_SIZE + 1;
        return new ThreadPoolExecutor(
                corePoolSize, maxPoolSize,
                60L, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(),
                new ThreadFactory() {
                    // Threads join the security manager's group when one exists, and the creating
                    // thread's group otherwise.
                    private final ThreadGroup mThreadGroup = (System.getSecurityManager() != null) ?
                            System.getSecurityManager().getThreadGroup() :
                            Thread.currentThread().getThreadGroup();
                    private final AtomicInteger mAtomic = new AtomicInteger(1);
                    // mThreadId is declared later in the class but is an instance field, so it is
                    // already set when this factory is built inside a method. Each pool gets its
                    // own number, for example "optimize-master-pool-1-thread-3".
                    private final String mThreadName = "optimize-master-pool-" +
                            mThreadId.getAndIncrement() + "-thread-";

                    @Override
                    public Thread newThread(Runnable r) {
                        Thread thread = new Thread(
                                mThreadGroup,
                                r,
                                mThreadName + mAtomic.getAndIncrement(),
                                0);
                        // Pool threads are always non-daemon and run at the priority passed in.
                        if (thread.isDaemon()) {
                            thread.setDaemon(false);
                        }
                        thread.setPriority(priority);
                        return thread;
                    }
                }
        ) {
            @Override
            protected void afterExecute(Runnable r, Throwable t) {
                super.afterExecute(r, t);
            }
        };
    }

    private final AtomicInteger mThreadId = new AtomicInteger(1);


    /**
     * 返回真正的Activity注入器
     */
    @Override
    public AndroidInjector<Activity> activityInjector() {
        return mAndroidInjector;
    }

    @Override
    public RouterCallback provideRouterCallback() {
        return new SimpleRouterCallback() {
            @Override
            public boolean beforeOpen(Context context, Uri uri) {
                // Returning false lets the router go on opening the URI; the callbacks only log.
                Log.e("TextActivity", "beforeOpen+++++++++" + uri.toString());
                return false;
            }

            @Override
            public void afterOpen(Context context, Uri uri) {
                Log.e("TextActivity", "afterOpen+++++++++" + uri.toString());
            }

            @Override
            public void notFound(Context context, Uri uri) {
                Log.e("TextActivity", "notFound++++++++++" + uri.toString());
            }

            @Override
            public void error(Context context, Uri uri, Throwable e) {
                Log.e("TextActivity", "error+++++++++" + uri.toString());

            }
        };
    }
}
