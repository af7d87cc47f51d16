/*
 * Connects the goods editing screen to DataManager for auction and shop listings: it loads
 * categories and saved goods, saves drafts, and publishes shop goods. Each request it subscribes
 * to runs through RxUtils scheduling and result handling and reports to mView through a
 * BaseObserver. Its Disposable is registered with addSubscribe. Drafts are created when goodsId is
 * 0 and updated otherwise. Images travel as an ordered map keyed images[i], and attributes as
 * attr[title] entries. The constructor also listens on RxBus for cover-selection and
 * release-success events and forwards them to the view.
 */
package com.obrolio.cangbao.presenter;

import com.obrolio.cangbao.base.BaseObserver;
import com.obrolio.cangbao.base.BaseResponse;
import com.obrolio.cangbao.base.presenter.BasePresenter;
import com.obrolio.cangbao.component.rxbus.RxBus;
import com.obrolio.cangbao.contract.EditPublishGoodsContract;
import com.obrolio.cangbao.core.DataManager;
import com.obrolio.cangbao.core.bean.AuctionGoodsBean;
import com.obrolio.cangbao.core.bean.address.AddressBean;
import com.obrolio.cangbao.core.bean.login.QiniuToken;
import com.obrolio.cangbao.core.bean.publish.Attrs;
import com.obrolio.cangbao.core.bean.publish.Category;
import com.obrolio.cangbao.core.bean.publish.PublishAuctionResponseData;
import com.obrolio.cangbao.core.event.ReleaseSucEvent;
import com.obrolio.cangbao.core.event.SetCoverEvent;
import com.obrolio.cangbao.utils.RxUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class EditPublishGoodsPresenter extends BasePresenter<EditPublishGoodsContract.IView> implements EditPublishGoodsContract.Presenter {

    /**
     * The same DataManager handed to BasePresenter, kept here for the category, goods, draft and
     * address calls.
     */
    private DataManager mDataManager;

    @Inject
    EditPublishGoodsPresenter(DataManager dataManager) {
        super(dataManager);
        mDataManager = dataManager;
        registerEvent();
    }

    /**
     * Subscribes during construction, so RxBus events reach mView from then on: the position in a
     * SetCoverEvent goes to updateCover, and any ReleaseSucEvent closes the screen through finish.
     * Both Disposables join the request subscriptions through addSubscribe.
     */
    private void registerEvent() {
        Disposable setCoverEvent = RxBus.get().toObservable(SetCoverEvent.class)
                .subscribe(setCoverEvent1 -> mView.updateCover(setCoverEvent1.getPostion()));
        addSubscribe(setCoverEvent);

        Disposable releaseSucEvent = RxBus.get().toObservable(ReleaseSucEvent.class)
                .subscribe(releaseSucEvent1 -> mView.finish());
        addSubscribe(releaseSucEvent);
    }

    /**
     * Both token getters only delegate to BasePresenter, exposing its Qiniu image and video token
     * requests through the contract; nothing subscribes to them here, so the caller must.
     */
    @Override
    public Observable<BaseResponse<QiniuToken>> getQiNiuImageTokenFromRemote() {
        return super.getQiNiuImageTokenFromRemote();
    }

    @Override
    public Observable<BaseResponse<QiniuToken>> getQiNiuVideoTokenFromRemote() {
        return super.getQiNiuVideoTokenFromRemote();
    }

    /**
     * Requests the category tree with the argument "1" and passes the list unchanged to the view's
     * navigation dialog.
     */
    @Override
    public void selectClassify() {
        // 获取导航栏数据
        Disposable disposable = mDataManager.getCategoryList("1")
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<List<Category>>(mView) {
                    @Override
                    public void onNext(List<Category> childCategoryClassData) {
                        mView.showNavigationListDataDialog(childCategoryClassData);
                    }
                });
        addSubscribe(disposable);
    }

    /**
     * Loads saved auction goods for editing; the int id is sent as text, and the bean fills the
     * form through initGoodsInfoView, the same view call getShopGoodsInfoByGoodsId uses.
     */
    @Override
    public void getGoodsInfoByGoodsId(int goodsId) {
        Disposable disposable = mDataManager.getEditAuctionBaseInfo(getAuthorization(), String.valueOf(goodsId))
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<AuctionGoodsBean>(mView) {
                    @Override
                    public void onNext(AuctionGoodsBean auctionGoodsBean) {
                        mView.initGoodsInfoView(auctionGoodsBean);
                    }
                });
        addSubscribe(disposable);
    }

    /**
     * Saves an auction draft. Both maps are built identically for either request, and goodsId
     * alone decides which request is sent: 0 creates a new draft, and any other value updates the
     * draft with that id.
     */
    @Override
    public void draftAuctionGoods(int goodsId,
                                  String video,
                                  List<String> imagePaths,
                                  String cover,
                                  String goodsName,
                                  String desc,
                                  int cateId,
                                  List<Attrs> attrs
                                 ) {
        // 图片
        Map<String, String> images = new LinkedHashMap<String, String>();
        // A null or empty list leaves the map empty instead of failing, so drafts without images
        // are still sent.
        if ((imagePaths != null) && (!imagePaths.isEmpty())) {
            for (int i = 0; i < imagePaths.size(); i++) {
                String path = imagePaths.get(i);
                // Example: three paths give "images[0]", "images[1]", "images[2]", in list order.
                images.put("images[" + i + "]", path);
            }
        }
        // 属性
        Map<String, String> attrsMap = new IdentityHashMap<String, String>();
        if ((attrs != null) && (!attrs.isEmpty())) {
            for (int i = 0; i < attrs.size(); i++) {
                String title = "attr[" + attrs.get(i).getTitle() + "]";
                String content1 = attrs.get(i).getContent();
                attrsMap.put(title, content1);
            }
        }

        String authorization = getAuthorization();
        if (goodsId != 0) {
            // Update path, for example goodsId 57 sends "57". The view only learns success or
            // failure; on error BaseObserver's own handling runs before updateDraftFail.
            Disposable updateDraftDisposable = mDataManager.updatedraftAuctionGoods(authorization, String.valueOf(goodsId),
                    String.valueOf(cateId), cover, goodsName, desc, video,
                    images, attrsMap)
                    .compose(RxUtils.handleResult())
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribeWith(new BaseObserver<AuctionGoodsBean>(mView) {
                        @Override
                        public void onNext(AuctionGoodsBean auctionGoodsBean) {
                            mView.updateDraftSuc();
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            super.onError(throwable);
                            mView.updateDraftFail();
                        }
                    });
            addSubscribe(updateDraftDisposable);
        } else {
            // Create path: the new draft's goods_id from the response goes to draftSuc. On error,
            // draftFail is called before BaseObserver's own onError.
            Disposable disposable = mDataManager.draftAuctionGoods(authorization,
                    String.valueOf(cateId), cover, goodsName, desc, video, images, attrsMap)
                    .compose(RxUtils.rxSchedulerHelper())
                    .compose(RxUtils.handleResult())
                    .subscribeWith(new BaseObserver<AuctionGoodsBean>(mView, false) {
                        @Override
                        public void onNext(AuctionGoodsBean auctionGoodsBean) {
                            mView.draftSuc(auctionGoodsBean.getGoods_id());
                        }

                        @Override
                        public void onError(Throwable e) {
                            mView.draftFail();
                            super.onError(e);
                        }
                    });
            addSubscribe(disposable);
        }
    }

    @Override
    public void selectOtherInfoItem() {
        // No request is made; the view opens its other-info picker directly.
        mView.showSelectOtherInfoView();
    }

    @Override
    public void updateClassifyBaseData(int cate_Id) {
        Disposable disposable = mDataManager.getCategoryList("1")
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<List<Category>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(List<Category> list) {
                        for (Category category : list) {
                            List<Category> secondData = category.getChildren();
                            for (Category secondItem : secondData) {
                                if (cate_Id == secondItem.getCate_id()) {
                                    mView.updateBaseClassData(secondItem.getCate_name());
                                    // The break only ends the scan of the current parent's
                                    // children; later parents are still visited.
                                    break;
                                }
                            }
                        }
                    }
                });
        addSubscribe(disposable);
    }

    @Override
    public void getDefaultAddressId() {
        String authorization = getAuthorization();
        Disposable disposable = mDataManager.getDefaultAddress(authorization)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<AddressBean>(mView) {
                    @Override
                    public void onNext(AddressBean defaultBean) {
                        mView.publishShopGoods(defaultBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any error in the chain sends the view to toAddAddress. BaseObserver's
                        // own error handling is skipped because super.onError is not called.
                        mView.toAddAddress();
                    }
                });
        addSubscribe(disposable);
    }

    /**
     * Publishes a shop listing in one request. cate_id, returnId and sellPrice are passed through
     * as given, while the int shopClass is converted with String.valueOf.
     */
    @Override
    public void publishShopGoods(int addressId,
                                 int goodsId,
                                 String cover,
                                 String video,
                                 List<String> imagePaths,
                                 String cate_id,
                                 String goodsName,
                                 String desc,
                                 String returnId,
                                 List<Attrs> attrs,
                                 int shopClass,
                                 String sellPrice) {
        // 图片
        LinkedHashMap<String, String> imagesMap = new LinkedHashMap<String, String>();
        if ((imagePaths != null) && (!imagePaths.isEmpty())) {
            for (int i = 0; i < imagePaths.size(); i++) {
                String str = "images[";
                String path = imagePaths.get(i);
                // Produces the same images[i] keys as draftAuctionGoods. The new String wrappers
                // do not change the key text, and the LinkedHashMap keeps index order.
                imagesMap.put(new String(str) + i + new String("]"), path);
            }
        }
        // 属性
        Map<String, String> attrsMap = new IdentityHashMap<String, String>();
        if ((attrs != null) && (!attrs.isEmpty())) {
            for (int i = 0; i < attrs.size(); i++) {
                String title = "attr[" + attrs.get(i).getTitle() + "]";
                String content1 = attrs.get(i).getContent();
                attrsMap.put(title, content1);
            }
        }
        String authorization = getAuthorization();
        // A goodsId of 0 means there is no draft, so null is passed instead of "0".
        String draft_id = goodsId != 0 ? String.valueOf(goodsId) : null;
        // addressId is always sent as text.
        Disposable disposable = mDataManager.publishShopGoods(authorization, cate_id, cover, goodsName, desc, returnId, video, imagesMap, attrsMap, draft_id, String.valueOf(shopClass), sellPrice, String.valueOf(addressId))
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<PublishAuctionResponseData>(mView) {
                    @Override
                    public void onNext(PublishAuctionResponseData publishAuctionResponseData) {
                        // Success passes the whole response to releaseShopSuc; failure runs
                        // BaseObserver's handling first, then releaseShopFail.
                        mView.releaseShopSuc(publishAuctionResponseData);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.releaseShopFail();
                    }
                });
        addSubscribe(disposable);
    }

    @Override
    public void draftShopGoods(int goodsId, String cover, String video, List<String> imagePaths, String cate_Id, String goodsName, String desc, List<Attrs> attrs, int shopClass, String sellPrice) {
        LinkedHashMap<String, String> image = new LinkedHashMap<String, String>();
        if ((imagePaths != null) && (!imagePaths.isEmpty())) {
            for (int i = 0; i < imagePaths.size(); i++) {
                String str = "images[";
                String path = imagePaths.get(i);
                image.put(new String(str) + i + new String("]"), path);
            }
        }

        // An IdentityHashMap keys on the string instance, so attrs sharing a title each keep
        // their content.
        Map<String, String> attr = new IdentityHashMap<String, String>();
        if ((attrs != null) && (!attrs.isEmpty())) {
            for (int i = 0; i < attrs.size(); i++) {
                String title = "attr[" + attrs.get(i).getTitle() + "]";
                String content1 = attrs.get(i).getContent();
                attr.put(title, content1);
            }
        }

        String authorization = getAuthorization();
        if (goodsId != 0) {
            Disposable disposable = mDataManager.updateShopGoodsDraft(authorization, String.valueOf(goodsId),
                    String.valueOf(cate_Id), cover, goodsName, desc, video, image, attr, String.valueOf(shopClass), sellPrice)
                    .compose(RxUtils.handleResult())
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribeWith(new BaseObserver<AuctionGoodsBean>(mView) {
                        @Override
                        public void onNext(AuctionGoodsBean auctionGoodsBean) {
                            // Update path: success and failure only toggle the view's
                            // updateDraftSuc and updateDraftFail, as in the auction draft update.
                            mView.updateDraftSuc();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            mView.updateDraftFail();
                        }
                    });
            addSubscribe(disposable);
        } else {
            // Create path: the full AuctionGoodsBean goes to draftShopGoodsSuc. There is no
            // onError override here, so only BaseObserver reacts to failures.
            Disposable disposable = mDataManager.draftShopGoods(authorization,
                    cate_Id, cover, goodsName, desc, video, image, attr, String.valueOf(shopClass), sellPrice)
                    .compose(RxUtils.rxSchedulerHelper())
                    .compose(RxUtils.handleResult())
                    .subscribeWith(new BaseObserver<AuctionGoodsBean>(mView) {
                        @Override
                        public void onNext(AuctionGoodsBean auctionGoodsBean) {
                            mView.draftShopGoodsSuc(auctionGoodsBean);
                        }
                    });
            addSubscribe(disposable);
        }
    }

    @Override
    public void getShopGoodsInfoByGoodsId(int goodsId) {
        String authorization = getAuthorization();
        Disposable disposable = mDataManager.getEditShopGoodByGoodsId(authorization, goodsId)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<AuctionGoodsBean>(mView) {
                    @Override
                    public void onNext(AuctionGoodsBean shopGoodsBean) {
                        mView.initGoodsInfoView(shopGoodsBean);
                    }
                });
        addSubscribe(disposable);
    }
}
