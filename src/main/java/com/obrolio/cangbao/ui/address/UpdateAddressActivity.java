/*
 * Adds a new delivery address, or edits or deletes an existing one, based on the address id in the
 * launch extras, where 0 means a new address. initToolbar reads that id. initEventAndData wires
 * the clicks through the presenter's subscription list and, in edit mode, asks the presenter for
 * the stored address. The presenter answers through showBaseAddressInfo, which fills the form and
 * hands the bean back for the region label, and through showSelectAddressView, which opens a
 * three-level province, city and district picker. The default flag, district code and id live in
 * fields and are sent on save.
 */
package com.obrolio.cangbao.ui.address;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.obrolio.cangbao.R;
import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity;
import com.obrolio.cangbao.component.constant.Constants;
import com.obrolio.cangbao.contract.UpdateAddressContract;
import com.obrolio.cangbao.core.bean.address.AddressBean;
import com.obrolio.cangbao.core.bean.address.AreaJsonBean;
import com.obrolio.cangbao.presenter.UpdateAddressPresenter;
import com.obrolio.cangbao.widget.pickerView.builder.OptionsPickerBuilder;
import com.obrolio.cangbao.widget.pickerView.listener.CustomListener;
import com.obrolio.cangbao.widget.pickerView.listener.OnOptionsSelectListener;
import com.obrolio.cangbao.widget.pickerView.view.OptionsPickerView;

import java.util.ArrayList;

public class UpdateAddressActivity extends BaseAbstractMVPCompatActivity<UpdateAddressPresenter> implements UpdateAddressContract.View {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.toolbar_title)
    TextView mToolBarTv;
    @BindView(R.id.back_icon)
    ImageView mBackBtn;

    @BindView(R.id.receive_name_edit)
    EditText mReceiveNameEt;
    @BindView(R.id.receive_phone_edit)
    EditText mReceivePhoneEt;
    @BindView(R.id.select_belong_view)
    RelativeLayout mSelectBelongView;
    @BindView(R.id.belong_where)
    TextView mBelongWhereTextView;
    @BindView(R.id.address_edit)
    EditText mAddressEt;

    @BindView(R.id.default_view)
    RelativeLayout mDefaultView;

    @BindView(R.id.default_icon)
    ImageView mDefaultIcon;

    @BindView(R.id.update_address_btn)
    TextView mUpdateAddressBtn;
    @BindView(R.id.delete_address_btn)
    TextView mDeleteAddressBtn;

    private OptionsPickerView mAddressPickerView;

    /**
     * Either 0 or 1; toggled by the default row and overwritten by the stored address when one
     * loads.
     */
    private int mDefault = 0;
    /**
     * District code taken from the picker or the stored address; it stays 0 until one of them sets
     * it.
     */
    private int mAddressCode = 0;
    /**
     * 0 means add mode; any other value is the id being edited and enables loading and delete.
     */
    private int mAddressId = 0;


    @Override
    protected void initToolbar() {
        // Sets mAddressId, which chooses the title here and, in initEventAndData, whether to load
        // the address and show delete.
        getBundleData();

        mBackBtn.setOnClickListener(view -> onBackPressedSupport());

        mDefaultIcon.setBackground(getDrawable(R.drawable.shape_circle_bg_unselect));

    }

    private void getBundleData(){

        Bundle bundle = getIntent().getExtras();
        if(bundle != null){
            mAddressId = (int) bundle.get(Constants.ADDRESS_ID);
        }

        if(mAddressId != 0) {
            mToolBarTv.setText("修改地址");
        }
        else {
            mToolBarTv.setText("添加新地址");
        }

    }

    @Override
    protected void initEventAndData() {
        // Each click stream is registered with the presenter through addRxBindingSubscribe; the
        // filter drops clicks while mPresenter is null.
        mPresenter.addRxBindingSubscribe(RxView.clicks(mSelectBelongView).filter(o -> mPresenter != null).subscribe(o -> mPresenter.selectAddress()));

        mPresenter.addRxBindingSubscribe(RxView.clicks(mDefaultView).filter(o -> mPresenter != null).subscribe(o -> {

            // Flips between 0 and 1 and swaps the icon to match.
            if(mDefault == 0){
                mDefault = 1;
                mDefaultIcon.setBackground(getDrawable(R.drawable.publish_select));
            }
            else {
                mDefault = 0;
                mDefaultIcon.setBackground(getDrawable(R.drawable.shape_circle_bg_unselect));
            }

        }));

        mPresenter.addRxBindingSubscribe(RxView.clicks(mUpdateAddressBtn).filter(o -> mPresenter != null).subscribe(o -> {

            // Only the street text is checked, before trimming: "12345" passes and "1234" is
            // rejected. Name and phone go to the presenter trimmed but unchecked here.
            if(TextUtils.isEmpty(mAddressEt.getText().toString()) || mAddressEt.getText().toString().length() < 5){
                showToast("详细地址不能少于5个字");
                return;
            }

            mPresenter.updateAddress(mAddressId, mReceiveNameEt.getText().toString().trim(), mReceivePhoneEt.getText().toString().trim(),
                    mAddressEt.getText().toString().trim(), mAddressCode, mDefault);
        }));

        mPresenter.addRxBindingSubscribe(RxView.clicks(mDeleteAddressBtn).filter(o -> mPresenter != null).subscribe(o -> {

            // With id 0 there is no saved address to delete, so the click only shows a message.
            if(mAddressId == 0){
                showToast("无法删除新增地址");
                return;
            }

            mPresenter.deleteAddress(mAddressId);
        }));

        if(mAddressId != 0){
            mPresenter.getAddressInfo(mAddressId);
            mDeleteAddressBtn.setVisibility(View.VISIBLE);
        }
        else {
            mDeleteAddressBtn.setVisibility(View.GONE);
        }

    }

    @Override
    public void updateAddressSuc() {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_address;
    }

    @Override
    public void showBaseAddressInfo(AddressBean addressBean) {

        if(!TextUtils.isEmpty(addressBean.getAccept_name())) {
            mReceiveNameEt.setText(addressBean.getAccept_name());
        }

        if(!TextUtils.isEmpty(addressBean.getMobile())) {
            mReceivePhoneEt.setText(addressBean.getMobile());
        }

        if(!TextUtils.isEmpty(addressBean.getAddress())) {
            mAddressEt.setText(addressBean.getAddress());
        }

        // The stored flag replaces any toggle the user made before the load returned.
        mDefault = addressBean.getDefaultId();
        if(mDefault == 1){
            mDefaultIcon.setBackground(getDrawable(R.drawable.publish_select));
        }
        else {
            mDefaultIcon.setBackground(getDrawable(R.drawable.shape_circle_bg_unselect));
        }

        // Keeps the stored district code, so saving without reopening the picker sends it
        // unchanged.
        mAddressCode = addressBean.getArea_code();

        mPresenter.initAddressView(addressBean);

    }

    @Override
    public void initBaseAddressView(String addressName) {
        mBelongWhereTextView.setText(addressName);
    }

    @Override
    public void deleteAddressSuc() {
        showToast("地址删除成功");
        finish();
    }

    @Override
    public void showSelectAddressView(ArrayList<AreaJsonBean> options1Items, ArrayList<ArrayList<AreaJsonBean.ChildBeanX>> options2Items,
                                      ArrayList<ArrayList<ArrayList<AreaJsonBean.ChildBeanX.ChildBean>>> options3Items) {
        // The three lists run in parallel by index: options2Items.get(p) holds the cities of
        // province p and options3Items.get(p).get(c) the districts of that city. For example,
        // picks (2, 0, 3) read province 2, its first city and that city's fourth district.
        mAddressPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String provinceTx = options1Items.get(options1).getName();
                String cityTx = options2Items.get(options1).get(options2).getName();
                String areaTx = options3Items.get(options1).get(options2).get(options3).getName();

                mBelongWhereTextView.setText(provinceTx + " " + cityTx + " " + areaTx);

                // Only the district's code is kept for saving; the label joins the three names
                // with spaces.
                mAddressCode = options3Items.get(options1).get(options2).get(options3).getCode();
            }
        }).setLayoutRes(R.layout.pickerview_address_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                final TextView tvConfirm = (TextView) v.findViewById(R.id.tv_confirm);
                final TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                tvConfirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Confirm calls returnData before dismissing; cancel skips it and only
                        // dismisses.
                        mAddressPickerView.returnData();
                        mAddressPickerView.dismiss();
                    }
                });
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mAddressPickerView.dismiss();
                    }
                });
            }
        }).setBackgroundId(Color.parseColor("#991C1C1C"))
                .build();
        mAddressPickerView.setPicker(options1Items, options2Items, options3Items);
        mAddressPickerView.show();
    }
}
