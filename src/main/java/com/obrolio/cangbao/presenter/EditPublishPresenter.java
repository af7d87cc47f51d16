/*
 * Uploads a listing's photos, video and cover to Qiniu, and passes the resulting keys to the
 * view's publish screen once the needed keys are known. It also serves category lookups and loads
 * goods for editing. Each upload first fetches a fresh token through DataManager, then sends the
 * file through the upload managers inherited from BasePresenter. Success callbacks store the
 * returned keys in this presenter's fields. checkOutDataAndJump starts any upload whose key is
 * missing, then checks the keys it already holds, so keys from uploads it starts only count on a
 * later call.
 */
package com.obrolio.cangbao.presenter;

import android.text.TextUtils;

import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.pili.droid.shortvideo.PLUploadResultListener;
import com.obrolio.cangbao.base.BaseObserver;
import com.obrolio.cangbao.base.presenter.BasePresenter;
import com.obrolio.cangbao.contract.EditPublishContract;
import com.obrolio.cangbao.core.DataManager;
import com.obrolio.cangbao.core.bean.AuctionGoodsBean;
import com.obrolio.cangbao.core.bean.login.QiniuToken;
import com.obrolio.cangbao.core.bean.publish.Category;
import com.obrolio.cangbao.utils.ImageLoader;
import com.obrolio.cangbao.utils.RxUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class EditPublishPresenter extends BasePresenter<EditPublishContract.IView> implements EditPublishContract.Presenter {
    private DataManager mDataManager;
    /**
     * The latest token from each token request; it is overwritten on every fetch and used for the
     * upload started right after it.
     */
    private String mQiniuImageToken;
    private String mQiniuVideoToken;
    /**
     * Set by the cover upload's success callback or by checkOutDataAndJump from the caller's key;
     * while empty, the jump is refused.
     */
    private String uploadCoverKey;
    /**
     * Set from the "key" field of a successful video upload result, or from the caller's videoKey.
     */
    private String uploadVideoKey;
    /**
     * Photo keys in start order. The list is rebuilt from uploadPhotoKeyMap after each successful
     * photo upload, or replaced by the caller's list.
     */
    private List<String> uploadPhotoKeyList = new ArrayList<>();
    /**
     * Next start index for uploadPhotosToQiniu. It only grows, so each photo upload in this
     * presenter gets a distinct index.
     */
    private int uploadPhotoStartCount;
    /**
     * Maps start index to key for finished photo uploads; the TreeMap sorts by index, so values()
     * come out in start order.
     */
    private TreeMap<Integer, String> uploadPhotoKeyMap = new TreeMap<>();

    @Inject
    EditPublishPresenter(DataManager dataManager) {
        super(dataManager);
        mDataManager = dataManager;

        // One listener, set here, serves every video upload. A failure leaves uploadVideoKey as it
        // was, and a result without "key" is only printed.
        mVideoUploadManager.setUploadResultListener(new PLUploadResultListener() {
            @Override
            public void onUploadVideoFailed(int errorCode, String message) {

            }

            @Override
            public void onUploadVideoSuccess(JSONObject result) {
                try {
                    uploadVideoKey = result.getString("key");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void selectOtherInfoItem() {
        mView.showSelectOtherInfoView();
    }

    @Override
    public void selectClassify() {
        // 获取导航栏数据
        Disposable disposable = mDataManager.getCategoryList("1")
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<List<Category>>(mView) {
                    @Override
                    public void onNext(List<Category> firstCategoryClassData) {

                        // Builds two parallel lists: index i of navigationItemString is a
                        // name-only copy of parent i (the other constructor arguments are null or
                        // false), and index i of childItemData is that parent's children.
                        List<Category> navigationItemString = new ArrayList<>();
                        List<List<Category>> childItemData = new ArrayList<>();

                        for (Category category : firstCategoryClassData) {
                            navigationItemString.add(new Category(category.getCate_name(), null, false, null));
                            childItemData.add(category.getChildren());
                        }
                        mView.showSelectClassifyDialog(navigationItemString, childItemData);
                    }
                });
        addSubscribe(disposable);
    }

    /**
     * Resolves cate_Id to a name by searching only the first-level categories; the first match
     * stops the loop.
     */
    public void updateClassifyBaseData(int cate_Id) {
        Disposable disposable = mDataManager.getCategoryList("1")
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<List<Category>>(mView, false) {
                    @Override
                    public void onNext(List<Category> categories) {
                        for (Category category : categories){
                            if (cate_Id == category.getCate_id()) {
                                mView.updateBaseClassData(category.getCate_name());
                                break;
                            }
                        }
                    }
                });
        addSubscribe(disposable);
    }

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

    // 上传封面照片
    @Override
    public void uploadPhotoCoverToQiniu(String photoPath) {
        Disposable disposable = mDataManager.getQiniuImageTokenFromNet(getAuthorization())
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<QiniuToken>(mView) {
                    @Override
                    public void onNext(QiniuToken qiniuToken) {
                        // An empty image token ends the chain without an upload, so uploadCoverKey
                        // stays as it was.
                        if (!qiniuToken.getImages_token().isEmpty()) {
                            mQiniuImageToken = qiniuToken.getImages_token();
                            uploadImageToQiNiu(photoPath,mQiniuImageToken);
                        }
                    }
                });
        addSubscribe(disposable);
    }


    private void uploadImageToQiNiu(String photoPath,String mQiniuImageToken) {
        UpCompletionHandler upCompletionHandler = new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo respInfo, JSONObject jsonData) {
                // Only a response whose isOK() is true stores the reported key as the cover key;
                // failed uploads leave it unchanged.
                if (respInfo.isOK()) {
                    uploadCoverKey = key;
                }
            }
        };

        mUploadManager.put(photoPath,
                ImageLoader.generateFileName(),
                mQiniuImageToken,
                upCompletionHandler, null);
    }

    @Override
    public void uploadVideoToQiniu(String mMp4path) {
        // 获取上传凭证并上传
        Disposable disposable = mDataManager.getQiniuVideoTokenFromNet(getAuthorization())
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<QiniuToken>(mView) {
                    @Override
                    public void onNext(QiniuToken qiniuToken) {
                        // An empty video token means no upload. Otherwise the result arrives in
                        // the listener set in the constructor, not here.
                        if (!qiniuToken.getVideo_token().isEmpty()) {
                            mQiniuVideoToken = qiniuToken.getVideo_token();
                        mVideoUploadManager.startUpload(mMp4path, mQiniuVideoToken);
                        }
                    }
                });
        addSubscribe(disposable);
    }

    @Override
    public void uploadPhotosToQiniu(String photoPath) {
        // The order is taken before the token request, so it follows call order even when tokens
        // or uploads finish out of order. Example: three calls get 0, 1 and 2. If 2 finishes first
        // the list is [k2], then [k0, k2] after 0, then [k0, k1, k2].
        final int photoOrder = uploadPhotoStartCount++;
        // 获取上传凭证并上传
        Disposable disposable = mDataManager.getQiniuImageTokenFromNet(getAuthorization())
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<QiniuToken>(mView) {
                    @Override
                    public void onNext(QiniuToken qiniuToken) {
                        if (!qiniuToken.getImages_token().isEmpty()) {
                            mQiniuImageToken = qiniuToken.getImages_token();
                            mUploadManager.put(photoPath,
                                    ImageLoader.generateFileName(),
                                    mQiniuImageToken,
                                    new UpCompletionHandler() {
                                        @Override
                                        public void complete(String key, ResponseInfo respInfo, JSONObject jsonData) {
                                            if (respInfo.isOK()) {
                                                // Keys are kept in the order the uploads were
                                                // started, not the order they finish.
                                                uploadPhotoKeyMap.put(photoOrder, key);
                                                // A new list is built each time, so after each
                                                // success it matches the map's current contents.
                                                uploadPhotoKeyList = new ArrayList<>(uploadPhotoKeyMap.values());
                                            }
                                        }
                                    }, null);
                        }
                    }
                });
        addSubscribe(disposable);
    }

    /**
     * Keys passed in by the caller win over uploaded ones. An empty key starts an upload only if
     * no key has been stored yet and there is a local file to send.
     */
    @Override
    public void checkOutDataAndJump(String videoCoverPath,
                                    String mp4path,
                                    String videoKey,
                                    List<String> photoPath,
                                    List<String> photoKeyList,
                                    String photoCoverKey) {
        if (photoKeyList.isEmpty()) {
            if ((uploadPhotoKeyList.isEmpty()) && (!photoPath.isEmpty())) {
                for (String photoItem : photoPath) {
                    uploadPhotosToQiniu(photoItem);
                }
            }
        } else {
            uploadPhotoKeyList = photoKeyList;
        }

        // 视频 && 封面都会在上传的回调内处理
        if (TextUtils.isEmpty(videoKey)) {
            if ((TextUtils.isEmpty(uploadVideoKey)) && (!TextUtils.isEmpty(mp4path))) {
                uploadVideoToQiniu(mp4path);
            }
        } else {
            uploadVideoKey = videoKey;
        }

        if (TextUtils.isEmpty(photoCoverKey)) {
            if (TextUtils.isEmpty(uploadCoverKey)) {
                // Picks the cover source: with a video, its cover image is uploaded, otherwise the
                // first photo. For example, an empty mp4path with photos [a, b] uploads a.
                if (!TextUtils.isEmpty(mp4path)) {
                    uploadPhotoCoverToQiniu(videoCoverPath);
                } else if (!photoPath.isEmpty()) {
                    uploadPhotoCoverToQiniu(photoPath.get(0));
                }
            }
        } else {
            uploadCoverKey = photoCoverKey;
        }

        // Uploads started above report their keys through asynchronous callbacks, so their keys
        // may not be stored yet when these checks run; a later call picks them up. At least one of
        // photos or video is required.
        if (uploadPhotoKeyList.isEmpty() && TextUtils.isEmpty(uploadVideoKey)) {
            mView.showToast("照片或视频上传失败，请重试");
            return;
        }

        if (TextUtils.isEmpty(uploadCoverKey)) {
            mView.showToast("封面上传失败，请重试");
            return;
        }
        // Either the photo key list or the video key may be empty here, but not both, and the
        // cover key is always set.
        mView.jumpToPublishView(uploadCoverKey, uploadPhotoKeyList, uploadVideoKey);
    }

    @Override
    public void draftAuctionGoods(String title, String currentPrice, List<String> auctionGoodsImg, List<String> auctionGoodsVideo, String description, String classifyId, String auctionGoodsVideoCover, int status) {

    }

    @Override
    public void updateUpLoadData(List<String> auctionGoodsImg, String auctionGoodsVideoCover, String auctionGoodsVideo) {

    }
}
