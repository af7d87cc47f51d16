package com.obrolio.cangbao.presenter;

import com.obrolio.cangbao.base.BaseObserver;
import com.obrolio.cangbao.base.presenter.BasePresenter;
import com.obrolio.cangbao.contract.LogisticsContract;
import com.obrolio.cangbao.core.DataManager;
import com.obrolio.cangbao.core.bean.address.LogisticsBean;
import com.obrolio.cangbao.utils.RxUtils;

import java.util.List;

import javax.inject.Inject;

/**
 * 物流信息：按订单获取物流轨迹。
 */
public class LogisticsPresenter extends BasePresenter<LogisticsContract.View>
        implements LogisticsContract.Presenter {

    private DataManager mDataManager;

    @Inject
    LogisticsPresenter(DataManager dataManager) {
        super(dataManager);
        this.mDataManager = dataManager;
    }

    @Override
    public void getLogisticsListData(int orderId, String role, String type) {
        // RemoteApi: delivery/{role}/{order_id}?type=
        addSubscribe(mDataManager.getLogisticList(getAuthorization(), String.valueOf(orderId), role, type)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<List<LogisticsBean>>(mView) {
                    @Override
                    public void onNext(List<LogisticsBean> list) {
                        mView.updateLogisticsView(list);
                    }
                }));
    }
}
