/*
 * Backs a single auction club's page. It loads the club's details, lists the club's goods page by
 * page, and collects or uncollects the club itself. It also toggles the collected state of single
 * goods. Each request goes through the same two RxUtils transformers, reports to mView, and is
 * registered with addSubscribe. The club-level calls report success and failure through separate
 * view callbacks and keep no state of their own.
 */
package com.obrolio.cangbao.presenter;

import com.obrolio.cangbao.base.BaseObserver;
import com.obrolio.cangbao.base.presenter.BasePresenter;
import com.obrolio.cangbao.contract.GlobalClubContract;
import com.obrolio.cangbao.core.DataManager;
import com.obrolio.cangbao.core.bean.AuctionGoodsBean;
import com.obrolio.cangbao.core.bean.global.GlobalClubBean;
import com.obrolio.cangbao.utils.RxUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class GlobalClubPresenter extends BasePresenter<GlobalClubContract.View> implements
    GlobalClubContract.Presenter {

  private DataManager mDataManager;

  @Inject GlobalClubPresenter(DataManager dataManager) {
    super(dataManager);
    this.mDataManager = dataManager;
  }

  /**
   * The first argument is passed to the base presenter, and the second is stored in mDataManager,
   * which every request in this class reads.
   */
  public GlobalClubPresenter(DataManager mDataManager, DataManager dataManager) {
    super(mDataManager);
    this.mDataManager = dataManager;
  }

  /**
   * Fetches one club by id and passes the result to initAuctionInfoView. Errors go only to the
   * base observer.
   */
  @Override public void getAuctionDetail(int auctionId) {
    addSubscribe(
        mDataManager.getGlobalAuctionClubDetail(getAuthorization(), auctionId)
            .compose(RxUtils.rxSchedulerHelper())
            .compose(RxUtils.handleResult())
            .subscribeWith(new BaseObserver<GlobalClubBean>(mView) {
              @Override public void onNext(GlobalClubBean globalClubBean) {
                mView.initAuctionInfoView(globalClubBean);
              }

              @Override public void onError(Throwable e) {
                super.onError(e);
              }
            }));
  }

  @Override
  public void getGlobalAuctionGoodsByAuctionID(int auctionId, int page, String sorts, String order,
      String status) {
    // auctionId is sent as a string in the last argument, so 42 becomes "42", which ties the
    // search to this club. page, status, order and sorts fill their fixed positions, and the rest
    // stay null.
    addSubscribe(
        mDataManager.getGlobalGoodsSearchResult(getAuthorization(), String.valueOf(page), status,
            null, order, sorts, null, null, null, null, null, null, String.valueOf(auctionId))
            .compose(RxUtils.rxSchedulerHelper())
            .compose(RxUtils.handleResult())
            .subscribeWith(new BaseObserver<List<AuctionGoodsBean>>(mView) {
              @Override public void onNext(List<AuctionGoodsBean> globalClubBeen) {
                // An empty result is swapped for a new empty ArrayList before it reaches
                // updateAuctionGoods.
                if (globalClubBeen.isEmpty()) {
                  mView.updateAuctionGoods(new ArrayList<>());
                } else {
                  mView.updateAuctionGoods(globalClubBeen);
                }
              }

              @Override public void onError(Throwable e) {
                super.onError(e);
                // After the base error handling the view still gets an empty list, so
                // updateAuctionGoods is called on both outcomes.
                mView.updateAuctionGoods(new ArrayList<>());
              }
            }));
  }

  /**
   * Collects the club and reports through collectSuc or collectFail. The presenter does not track
   * whether the club is collected; the view holds that state.
   */
  @Override public void collectionAuction(int auctionId) {
    addSubscribe(mDataManager.collectionAuctionClub(getAuthorization(), auctionId)
        .compose(RxUtils.rxSchedulerHelper())
        .compose(RxUtils.handleResult())
        .subscribeWith(new BaseObserver<Object>(mView) {
          @Override public void onNext(Object o) {
            mView.collectSuc();
          }

          @Override public void onError(Throwable e) {
            super.onError(e);
            mView.collectFail();
          }
        }));
  }

  /**
   * Mirrors collectionAuction, using deleteCollectionClub and the two delete callbacks.
   */
  @Override public void deleteCollectionAuction(int auctionId) {
    addSubscribe(mDataManager.deleteCollectionClub(getAuthorization(), auctionId)
        .compose(RxUtils.rxSchedulerHelper())
        .compose(RxUtils.handleResult())
        .subscribeWith(new BaseObserver<Object>(mView) {
          @Override public void onNext(Object o) {
            mView.deleteCollectSuc();
          }

          @Override public void onError(Throwable e) {
            super.onError(e);
            mView.deleteCollectFail();
          }
        }));
  }

  /**
   * Works the same way as the goods toggle on the discovery screen: the request depends on
   * isCollect, and the bean is flipped only in onNext. The view is then told which position
   * changed.
   */
  @Override public void updateGoodsCollect(AuctionGoodsBean auctionGoodsBean, int position) {
    if (auctionGoodsBean.isCollect()) {
      addSubscribe(
          mDataManager.unCollectionGoods(getAuthorization(), "3", String.valueOf(auctionGoodsBean.getGoods_id()))
              .compose(RxUtils.rxSchedulerHelper())
              .compose(RxUtils.handleResult())
              .subscribeWith(new BaseObserver<Object>(mView) {
                @Override public void onNext(Object o) {
                  auctionGoodsBean.setCollect(false);
                  mView.updateCollectGoodsItem(auctionGoodsBean, position);
                  mView.showToast("取消成功");
                }

                @Override public void onError(Throwable e) {
                  super.onError(e);
                }
              }));
    } else {
      addSubscribe(
          mDataManager.collectionGoods(getAuthorization(), "3", String.valueOf(auctionGoodsBean.getGoods_id()))
              .compose(RxUtils.rxSchedulerHelper())
              .compose(RxUtils.handleResult())
              .subscribeWith(new BaseObserver<Object>(mView) {
                @Override public void onNext(Object o) {
                  auctionGoodsBean.setCollect(true);
                  mView.updateCollectGoodsItem(auctionGoodsBean, position);
                  mView.showToast("收藏成功");
                }

                @Override public void onError(Throwable e) {
                  super.onError(e);
                }
              }));
    }
  }
}
