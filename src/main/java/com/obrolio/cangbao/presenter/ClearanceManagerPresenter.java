/*
 * Manages a user's clearance records, each holding a name, an ID card number, and front and back
 * card images, through DataManager: listing them, loading one, adding, updating and deleting. Each
 * request adds getAuthorization(), goes through RxUtils.rxSchedulerHelper() and handleResult(),
 * and is registered with addSubscribe. Outcomes reach the view as paired success and failure
 * callbacks. Card photos are uploaded separately by uploadImgToQiNiu, which first fetches an
 * upload token and then hands the file to mUploadManager; the view receives the resulting key.
 */
package com.obrolio.cangbao.presenter;

import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.obrolio.cangbao.base.BaseObserver;
import com.obrolio.cangbao.base.presenter.BasePresenter;
import com.obrolio.cangbao.contract.ClearanceManagerContract;
import com.obrolio.cangbao.core.DataManager;
import com.obrolio.cangbao.core.bean.ClearanceBean;
import com.obrolio.cangbao.core.bean.login.QiniuToken;
import com.obrolio.cangbao.utils.ImageLoader;
import com.obrolio.cangbao.utils.RxUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONObject;

public class ClearanceManagerPresenter extends BasePresenter<ClearanceManagerContract.View>
        implements ClearanceManagerContract.Presenter {

    private DataManager mDataManager;

    @Inject
    ClearanceManagerPresenter(DataManager mDataManager) {
        super(mDataManager);
        this.mDataManager = mDataManager;
    }

    @Override
    public void getClearanceList() {
        // A failed list request still calls updateClearanceList, with an empty list, after
        // BaseObserver's own error handling.
        addSubscribe(mDataManager.getClearanceList(getAuthorization())
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<List<ClearanceBean>>(mView, false) {


                    @Override
                    public void onNext(List<ClearanceBean> clearanceBeans) {
                        mView.updateClearanceList(clearanceBeans);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.updateClearanceList(new ArrayList<>());
                    }
                }));
    }

    @Override
    public void getClearanceDetail(int clearanceId) {
        // A failed detail request only runs BaseObserver's handling, and updateClearanceDetail is
        // not called.
        addSubscribe(mDataManager.getClearanceDetail(getAuthorization(),clearanceId)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<ClearanceBean>(mView, false) {

                    @Override
                    public void onNext(ClearanceBean clearanceBean) {
                        mView.updateClearanceDetail(clearanceBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }

    @Override
    public void uploadImgToQiNiu(final int requestCodeChoosePhotoBack, final String selectImgPath) {
        // The upload has two steps, and the token request must succeed before anything is
        // uploaded. requestCodeChoosePhotoBack is only passed back to the view, so the caller can
        // match the result to its request.
        addSubscribe(mDataManager.getQiniuImageTokenFromNet(getAuthorization())
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<QiniuToken>(mView) {
                    @Override
                    public void onNext(QiniuToken token) {
                        // An empty images_token skips the upload, and the view receives no
                        // callback.
                        if (!token.getImages_token().isEmpty()) {
                            // The object key is a new name from ImageLoader.generateFileName(),
                            // not the local file name. The final null means no extra upload
                            // options.
                            mUploadManager.put(selectImgPath, ImageLoader.generateFileName(),
                                    token.getImages_token(), new UpCompletionHandler() {
                                        @Override
                                        public void complete(String key
                                                , ResponseInfo info, JSONObject response) {
                                            // Success reports the request code, the local path and
                                            // the stored key together. Any non-OK response only
                                            // shows a toast, and updateSelectPhoto is not called.
                                            if (info.isOK()) {
                                                mView.updateSelectPhoto(requestCodeChoosePhotoBack, selectImgPath, key);
                                            } else {
                                                mView.showToast("照片上传失败");
                                            }
                                        }
                                    }, null);
                        }
                    }
                }));
    }

    @Override
    public void deleteClearance(int clearanceId) {
        // The id goes out as a string. Success and failure map to deleteClearanceSuc and
        // deleteClearanceFail.
        addSubscribe(mDataManager.deleteClearance(getAuthorization(),String.valueOf(clearanceId))
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<Object>(mView) {
                    @Override
                    public void onNext(Object response) {
                        mView.deleteClearanceSuc();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.deleteClearanceFail();
                    }
                }));
    }

    @Override
    public void updateClearance(int clearanceId, String name, String idCard, String idCardBack, String idCardFront, int isDefault) {
        // Note the argument order: idCardFront comes before idCardBack here, unlike in this
        // method's own parameters.
        addSubscribe(mDataManager.updateClearance(getAuthorization(),String.valueOf(clearanceId),name,idCard,idCardFront,idCardBack,isDefault)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<Object>(mView) {
                    @Override
                    public void onNext(Object response) {
                        // updateClearanceSuc fires only once the response has passed handleResult.
                        // Any error ends in updateClearanceFail after BaseObserver's handling.
                        mView.updateClearanceSuc();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.updateClearanceFail();
                    }
                }));
    }

    @Override
    public void addNewClearance( String name, String idCard, String idCardBack, String idCardFront, int isDefault) {
        // isDefault is sent as a string here, while updateClearance passes the int.
        addSubscribe(mDataManager.addClearance(getAuthorization(), name,idCard,idCardFront,idCardBack,String.valueOf(isDefault))
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<Object>(mView) {
                    @Override
                    public void onNext(Object response) {
                        // Adding mirrors updating: one success callback, and one failure callback
                        // that runs after the base error handling.
                        mView.addClearanceSuc();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.addClearanceFail();
                    }
                }));
    }

}
