/*
 * Runs checkout for a single shop item. The goods id comes from the intent, the presenter is asked
 * for the goods and the default address, and the user may pick another address before submitting.
 * mAddressID is shared by the default-address callback, the picker result and the submit button,
 * and 0 means no address, which blocks submission with a toast. A confirmed submit sends goods id
 * and address id, and commitResult then opens the order detail in pay mode and closes this screen.
 */
package com.obrolio.cangbao.ui.shop;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obrolio.cangbao.R;
import com.obrolio.cangbao.app.CangBaoApp;
import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity;
import com.obrolio.cangbao.component.constant.Constants;
import com.obrolio.cangbao.contract.CreateShopOrderContract;
import com.obrolio.cangbao.core.bean.AuctionGoodsBean;
import com.obrolio.cangbao.core.bean.address.AddressBean;
import com.obrolio.cangbao.core.bean.bid.BidResponse;
import com.obrolio.cangbao.presenter.CreateShopOrderPresenter;
import com.obrolio.cangbao.ui.address.AddressManagerActivity;
import com.obrolio.cangbao.ui.order.BuyerOrderDetailActivity;

public class ShopCreateOrderActivity extends BaseAbstractMVPCompatActivity<CreateShopOrderPresenter> implements CreateShopOrderContract.View {
    ImageView mBackIcon;
    Toolbar mToolbar;
    ImageView mShopIcon;
    TextView mShopNameTv, mAcceptName, mAcceptPhone, mAcceptAddress;
    TextView mGoodsNameTv, mGoodsPrice, mCommitOrderTv, mtv_add_address;
    RelativeLayout mBuyerInfoView;
    /**
     * Goods id from the intent, 0 if the extra is missing.
     */
    private int mGoodsID;
    ImageView mGoodsIv;
    /**
     * Address chosen for the order; 0 means none yet.
     */
    private int mAddressID = 0;
    private PayModeListBottomDialog mPayModeListBottomDialog;
    private AuctionGoodsBean mAuctionGoodsBean;

    @Override
    protected void initToolbar() {
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        mBackIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressedSupport();
            }
        });
        mBuyerInfoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ShopCreateOrderActivity.this, AddressManagerActivity.class);
                intent.putExtra("is_select", true);
                // Opens the address list in select mode; the choice comes back in
                // onActivityResult.
                startActivityForResult(intent, Constants.REQUEST_CODE_CHOOSE_ADDRESS);
            }
        });
        mCommitOrderTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submission is refused while no address id is set.
                if (mAddressID == 0) {
                    showToast(getResources().getString(R.string.please_choose_address));
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(ShopCreateOrderActivity.this);
                    builder.setTitle("确认提交订单吗？");
                    builder.setPositiveButton(getString(R.string.sure), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            mPresenter.commitOrder(mGoodsID, mAddressID);
                        }
                    });
                    builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            builder.create().dismiss();
                        }
                    });
                    builder.setCancelable(true);
                    builder.create().show();
                }
            }
        });
        // initEventAndData sends this id to the presenter, so it must be read before that runs.
        mGoodsID = getIntent().getIntExtra("goods_id", 0);
    }

    @Override
    protected void initEventAndData() {
        // The two answers come back through initBaseShopGoodsData and updateAddress.
        mPresenter.getShopDataById(mGoodsID);
        mPresenter.getDefaultAddressId();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 200 from the picker is accepted; others, such as RESULT_OK (-1) or a
        // cancel (0), are ignored.
        if (resultCode == 200 && requestCode == Constants.REQUEST_CODE_CHOOSE_ADDRESS) {
            if (data == null) {
                return;
            }
            // Defaults to 0 if the picker sends no id, which keeps submission refused.
            mAddressID = data.getIntExtra(Constants.ADDRESS_ID, 0);
            String addressName = data.getStringExtra("address_name");
            String addressPhone = data.getStringExtra("address_phone");
            String addressPCA = data.getStringExtra("address_pca");
            String addressAdd = data.getStringExtra("address_add");

            // Swaps the add-address hint for the recipient rows, even if the id turned out to be
            // 0.
            mtv_add_address.setVisibility(View.GONE);
            mAcceptName.setVisibility(View.VISIBLE);
            mAcceptPhone.setVisibility(View.VISIBLE);
            mAcceptAddress.setVisibility(View.VISIBLE);

            mAcceptName.setText(addressName);
            mAcceptPhone.setText(addressPhone);
            mAcceptAddress.setText(String.format("%s %s", addressPCA, addressAdd));
            // Enables the button only for a real id; a 0 here leaves its state as it was.
            if (mAddressID != 0) {
                mCommitOrderTv.setTextColor(Color.parseColor("#FFFFFF"));
                mCommitOrderTv.setEnabled(true);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_shop_order;
    }

    @Override
    public void initBaseShopGoodsData(AuctionGoodsBean auctionGoodsBean) {
        mAuctionGoodsBean = auctionGoodsBean;
        // The cover loads through the application context and only when its URL is non-empty.
        if (!TextUtils.isEmpty(auctionGoodsBean.getCover())) {
            Glide.with(CangBaoApp.getInstance()).load(auctionGoodsBean.getCover())
                    .apply(new RequestOptions().centerCrop()).into(mGoodsIv);
        }

        if (!TextUtils.isEmpty(auctionGoodsBean.getUser().getUser_icon())) {
            Glide.with(this).load(auctionGoodsBean.getUser().getUser_icon()).into(mShopIcon);
        }
        if (!TextUtils.isEmpty(auctionGoodsBean.getUser().getNick_name())) {
            mShopNameTv.setText(auctionGoodsBean.getUser().getNick_name());
        }
        if (!TextUtils.isEmpty(auctionGoodsBean.getTitle())) {
            mGoodsNameTv.setText(auctionGoodsBean.getTitle());
        }

        // %d needs an integral price, e.g. 120 shows as 商品金额：¥120.
        mGoodsPrice.setText(String.format("商品金额：¥%d", auctionGoodsBean.getSell_price()));
    }

    @Override
    public void updateAddress(AddressBean mAddressBean) {
        // A null bean means no default address: the hint is shown, the recipient rows are hidden,
        // and mAddressID keeps its value.
        if (mAddressBean != null) {
            mAddressID = mAddressBean.getAddress_id();
            // An id of 0 disables the button with the #FD7A71 colour; any other id enables it in
            // white.
            if (mAddressID == 0) {
                mCommitOrderTv.setTextColor(Color.parseColor("#FD7A71"));
                mCommitOrderTv.setEnabled(false);
            } else {
                mCommitOrderTv.setTextColor(Color.parseColor("#FFFFFF"));
                mCommitOrderTv.setEnabled(true);
            }
            // Only non-empty fields overwrite the displayed text.
            if (!TextUtils.isEmpty(mAddressBean.getAccept_name())) {
                mAcceptName.setText(mAddressBean.getAccept_name());
            }

            if (!TextUtils.isEmpty(mAddressBean.getMobile())) {
                mAcceptPhone.setText(mAddressBean.getMobile());
            }

            if (!TextUtils.isEmpty(mAddressBean.getAddress())) {
                // The region text is prepended to the street, and only when the street is
                // non-empty.
                mAcceptAddress.setText(mAddressBean.getPca_text() + " " + mAddressBean.getAddress());
            }
        } else {
            mtv_add_address.setVisibility(View.VISIBLE);
            mAcceptName.setVisibility(View.GONE);
            mAcceptPhone.setVisibility(View.GONE);
            mAcceptAddress.setVisibility(View.GONE);


        }
    }

    @Override
    public void commitResult(BidResponse response) {
        // Opens the new order in pay mode, and finish drops the checkout from the back stack.
        Intent intent = new Intent(ShopCreateOrderActivity.this, BuyerOrderDetailActivity.class);
        intent.putExtra("order_id", response.getOrder_id());
        intent.putExtra("order_opera", "order_opera_pay");
        startActivity(intent);
        finish();
    }

    @Override
    public void orderPaySuc() {
        // Closes the screen when payment is reported done.
        finish();
    }
}
