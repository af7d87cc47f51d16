/*
 * Runs the goods detail screen for both auction goods and shop goods. It loads goods data, bidder
 * info, comments and bid records, and sends follow, favorite, comment, up and bid requests. Each
 * method builds one DataManager request, passes it through RxUtils.rxSchedulerHelper() and
 * RxUtils.handleResult(), and registers a BaseObserver with addSubscribe that forwards the
 * unwrapped result to mView. Bidding spans two calls: bit fetches bidder base info for
 * showBitPriceView, and bidder submits a price. Depending on the response type, bidder then
 * reloads the view or passes an order id to createOrder. A posted comment asks the view to refresh
 * through updateGoodsBaseInfoByID.
 */
package com.obrolio.cangbao.presenter;

import com.obrolio.cangbao.base.BaseObserver;
import com.obrolio.cangbao.base.presenter.BasePresenter;
import com.obrolio.cangbao.contract.AuctionGoodsBaseDetailsContract;
import com.obrolio.cangbao.core.DataManager;
import com.obrolio.cangbao.core.bean.AuctionBidderBaseBean;
import com.obrolio.cangbao.core.bean.AuctionGoodsBean;
import com.obrolio.cangbao.core.bean.MiniBidderBean;
import com.obrolio.cangbao.core.bean.MiniComment;
import com.obrolio.cangbao.core.bean.bid.BidResponse;
import com.obrolio.cangbao.utils.RxUtils;

import java.util.List;

import javax.inject.Inject;

public class AuctionGoodsBaseDetailsPresenter extends BasePresenter<AuctionGoodsBaseDetailsContract.View>
        implements AuctionGoodsBaseDetailsContract.Presenter {

    private DataManager mDataManager;

    @Inject
    AuctionGoodsBaseDetailsPresenter(DataManager dataManager) {
        super(dataManager);
        mDataManager = dataManager;
    }

    /**
     * Fetches auction goods by id. Only onNext is overridden, so errors are left to BaseObserver.
     * getShopGoodsDataByID fills the same AuctionGoodsBean type but routes it to
     * initBaseShopGoodsData.
     */
    @Override
    public void getBaseGoodsDataByID(int id) {
        addSubscribe(mDataManager.getGoodsInfoByGoodsId(getAuthorization(), id)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<AuctionGoodsBean>(mView) {
                    @Override
                    public void onNext(AuctionGoodsBean auctionGoodsBean) {
                        mView.initBaseAuctionGoodsData(auctionGoodsBean);
                    }
                }));
    }

    /**
     * Unfollows the shop of userId. Success and failure each have their own view callback, and the
     * failure callback comes after BaseObserver's handling.
     */
    @Override
    public void deleteFollow(String userId) {
        addSubscribe(mDataManager.deleteUserShop(getAuthorization(), userId)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<Object>(mView) {
                    @Override
                    public void onNext(Object object) {
                        mView.deleteFollowSuc();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.deleteFollowFail();
                    }
                }));
    }

    /**
     * Same shape as deleteFollow, but through followUserShop.
     */
    @Override
    public void addFollow(String userId) {
        addSubscribe(mDataManager.followUserShop(getAuthorization(), userId)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<Object>(mView) {
                    @Override
                    public void onNext(Object object) {
                        mView.addFollowSuc();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.addFollowFail();
                    }
                }));
    }


    /**
     * Sends a comment, and pid is passed through unchanged. Empty content returns before any
     * request or toast. Whitespace-only content is not empty and is sent, and a null content
     * throws NullPointerException at isEmpty.
     */
    @Override
    public void comment(String goodsId, String content, String pid) {
        if (content.isEmpty()) {
            return;
        }
        addSubscribe(mDataManager.commentGoods(getAuthorization(), goodsId, content, pid)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<Object>(mView) {
                    @Override
                    public void onNext(Object object) {
                        // The success toast comes first, then the view is asked to refresh the
                        // goods info.
                        mView.showToast("评论成功");
                        mView.updateGoodsBaseInfoByID();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs before the failure toast, so BaseObserver's handling
                        // comes first.
                        super.onError(e);
                        mView.showToast("评论失败");
                    }
                }));
    }

    /**
     * Unlike the alliance presenters, this variant takes no View, so any favorite indicator must
     * be updated by the view callbacks alone.
     */
    @Override
    public void unCollectionGoods(String goodsId, String type) {
        addSubscribe(mDataManager.unCollectionGoods(getAuthorization(), goodsId, type)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<Object>(mView) {
                    @Override
                    public void onNext(Object object) {
                        mView.unCollectionGoodsSuc();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.unCollectionGoodsFail();
                    }
                }));
    }

    @Override
    public void collectionGoods(String goodsId, String type) {
        addSubscribe(mDataManager.collectionGoods(getAuthorization(), goodsId, type)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<Object>(mView) {
                    @Override
                    public void onNext(Object object) {
                        mView.collectionGoodsSuc();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.collectionGoodsFail();
                    }
                }));
    }


    /**
     * Loads bidder base info for currentGoodsID and passes it whole to showBitPriceView; no bid is
     * placed here.
     */
    @Override
    public void bit(int currentGoodsID) {
        addSubscribe(mDataManager.getGoodsBidderBaseInfoByGoodsId(getAuthorization(), currentGoodsID)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<AuctionBidderBaseBean>(mView) {
                    @Override
                    public void onNext(AuctionBidderBaseBean auctionBidderBaseBean) {
                        mView.showBitPriceView(auctionBidderBaseBean);
                    }
                }));
    }

    /**
     * Makes no request and only asks the view to show its deposit screen.
     */
    @Override
    public void payDeposit() {
        mView.showPayDepositView();
    }

    /**
     * Sends upGoodsByID for goodID and reports through upSuc or upFail. upFail runs after
     * BaseObserver's error handling.
     */
    @Override
    public void upGoodsByID(int goodID) {
        addSubscribe(mDataManager.upGoodsByID(getAuthorization(), goodID)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<Object>(mView) {
                    @Override
                    public void onNext(Object object) {
                        mView.upSuc();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.upFail();
                    }
                }));

    }

    /**
     * Submits a price. type is "1" by default and "2" when isBuildPrice is true, and goodID is
     * sent as a decimal string. For example, goodID 42 with isBuildPrice true sends "42", "2" and
     * currentPrice.
     */
    @Override
    public void bidder(int goodID, String currentPrice, boolean isBuildPrice) {
        String type = "1";
        if (isBuildPrice) {
            type = "2";
        }
        addSubscribe(mDataManager.bidder(getAuthorization(), String.valueOf(goodID), type, currentPrice)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<BidResponse>(mView) {
                    @Override
                    public void onNext(BidResponse bidResponse) {
                        // Response type 1 shows the bid-success toast and reloads. Type 2 calls
                        // createOrder with the returned order id and the same currentPrice, but
                        // only when that id is nonzero. Any other type, or type 2 with id 0,
                        // produces no view call.
                        if (bidResponse.getType() == 1) {
                            mView.showToast("出价成功");
                            mView.reload();
                        } else if (bidResponse.getType() == 2) {
                            if (bidResponse.getOrder_id() != 0) {
                                mView.createOrder(bidResponse.getOrder_id(), currentPrice);
                            }
                        }
                    }
                }));
    }


    /**
     * Requests comments for goodsId and page without getAuthorization(), unlike the other calls
     * here, and with the second argument fixed at 1. The extra false argument is passed and only
     * onNext is overridden, so a failure goes only to BaseObserver.
     */
    @Override
    public void showCommentDialog(String goodsId, int page) {
        addSubscribe(mDataManager.getCommentListByID(goodsId, 1, page)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<List<MiniComment>>(mView, false) {
                    @Override
                    public void onNext(List<MiniComment> commentList) {
                        mView.showDialog(commentList);
                    }
                }));
    }

    /**
     * Fetches the bid records for goodsId with a fixed "1" argument and hands the list to
     * showBidRecordDialog.
     */
    @Override
    public void showBidRecordDialog(String goodsId) {
        addSubscribe(mDataManager.getBidderRecordList(getAuthorization(), goodsId, "1")
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<List<MiniBidderBean>>(mView, false) {
                    @Override
                    public void onNext(List<MiniBidderBean> bidderBeanList) {
                        mView.showBidRecordDialog(bidderBeanList);
                    }
                }));
    }

    /**
     * Shop-goods counterpart of getBaseGoodsDataByID, using getShopGoodByGoodsId.
     */
    @Override
    public void getShopGoodsDataByID(int id) {
        addSubscribe(mDataManager.getShopGoodByGoodsId(getAuthorization(), id)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<AuctionGoodsBean>(mView) {
                    @Override
                    public void onNext(AuctionGoodsBean base) {
                        mView.initBaseShopGoodsData(base);
                    }
                }));
    }


}
