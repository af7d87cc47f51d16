/*
 * Drives a goods video page for auction and shop items. Each method starts one DataManager request
 * with the token from getAuthorization(), passes it through the two shared RxUtils transformers,
 * and hands the subscription to addSubscribe. The result then goes to a matching mView callback.
 * Goods details and video setup send the same two goods lookups but reach different view methods.
 * A posted comment refreshes the first comment page and reloads the view, and a bid response may
 * reload the page or open an order.
 */
package com.obrolio.cangbao.presenter;

import com.obrolio.cangbao.base.BaseObserver;
import com.obrolio.cangbao.base.presenter.BasePresenter;
import com.obrolio.cangbao.contract.AuctionGoodsVideoPagerContract;
import com.obrolio.cangbao.core.DataManager;
import com.obrolio.cangbao.core.bean.AuctionBidderBaseBean;
import com.obrolio.cangbao.core.bean.AuctionGoodsBean;
import com.obrolio.cangbao.core.bean.MiniComment;
import com.obrolio.cangbao.core.bean.bid.BidResponse;
import com.obrolio.cangbao.utils.RxUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AuctionGoodsVideoPagerPresenter extends BasePresenter<AuctionGoodsVideoPagerContract.View>
        implements AuctionGoodsVideoPagerContract.Presenter {
    /**
     * Same DataManager that is passed to the base constructor; kept here so every request method
     * can reach it.
     */
    private DataManager mDataManager;

    /**
     * Package-private so it is built through injection; AuctionGoodsVideoPagerPresenter_Factory
     * calls it directly.
     */
    @Inject
    AuctionGoodsVideoPagerPresenter(DataManager dataManager) {
        super(dataManager);
        this.mDataManager = dataManager;
    }

    /**
     * Has no onError override, so a failed lookup gets only the BaseObserver handling and the view
     * receives no goods callback.
     */
    @Override
    public void getBaseGoodsDataByID(int id) {
        addSubscribe(mDataManager.getGoodsInfoByGoodsId(getAuthorization(), id)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<AuctionGoodsBean>(mView) {
                    @Override
                    public void onNext(AuctionGoodsBean goodsBean) {
                        mView.initAucBaseGoodsData(goodsBean);
                    }
                })
        );
    }

    /**
     * Shop counterpart of getBaseGoodsDataByID; initShopVideo sends this same request but routes
     * the bean to initVideoView.
     */
    @Override
    public void getBaseShopGoodsDataByID(int id) {
        addSubscribe(mDataManager.getShopGoodByGoodsId(getAuthorization(), id)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<AuctionGoodsBean>(mView) {
                    @Override
                    public void onNext(AuctionGoodsBean shopGoodsOfficialInfo) {
                        mView.initBaseShopGoodsData(shopGoodsOfficialInfo);
                    }
                })
        );
    }

    /**
     * The shopId string is passed through unchanged; the view gets addFollowSuc on success or
     * addFollowFail on error.
     */
    @Override
    public void addFollow(String shopId) {
        addSubscribe(mDataManager.followUserShop(getAuthorization(), shopId)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<Object>(mView) {
                    @Override
                    public void onNext(Object o) {
                        mView.addFollowSuc();
                    }

                    // The base handling runs before the view's failure callback, so both happen on
                    // every error.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.addFollowFail();
                    }
                })
        );
    }

    /**
     * Mirrors addFollow but sends deleteUserShop and reports through the deleteFollow callbacks.
     */
    @Override
    public void deleteFollow(String shopId) {
        addSubscribe(mDataManager.deleteUserShop(getAuthorization(), shopId)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<Object>(mView) {
                    @Override
                    public void onNext(Object o) {
                        mView.deleteFollowSuc();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.deleteFollowFail();
                    }
                })
        );
    }

    /**
     * goodsId and type go to DataManager as given; this method does not check them.
     */
    @Override
    public void collectionGoods(String goodsId, String type) {
        addSubscribe(mDataManager.collectionGoods(getAuthorization(), goodsId, type)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<Object>(mView) {
                    @Override
                    public void onNext(Object o) {
                        mView.collectionGoodsSuc();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.collectionGoodsFail();
                    }
                })
        );
    }

    /**
     * Mirrors collectionGoods with the unCollection request and callbacks.
     */
    @Override
    public void unCollectionGoods(String goodsId, String type) {
        addSubscribe(mDataManager.unCollectionGoods(getAuthorization(), goodsId, type)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<Object>(mView) {
                    @Override
                    public void onNext(Object o) {
                        mView.unCollectionGoodsSuc();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.unCollectionGoodsFail();
                    }
                })
        );
    }

    @Override
    public void comment(String goodsID, String content, String replyId) {
        // An empty comment sends no request and gives the view no feedback; a null content throws
        // NullPointerException here.
        if (content.isEmpty()) {
            return;
        }
        addSubscribe(mDataManager.commentGoods(getAuthorization(), goodsID, content, replyId)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<Object>(mView) {
                    @Override
                    public void onNext(Object object) {
                        // Page 1 is refreshed as a separate request, and reload() runs right away
                        // without waiting for that list to arrive.
                        updateAllComment(goodsID, 1);
                        mView.reload();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed post shows a fixed toast after the base error handling.
                        mView.showToast("评论失败");
                    }
                })
        );
    }

    /**
     * Loads bidder base info for the goods id and opens the bid price view with it; errors reach
     * only BaseObserver.
     */
    @Override
    public void bit(int id) {
        addSubscribe(mDataManager.getGoodsBidderBaseInfoByGoodsId(getAuthorization(), id)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<AuctionBidderBaseBean>(mView) {
                    @Override
                    public void onNext(AuctionBidderBaseBean auctionBidderBaseBean) {
                        mView.showBitPriceView(auctionBidderBaseBean);
                    }
                })
        );
    }

    @Override
    public void updateAllComment(String id, int pageNum) {
        // The request sends no authorization and differs from showCommentDialog only in the second
        // argument, 0 here against 1 there.
        addSubscribe(mDataManager.getCommentListByID(id, 0, pageNum)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<List<MiniComment>>(mView) {
                    @Override
                    public void onNext(List<MiniComment> miniComments) {
                        mView.updateAllCommentView(miniComments);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure the view still gets an empty list, so its comment area is
                        // always updated.
                        mView.updateAllCommentView(new ArrayList<>());
                    }
                })
        );
    }

    /**
     * Sends no request; it only asks the view to show the deposit screen.
     */
    @Override
    public void payDeposit() {
        mView.showPayDepositView();
    }

    @Override
    public void bidder(int id, String price, boolean isDeposit) {
        // The bid type is sent as a string: "1" by default and "2" when isDeposit is true. For
        // example, bidder(5, "300", true) sends "5", "2" and "300".
        String type = "1";
        if (isDeposit) {
            type = "2";
        }
        addSubscribe(mDataManager.bidder(getAuthorization(), String.valueOf(id), type, price)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<BidResponse>(mView) {
                    @Override
                    public void onNext(BidResponse bidResponse) {
                        // Response type 1 shows a success toast and reloads the page. Type 2 opens
                        // an order only when the order id is nonzero, passing the same price
                        // string that was sent. Any other type, or type 2 with order id 0, does
                        // nothing.
                        if (bidResponse.getType() == 1) {
                            mView.showToast("出价成功");
                            mView.reload();
                        } else if (bidResponse.getType() == 2) {
                            if (bidResponse.getOrder_id() != 0) {
                                mView.createOrder(bidResponse.getOrder_id(), price);
                            }
                        }
                    }
                })
        );
    }

    @Override
    public void showCommentDialog(String id, int pageNum) {
        // Fetches the list with second argument 1 and shows it in a dialog rather than the inline
        // comment view.
        addSubscribe(mDataManager.getCommentListByID(id, 1, pageNum)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<List<MiniComment>>(mView) {
                    @Override
                    public void onNext(List<MiniComment> miniComments) {
                        mView.showDialog(miniComments);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The dialog still opens on failure, with an empty list.
                        mView.showDialog(new ArrayList<>());
                    }
                })
        );
    }

    /**
     * Same request as getBaseGoodsDataByID; only the view callback differs.
     */
    @Override
    public void initVideo(int id) {
        addSubscribe(mDataManager.getGoodsInfoByGoodsId(getAuthorization(), id)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<AuctionGoodsBean>(mView) {
                    @Override
                    public void onNext(AuctionGoodsBean goodsBean) {
                        mView.initVideoView(goodsBean);
                    }
                })
        );
    }

    /**
     * Same request as getBaseShopGoodsDataByID, feeding the shared initVideoView callback.
     */
    @Override
    public void initShopVideo(int id) {
        addSubscribe(mDataManager.getShopGoodByGoodsId(getAuthorization(), id)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<AuctionGoodsBean>(mView) {
                    @Override
                    public void onNext(AuctionGoodsBean shopGoodsBase) {
                        mView.initVideoView(shopGoodsBase);
                    }
                })
        );
    }
}
