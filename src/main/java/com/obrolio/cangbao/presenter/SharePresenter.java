/*
 * Drives the share and poster screens with two kinds of work. Reporting, share tracking and shop
 * poster lookup go through DataManager as network requests. The other methods draw QR code bitmaps
 * with QRCodeEncoder on an io thread and deliver a QRBean holding the link and bitmap to the view
 * on the main thread. Every local drawing failure, and a failed poster lookup, ends in
 * showQrViewFail. The constructor also listens on RxBus for SavePicNumEvent and forwards each save
 * count to the view.
 */
package com.obrolio.cangbao.presenter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.obrolio.cangbao.app.CangBaoApp;
import com.obrolio.cangbao.base.BaseObserver;
import com.obrolio.cangbao.base.presenter.BasePresenter;
import com.obrolio.cangbao.component.rxbus.RxBus;
import com.obrolio.cangbao.contract.ShareContract;
import com.obrolio.cangbao.core.DataManager;
import com.obrolio.cangbao.core.bean.QRBean;
import com.obrolio.cangbao.core.event.SavePicNumEvent;
import com.obrolio.cangbao.utils.CommonUtils;
import com.obrolio.cangbao.utils.RxUtils;
import com.obrolio.cangbao.widget.zxing.QRCodeEncoder;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class SharePresenter extends BasePresenter<ShareContract.View>
        implements ShareContract.Presenter {
    private DataManager mDataManager;

    @Inject
    SharePresenter(DataManager dataManager) {
        super(dataManager);
        mDataManager = dataManager;
        // Subscribes at construction and hands the subscription to addSubscribe. The lambda reads
        // mView each time an event arrives, not at subscribe time, so it uses whatever view is
        // attached at that moment.
        addSubscribe(RxBus.get().toObservable(SavePicNumEvent.class)
                .subscribe(savePicNumEvent ->
                        mView.updateSavePicProgress(savePicNumEvent.getSaveNum()))
        );
    }

    @Override
    public void reportGoods(String reason, String goodsId, Object otherDt) {
        // String.valueOf turns otherDt into text, so a null otherDt is sent as the four characters
        // null. The values reach report in the order goodsId, text, reason, which is not this
        // method's parameter order. Here handleResult is composed before rxSchedulerHelper, the
        // reverse of the order in SettingPresenter.
        addSubscribe(mDataManager.report(getAuthorization(), goodsId, String.valueOf(otherDt), reason)
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<Object>(mView) {
                    @Override
                    public void onNext(Object result) {
                        mView.reportSuc();
                    }
                }));
    }


    /**
     * 分享成功后上报分享者 id
     */
    public void uploadShare(int shareId) {
        // The anonymous BaseObserver overrides nothing, so the response is dropped and errors take
        // the base handling. shareId is sent as decimal text, for example 42 becomes "42".
        addSubscribe(mDataManager.uploadShare(getAuthorization(), String.valueOf(shareId))
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<Object>(mView) {
                }));
    }

    @Override
    public void getUserShopPosterView(int shopId) {
        // Gets the shop's poster data from the server. On success it goes to the same
        // showPosterView used by the locally drawn codes.
        addSubscribe(mDataManager.getShopQrCard(getAuthorization(), String.valueOf(shopId))
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<QRBean>(mView) {
                    @Override
                    public void onNext(QRBean result) {
                        mView.showPosterView(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Runs the base error handling first, then tells the view the poster could
                        // not be produced.
                        super.onError(e);
                        mView.showQrViewFail();
                    }
                }));

    }


    @Override
    public void getQRView(final String mQRLinkUrl) {
        // Encodes off the main thread, since subscribeOn moves the emitter body to Schedulers.io.
        // The cover slot, which carries a bitmap in the other methods, is null here. The same
        // dp2px(76f) value is passed for width and height, so the code is square.
        Observable.create((ObservableOnSubscribe<QRBean>) e ->
                {
                    Bitmap bitmap = QRCodeEncoder.create2DCode(mQRLinkUrl,
                            null,
                            CommonUtils.dp2px(76f),
                            CommonUtils.dp2px(76f));
                    // Emits exactly one item and never signals completion, so onNext runs once and
                    // onComplete is never reached.
                    e.onNext(new QRBean(mQRLinkUrl, bitmap));
                }
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<QRBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(QRBean result) {
                        mView.showPosterView(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An exception thrown inside the create body lands here, because
                        // Observable.create routes a throw from its body to onError.
                        mView.showQrViewFail();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void shareOnePicWithQrCode2Wx(final String mQRLinkUrl, final Bitmap cover, final int width) {
        // Same flow as getQRView, but it uses the caller's cover bitmap and passes width for both
        // sides. For example, width 300 asks for a 300 by 300 code. The result goes to the view's
        // shareOnePicWithQrCode2Wx.
        Observable.create((ObservableOnSubscribe<QRBean>) e -> {
                    Bitmap bitmap = QRCodeEncoder.create2DCode(mQRLinkUrl, cover, width, width);
                    e.onNext(new QRBean(mQRLinkUrl, bitmap));
                }
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<QRBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(QRBean result) {
                        mView.shareOnePicWithQrCode2Wx(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showQrViewFail();
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }

    @Override
    public void shareOnePicWithQrCode2Wxm(String shareTitleUrl, Bitmap cover, int width) {
        // Same pipeline as shareOnePicWithQrCode2Wx; only the view callback differs, so a change
        // to the encoding step belongs in both.
        Observable.create((ObservableOnSubscribe<QRBean>) e -> {
                    Bitmap bitmap = QRCodeEncoder.create2DCode(shareTitleUrl, cover, width, width);
                    e.onNext(new QRBean(shareTitleUrl, bitmap));
                }
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<QRBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(QRBean qrBean) {
                        mView.shareOnePicWithQrCode2Wxm(qrBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showQrViewFail();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void oneKeyShare(String mShareTitleUrl, Bitmap cover, int width) {
        // Draws the cover-backed code with width used for both sides and passes it to the view's
        // oneKeyShare.
        Observable.create((ObservableOnSubscribe<QRBean>) e -> {
                    Bitmap bitmap = QRCodeEncoder.create2DCode(mShareTitleUrl, cover, width, width);
                    e.onNext(new QRBean(mShareTitleUrl, bitmap));
                }
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<QRBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(QRBean result) {
                        mView.oneKeyShare(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showQrViewFail();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void oneKeyShare(String mShareTitleUrl, Bitmap cover, int width, int resIcon) {
        // Overload that also adds a logo. resIcon is decoded through the application's Resources
        // on the io thread and laid onto the generated code by addLogoToQRCode before emission. An
        // unknown resource id makes decodeResource throw, which ends in showQrViewFail.
        Observable.create((ObservableOnSubscribe<QRBean>) e -> {
                    Bitmap bitmap = QRCodeEncoder.create2DCode(mShareTitleUrl, cover, width, width);
                    bitmap = QRCodeEncoder.addLogoToQRCode(bitmap, BitmapFactory.decodeResource(CangBaoApp.getInstance().getResources(), resIcon));
                    e.onNext(new QRBean(mShareTitleUrl, bitmap));
                }
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<QRBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(QRBean result) {
                        mView.oneKeyShare(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showQrViewFail();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getQRView(final String mQRLinkUrl, int resIcon) {
        // Variant of getQRView that overlays the resIcon logo on the square, cover-free code. A
        // bad resource id throws inside the emitter and reaches showQrViewFail.
        Observable.create((ObservableOnSubscribe<QRBean>) e ->
                {
                    Bitmap bitmap = QRCodeEncoder.create2DCode(mQRLinkUrl,
                            null,
                            CommonUtils.dp2px(76f),
                            CommonUtils.dp2px(76f));
                    bitmap = QRCodeEncoder.addLogoToQRCode(bitmap, BitmapFactory.decodeResource(CangBaoApp.getInstance().getResources(), resIcon));
                    e.onNext(new QRBean(mQRLinkUrl, bitmap));
                }
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<QRBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(QRBean result) {
                        mView.showPosterView(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showQrViewFail();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
