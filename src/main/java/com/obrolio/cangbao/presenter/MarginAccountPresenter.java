/*
 * Loads the margin account screen: a paged list of account records and a single account summary,
 * both fetched from DataManager with the caller's authorization. The list request reports failures
 * to the view through errorList after the base observer's handling. The summary request relies on
 * the base observer alone.
 */
package com.obrolio.cangbao.presenter;

import com.obrolio.cangbao.base.BaseObserver;
import com.obrolio.cangbao.base.presenter.BasePresenter;
import com.obrolio.cangbao.contract.MarginAccountContract;
import com.obrolio.cangbao.core.DataManager;
import com.obrolio.cangbao.core.bean.wallet.MarginAccountInfoBean;
import com.obrolio.cangbao.core.bean.wallet.MarginAccountListBean;
import com.obrolio.cangbao.utils.RxUtils;

import java.util.List;

import javax.inject.Inject;

public class MarginAccountPresenter extends BasePresenter<MarginAccountContract.View> implements MarginAccountContract.Presenter {

    private DataManager mDataManager;

    @Inject
    MarginAccountPresenter(DataManager mDataManager){
        super(mDataManager);
        this.mDataManager = mDataManager;
    }

    @Override
    public void getMarginAccountInfoBeanList(int page) {
        // Each call fetches a single page and hands it to the view as received; the presenter
        // keeps no earlier pages, so joining them is up to the view.
        addSubscribe(mDataManager.getMarginAccountInfoList(getAuthorization(), page)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<List<MarginAccountListBean>>(mView, false) {
                    @Override
                    public void onNext(List<MarginAccountListBean> marginAccountListBeans) {
                        mView.showMarginAccountInfoBeanList(marginAccountListBeans);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // errorList runs after super.onError, so the view's list-specific failure
                        // state follows the generic handling.
                        mView.errorList();
                    }
                }));
    }

    @Override
    public void getDepositInFreeze() {
        addSubscribe(mDataManager.getMarginAccountInfo(getAuthorization())
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<MarginAccountInfoBean>(mView) {
                    @Override
                    public void onNext(MarginAccountInfoBean marginAccountInfoBean) {
                        // The summary bean is shown as received; on error nothing is sent to the
                        // view beyond the base observer's handling.
                        mView.showMarginAccountInfoBean(marginAccountInfoBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }
}
