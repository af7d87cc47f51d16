/*
 * Backs the edit-profile screen. It loads the user info together with the interest categories,
 * uploads a new avatar to Qiniu, sends single-field profile updates, and builds a three-level area
 * picker from area.json. The area data is parsed in a task posted through CangBaoApp, and the
 * result comes back through mHandler, which sets isLoaded and shows the picker. After that,
 * selectBelong reuses the cached lists. Each named update method sets one argument of
 * updateLoginUserInfo and passes null for the other fields, while interests travel in the extra
 * params map. A SelectClassEvent on RxBus, subscribed at construction, makes the view show its
 * selection limit.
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
import com.obrolio.cangbao.contract.EditUserBaseInfoContract;
import com.obrolio.cangbao.core.DataManager;
import com.obrolio.cangbao.core.bean.address.AreaJsonBean;
import com.obrolio.cangbao.core.bean.login.EditUserBean;
import com.obrolio.cangbao.core.bean.login.LoginUserBaseInfo;
import com.obrolio.cangbao.core.bean.login.QiniuToken;
import com.obrolio.cangbao.core.bean.publish.Category;
import com.obrolio.cangbao.core.event.SelectClassEvent;
import com.obrolio.cangbao.utils.GetJsonDataUtil;
import com.obrolio.cangbao.utils.ImageLoader;
import com.obrolio.cangbao.utils.RxUtils;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

public class EditUserBaseInfoPresenter extends BasePresenter<EditUserBaseInfoContract.View>
        implements EditUserBaseInfoContract.Presenter {
    /**
     * Message codes handled by mHandler. MSG_LOAD_DATA posts a parse task, and the parsing code
     * sends MSG_LOAD_SUCCESS or MSG_LOAD_FAILED.
     */
    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private static final int MSG_LOAD_FAILED = 0x0003;
    private DataManager mDataManager;
    /**
     * Interest categories from the most recent successful updateBaseInfoView, replaced on each
     * load.
     */
    private List<Category> mInterestedData = new ArrayList<>();

    /**
     * The three picker levels are indexed in parallel. options1Items[i] is a top-level area,
     * options2Items[i][j] is its j-th child, and options3Items[i][j] holds that child's children.
     */
    private ArrayList<AreaJsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<AreaJsonBean.ChildBeanX>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<AreaJsonBean.ChildBeanX.ChildBean>>> options3Items = new ArrayList<>();
    /**
     * Set to true only when mHandler handles MSG_LOAD_SUCCESS. selectBelong checks it to skip
     * parsing again.
     */
    private boolean isLoaded = false;

    @Inject
    EditUserBaseInfoPresenter(DataManager dataManager) {
        super(dataManager);
        mDataManager = dataManager;
        // Subscribed in the constructor rather than in attachView. Each SelectClassEvent makes the
        // view show its selection-limit notice.
        addSubscribe(RxBus.get()
                .toObservable(SelectClassEvent.class)
                .subscribe(selectClassEvent -> {
                    //show limit select
                    mView.showSelectLimit();
                }));
    }

    /**
     * Parses the JSON array text with Gson, one element at a time, into AreaJsonBeans. On any
     * exception it sends MSG_LOAD_FAILED and returns the elements parsed so far, so a failure
     * partway through yields a partial list rather than null.
     */
    private ArrayList<AreaJsonBean> parseData(String result) {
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
            mHandler.sendEmptyMessage(MSG_LOAD_FAILED);
        }
        return detail;

    }

    private void initJsonData() {//解析数据
        // Reads area.json through GetJsonDataUtil with the app instance, then spreads the parsed
        // data across the three picker levels.
        String JsonData = new GetJsonDataUtil().getJson(CangBaoApp.getInstance(), "area.json");
        ArrayList<AreaJsonBean> jsonBean = parseData(JsonData);
        // The top level is the parsed list itself. The two lower levels are appended to, with one
        // entry per top-level item.
        options1Items = jsonBean;
        for (int i = 0; i < jsonBean.size(); i++) {
            ArrayList<AreaJsonBean.ChildBeanX> childBeanXArrayList = new ArrayList<>();
            ArrayList<ArrayList<AreaJsonBean.ChildBeanX.ChildBean>> childBeansArrayList = new ArrayList<>();
            for (int y = 0; y < jsonBean.get(i).getChild().size(); y++) {
                childBeanXArrayList.add(jsonBean.get(i).getChild().get(y));
                ArrayList<AreaJsonBean.ChildBeanX.ChildBean> childBeans = new ArrayList<>();
                // A child with no children of its own gets one blank ChildBean, so the third level
                // keeps one list per second-level entry and the indexes stay aligned. For example,
                // children a and b where b is childless give [[a's children], [blank]].
                if (jsonBean.get(i).getChild().get(y).getChild() == null
                        || jsonBean.get(i).getChild().get(y).getChild().size() == 0) {
                    childBeans.add(new AreaJsonBean.ChildBeanX.ChildBean());
                } else {
                    childBeans.addAll(new ArrayList<>(jsonBean.get(i).getChild().get(y).getChild()));
                }
                childBeansArrayList.add(childBeans);
            }
            options2Items.add(childBeanXArrayList);
            options3Items.add(childBeansArrayList);
        }
        // Success is reported through mHandler, so isLoaded and the view update run on the
        // handler's thread rather than in the parse task.
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
    }


    /**
     * Built with the no-argument Handler constructor, so it handles messages on the Looper of the
     * thread that constructs the presenter. MSG_LOAD_FAILED is received and ignored.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD_DATA:
                    CangBaoApp.getInstance().postTask(() -> {
                        initJsonData();
                    });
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

    @Override
    public void updateBaseInfoView() {
        // zip emits only after both the user info request and the category list request answer.
        // The user info passes through handleResult; the category response is unwrapped here directly.
        addSubscribe(Observable.zip(mDataManager.getLoginUserInfo(getAuthorization()).compose(RxUtils.handleResult()),
                mDataManager.getCategoryList("1"),
                new BiFunction<LoginUserBaseInfo, BaseResponse<List<Category>>, EditUserBean>() {
                    @Override
                    public EditUserBean apply(LoginUserBaseInfo loginUserBaseInfo,
                                              BaseResponse<List<Category>> listBaseResponse) {
                        return new EditUserBean(listBaseResponse.getResponseData(), loginUserBaseInfo);
                    }
                })
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<EditUserBean>(mView, false) {
                    @Override
                    public void onNext(EditUserBean editUserBean) {
                        // The categories are cached on the presenter before the view receives them
                        // along with the user info.
                        mInterestedData = editUserBean.getmInterestedData();
                        mView.updateBaseUserInfo(mInterestedData, editUserBean.getmLoginUserBaseInfo());
                    }
                }));
    }

    @Override
    public void uploadImgToQiNiu(String path) {
        addSubscribe(mDataManager.getQiniuImageTokenFromNet(getAuthorization())
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<QiniuToken>(mView) {
                    @Override
                    public void onNext(QiniuToken qiniuToken) {
                        // When the token is empty, no upload starts and the view gets no message.
                        if (!qiniuToken.getImages_token().isEmpty()) {
                            // The file is stored under a name from ImageLoader.generateFileName,
                            // and no upload options are passed.
                            mUploadManager.put(path, ImageLoader.generateFileName(),
                                    qiniuToken.getImages_token(),
                                    new UpCompletionHandler() {
                                        @Override
                                        public void complete(String key, ResponseInfo info, JSONObject response) {
                                            // On success the view gets the local path and the key
                                            // the file was stored under. Otherwise an
                                            // upload-failure toast is shown.
                                            if (info.isOK()) {
                                                mView.updateHeadIcon(path, key);
                                            } else {
                                                mView.showToast("头像上传失败");
                                            }
                                        }
                                    }, null);
                        }
                    }
                }));
    }

    @Override
    public void selectBirthday() {
        mView.showSelectBirthdayView();
    }

    @Override
    public void selectGender() {
        mView.showSelectGenderView();
    }

    @Override
    public void selectBelong() {
        // Once the area data has loaded, later calls show the picker with it instead of parsing again.
        if (isLoaded) {
            mView.showSelectBelongView(options1Items, options2Items, options3Items);
            return;
        }
        // Until the first load finishes, each call posts another parse task. The picker only
        // appears when MSG_LOAD_SUCCESS reaches mHandler.
        CangBaoApp.getInstance().postTask(new Runnable() {
            @Override
            public void run() {
                initJsonData();
            }
        });
    }

    @Override
    public void updateBaseInfoHeadImage(String headPic) {
        // Across these update methods, the arguments after the authorization are nickname, head
        // picture, profile, gender, birthday and area, followed by a params map. This one fills
        // only the head picture, leaves the rest null and sends an empty map.
        Map<String, String> params = new IdentityHashMap<>();
        addSubscribe(mDataManager.updateLoginUserInfo(getAuthorization(),
                null,
                headPic,
                null,
                null,
                null,
                null,
                params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<Object>(mView, false) {
                    @Override
                    public void onNext(Object o) {
                        mView.showToast("更新头像成功");
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                }));
    }

    @Override
    public void updateBaseInfoName(String nickname) {
        Map<String, String> params = new IdentityHashMap<>();
        addSubscribe(mDataManager.updateLoginUserInfo(getAuthorization(),
                nickname,
                null,
                null,
                null,
                null,
                null,
                params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<Object>(mView, false) {
                    @Override
                    public void onNext(Object o) {
                        mView.showToast("更新昵称成功");
                    }
                }));
    }

    @Override
    public void updateBaseInfoProfile(String profile) {
        Map<String, String> params = new IdentityHashMap<>();
        addSubscribe(mDataManager.updateLoginUserInfo(getAuthorization(),
                null,
                null,
                profile,
                null,
                null,
                null,
                params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<Object>(mView, false) {
                    @Override
                    public void onNext(Object o) {
                        mView.showToast("更新签名成功");
                    }
                }));
    }

    @Override
    public void updateBaseInfoGender(int gender) {
        Map<String, String> params = new IdentityHashMap<>();
        // Gender is sent as the decimal string of the int, so 1 becomes "1".
        addSubscribe(mDataManager.updateLoginUserInfo(getAuthorization(),
                null,
                null,
                null,
                String.valueOf(gender),
                null,
                null,
                params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<Object>(mView, false) {
                    @Override
                    public void onNext(Object o) {
                        mView.showToast("更新性别成功");
                    }
                }));
    }

    @Override
    public void updateBaseInfoBirthday(String birthday) {
        Map<String, String> params = new IdentityHashMap<>();
        addSubscribe(mDataManager.updateLoginUserInfo(getAuthorization(),
                null,
                null,
                null,
                null,
                birthday,
                null,
                params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<Object>(mView, false) {
                    @Override
                    public void onNext(Object o) {
                        mView.showToast("更新生日成功");
                    }
                }));
    }

    @Override
    public void updateBaseInfoArea(int areaCode) {
        Map<String, String> params = new IdentityHashMap<>();
        // The area code is sent as its decimal string.
        addSubscribe(mDataManager.updateLoginUserInfo(getAuthorization(),
                null,
                null,
                null,
                null,
                null,
                String.valueOf(areaCode),
                params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<Object>(mView, false) {
                    @Override
                    public void onNext(Object o) {
                        mView.showToast("更新所在地成功");
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                }));
    }

    @Override
    public void updateBaseInfoInterest(List<Integer> ids) {
        Map<String, String> params = new IdentityHashMap<>();

        // Each id gets its own new String("interest[]") key. Because the map compares keys by
        // identity, ids [3, 7] become two "interest[]" entries instead of one. An empty list sends
        // no interest entries.
        for (int i = 0; i < ids.size(); i++) {
            params.put(new String("interest[]"), ids.get(i).toString());
        }
        addSubscribe(mDataManager.updateLoginUserInfo(getAuthorization(),
                null,
                null,
                null,
                null,
                null,
                null,
                params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<Object>(mView, false) {
                    @Override
                    public void onNext(Object o) {
                        // The view reloads before the success toast is shown.
                        mView.reload();
                        mView.showToast("更新兴趣分类成功");
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                }));
    }

    @Override
    public void selectPersonalClassify() {
        // Requests the same category list "1" as updateBaseInfoView, but unwrapped through
        // handleResult here, and passes it to the selection dialog.
        addSubscribe(mDataManager.getCategoryList("1")
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<List<Category>>(mView) {
                    @Override
                    public void onNext(List<Category> categories) {
                        mView.showPersonalNavigationListDataDialog(categories);
                    }
                }));
    }

}
