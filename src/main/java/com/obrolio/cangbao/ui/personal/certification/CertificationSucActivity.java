/*
 * Displays certification data from an AuthenticateResponse as either a personal or a shop profile,
 * chosen by the response's class id. On start it makes the status bar immersive and calls the
 * presenter's getFailReason. showFailReasonContent fills one of two view groups and hides the
 * other. The close icon finishes the activity; its throttled click stream is registered with the
 * presenter instead of being held here.
 */
package com.obrolio.cangbao.ui.personal.certification;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jakewharton.rxbinding2.view.RxView;
import com.obrolio.cangbao.R;
import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity;
import com.obrolio.cangbao.contract.CertificationContract;
import com.obrolio.cangbao.core.bean.address.AreaJsonBean;
import com.obrolio.cangbao.core.bean.personal.AuthenticateResponse;
import com.obrolio.cangbao.core.bean.publish.Category;
import com.obrolio.cangbao.presenter.CertificationPresenter;
import com.obrolio.cangbao.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class CertificationSucActivity extends BaseAbstractMVPCompatActivity<CertificationPresenter>
        implements CertificationContract.View {

    /**
     * Package-private and unannotated here; CertificationSucActivity_ViewBinding in this package
     * assigns and later nulls these fields, so they are null until that binding runs.
     */
    ImageView mCloseIcon;


    /**
     * Personal group: the container and its seven text views, written only when classId is 1.
     */
    LinearLayout mPersonalView;
    TextView mPersonalRealNameTv;
    TextView mPersonalIdCardTv;
    TextView mPersonalPhoneTv;
    TextView mPersonalWeChatTv;
    TextView mPersonalMainSaleTv;
    TextView mPersonalAddressTv;
    TextView mPersonalAddressDetailTv;

    /**
     * Shop group: the same seven kinds of text view plus mShopNameTv for the company name, written
     * only when classId is 2.
     */
    LinearLayout mShopView;
    TextView mShopRealNameTv;
    TextView mShopIdCardTv;
    TextView mShopPhoneTv;
    TextView mShopWeChatTv;
    TextView mShopMainSaleTv;
    TextView mShopAddressTv;
    TextView mShopAddressDetailTv;
    TextView mShopNameTv;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_certification_suc;
    }

    @Override
    protected void initToolbar() {
        // mPresenter is dereferenced directly, so it must be set before initToolbar runs.
        // throttleFirst passes the first click in each 1000 ms window and drops the others, so a
        // quick double tap calls finish() once. The filter drops clicks while mPresenter is null.
        mPresenter.addRxBindingSubscribe(RxView.clicks(mCloseIcon)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .filter(o -> mPresenter != null)
                .subscribe(o -> {
                    finish();
                }));
    }

    @Override
    protected void initEventAndData() {
        StatusBarUtil.immersive(this);
        // In this class, only showFailReasonContent writes to the detail views.
        mPresenter.getFailReason();
    }

    @Override
    public void showSelectBelongView(ArrayList<AreaJsonBean> mAreaJsonBeansList, ArrayList<ArrayList<AreaJsonBean.ChildBeanX>> mAreaCityList, ArrayList<ArrayList<ArrayList<AreaJsonBean.ChildBeanX.ChildBean>>> mAreaList) {

    }

    @Override
    public void updateSelectPhoto(int code, String resultSkuUrl, String onlineUrl) {

    }

    @Override
    public void showPersonalNavigationListDataDialog(List<Category> data) {

    }

    @Override
    public void showShopNavigationListDataDialog(List<Category> data) {

    }

    @Override
    public void finishView() {

    }

    @Override
    public void showPostCertificationSuc() {

    }

    @Override
    public void showFailReasonContent(AuthenticateResponse response) {
        // response must not be null, because getClassId is read without a check. Class id 1 shows
        // the personal group and hides the shop group, and 2 does the reverse. Any other value
        // changes neither visibility nor text, so the layout's defaults stay as they are.
        if (response.getClassId() == 1) {
            //个人
            mPersonalView.setVisibility(View.VISIBLE);
            mShopView.setVisibility(View.GONE);
            // Each value is written only if non-empty; TextUtils.isEmpty treats null and "" alike.
            // A missing value keeps the view's existing text rather than blanking it; for example,
            // a mobile of "" leaves the phone view unchanged.
            if (!TextUtils.isEmpty(response.getName())) {
                mPersonalRealNameTv.setText(response.getName());
            }
            if (!TextUtils.isEmpty(response.getCard())) {
                mPersonalIdCardTv.setText(response.getCard());
            }
            if (!TextUtils.isEmpty(response.getMobile())) {
                mPersonalPhoneTv.setText(response.getMobile());
            }
            if (!TextUtils.isEmpty(response.getWechat())) {
                mPersonalWeChatTv.setText(response.getWechat());
            }
            // pca_text goes into the view bound to personal_address_code, and address into the
            // address-detail view.
            if (!TextUtils.isEmpty(response.getPca_text())) {
                mPersonalAddressTv.setText(response.getPca_text());
            }
            if (!TextUtils.isEmpty(response.getAddress())) {
                mPersonalAddressDetailTv.setText(response.getAddress());
            }
            if (!TextUtils.isEmpty(response.getProject())) {
                mPersonalMainSaleTv.setText(response.getProject());
            }
        } else if (response.getClassId() == 2) {
            //商家
            mPersonalView.setVisibility(View.GONE);
            mShopView.setVisibility(View.VISIBLE);
            // Same skip-if-empty rule as the personal branch; this branch also writes company_name
            // into mShopNameTv.
            if (!TextUtils.isEmpty(response.getName())) {
                mShopRealNameTv.setText(response.getName());
            }
            if (!TextUtils.isEmpty(response.getCard())) {
                mShopIdCardTv.setText(response.getCard());
            }
            if (!TextUtils.isEmpty(response.getMobile())) {
                mShopPhoneTv.setText(response.getMobile());
            }
            if (!TextUtils.isEmpty(response.getWechat())) {
                mShopWeChatTv.setText(response.getWechat());
            }
            if (!TextUtils.isEmpty(response.getPca_text())) {
                mShopAddressTv.setText(response.getPca_text());
            }
            if (!TextUtils.isEmpty(response.getAddress())) {
                mShopAddressDetailTv.setText(response.getAddress());
            }
            if (!TextUtils.isEmpty(response.getCompany_name())) {
                mShopNameTv.setText(response.getCompany_name());
            }
            if (!TextUtils.isEmpty(response.getProject())) {
                mShopMainSaleTv.setText(response.getProject());
            }
        }
    }
}
