/*
 * Backs the add/edit address screen. It loads a three-level province, city and district tree from
 * the bundled area.json on a worker thread and hands it to the view's picker. It also creates,
 * updates, fetches and deletes addresses through DataManager requests authorised with
 * getAuthorization(). The worker fills the option lists and then posts MSG_LOAD_SUCCESS to
 * mHandler, which marks the data as loaded and shows the picker, so later selectAddress calls
 * reuse the lists.
 */
package com.obrolio.cangbao.presenter;

import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.obrolio.cangbao.app.CangBaoApp;
import com.obrolio.cangbao.base.BaseObserver;
import com.obrolio.cangbao.base.presenter.BasePresenter;
import com.obrolio.cangbao.contract.UpdateAddressContract;
import com.obrolio.cangbao.core.DataManager;
import com.obrolio.cangbao.core.bean.address.AddressBean;
import com.obrolio.cangbao.core.bean.address.AreaJsonBean;
import com.obrolio.cangbao.core.bean.login.AreaBean;
import com.obrolio.cangbao.utils.GetJsonDataUtil;
import com.obrolio.cangbao.utils.RxUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;

public class UpdateAddressPresenter extends BasePresenter<UpdateAddressContract.View>
        implements UpdateAddressContract.Presenter {
    private DataManager mDataManager;
    /**
     * Index-aligned picker data: options2Items.get(i) holds the cities of province
     * options1Items.get(i), and options3Items.get(i).get(j) holds the districts of city j in that
     * province.
     */
    private ArrayList<AreaJsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<AreaJsonBean.ChildBeanX>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<AreaJsonBean.ChildBeanX.ChildBean>>> options3Items = new ArrayList<>();
    /**
     * Set only on the handler's thread after the lists are built; once it is true, selectAddress
     * shows the cached lists directly.
     */
    private boolean isLoaded = false;
    /**
     * The single parse worker. A non-null value stops a second parse from starting, and it is
     * never reset, so area.json is parsed at most once per presenter.
     */
    private Thread thread;
    private static final int MSG_LOAD_DATA = 1;
    private static final int MSG_LOAD_SUCCESS = 2;
    private static final int MSG_LOAD_FAILED = 3;
    private String province = "";
    private String city = "";
    private String area = "";
    /**
     * Built with the no-argument Handler constructor, so messages run on the Looper of the thread
     * that creates the presenter; the worker posts here instead of calling the view itself.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Uses the same guard as selectAddress and starts the parse only when no worker
                // exists yet.
                case MSG_LOAD_DATA:
                    if (thread == null) {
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
                    mView.showSelectAddressView(options1Items, options2Items, options3Items);
                    break;

            }
        }
    };

    @Inject
    UpdateAddressPresenter(DataManager mDataManager) {
        super(mDataManager);
        this.mDataManager = mDataManager;
    }

    /**
     * Turns each element of the JSON array text into one AreaJsonBean with Gson; the returned list
     * is never null.
     */
    private ArrayList<AreaJsonBean> parseData(String result) {// Gson 解析
        ArrayList<AreaJsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                AreaJsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), AreaJsonBean.class);
                detail.add(entity);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            mHandler.sendEmptyMessage(MSG_LOAD_FAILED);
        }
        return detail;
    }

    /**
     * Runs on the worker thread. For each province it appends one city list to options2Items and
     * one list of per-city district lists to options3Items, then posts success. For example, a
     * province with two cities, the first with three districts and the second with none, adds [c1,
     * c2] and [[d1, d2, d3], [empty]].
     */
    private void initJsonData() {//解析数据
        String JsonData = new GetJsonDataUtil().getJson(CangBaoApp.getInstance(), "area.json");//获取area.json文件数据
        ArrayList<AreaJsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体
        /**
         * 添加省份数据
         */
        options1Items = jsonBean;
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<AreaJsonBean.ChildBeanX> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<AreaJsonBean.ChildBeanX.ChildBean>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）


            for (int j = 0; j < jsonBean.get(i).getChild().size(); j++) {//遍历该省份的所有城市
                CityList.add(jsonBean.get(i).getChild().get(j));//添加该省份的城市
                ArrayList<AreaJsonBean.ChildBeanX.ChildBean> City_AreaList = new ArrayList<>();//该城市的所有地区列表
                // A city with a null or empty district list gets one empty ChildBean, so every
                // city still has a third-level entry at its index.
                if (jsonBean.get(i).getChild().get(j).getChild() != null &&
                        jsonBean.get(i).getChild().get(j).getChild().size() != 0) {
                    City_AreaList.addAll(new ArrayList<>(jsonBean.get(i).getChild().get(j).getChild()));
                } else {
                    City_AreaList.add(new AreaJsonBean.ChildBeanX.ChildBean());
                }
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }
            options2Items.add(CityList);
            options3Items.add(Province_AreaList);
        }
        // Sent only after all three lists are complete, so the handler never publishes partly
        // built lists.
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
    }


    /**
     * When no data is cached, this starts the parse and the picker appears when MSG_LOAD_SUCCESS
     * arrives. Calls made while the parse is running start nothing new.
     */
    @Override
    public void selectAddress() {
        if (isLoaded) {
            mView.showSelectAddressView(options1Items, options2Items, options3Items);
        } else {
            if (thread == null) {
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
     * Both branches send the district and province IDs as strings and call updateAddressSuc on
     * success; only the update branch sends the address ID.
     */
    @Override
    public void updateAddress(int addressID, String consignee, String mobile, String detail, int districtID, int provinceID) {
        // 地址ID为0时新建地址
        if (addressID == 0) {
            addSubscribe(mDataManager.createNewAddress(getAuthorization(), consignee, mobile,
                    String.valueOf(districtID), detail, String.valueOf(provinceID))
                    .compose(RxUtils.rxSchedulerHelper())
                    .compose(RxUtils.handleResult())
                    .subscribeWith(new BaseObserver<Object>(mView) {
                        @Override
                        public void onNext(Object o) {
                            mView.updateAddressSuc();
                        }
                    }));
        } else {
            addSubscribe(mDataManager.updateAddress(getAuthorization(), String.valueOf(addressID), consignee,
                    mobile, String.valueOf(districtID), detail, String.valueOf(provinceID))
                    .compose(RxUtils.rxSchedulerHelper())
                    .compose(RxUtils.handleResult())
                    .subscribeWith(new BaseObserver<Object>(mView, false) {
                        @Override
                        public void onNext(Object o) {
                            mView.updateAddressSuc();
                        }
                    }));
        }
    }

    @Override
    public void getAddressInfo(int addressID) {
        addSubscribe(mDataManager.getAddressDetails(getAuthorization(), String.valueOf(addressID))
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<AddressBean>(mView, false) {
                    @Override
                    public void onNext(AddressBean addressBean) {
                        mView.showBaseAddressInfo(addressBean);
                    }
                }));
    }

    /**
     * Resolves the stored codes to names. Area list "0" supplies the provinces, the province
     * code's list supplies the cities, and the city code's list supplies the districts. zip emits
     * only after all three responses arrive, and an error from any of them fails the result.
     */
    @Override
    public void initAddressView(AddressBean addressBean) {
        addSubscribe(Observable.zip(
                mDataManager.getAreaList("0"),
                mDataManager.getAreaList(String.valueOf(addressBean.getProvince_code())),
                mDataManager.getAreaList(String.valueOf(addressBean.getCity_code())),
                (responsePro, responseCity, responseDis) -> {
                    List<AreaBean> areaBeanListPro = responsePro.getResponseData();
                    List<AreaBean> areaBeanListCity = responseCity.getResponseData();
                    List<AreaBean> areaBeanListDis = responseDis.getResponseData();

                    // Each loop takes the first entry whose area_id equals the stored code. With
                    // no match, the field keeps its previous value, which starts as an empty
                    // string.
                    for (AreaBean areaBean : areaBeanListPro) {
                        if (areaBean.getArea_id() == addressBean.getProvince_code()) {
                            province = areaBean.getArea_name();
                            break;
                        }
                    }

                    for (AreaBean areaBean : areaBeanListCity) {
                        if (areaBean.getArea_id() == addressBean.getCity_code()) {
                            city = areaBean.getArea_name();
                            break;
                        }
                    }

                    for (AreaBean areaBean : areaBeanListDis) {
                        if (areaBean.getArea_id() == addressBean.getArea_code()) {
                            area = areaBean.getArea_name();
                            break;
                        }
                    }

                    // For example, names P, C and D give "P C D", and an unmatched district on
                    // first use gives "P C ".
                    return province + " " + city + " " + area;
                }
        ).compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<String>(mView) {
                    @Override
                    public void onNext(String s) {
                        mView.initBaseAddressView(s);
                    }
                }));
    }

    @Override
    public void deleteAddress(int addressID) {
        addSubscribe(mDataManager.deleteAddress(getAuthorization(), String.valueOf(addressID))
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<Object>(mView, false) {
                    @Override
                    public void onNext(Object o) {
                        mView.deleteAddressSuc();
                    }
                }));
    }
}
