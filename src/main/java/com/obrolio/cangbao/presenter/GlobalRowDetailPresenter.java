/*
 * Backs a global auction row detail screen with two independent requests: the row's own info, and
 * a paged list of the clubs in that row. Row info reaches initGlobalRowInfoView only on success.
 * The club request calls updateAuctionClubs on both success and error, with an empty list standing
 * in for no results and for failure alike.
 */
package com.obrolio.cangbao.presenter;

import com.obrolio.cangbao.base.BaseObserver;
import com.obrolio.cangbao.base.presenter.BasePresenter;
import com.obrolio.cangbao.contract.GlobalDetailContract;
import com.obrolio.cangbao.core.DataManager;
import com.obrolio.cangbao.core.bean.global.GlobalClubBean;
import com.obrolio.cangbao.core.bean.global.GlobalRowBean;
import com.obrolio.cangbao.utils.RxUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

/**
 * @desc 全球拍档口详情
 */
public class GlobalRowDetailPresenter extends BasePresenter<GlobalDetailContract.View> implements GlobalDetailContract.Presenter{

    private DataManager mDataManager;

    @Inject
     GlobalRowDetailPresenter(DataManager dataManager) {
        super(dataManager);
        mDataManager = dataManager;
    }

    @Override
    public void getRowDetail(int rowId) {
        // rowId is passed as an int here, while the club search below sends it as a string.
        Disposable disposable = mDataManager.getGlobalAuctionRowDetail(getAuthorization(), rowId)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<GlobalRowBean>(mView) {

                    @Override
                    public void onNext(GlobalRowBean row) {
                        mView.initGlobalRowInfoView(row);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors go only to BaseObserver, and the view gets no row info call.
                        super.onError(e);
                    }

                });
        addSubscribe(disposable);
    }

    @Override
    public void getGlobalAuctionClubsBymRowID(int rowId, int page) {
        // Reuses the general club search: page and rowId become strings, so page 2 and row 5 give
        // "2" and "5". The two middle arguments are passed as null.
        Disposable disposable = mDataManager.getClubSearchResult(getAuthorization(), String.valueOf(page), null, null, String.valueOf(rowId))
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<List<GlobalClubBean>>(mView) {

                    @Override
                    public void onNext(List<GlobalClubBean> clubs) {
                        // An empty page is swapped for a new list. Because a failure also delivers
                        // an empty list, the view cannot tell the last page from an error.
                        if (clubs.isEmpty()) {
                            mView.updateAuctionClubs(new ArrayList<>());
                        } else {
                            mView.updateAuctionClubs(clubs);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError is skipped, so the failure reaches the view only as an
                        // empty club list.
                        mView.updateAuctionClubs(new ArrayList<>());

                    }

                });
        addSubscribe(disposable);
    }
}
