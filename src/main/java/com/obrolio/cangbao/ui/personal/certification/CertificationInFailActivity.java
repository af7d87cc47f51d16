/*
 * Shows why a submitted certification was rejected and offers three actions: close, resubmit, or
 * open a customer-service chat. On init the activity asks the presenter for the failure reason.
 * showFailReasonContent, the only CertificationContract.View callback with a body here, writes
 * that reason into mFailReasonTv. Click streams are built in initToolbar and passed to the
 * presenter through addRxBindingSubscribe, so mPresenter must already be injected when initToolbar
 * runs.
 */
package com.obrolio.cangbao.ui.personal.certification;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.jakewharton.rxbinding2.view.RxView;
import com.obrolio.cangbao.R;
import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity;
import com.obrolio.cangbao.contract.CertificationContract;
import com.obrolio.cangbao.core.bean.address.AreaJsonBean;
import com.obrolio.cangbao.core.bean.personal.AuthenticateResponse;
import com.obrolio.cangbao.core.bean.publish.Category;
import com.obrolio.cangbao.presenter.CertificationPresenter;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.CSCustomServiceInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class CertificationInFailActivity extends BaseAbstractMVPCompatActivity<CertificationPresenter> implements CertificationContract.View {

    /**
     * These four views are assigned by CertificationInFailActivity_ViewBinding and are null before
     * its constructor runs and after unbind.
     */
    ImageView mCloseIcon;
    TextView mFailReasonTv;
    TextView mPostAgainBtn;
    TextView mConnectedOur;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_certification_fail;
    }

    @Override
    protected void initToolbar() {
        // Each click stream keeps the first click and drops any others within one second, so a
        // double tap acts once. The filter then drops clicks if mPresenter is null.
        mPresenter.addRxBindingSubscribe(RxView.clicks(mCloseIcon)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .filter(v -> mPresenter != null)
                .subscribe(v -> finish()));
        mPresenter.addRxBindingSubscribe(RxView.clicks(mPostAgainBtn)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .filter(v -> mPresenter != null)
                .subscribe(v -> {
                    // Resubmitting restarts the flow at CertificationBookActivity.
                    startActivity(new Intent(CertificationInFailActivity.this,CertificationBookActivity.class));
                    // Finishing this screen means back from the new screen does not return to the
                    // rejection.
                    finish();
                }));
        mPresenter.addRxBindingSubscribe(RxView.clicks(mConnectedOur)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .filter(v -> mPresenter != null)
                .subscribe(v -> {
                    // The chat profile carries only the nickname the presenter reports.
                    CSCustomServiceInfo csInfo = new CSCustomServiceInfo.Builder()
                            .nickName(mPresenter.getNickName())
                            .build();
                    // Opens a RongIM customer-service chat with a fixed service id string and a
                    // fixed display title, passing the profile built above.
                    RongIM.getInstance().startCustomerServiceChat(CertificationInFailActivity.this,
                            "CUSTOMER_SERVICE_ID",
                            "藏宝在线客服",
                                csInfo);
                }));
    }

    @Override
    protected void initEventAndData() {
        // Requests the failure reason. mFailReasonTv keeps its layout text until
        // showFailReasonContent is called.
        mPresenter.getFailReason();
    }

    /**
     * Empty: calls to this callback and the ones below, up to showFailReasonContent, have no
     * effect on this screen.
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
        // Responses whose status is not 3 are ignored and the text is left as it was. For example,
        // status 1 returns here without touching the view.
        if (response.getStatus() != 3){
            return;
        }
        // A null or empty reason also leaves the text unchanged, so the label never shows a prefix
        // with nothing after it.
        if (!TextUtils.isEmpty(response.getFail_reason())) {
            // For a reason "blurry photo", the label reads the fixed prefix followed directly by
            // "blurry photo".
            mFailReasonTv.setText(String.format("失败原因：%s", response.getFail_reason()));
        }
    }
}
