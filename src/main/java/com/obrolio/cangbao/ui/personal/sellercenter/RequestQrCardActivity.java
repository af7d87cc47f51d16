/*
 * Screen for requesting a shop QR card. On start it asks the presenter for the card's price, the
 * current status and any saved delivery address, and updateView fills in the page. The user can
 * pick another address, which AddressManagerActivity returns through onActivityResult, and enter a
 * phone number. The request sends the address id and the phone. Which label the button shows and
 * whether it is enabled follow two things: the status in requestStu (0 means not yet applied) and
 * whether an address is present.
 */
package com.obrolio.cangbao.ui.personal.sellercenter;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obrolio.cangbao.R;
import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity;
import com.obrolio.cangbao.component.constant.Constants;
import com.obrolio.cangbao.contract.RequestShopQrContract;
import com.obrolio.cangbao.core.bean.seller.RequestShopQrBean;
import com.obrolio.cangbao.presenter.RequestShopQrPresenter;
import com.obrolio.cangbao.ui.address.AddressManagerActivity;

public class RequestQrCardActivity extends BaseAbstractMVPCompatActivity<RequestShopQrPresenter> implements RequestShopQrContract.View {
  @BindView(R.id.toolbar)
  Toolbar mToolbar;
  @BindView(R.id.back_icon)
  ImageView mBackIcon;
  @BindView(R.id.add_address_tv)
  TextView mAddAddressTv;
  @BindView(R.id.request_name_tv)
  TextView mRequestNameTv;
  @BindView(R.id.request_phone_tv)
  TextView mRequestPhoneTv;
  @BindView(R.id.request_address_tv)
  TextView mRequestAddressTv;
  @BindView(R.id.select_address_view)
  RelativeLayout mSelectAddressView;
  @BindView(R.id.now_price_tv)
  TextView mNowPriceTv;
  @BindView(R.id.ori_price_tv)
  TextView mOriPriceTv;
  @BindView(R.id.phone_et)
  EditText mPhoneEt;
  @BindView(R.id.request_btn)
  TextView mRequestBtn;

  /**
   * Address sent with the request. It comes from the saved address or from the picked one, and
   * stays 0 if neither has been set.
   */
  private int mAddressID;

  /**
   * Status from the last updateView; it is 0 until that response arrives.
   */
  private int requestStu;

  @Override
  protected void initToolbar() {
    mBackIcon.setOnClickListener(v -> onBackPressedSupport());
  }

  @Override
  protected void initEventAndData() {

    // The cursor stays hidden until the phone field is tapped.
    mPhoneEt.setCursorVisible(false);
    mPhoneEt.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        mPhoneEt.setCursorVisible(true);
      }
    });

    mSelectAddressView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent intent = new Intent(RequestQrCardActivity.this, AddressManagerActivity.class);
        intent.putExtra("is_select", true);
        // The picker is opened in selection mode, and the result comes back in onActivityResult
        // under this request code.
        startActivityForResult(intent, Constants.REQUEST_CODE_CHOOSE_ADDRESS);
      }
    });

    mRequestBtn.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Only an empty phone number is rejected here; the address id is sent as it is.
        if (TextUtils.isEmpty(mPhoneEt.getText())) {
          showToast("请填写手机号");
        } else {
          showLoading();
          mPresenter.requestShopCard(mAddressID, mPhoneEt.getText().toString());
        }
      }
    });

    // Starts the info load whose result arrives in updateView.
    mPresenter.getRequestShopCardInfo();

  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // The picker is expected to return with result code 200; any other code leaves the current
    // address unchanged.
    if (resultCode == 200 && requestCode == Constants.REQUEST_CODE_CHOOSE_ADDRESS) {
      // Falls back to 0 if the result has no address id.
      mAddressID = data.getIntExtra(Constants.ADDRESS_ID, 0);

      String acceptName = data.getStringExtra("address_name");
      mRequestNameTv.setVisibility(View.VISIBLE);
      mAddAddressTv.setVisibility(View.GONE);
      mRequestNameTv.setText(acceptName);
      String phone = data.getStringExtra("address_phone");
      mRequestPhoneTv.setVisibility(View.VISIBLE);
      mRequestPhoneTv.setText(phone);
      String pca = data.getStringExtra("address_pca");
      String address = data.getStringExtra("address_add");
      mRequestAddressTv.setVisibility(View.VISIBLE);
      // The region text and the street address are joined with a single space.
      mRequestAddressTv.setText(String.format("%s %s", pca, address));

      // After an address is picked, the button follows requestStu: 0 enables applying, and any
      // other value shows the applied label as disabled, dimmed text.
      if (requestStu == 0) {
        mRequestBtn.setEnabled(true);
        mRequestBtn.setText("立即申请");
        mRequestBtn.setTextColor(Color.parseColor("#FFFFFFFF"));
      } else {
        mRequestBtn.setEnabled(false);
        mRequestBtn.setText("已申请");
        mRequestBtn.setTextColor(Color.parseColor("#4DFFFFFF"));
      }

    }
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_request_qr_card;
  }

  @Override
  public void updateView(RequestShopQrBean requestShopQrBean) {
    // The price is shown with a yuan sign in front; the original price is shown as returned.
    mNowPriceTv.setText("¥" + requestShopQrBean.getPrice());
    mOriPriceTv.setText(requestShopQrBean.getOrigin_price());

    requestStu = requestShopQrBean.getStatus();

    // With a saved address, the address is shown and the button's state follows the status. Each
    // field is written only when its value is not empty, so an empty value leaves that text as it
    // was.
    if (requestShopQrBean.getAddress() != null) {
      mAddressID = requestShopQrBean.getAddress().getAddress_id();

      mAddAddressTv.setVisibility(View.GONE);
      mRequestNameTv.setVisibility(View.VISIBLE);
      mRequestPhoneTv.setVisibility(View.VISIBLE);
      mRequestAddressTv.setVisibility(View.VISIBLE);

      if (!TextUtils.isEmpty(requestShopQrBean.getAddress().getAccept_name())) {
        mRequestNameTv.setText(requestShopQrBean.getAddress().getAccept_name());
      }
      if (!TextUtils.isEmpty(requestShopQrBean.getAddress().getMobile())) {
        mRequestPhoneTv.setText(requestShopQrBean.getAddress().getMobile());
      }
      if (!TextUtils.isEmpty(requestShopQrBean.getAddress().getAddress())) {
        mRequestAddressTv.setText(requestShopQrBean.getAddress().getPca_text() + " " + requestShopQrBean.getAddress().getAddress());
      }

      if (requestShopQrBean.getStatus() == 0) {
        mRequestBtn.setEnabled(true);
        mRequestBtn.setText("立即申请");
        mRequestBtn.setTextColor(Color.parseColor("#FFFFFFFF"));
      } else {
        mRequestBtn.setEnabled(false);
        mRequestBtn.setText("已申请");
        mRequestBtn.setTextColor(Color.parseColor("#4DFFFFFF"));
      }
    } else {
      // Without an address, only the add-address prompt is shown, and the button stays disabled
      // for both status values until an address is picked.
      mAddAddressTv.setVisibility(View.VISIBLE);
      mRequestNameTv.setVisibility(View.GONE);
      mRequestPhoneTv.setVisibility(View.GONE);
      mRequestAddressTv.setVisibility(View.GONE);

      if (requestShopQrBean.getStatus() == 0) {
        mRequestBtn.setEnabled(false);
        mRequestBtn.setText("立即申请");
        mRequestBtn.setTextColor(Color.parseColor("#4DFFFFFF"));
      } else {
        mRequestBtn.setEnabled(false);
        mRequestBtn.setText("已申请");
        mRequestBtn.setTextColor(Color.parseColor("#4DFFFFFF"));
      }
    }
  }

  @Override
  public void requestSuc() {
    showToast("申请成功");
    finish();
  }

  @Override
  public void requestFail() {
    showToast("申请失败");
    // On failure the screen returns to its normal state so that the user can try again; on success
    // it closes instead.
    showNormal();
  }
}
