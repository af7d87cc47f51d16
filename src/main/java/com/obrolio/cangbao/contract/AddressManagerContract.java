/*
 * Pairs an address-list presenter, bound to the nested View, with a view that shows the list and
 * marks one entry as the default.
 */
package com.obrolio.cangbao.contract;

import com.obrolio.cangbao.base.presenter.IPresenter;
import com.obrolio.cangbao.base.view.IBaseView;
import com.obrolio.cangbao.core.bean.address.AddressBean;

import java.util.List;

public interface AddressManagerContract {

    interface Presenter extends IPresenter<View>{

        void getAddressList();

        /**
         * Carries the same position and size pair that showDefaultAddress on the view takes,
         * together with the chosen bean.
         */
        void updateDefaultAddress(AddressBean addressBean,int position, int size);

        void deleteAddress(AddressBean bean);

    }

    interface View extends IBaseView{

        void showAddressListData(List<AddressBean> beanList);

        void showDefaultAddress(int position, int size, AddressBean address);

    }

}
