/*
 * Backs the discovery screen. The constructor listens on RxBus for GoTopEvent and StopScrollEvent
 * and forwards each to the view. initMainFindViewWithData starts three separate requests: category
 * children, the banner, and the first page of global goods. getGlobalAuctionGoodsList loads
 * filtered pages of goods. updateGoodsCollect toggles one item's collected state. Every request
 * goes through the same two RxUtils transformers, reports to mView, and is registered with
 * addSubscribe.
 */
package com.obrolio.cangbao.presenter;

import com.obrolio.cangbao.base.BaseObserver;
import com.obrolio.cangbao.base.presenter.BasePresenter;
import com.obrolio.cangbao.component.rxbus.RxBus;
import com.obrolio.cangbao.contract.FindContract;
import com.obrolio.cangbao.core.DataManager;
import com.obrolio.cangbao.core.bean.AuctionGoodsBean;
import com.obrolio.cangbao.core.bean.find.FindSlideBean;
import com.obrolio.cangbao.core.bean.publish.Category;
import com.obrolio.cangbao.core.event.GoTopEvent;
import com.obrolio.cangbao.core.event.StopScrollEvent;
import com.obrolio.cangbao.utils.RxUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FindPresenter extends BasePresenter<FindContract.View> implements FindContract.Presenter {

  private DataManager mDataManager;

  @Inject FindPresenter(DataManager dataManager) {
    super(dataManager);
    this.mDataManager = dataManager;

    // Subscribed once, at construction. The lambda reads mView when each event arrives, so it
    // reaches whichever view is attached at that moment.
    addSubscribe(RxBus.get()
        .toObservable(GoTopEvent.class)
        .subscribe(event -> mView.goTop()));

    // Works like the GoTopEvent subscription above, with stopScroll as the view callback.
    addSubscribe(RxBus.get()
        .toObservable(StopScrollEvent.class)
        .subscribe(event -> mView.stopScroll()));
  }

  /**
   * The three subscriptions below start one after another without waiting for each other. Their
   * results can reach the view in any order, and an error in one does not affect the other two.
   */
  @Override public void initMainFindViewWithData() {
    addSubscribe(mDataManager.getCategoryTopList("3")
        .compose(RxUtils.rxSchedulerHelper())
        .compose(RxUtils.handleResult())
        .subscribeWith(new BaseObserver<Category>(mView) {
          @Override public void onNext(Category bean) {
            // Only the children of the returned category are passed to the view, not the category
            // itself.
            mView.initClassicView(bean.getChildren());
          }

          @Override public void onError(Throwable e) {
            super.onError(e);

          }
        }));

    addSubscribe(mDataManager.getFindBanner(getAuthorization())
        .compose(RxUtils.rxSchedulerHelper())
        .compose(RxUtils.handleResult())
        .subscribeWith(new BaseObserver<FindSlideBean>(mView) {
          @Override public void onNext(FindSlideBean findSlideBean) {
           mView.initBannerView(findSlideBean);
          }

          @Override public void onError(Throwable e) {
            super.onError(e);
          }
        }));


    // Requests page "1" with every filter argument null. This is the unfiltered first page, built
    // with the same call that getGlobalAuctionGoodsList makes with filters.
    addSubscribe(
        mDataManager.getGlobalGoodsSearchResult(getAuthorization(), String.valueOf(1), null, null,
            null, null, null, null, null, null, null, null, null)
            .compose(RxUtils.rxSchedulerHelper())
            .compose(RxUtils.handleResult())
            .subscribeWith(new BaseObserver<List<AuctionGoodsBean>>(mView) {
              @Override public void onNext(List<AuctionGoodsBean> globalClubBeen) {
                // An empty result is swapped for a new empty ArrayList, so the view gets a list it
                // can hold independently of the response object.
                if (globalClubBeen.isEmpty()) {
                  mView.showGlobalAuctionGoodsList(new ArrayList<>());
                } else {
                  mView.showGlobalAuctionGoodsList(globalClubBeen);
                }
              }

              @Override public void onError(Throwable e) {
                super.onError(e);
                // After the base error handling, the view still gets an empty list.
                // showGlobalAuctionGoodsList is therefore called on both success and failure.
                mView.showGlobalAuctionGoodsList(new ArrayList<>());
              }
            }));
  }

  /**
   * page is sent as its decimal string, so 2 becomes "2". The filters fill fixed argument
   * positions, and the slots this method has no value for stay null.
   */
  @Override
  public void getGlobalAuctionGoodsList(int page, String keyword, String price, String time,
      String finish_time, String numbers, String sorts, String order, String category) {
    addSubscribe(
        mDataManager.getGlobalGoodsSearchResult(getAuthorization(), String.valueOf(page), null,
            keyword, price, null, time, finish_time, numbers, sorts, order, category, null)
            .compose(RxUtils.rxSchedulerHelper())
            .compose(RxUtils.handleResult())
            .subscribeWith(new BaseObserver<List<AuctionGoodsBean>>(mView) {
              @Override public void onNext(List<AuctionGoodsBean> globalClubBeen) {
                if (globalClubBeen.isEmpty()) {
                  mView.showGlobalAuctionGoodsList(new ArrayList<>());
                } else {
                  mView.showGlobalAuctionGoodsList(globalClubBeen);
                }
              }

              @Override public void onError(Throwable e) {
                super.onError(e);
                mView.showGlobalAuctionGoodsList(new ArrayList<>());
              }
            }));
  }

  /**
   * The request is chosen from the bean's current flag: a collected item is uncollected, and any
   * other is collected. The flag changes only in onNext, so a failed request leaves the bean and
   * the view as they were.
   */
  @Override public void updateGoodsCollect(AuctionGoodsBean auctionGoodsBean, int position) {
    if (auctionGoodsBean.isCollect()) {
      addSubscribe(
          mDataManager.unCollectionGoods(getAuthorization(), "3", String.valueOf(auctionGoodsBean.getGoods_id()))
              .compose(RxUtils.rxSchedulerHelper())
              .compose(RxUtils.handleResult())
              .subscribeWith(new BaseObserver<Object>(mView) {
                @Override public void onNext(Object o) {
                  // The same bean instance is changed in place, and position is passed back so the
                  // view can update the entry at that index.
                  auctionGoodsBean.setCollect(false);
                  mView.updateCollectGoodsItem(auctionGoodsBean, position);
                  mView.showToast("取消成功");
                }

                @Override public void onError(Throwable e) {
                  super.onError(e);
                }
              }));
    } else {
      addSubscribe(mDataManager.collectionGoods(getAuthorization(), "3", String.valueOf(auctionGoodsBean.getGoods_id()))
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
