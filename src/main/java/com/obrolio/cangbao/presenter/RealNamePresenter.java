/*
 * Handles the real-name verification screen: uploading identity photos to Qiniu storage and
 * submitting personal or company verification details. An upload first fetches a Qiniu token from
 * the server. It then puts the local file under a newly generated name and returns the resulting
 * key to the view, together with the caller's requestCode. realName chooses one of two field sets
 * by cardType, checks that every required field is filled, and only then sends the request.
 */
package com.obrolio.cangbao.presenter;

import android.text.Editable;
import android.text.TextUtils;

import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.obrolio.cangbao.base.BaseObserver;
import com.obrolio.cangbao.base.presenter.BasePresenter;
import com.obrolio.cangbao.component.constant.Constants;
import com.obrolio.cangbao.contract.RealNameContract;
import com.obrolio.cangbao.core.DataManager;
import com.obrolio.cangbao.core.bean.login.QiniuToken;
import com.obrolio.cangbao.utils.ImageLoader;
import com.obrolio.cangbao.utils.RxUtils;

import javax.inject.Inject;

import org.json.JSONObject;

public class RealNamePresenter extends BasePresenter<RealNameContract.View> implements RealNameContract.Presenter{
    private DataManager mDataManager;

    @Inject
    RealNamePresenter(DataManager mDataManager) {
        super(mDataManager);
        this.mDataManager = mDataManager;
    }

    /**
     * 先获取七牛云token,再上传照片
     */
    public void uploadImgToQiNiu(int requestCode,final String path) {
        addSubscribe(mDataManager.getQiniuImageTokenFromNet(getAuthorization())
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<QiniuToken>(mView) {
                    @Override
                    public void onNext(QiniuToken mQiniuToken) {

                        // If the token is empty, the upload is skipped with no callback to the
                        // view at all.
                        if (!mQiniuToken.getImages_token().isEmpty()) {
                            // mUploadManager is inherited rather than declared here. The key is a
                            // fresh name from ImageLoader.generateFileName(), and the trailing
                            // null is the upload-options argument.
                            mUploadManager.put(path, ImageLoader.generateFileName(), mQiniuToken.getImages_token(),
                                    new UpCompletionHandler() {
                                        @Override
                                        public void complete(String key, ResponseInfo info, JSONObject response) {
                                            // On success the view receives the requestCode, the
                                            // local path and the key from the completion callback.
                                            // On failure it receives only a toast and no photo
                                            // update.
                                            if(info.isOK()){
                                                mView.updateSelectPhoto(requestCode,path,key);
                                            }else{
                                                mView.showToast("照片上传失败");
                                            }
                                        }
                                    }, null);
                        }
                    }
                }));
    }

    /**
     * 实名认证
     */
    @Override
    public void realName(String cardType,Editable edit_personal_name,Editable edit_personal_card_id,
                             Editable edit_legal_person_name,Editable edit_legal_person_card_id,Editable edit_company_name,
                             Editable edit_licence_code,String card_photo_positive, String card_photo_reverse,
                             String company_photo_licence) {
        // A null or empty card type ends the call silently, without a toast.
        if(TextUtils.isEmpty(cardType)){
           return;
        }
        // A cardType matching neither of the two constants falls through both branches and is also
        // ignored with no feedback.
        if(cardType.equals(Constants.CARD_TYPE_PERSONAL)){
            //个人认证
            if(TextUtils.isEmpty(edit_personal_name) || TextUtils.isEmpty(edit_personal_card_id)){
                mView.showToast("信息不能为空");
                return;
            }
            // Personal verification sends only the name and ID number; every company-specific
            // argument goes as null.
            addSubscribe(mDataManager.realName(getAuthorization(),cardType,edit_personal_name.toString(),
                    edit_personal_card_id.toString(),null,
                    null,null,
                    null,null)
                    .compose(RxUtils.rxSchedulerHelper())
                    .compose(RxUtils.handleResult())
                    .subscribeWith(new BaseObserver<Object>(mView) {
                        @Override
                        public void onNext(Object o) {
                            mView.showRealNameSuc();
                        }
                    }));
        }else if(cardType.equals(Constants.CARD_TYPE_COMPANY)) {
            //公司认证
            if(TextUtils.isEmpty(edit_legal_person_name) || TextUtils.isEmpty(edit_legal_person_card_id)
                    || TextUtils.isEmpty(edit_company_name) || TextUtils.isEmpty(edit_licence_code)
                    || TextUtils.isEmpty(card_photo_positive)
                    || TextUtils.isEmpty(card_photo_reverse) || TextUtils.isEmpty(company_photo_licence)){
                mView.showToast("信息不能为空");
                return;
            }
            addSubscribe(mDataManager.realName(getAuthorization(),cardType,edit_legal_person_name.toString(),
                    edit_legal_person_card_id.toString(),edit_company_name.toString(),
                    edit_licence_code.toString(),card_photo_positive,
                    card_photo_reverse,company_photo_licence)
                    .compose(RxUtils.rxSchedulerHelper())
                    .compose(RxUtils.handleResult())
                    .subscribeWith(new BaseObserver<Object>(mView) {
                        @Override
                        public void onNext(Object o) {
                            mView.showRealNameSuc();
                        }
                    }));
        }
    }



}
