/*
 * Drives the certification form: it loads category lists for the personal and shop pickers,
 * uploads chosen photos to Qiniu after fetching an upload token, submits the filled form, fetches
 * the reason for a failed review and shows a province-city-district picker. Network calls follow
 * the same authorize, schedule, handle-result and addSubscribe chain. The picker data is read from
 * the bundled area.json on a background thread and built into three parallel lists. A Handler then
 * marks the data loaded and shows the picker, and later requests reuse those lists. A
 * CertificationEvent on the bus closes the view.
 */
package com.obrolio.cangbao.presenter;

import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.obrolio.cangbao.app.CangBaoApp;
import com.obrolio.cangbao.base.BaseObserver;
import com.obrolio.cangbao.base.BaseResponse;
import com.obrolio.cangbao.base.presenter.BasePresenter;
import com.obrolio.cangbao.component.rxbus.RxBus;
import com.obrolio.cangbao.contract.CertificationContract;
import com.obrolio.cangbao.core.DataManager;
import com.obrolio.cangbao.core.bean.address.AreaJsonBean;
import com.obrolio.cangbao.core.bean.login.QiniuToken;
import com.obrolio.cangbao.core.bean.personal.AuthenticateResponse;
import com.obrolio.cangbao.core.bean.publish.Category;
import com.obrolio.cangbao.core.event.CertificationEvent;
import com.obrolio.cangbao.utils.GetJsonDataUtil;
import com.obrolio.cangbao.utils.ImageLoader;
import com.obrolio.cangbao.utils.RxUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

public class CertificationPresenter extends BasePresenter<CertificationContract.View> implements CertificationContract.Presenter {
    private DataManager mDataManager;

    @Inject
    CertificationPresenter(DataManager dataManager) {
        super(dataManager);
        this.mDataManager = dataManager;
        registerEvent();
    }

    @Override
    public void selectPersonalClassify() {
        addSubscribe(mDataManager.getCategoryList("1")
                .compose(RxUtils.<BaseResponse<List<Category>>>rxSchedulerHelper())
                .compose(RxUtils.<List<Category>>handleResult())
                .subscribeWith(new BaseObserver<List<Category>>(mView) {

                    @Override
                    public void onNext(List<Category> categoryList) {
                        mView.showPersonalNavigationListDataDialog(categoryList);
                    }

                }));
    }

    @Override
    public void uploadImgToQiNiu(final int requestCode, final String selectImgPath) {
        addSubscribe(mDataManager.getQiniuImageTokenFromNet(getAuthorization())
                .compose(RxUtils.<BaseResponse<QiniuToken>>rxSchedulerHelper())
                .compose(RxUtils.<QiniuToken>handleResult())
                .subscribeWith(new BaseObserver<QiniuToken>(mView) {

                    @Override
                    public void onNext(QiniuToken qiniuToken) {
                        // An empty images token skips the upload without any message to the view.
                        if (!qiniuToken.getImages_token().isEmpty()) {
                            // mUploadManager comes from the base presenter. The file is stored
                            // under a newly generated name, which comes back as key in the
                            // completion handler; the final null is the upload options argument.
                            mUploadManager.put(selectImgPath, ImageLoader.generateFileName(), qiniuToken.getImages_token(), new UpCompletionHandler() {
                                @Override
                                public void complete(String key, ResponseInfo info, JSONObject response) {
                                    if (info.isOK()) {
                                        // requestCode is passed through so the view knows which
                                        // photo slot the local path and the stored key belong to.
                                        mView.updateSelectPhoto(requestCode, selectImgPath, key);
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
    public void selectShopClassify() {
        // Issues the same category request as selectPersonalClassify; only the dialog that
        // receives the list differs.
        addSubscribe(mDataManager.getCategoryList("1")
                .compose(RxUtils.<BaseResponse<List<Category>>>rxSchedulerHelper())
                .compose(RxUtils.<List<Category>>handleResult())
                .subscribeWith(new BaseObserver<List<Category>>(mView) {

                    @Override
                    public void onNext(List<Category> categoryList) {
                        mView.showShopNavigationListDataDialog(categoryList);
                    }
                }));
    }

    @Override
    public void postCertificateInfo(String mRealName,
                                    String idCard,
                                    String cardFrontImg,
                                    String cardBackImg,
                                    String busLicenseImg,
                                    List<String> mPhotoList,
                                    String mLinkName,
                                    String mProNav,
                                    String mCityNav,
                                    String mAreaNav,
                                    String mAddress,
                                    String mBankName,
                                    String mBankAccount,
                                    String mDetailedAddress,
                                    String mBankBelong,
                                    String mCompanyDesc,
                                    List<String> otherProductPhotos,
                                    List<String> mPhotoList2
    ) {
        // IdentityHashMap compares keys by reference, and each new String is a distinct object, so
        // several photos can share one field name. Three paths give three entries all keyed
        // project[], where a HashMap would keep only the last.
        Map<String, String> map = new IdentityHashMap<>();
        if (mPhotoList != null && !mPhotoList.isEmpty()) {
            for (String path : mPhotoList) {
                map.put(new String("project[]"), path);
            }
        }

        Map<String, String> map1 = new IdentityHashMap<>();
        if (otherProductPhotos != null && !otherProductPhotos.isEmpty()) {
            for (String path : otherProductPhotos) {
                map.put(new String("other_photo[]"), path);
            }
        }

        Map<String, String> map2 = new IdentityHashMap<>();
        if (mPhotoList2 != null && !mPhotoList2.isEmpty()) {
            for (String path : mPhotoList2) {
                map.put(new String("seller_photo[]"), path);
            }
        }

        // The area value is passed ahead of the city value, the reverse of this method's parameter
        // order.
        Disposable disposable = mDataManager.postAuthenticateInfo(getAuthorization(), mRealName, idCard,
                cardFrontImg, cardBackImg, busLicenseImg, mLinkName, mProNav, mAreaNav, mCityNav,
                map, mAddress, mBankName, mBankAccount, mDetailedAddress, mBankBelong, mCompanyDesc
                , map1, map2)
                .compose(RxUtils.<BaseResponse<Object>>rxSchedulerHelper())
                .compose(RxUtils.<Object>handleResult())
                .subscribeWith(new BaseObserver<Object>(mView) {
                    @Override
                    public void onNext(Object data) {
                        mView.showPostCertificationSuc();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

        addSubscribe(disposable);

    }

    @Override
    public void getFailReason() {
        addRxBindingSubscribe(mDataManager.getAuthenticateInfo(getAuthorization())
                .compose(RxUtils.<AuthenticateResponse>handleResult())
                .compose(RxUtils.<AuthenticateResponse>rxSchedulerHelper())
                .subscribeWith(new BaseObserver<AuthenticateResponse>(mView, false) {

                    @Override
                    public void onNext(AuthenticateResponse authenticateResponse) {
                        mView.showFailReasonContent(authenticateResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }


    /**
     * Three parallel picker lists: index i of options1Items is a province, options2Items.get(i)
     * holds its cities, and options3Items.get(i).get(c) holds the districts of city c.
     */
    private ArrayList<AreaJsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<AreaJsonBean.ChildBeanX>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<AreaJsonBean.ChildBeanX.ChildBean>>> options3Items = new ArrayList<>();

    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private static final int MSG_LOAD_FAILED = 0x0003;

    /**
     * thread stays non-null once the first parse starts, so area.json is parsed at most once;
     * isLoaded becomes true only when MSG_LOAD_SUCCESS is handled.
     */
    private Thread thread;
    private boolean isLoaded = false;

    /**
     * A Handler built with no arguments is bound to the looper of the thread that creates the
     * presenter. handleMessage, and the view call inside it, therefore run there rather than on
     * the parse thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD_DATA:
                    if (thread == null) {
                        //子线程中解析省市区数据
                        thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                initJsonData();
                            }
                        });
                        thread.start();
                    }
                    break;

                case MSG_LOAD_SUCCESS:
                    isLoaded = true;
                    mView.showSelectBelongView(options1Items, options2Items, options3Items);
                    break;

                case MSG_LOAD_FAILED:
                    break;
            }
        }
    };

    private void initJsonData() {//解析数据
        //读取 area.json 数据
        String JsonData = new GetJsonDataUtil().getJson(CangBaoApp.getInstance(), "area.json");

        ArrayList<AreaJsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体

        /**
         * 添加省份数据
         */
        options1Items = jsonBean;

        // Example: a province with two cities, the first with three districts and the second with
        // none, adds a two-city list to options2Items and [[d1, d2, d3], [one empty ChildBean]] to
        // options3Items.
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<AreaJsonBean.ChildBeanX> cityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<AreaJsonBean.ChildBeanX.ChildBean>> province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）

            for (int c = 0; c < jsonBean.get(i).getChild().size(); c++) {//遍历该省份的所有城市
                cityList.add(jsonBean.get(i).getChild().get(c));//添加城市
                ArrayList<AreaJsonBean.ChildBeanX.ChildBean> city_AreaList = new ArrayList<>();//该城市的所有地区列表

                //无地区数据时添加一个空项，保持三级列表长度一致
                if (jsonBean.get(i).getChild().get(c).getChild() == null
                        || jsonBean.get(i).getChild().get(c).getChild().size() == 0) {
                    city_AreaList.add(new AreaJsonBean.ChildBeanX.ChildBean());
                } else {
                    city_AreaList.addAll(new ArrayList<>(jsonBean.get(i).getChild().get(c).getChild()));
                }

                province_AreaList.add(city_AreaList);//添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            options2Items.add(cityList);

            /**
             * 添加地区数据
             */
            options3Items.add(province_AreaList);
        }

        // Posted from the parse thread; the handler then sets isLoaded and shows the picker.
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
    }

    private ArrayList<AreaJsonBean> parseData(String result) {//Gson 解析
        ArrayList<AreaJsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                AreaJsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), AreaJsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // On a parse error, parseData returns the entries read so far and posts
            // MSG_LOAD_FAILED, which the handler only breaks on. initJsonData then carries on with
            // that partial list and still posts MSG_LOAD_SUCCESS.
            mHandler.sendEmptyMessage(MSG_LOAD_FAILED);
        }
        return detail;
    }

    @Override
    public void selectBelongAddress() {
        // Once loaded, the picker is shown at once from the cached lists. Before that, the first
        // call starts the parse and the picker appears when the parse finishes, while calls made
        // during the parse start nothing new.
        if (isLoaded) {
            mView.showSelectBelongView(options1Items, options2Items, options3Items);
        } else {
            if (thread == null) {
                //子线程中解析省市区数据
                thread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        initJsonData();
                    }
                });
                thread.start();
            }
        }
    }

    /**
     * Called from the constructor, before any view is attached; each CertificationEvent calls
     * finishView on the view attached at that time.
     */
    private void registerEvent() {
        addSubscribe(RxBus.get().toObservable(CertificationEvent.class)
                .subscribe(certificationEvent -> mView.finishView()));
    }

}
