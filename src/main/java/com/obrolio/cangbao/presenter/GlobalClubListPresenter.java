/*
 * Backs a paged list of global auction clubs. getGlobalAuctionClubList fetches one page for a
 * keyword and always hands the view a list, empty on failure. updateClubCollect toggles a club's
 * collected state, then updates the bean and the view at the given position. Both methods use the
 * inherited mView and register their requests through addSubscribe.
 */
package com.obrolio.cangbao.presenter;

import com.obrolio.cangbao.base.BaseObserver;
import com.obrolio.cangbao.base.presenter.BasePresenter;
import com.obrolio.cangbao.component.constant.Constants;
import com.obrolio.cangbao.contract.GlobalClubListContract;
import com.obrolio.cangbao.core.DataManager;
import com.obrolio.cangbao.core.bean.global.GlobalClubBean;
import com.obrolio.cangbao.utils.RxUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class GlobalClubListPresenter extends BasePresenter<GlobalClubListContract.View>
    implements GlobalClubListContract.Presenter {

  private DataManager mDataManager;

  @Inject GlobalClubListPresenter(DataManager dataManager) {
    super(dataManager);
    this.mDataManager = dataManager;
  }

  /**
   * page is sent as its decimal string, for example 3 becomes "3". The second and fifth search
   * arguments are always null here.
   */
  @Override public void getGlobalAuctionClubList(int page, String keywords) {
    addSubscribe(
        mDataManager.getClubSearchResult(getAuthorization(), String.valueOf(page), null, keywords, null)
            .compose(RxUtils.rxSchedulerHelper())
            .compose(RxUtils.handleResult())
            .subscribeWith(new BaseObserver<List<GlobalClubBean>>(mView) {
              // This handler only shows an empty list; it does not call super.onError. The view
              // therefore gets a list whether the request succeeds or fails.
              @Override public void onError(Throwable e) {
                mView.showGlobalAuctionClubList(new ArrayList<>());
              }

              @Override public void onNext(List<GlobalClubBean> globalClubBeen) {
                if (globalClubBeen.isEmpty()) {
                  mView.showGlobalAuctionClubList(new ArrayList<>());
                } else {
                  mView.showGlobalAuctionClubList(globalClubBeen);
                }
              }
            }));
  }

  @Override public void updateClubCollect(GlobalClubBean globalClubBean, int position) {
    // Only a value equal to Constants.NOT_COLLECTION takes the collect branch. Any other value,
    // not just IS_COLLECTION, goes to the delete branch.
    if (globalClubBean.is_collection() == Constants.NOT_COLLECTION) {
      addSubscribe(mDataManager.collectionAuctionClub(getAuthorization(), globalClubBean.getId())
          .compose(RxUtils.rxSchedulerHelper())
          .compose(RxUtils.handleResult())
          .subscribeWith(new BaseObserver<Object>(mView) {
            @Override public void onError(Throwable e) {
              super.onError(e);
            }

            @Override public void onNext(Object club) {
              mView.showToast("收藏成功");
              // The flag is set only after the server call succeeds, so an error leaves the bean
              // in its previous state.
              globalClubBean.set_collection(Constants.IS_COLLECTION);
              mView.updateCollectClub(globalClubBean, position);
            }
          }));
    } else {
      addSubscribe(
          mDataManager.deleteCollectionClub(getAuthorization(), globalClubBean.getId())
              .compose(RxUtils.rxSchedulerHelper())
              .compose(RxUtils.handleResult())
              .subscribeWith(new BaseObserver<Object>(mView) {
                @Override public void onError(Throwable e) {
                  super.onError(e);
                }

                @Override public void onNext(Object o) {
                  mView.showToast("取消成功");
                  // The same bean instance is reset to NOT_COLLECTION, so the next call to
                  // updateClubCollect takes the collect branch.
                  globalClubBean.set_collection(Constants.NOT_COLLECTION);
                  mView.updateCollectClub(globalClubBean, position);
                }
              }));
    }
  }
}
