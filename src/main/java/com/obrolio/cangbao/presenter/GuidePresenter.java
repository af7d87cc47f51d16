package com.obrolio.cangbao.presenter;

import com.google.gson.Gson;
import com.obrolio.cangbao.app.CangBaoApp;
import com.obrolio.cangbao.base.BaseObserver;
import com.obrolio.cangbao.base.presenter.BasePresenter;
import com.obrolio.cangbao.contract.GuideContract;
import com.obrolio.cangbao.core.DataManager;
import com.obrolio.cangbao.core.bean.personal.Contacts;
import com.obrolio.cangbao.utils.DeviceUuidFactory;
import com.obrolio.cangbao.utils.RxUtils;

import java.util.List;

import javax.inject.Inject;

/**
 * Guide presenter: uploads the phone book of this device (POST device/mobile, keyed by the device
 * id, without login) and gives the view the DataManager.
 */
public class GuidePresenter extends BasePresenter<GuideContract.View> implements GuideContract.Presenter {

    private DataManager mDataManager;

    @Inject
    GuidePresenter(DataManager dataManager) {
        super(dataManager);
        mDataManager = dataManager;
    }

    @Override
    public DataManager getDataManager() {
        return mDataManager;
    }

    /**
     * The contacts are sent as one JSON array in the mobile field; an empty list sends nothing.
     */
    @Override
    public void postContactList(List<Contacts> contactsList) {
        if (contactsList == null || contactsList.isEmpty()) {
            return;
        }
        String deviceId = new DeviceUuidFactory(CangBaoApp.getInstance()).getDeviceUuid().toString();
        addSubscribe(mDataManager.postContact(deviceId, new Gson().toJson(contactsList))
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<Object>(mView, false) {
                    @Override
                    public void onNext(Object o) {
                    }
                }));
    }
}
