/*
 * Registers the device with the server after a short delay. postDeviceMsg schedules a task one
 * second ahead on the main thread that reads the push client id from PushManager. When an id
 * exists, the task sends it with a device UUID and system version, brand and model through
 * DataManager. The result of the attempt is written back with setDeviceRegister.
 */
package com.obrolio.cangbao.presenter;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.igexin.sdk.PushManager;
import com.obrolio.cangbao.app.CangBaoApp;
import com.obrolio.cangbao.base.BaseObserver;
import com.obrolio.cangbao.base.presenter.BasePresenter;
import com.obrolio.cangbao.contract.SplashContract;
import com.obrolio.cangbao.core.DataManager;
import com.obrolio.cangbao.utils.DeviceUtils;
import com.obrolio.cangbao.utils.DeviceUuidFactory;
import com.obrolio.cangbao.utils.LogHelper;
import com.obrolio.cangbao.utils.RxUtils;

import javax.inject.Inject;

public class SplashPresenter extends BasePresenter<SplashContract.ViewI>
        implements SplashContract.Presenter {
    private DataManager mDataManager;
    /**
     * Bound to the main looper, so the delayed task runs on the main thread whichever thread calls
     * postDeviceMsg.
     */
    private Handler mainHandler;
    /**
     * Written only inside the delayed task, so it stays unset until that task has run.
     */
    private String clientID;

    @Inject
    SplashPresenter(DataManager dataManager) {
        super(dataManager);
        mDataManager = dataManager;
        mainHandler = new Handler(Looper.getMainLooper());

    }

    @Override
    public void postDeviceMsg() {
        // Created on the calling thread before the delay; getDeviceUuid is only called later,
        // inside the task.
        final DeviceUuidFactory deviceUuidFactory = new DeviceUuidFactory(CangBaoApp.getInstance());
        // A call at launch reads the client id 1000 ms later. Calling postDeviceMsg twice posts
        // two independent tasks and can send two registrations.
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                clientID = PushManager.getInstance().getClientid(CangBaoApp.getInstance());
                LogHelper.e("clientid" + clientID);
                // TextUtils.isEmpty is true for both null and "", so without an id nothing is sent
                // and the stored registration flag is left untouched.
                if (TextUtils.isEmpty(clientID)) {
                    return;
                }
                addSubscribe(mDataManager.registerDevice(deviceUuidFactory.getDeviceUuid().toString(), clientID,
                        DeviceUtils.getSystemVersion(), DeviceUtils.getDeviceBrand(), DeviceUtils.getSystemModel())
                        .compose(RxUtils.rxSchedulerHelper())
                        .compose(RxUtils.handleResult())
                        .subscribeWith(new BaseObserver<Object>(mView, false) {
                            @Override
                            public void onNext(Object result) {
                                // Stores true here and false on error, so the flag reflects the
                                // latest attempt that reached the server call.
                                mDataManager.setDeviceRegister(true);
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                mDataManager.setDeviceRegister(false);
                            }
                        }));
            }
        }, 1000);
    }
}
