/*
 * Confirms that a certification is awaiting review. When initialized, it posts a
 * CertificationEvent(true) on the app's RxBus, so any subscribers to that event type receive it.
 * The close click is throttled and registered with the presenter, as on the other certification
 * screens. Every CertificationContract.View callback here is empty, so nothing the presenter
 * reports changes this screen.
 */
package com.obrolio.cangbao.ui.personal.certification;

import android.widget.ImageView;

import com.jakewharton.rxbinding2.view.RxView;
import com.obrolio.cangbao.R;
import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity;
import com.obrolio.cangbao.component.rxbus.RxBus;
import com.obrolio.cangbao.contract.CertificationContract;
import com.obrolio.cangbao.core.bean.address.AreaJsonBean;
import com.obrolio.cangbao.core.bean.personal.AuthenticateResponse;
import com.obrolio.cangbao.core.bean.publish.Category;
import com.obrolio.cangbao.core.event.CertificationEvent;
import com.obrolio.cangbao.presenter.CertificationPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class CertificationInWaitingActivity extends BaseAbstractMVPCompatActivity<CertificationPresenter> implements CertificationContract.View {
    /**
     * The only view field on this screen, assigned by this activity's view binder.
     */
    ImageView mCloseIcon;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_certification_in_wait;
    }

    @Override
    protected void initToolbar() {
        // Limited to one click per second; the only action is finish.
        mPresenter.addRxBindingSubscribe(RxView.clicks(mCloseIcon)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .filter(v -> mPresenter != null)
                .subscribe(v -> finish()));
    }

    @Override
    protected void initEventAndData() {
        // Sent with no condition, so every run of this method posts exactly one event.
        RxBus.get().send(new CertificationEvent(true));
    }

    /**
     * This and every View callback below are empty, so presenter results are ignored here.
     */
    @Override
    public void finishView() {

    }

    @Override
    public void showPostCertificationSuc() {

    }

    @Override
    public void showPersonalNavigationListDataDialog(List<Category> navigationList) {

    }

    @Override
    public void showShopNavigationListDataDialog(List<Category> navigationList) {

    }

    @Override
    public void showSelectBelongView(ArrayList<AreaJsonBean> provinceList, ArrayList<ArrayList<AreaJsonBean.ChildBeanX>> cityList, ArrayList<ArrayList<ArrayList<AreaJsonBean.ChildBeanX.ChildBean>>> areaList) {

    }

    @Override
    public void updateSelectPhoto(int type, String imageUrl, String imagePath) {

    }

    @Override
    public void showFailReasonContent(AuthenticateResponse response) {

    }
}
