/*
 * Loads the logged-in user's wallet balance records and hands them to the view. The page size is
 * passed through to DataManager as a string.
 */
package com.obrolio.cangbao.presenter;

import com.obrolio.cangbao.base.BaseObserver;
import com.obrolio.cangbao.base.presenter.BasePresenter;
import com.obrolio.cangbao.contract.WalletRecordContract;
import com.obrolio.cangbao.core.DataManager;
import com.obrolio.cangbao.core.bean.wallet.BalanceRecord;
import com.obrolio.cangbao.utils.RxUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class WalletRecordPresenter extends BasePresenter<WalletRecordContract.View>
        implements WalletRecordContract.Presenter {
    private DataManager mDataManager;

    @Inject
    WalletRecordPresenter(DataManager mDataManager) {
        super(mDataManager);
        this.mDataManager = mDataManager;
    }

    @Override
    public void getBalanceRecordList(String pageSize) {
        addSubscribe(mDataManager.getBalanceRecordList(getAuthorization(), pageSize)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<List<BalanceRecord>>(mView, false) {
                    @Override
                    public void onNext(List<BalanceRecord> balanceRecords) {
                        mView.showBalanceRecordList(balanceRecords);
                    }

                    // After the base observer has handled the error, the view still receives an
                    // empty list. As a result, showBalanceRecordList is called on failure as well
                    // as on success.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.showBalanceRecordList(new ArrayList<>());
                    }
                }));
    }
}
