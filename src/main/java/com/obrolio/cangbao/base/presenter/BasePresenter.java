/*
 * Shared presenter base that holds a view, a DataManager, and the subscriptions started on the
 * view's behalf. Most methods pass reads and writes of login state, tokens and profile fields
 * through to the DataManager, adding the stored authorization where a server call needs it.
 * attachView and detachView bound the view's lifetime: detaching nulls mView and clears every
 * subscription added through addSubscribe. Each presenter also builds one Qiniu image upload
 * manager and one short-video upload manager. The image manager uploads a file after a fresh
 * upload token has been fetched.
 */
package com.obrolio.cangbao.base.presenter;

import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.pili.droid.shortvideo.PLShortVideoUploader;
import com.qiniu.pili.droid.shortvideo.PLUploadSetting;
import com.obrolio.cangbao.app.CangBaoApp;
import com.obrolio.cangbao.base.BaseObserver;
import com.obrolio.cangbao.base.BaseResponse;
import com.obrolio.cangbao.base.view.IBaseView;
import com.obrolio.cangbao.core.DataManager;
import com.obrolio.cangbao.core.bean.login.LoginUserBaseInfo;
import com.obrolio.cangbao.core.bean.login.QiniuToken;
import com.obrolio.cangbao.core.bean.login.Token;
import com.obrolio.cangbao.utils.ImageLoader;
import com.obrolio.cangbao.utils.OtherUtils;
import com.obrolio.cangbao.utils.RxUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import org.json.JSONObject;

public class BasePresenter<T extends IBaseView> implements IPresenter<T> {

    /**
     * Source of all stored state and network calls; set once in the constructor.
     */
    private DataManager mDataManager;
    /**
     * Created lazily by addSubscribe and cleared, never disposed, by detachView, so it stays
     * reusable if a view attaches again.
     */
    private CompositeDisposable compositeDisposable;
    /**
     * Null before attachView and after detachView; any callback that calls into it relies on the
     * view still being attached.
     */
    public T mView;

    /**
     * Built in the constructor with a default PLUploadSetting and the application instance as
     * context.
     */
    protected PLShortVideoUploader mVideoUploadManager;
    protected UploadManager mUploadManager;

    @Override
    public void addRxBindingSubscribe(Disposable disposable) {
        addSubscribe(disposable);
    }

    public BasePresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
        // The builder is passed through OtherUtils.INSTANCE.qiniuUploadConfig, and the
        // Configuration returned there is the one handed to UploadManager below.
        Configuration config = OtherUtils.INSTANCE.qiniuUploadConfig(new Configuration.Builder()
                .connectTimeout(10)           // 链接超时。默认10秒
                .useHttps(true)               // 是否使用https上传域名
                .responseTimeout(60)          // 服务器响应超时。默认60秒
                .zone(FixedZone.zone0));     // 设置区域，不指定会自动选择。指定不同区域的上传域名、备用域名、备用IP。
        // 重用uploadManager。一般地，只需要创建一个uploadManager对象
        mUploadManager = new UploadManager(config);

        //创建短视频配置对象，且必须为 PLUploadSetting 对象
        PLUploadSetting setting = new PLUploadSetting();
        //创建短视频上传管理对象
        mVideoUploadManager = new PLShortVideoUploader(CangBaoApp.getInstance(), setting);
    }

    protected void addSubscribe(Disposable subscription) {
        // With lazy creation, a presenter that never subscribes allocates no container.
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(subscription);
    }

    /**
     * 控制生命周期
     */
    @Override
    public void attachView(T view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        // Clearing disposes every tracked subscription, so those observers stop delivering to the
        // now-null view.
        this.mView = null;

        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
    }

    @Override
    public int getCurrentPage() {
        return mDataManager.getCurrentPage();
    }

    @Override
    public boolean getLoginStatus() {
        return mDataManager.getLoginStatus();
    }

    @Override
    public void setLoginStatus(boolean isLogin) {
        mDataManager.setLoginStatus(isLogin);
    }

    @Override
    public Token getLoginToken() {
        return mDataManager.getLoginTokenFromLocal();
    }

    @Override
    public void setLoginToken(Token token) {
        mDataManager.setLoginToken2Local(token);
    }


    @Override
    public void setAuthorization(String authorization) {
        mDataManager.setAuthorization(authorization);
    }

    @Override
    public String getRongImToken() {
        return mDataManager.getRongImToken();
    }

    @Override
    public void setRongImToken(String token) {
        mDataManager.setRongImToken(token);
    }

    @Override
    public String getAuthorization() {
        return mDataManager.getAuthorization();
    }

    @Override
    public void setQiNiuImageToken2Local(String token) {
        mDataManager.setQiNiuImageToken2Local(token);
    }

    @Override
    public String getQiNiuImageTokenFromLocal() {
        return mDataManager.getQiNiuImageTokenFromLocal();
    }

    @Override
    public Observable<BaseResponse<QiniuToken>> getQiNiuImageTokenFromRemote() {
        // The request carries whatever authorization is stored at call time. Nothing is saved
        // locally here; the caller decides whether to keep the token via setQiNiuImageToken2Local.
        return mDataManager.getQiniuImageTokenFromNet(getAuthorization());
    }

    @Override
    public void setQiNiuVideoToken2Local(String token) {
        mDataManager.setQiNiuVideoToken2Local(token);
    }

    @Override
    public String getQiNiuVideoTokenFromLocal() {
        return mDataManager.getQiNiuVideoTokenFromLocal();
    }

    @Override
    public int getUserId() {
        return mDataManager.getUserId();
    }

    @Override
    public void setUserId(int userId) {
        mDataManager.setUserId(userId);
    }

    @Override
    public String getNickName() {
        return mDataManager.getNickName();
    }

    @Override
    public void setNickName(String nickName) {
        mDataManager.setNickName(nickName);
    }

    @Override
    public String getUserIcon() {
        return mDataManager.getUserIcon();
    }

    @Override
    public Observable<BaseResponse<QiniuToken>> getQiNiuVideoTokenFromRemote() {
        return mDataManager.getQiniuVideoTokenFromNet(getAuthorization());
    }

    @Override
    public void setIsOpen(boolean isOpen) {
        mDataManager.setIsOpenApp(isOpen);
    }

    @Override
    public boolean getIsOpen() {
        return mDataManager.isOpenApp();
    }

    @Override
    public void getLoginUserBaseInfo() {
        // The stream runs through RxUtils.rxSchedulerHelper and RxUtils.handleResult and reaches
        // the observer as LoginUserBaseInfo values. The subscription is tracked so detachView can
        // cancel it.
        addSubscribe(mDataManager.getLoginUserInfo(getAuthorization())
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<LoginUserBaseInfo>(mView, "", true, false) {
                    @Override
                    public void onNext(LoginUserBaseInfo loginUserBaseInfo) {
                        // Profile fields are stored before the view is notified, so a view that
                        // reads getUserId, getNickName or getUserIcon in its callback sees the new
                        // values.
                        mDataManager.setUserId(loginUserBaseInfo.getUser_id());
                        mDataManager.setUserIcon(loginUserBaseInfo.getUser_icon());
                        mDataManager.setNickName(loginUserBaseInfo.getNick_name());
                        mView.showBaseUserInfoView(loginUserBaseInfo);
                    }
                }));
    }

    @Override
    public void upLoadImgToQiNiu(final String path) {
        // Works in two steps: fetch a fresh image token from the server using the stored
        // authorization, then upload the local file under a name from
        // ImageLoader.generateFileName.
        Disposable disposable = mDataManager.getQiniuImageTokenFromNet(getAuthorization())
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<QiniuToken>(mView) {
                    @Override
                    public void onNext(QiniuToken qiniuToken) {
                        mUploadManager.put(path, ImageLoader.generateFileName(), qiniuToken.getImages_token(), new UpCompletionHandler() {
                            @Override
                            public void complete(String key, ResponseInfo info, JSONObject response) {
                                // Only a successful upload reaches the view, with the original
                                // local path and the key the file was stored under. Any other
                                // outcome ends here with no view call.
                                if (info.isOK())
                                    mView.upLoadImgQiNiuSuccess(path, key);
                            }
                        }, null);
                    }
                });
        // Tracking covers only the token request; an upload that put has already started is not
        // tied to this subscription.
        addSubscribe(disposable);
    }
}
