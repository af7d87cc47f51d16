/*
 * Presenter for a paged auction goods detail screen. Each view request becomes a DataManager call
 * piped through RxUtils.rxSchedulerHelper and then handleResult, and is subscribed with a
 * BaseObserver bound to the view. Results come back to the view through its callbacks, and every
 * Disposable goes through addSubscribe. On success, the follow, collection and like calls change
 * the passed AuctionGoodsBean's Event in place before telling the view, using the same position.
 * Construction also subscribes to the RxBus login and go-top events.
 */
package com.obrolio.cangbao.presenter;

import com.obrolio.cangbao.base.BaseObserver;
import com.obrolio.cangbao.base.presenter.BasePresenter;
import com.obrolio.cangbao.component.constant.Constants;
import com.obrolio.cangbao.component.rxbus.RxBus;
import com.obrolio.cangbao.contract.AuctionGoodsDetailRootContract;
import com.obrolio.cangbao.core.DataManager;
import com.obrolio.cangbao.core.bean.AuctionBidderBaseBean;
import com.obrolio.cangbao.core.bean.AuctionGoodsBean;
import com.obrolio.cangbao.core.bean.MiniComment;
import com.obrolio.cangbao.core.bean.bid.BidResponse;
import com.obrolio.cangbao.core.event.GoTopEvent;
import com.obrolio.cangbao.core.event.LoginEvent;
import com.obrolio.cangbao.ui.auction.adapter.AuctionRootListViewHolder;
import com.obrolio.cangbao.utils.RxUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AuctionGoodsDetailRootPresenter extends BasePresenter<AuctionGoodsDetailRootContract.View> implements AuctionGoodsDetailRootContract.Presenter {
    /**
     * Same DataManager that is handed to super; every request in this class is issued through this
     * field.
     */
    private DataManager mDataManager;

    @Inject
    AuctionGoodsDetailRootPresenter(DataManager dataManager) {
        super(dataManager);
        mDataManager = dataManager;
        // The bus subscriptions are made once per instance, at construction, and are tracked
        // through addSubscribe like the request subscriptions.
        registerEvent();
    }

    private void registerEvent() {
        // Only LoginEvents whose isLogin is true reach the view; logout events are dropped by the
        // filter.
        addSubscribe(
                RxBus.get().toObservable(LoginEvent.class)
                        .filter(LoginEvent::isLogin)
                        .subscribe(loginEvent -> {
                            mView.showLoginView();
                        })
        );

        // Every GoTopEvent is forwarded unfiltered to the view's goTop.
        addSubscribe(
                RxBus.get().toObservable(GoTopEvent.class)
                        .subscribe(goTopEvent -> {
                            mView.goTop();
                        })
        );
    }

    @Override
    public void getAuctionGoodsListData(String memberId, String goodsId, boolean shop) {

    }

    /**
     * Refetches the goods by the bean's goods_id and passes the fresh bean to the view with the
     * caller's id. The bean passed in is only read for its id and is not updated.
     */
    @Override
    public void updateAuctionGoodsStateWithPositionByID(int id, AuctionGoodsBean auctionGoodsBean) {
        addSubscribe(mDataManager.getGoodsInfoByGoodsId(getAuthorization(), auctionGoodsBean.getGoods_id())
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<AuctionGoodsBean>(mView) {
                    @Override
                    public void onNext(AuctionGoodsBean auctionGoodsBean) {
                        mView.updateAuctionGoodsStateWithPositionByID(id, auctionGoodsBean);
                    }
                })
        );
    }


    /**
     * No request is made; the view is asked to share with a fixed second argument of 0.
     */
    @Override
    public void shareAuctionGoods(AuctionGoodsBean auctionGoodsBean) {
        mView.shareAuctionGoods(auctionGoodsBean, 0);
    }

    @Override
    public void addFollow(int position, AuctionGoodsBean auctionGoodsBean) {
        // Follows the seller by user_id converted to a String, for example user_id 42 is sent as
        // "42".
        addSubscribe(mDataManager.followUserShop(getAuthorization(), String.valueOf(auctionGoodsBean.getUser_id()))
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<Object>(mView) {
                    @Override
                    public void onNext(Object o) {
                        // The Event may be absent on the bean, so it is created first and the flag
                        // write cannot hit null; the same pattern appears in each state-changing
                        // callback below.
                        if (auctionGoodsBean.getEvent() == null) {
                            auctionGoodsBean.setEvent(new AuctionGoodsBean.Event());
                        }
                        auctionGoodsBean.getEvent().setIs_follow(Constants.IS_FOLLOW);
                        mView.updateFollowInfo(position, auctionGoodsBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors get only BaseObserver's default handling, so the bean and the
                        // view's follow state stay unchanged.
                        super.onError(e);
                    }
                })
        );
    }

    @Override
    public void collectionGoods(int position, String collectionGoods, AuctionGoodsBean auctionGoodsBean) {
        // The collectionGoods argument is forwarded as is; only the goods_id is converted to a
        // String.
        addSubscribe(
                mDataManager.collectionGoods(getAuthorization(), collectionGoods, String.valueOf(auctionGoodsBean.getGoods_id()))
                        .compose(RxUtils.rxSchedulerHelper())
                        .compose(RxUtils.handleResult())
                        .subscribeWith(new BaseObserver<Object>(mView) {
                            @Override
                            public void onNext(Object o) {
                                if (auctionGoodsBean.getEvent() == null) {
                                    auctionGoodsBean.setEvent(new AuctionGoodsBean.Event());
                                }
                                // Marks the bean collected only after the server accepts, then
                                // refreshes that row through updateCollectionInfo.
                                auctionGoodsBean.getEvent().setIs_collection(Constants.IS_COLLECTION);
                                mView.updateCollectionInfo(position, auctionGoodsBean);
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                            }
                        })
        );
    }

    @Override
    public void unCollectionGoods(int position, String collectionGoods, AuctionGoodsBean auctionGoodsBean) {
        // Mirror of collectionGoods that sets NOT_COLLECTION. Both report through the same
        // updateCollectionInfo callback, so the view tells them apart only by the flag value.
        addSubscribe(mDataManager.unCollectionGoods(getAuthorization(), collectionGoods, String.valueOf(auctionGoodsBean.getGoods_id()))
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<Object>(mView) {
                    @Override
                    public void onNext(Object o) {
                        if (auctionGoodsBean.getEvent() == null) {
                            auctionGoodsBean.setEvent(new AuctionGoodsBean.Event());
                        }
                        auctionGoodsBean.getEvent().setIs_collection(Constants.NOT_COLLECTION);
                        mView.updateCollectionInfo(position, auctionGoodsBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                })
        );
    }

    @Override
    public void deleteFollow(int position, AuctionGoodsBean bean) {
        // Mirror of addFollow that sets NOT_FOLLOW and reports through updateFollowInfo.
        addSubscribe(mDataManager.deleteUserShop(getAuthorization(), String.valueOf(bean.getUser_id()))
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<Object>(mView) {
                    @Override
                    public void onNext(Object o) {
                        if (bean.getEvent() == null) {
                            bean.setEvent(new AuctionGoodsBean.Event());
                        }
                        bean.getEvent().setIs_follow(Constants.NOT_FOLLOW);
                        mView.updateFollowInfo(position, bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                })
        );
    }

    @Override
    public void showCommentDialog(int position, AuctionGoodsBean auctionGoodsBean) {
        // Fetches comments with fixed arguments 1 and 1, which differ from the 0 and pager used by
        // updateAllComment.
        addSubscribe(mDataManager.getCommentListByID(String.valueOf(auctionGoodsBean.getGoods_id()), 1, 1)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<List<MiniComment>>(mView) {
                    @Override
                    public void onNext(List<MiniComment> comments) {
                        mView.showCommentDialog(comments, auctionGoodsBean, position);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure the dialog still opens, with an empty list after the base
                        // error handling, so the user always gets the dialog.
                        mView.showCommentDialog(new ArrayList<>(), auctionGoodsBean, position);
                    }
                })
        );
    }

    @Override
    public void comment(int position, AuctionGoodsBean auctionGoodsBean, String content, String replyId) {
        // An empty string returns before any request or view callback; whitespace-only text is
        // still sent.
        if (content.isEmpty()) {
            return;
        }
        addSubscribe(mDataManager.commentGoods(getAuthorization(), String.valueOf(auctionGoodsBean.getGoods_id()), content, replyId)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<Object>(mView) {
                    @Override
                    public void onNext(Object o) {
                        // After a successful post the comment list is reloaded from page 1, so the
                        // view receives updateAllCommentView with pager 1 rather than the new
                        // comment alone.
                        updateAllComment(position, auctionGoodsBean, 1);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A fixed failure toast follows the base error handling.
                        mView.showToast("评论失败");
                    }
                })
        );
    }

    @Override
    public void bit(int position, AuctionGoodsBean auctionGoodsBean) {
        // Loads the bidder base info before opening the bid price view. There is no onError
        // override, so on failure no view opens and only the default handling runs.
        addSubscribe(mDataManager.getGoodsBidderBaseInfoByGoodsId(getAuthorization(), auctionGoodsBean.getGoods_id())
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<AuctionBidderBaseBean>(mView) {
                    @Override
                    public void onNext(AuctionBidderBaseBean auctionBidderBaseBean) {
                        mView.showBitPriceView(position, auctionBidderBaseBean, auctionGoodsBean);
                    }
                })
        );
    }

    @Override
    public void updateAllComment(int position, AuctionGoodsBean auctionGoodsBean, int pager) {
        // The page number is passed straight through; the first argument is fixed at 0.
        addSubscribe(mDataManager.getCommentListByID(String.valueOf(auctionGoodsBean.getGoods_id()), 0, pager)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<List<MiniComment>>(mView) {
                    @Override
                    public void onNext(List<MiniComment> comments) {
                        mView.updateAllCommentView(pager, comments, auctionGoodsBean, position);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure the view still gets a callback for the same pager, with an
                        // empty list.
                        mView.updateAllCommentView(pager, new ArrayList<>(), auctionGoodsBean, position);
                    }
                })
        );
    }

    @Override
    public void bidder(int position, AuctionGoodsBean auctionGoodsBean, String price, boolean isAllPop) {
        // isAllPop selects code "2", otherwise "1". The price string is sent unchanged.
        String code;
        if (isAllPop) {
            code = "2";
        } else {
            code = "1";
        }

        addSubscribe(mDataManager.bidder(getAuthorization(), String.valueOf(auctionGoodsBean.getGoods_id()), code, price)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<BidResponse>(mView) {
                    @Override
                    public void onNext(BidResponse bidResponse) {
                        // For type 1 the view shows a success toast, then an asynchronous refetch
                        // of this item is started (with position used as its id) and the view
                        // reloads immediately, without waiting for that refetch.
                        if (bidResponse.getType() == 1) {
                            mView.showToast("出价成功");
                            updateAuctionGoodsStateWithPositionByID(position, auctionGoodsBean);
                            mView.reload();
                        } else if (bidResponse.getType() == 2) {
                            // For type 2 an order view opens only when order_id is non-zero. Any
                            // other type, or type 2 with order_id 0, produces no view change.
                            if (bidResponse.getOrder_id() != 0) {
                                mView.createOrder(bidResponse.getOrder_id());
                            }

                        }
                    }
                })
        );
    }

    @Override
    public void showEditCommentView(int position, AuctionGoodsBean auctionGoodsBean) {
        mView.showEditCommentView(position, auctionGoodsBean);
    }

    @Override
    public void upGoodsByID(int position, AuctionGoodsBean auctionGoodsBean) {
        addSubscribe(mDataManager.upGoodsByID(getAuthorization(), auctionGoodsBean.getGoods_id())
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<Object>(mView) {
                    @Override
                    public void onNext(Object o) {
                        if (auctionGoodsBean.getEvent() == null) {
                            auctionGoodsBean.setEvent(new AuctionGoodsBean.Event());
                        }
                        // Sets the like state and bumps up_count locally instead of refetching.
                        // For example, 5 becomes 6 and the view gets the bean through upSuc.
                        auctionGoodsBean.getEvent().setIs_up(Constants.IS_UP);
                        auctionGoodsBean.setUp_count(auctionGoodsBean.getUp_count() + 1);

                        mView.upSuc(auctionGoodsBean, position);

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                })
        );
    }

    @Override
    public void getGoodsInfoByGoodsId(AuctionRootListViewHolder holder, int goods_id) {
        // The holder is passed through untouched so the fetched bean is bound to that same holder
        // via convert.
        addSubscribe(mDataManager.getGoodsInfoByGoodsId(getAuthorization(), goods_id)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<AuctionGoodsBean>(mView) {
                    @Override
                    public void onNext(AuctionGoodsBean auctionGoodsBean) {
                        mView.convert(holder, auctionGoodsBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                })
        );
    }

    /**
     * This method and the two after it are direct pass-throughs to the view with no request.
     */
    @Override
    public void scrollToNext() {
        mView.scrollToNext();
    }

    @Override
    public void scrollToLast() {
        mView.scrollToLast();
    }

    @Override
    public void finishView() {
        mView.finishView();
    }
}
