/*
 * Connects the address editing screen with its presenter. The presenter loads an address by id,
 * fills the view from an AddressBean, and saves or deletes it. It also supplies region data for a
 * picker, and reports back through the view's success and display callbacks.
 */
package com.obrolio.cangbao.contract;

import com.obrolio.cangbao.base.presenter.IPresenter;
import com.obrolio.cangbao.base.view.IBaseView;
import com.obrolio.cangbao.core.bean.address.AddressBean;
import com.obrolio.cangbao.core.bean.address.AreaJsonBean;

import java.util.ArrayList;

/**
 * 地址的约定接口
 */
public interface UpdateAddressContract {

    interface View extends IBaseView{

        void initBaseAddressView(String title);

        void updateAddressSuc();

        void showBaseAddressInfo(AddressBean addressBean);

        /**
         * The three lists are nested levels: top-level areas, then a list of children for each
         * area, then a list of grandchildren for each child. This matches the nesting of
         * AreaJsonBean, ChildBeanX and ChildBean.
         */
        void showSelectAddressView(ArrayList<AreaJsonBean> areaJsonBeanList,
                                   ArrayList<ArrayList<AreaJsonBean.ChildBeanX>> childBeanList,
                                   ArrayList<ArrayList<ArrayList<AreaJsonBean.ChildBeanX.ChildBean>>>  childBeanXList);

        void deleteAddressSuc();

    }

    interface Presenter extends IPresenter<View> {

        void getAddressInfo(int addressId);

        void initAddressView(AddressBean addressBean);

        /**
         * The saved address carries a province id and a city id, with no third-level id.
         */
        void updateAddress(int addressId,String receiverName,String address,String phoneNumber,int provinceId,int cityId);

        void selectAddress();

        void deleteAddress(int addressId);

    }
}
