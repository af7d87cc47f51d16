/*
 * Presenter for the address list, offering load, set-default and delete. Each action sends one
 * authorized DataManager request, applies the two RxUtils transformers and registers the
 * subscription through addSubscribe. Results go to the view: the list itself, a toast and position
 * update for a new default, or a toast and reload after a delete.
 */
package com.obrolio.cangbao.presenter;

import com.obrolio.cangbao.base.BaseObserver;
import com.obrolio.cangbao.base.presenter.BasePresenter;
import com.obrolio.cangbao.contract.AddressManagerContract;
import com.obrolio.cangbao.core.DataManager;
import com.obrolio.cangbao.core.bean.address.AddressBean;
import com.obrolio.cangbao.utils.RxUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AddressManagerPresenter extends BasePresenter<AddressManagerContract.View> implements AddressManagerContract.Presenter {
    private DataManager mDataManager;

    @Inject
    AddressManagerPresenter(DataManager dataManager) {
        super(dataManager);
        mDataManager = dataManager;
    }


    @Override
    public void getAddressList() {
        addSubscribe(mDataManager.getAddressList(getAuthorization()).compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<List<AddressBean>>(mView, false) {
                    @Override
                    public void onNext(List<AddressBean> addressBeans) {
                        mView.showAddressListData(addressBeans);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.showAddressListData(new ArrayList<>());
                    }
                }));
    }

    @Override
    public void updateDefaultAddress(AddressBean addressBean, int mDefaultPosition, int position) {
        // The bean's id is sent as a string. The bean is changed locally only once the request
        // succeeds.
        addSubscribe(mDataManager.updateAddress(getAuthorization(), String.valueOf(addressBean.getAddress_id()), null, null, null, null, "1")
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<Object>(mView, false) {
                    @Override
                    public void onNext(Object o) {
                        mView.showToast("设置默认成功");
                        // Marks the local bean as default so it matches the accepted change before
                        // the view redraws it.
                        addressBean.setDefaultId(1);
                        // The view receives the new position first and the previous default's
                        // position second, which is the reverse of this method's parameter order.
                        mView.showDefaultAddress(position, mDefaultPosition, addressBean);
                    }
                })
        );
    }

    @Override
    public void deleteAddress(AddressBean bean) {
        addSubscribe(mDataManager.deleteAddress(getAuthorization(), String.valueOf(bean.getAddress_id()))
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<Object>(mView, false) {
                    @Override
                    public void onNext(Object o) {
                        mView.showToast("删除成功");
                        // The deleted item is not removed locally; the view is asked to reload the
                        // whole list.
                        mView.reload();
                    }
                }));
    }
}
