package com.obrolio.cangbao.ui.personal.sellercenter;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.obrolio.cangbao.R;
import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity;
import com.obrolio.cangbao.contract.SendGoodsContract;
import com.obrolio.cangbao.core.bean.AuctionGoodsBean;
import com.obrolio.cangbao.core.bean.FreightData;
import com.obrolio.cangbao.core.bean.OrderBean;
import com.obrolio.cangbao.core.bean.ScanResult;
import com.obrolio.cangbao.core.bean.User;
import com.obrolio.cangbao.presenter.SendGoodsPresenter;
import com.obrolio.cangbao.utils.LogHelper;

import java.util.List;

/**
 * 卖家发货：选择快递公司、填写（或扫描）运单号后提交发货。
 */
public class SendGoodsActivity extends BaseAbstractMVPCompatActivity<SendGoodsPresenter>
        implements SendGoodsContract.View {

    /**
     * Matched in onActivityResult to tell the scan result apart from other results.
     */
    private static final int REQUEST_CODE_SCAN = 0x01;

    Toolbar mToolbar;
    ImageView mBackIcon;
    ImageView mBuyerIcon;
    TextView mBuyerNameTv;
    ImageView mGoodsIcon;
    TextView mGoodsNameTv;
    TextView mRealAmountTv;
    TextView mAcceptNameTv;
    TextView mAcceptPhoneTv;
    TextView mAcceptAddressTv;
    RelativeLayout mSelectFreightView;
    TextView mFreightTv;
    EditText mDeliveryCodeEt;
    ImageView mScanIv;
    TextView mSubmitBtn;

    private int mOrderID;
    private String mFreightCode;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_send_goods;
    }

    @Override
    protected void initToolbar() {
        mToolbar = findViewById(R.id.toolbar);
        mBackIcon = findViewById(R.id.back_icon);
        mBuyerIcon = findViewById(R.id.buyer_icon);
        mBuyerNameTv = findViewById(R.id.buyer_name);
        mGoodsIcon = findViewById(R.id.order_goods_icon);
        mGoodsNameTv = findViewById(R.id.order_goods_name);
        mRealAmountTv = findViewById(R.id.real_amount);
        mAcceptNameTv = findViewById(R.id.accept_name);
        mAcceptPhoneTv = findViewById(R.id.accept_phone);
        mAcceptAddressTv = findViewById(R.id.accept_address);
        mSelectFreightView = findViewById(R.id.select_freight_view);
        mFreightTv = findViewById(R.id.freight_tv);
        mDeliveryCodeEt = findViewById(R.id.delivery_code_et);
        mScanIv = findViewById(R.id.scan_tv);
        mSubmitBtn = findViewById(R.id.send_submit_btn);

        setSupportActionBar(mToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        // Read here, before initEventAndData fetches the order with it. It is 0 when the extra is
        // absent.
        mOrderID = getIntent().getIntExtra("order_id", 0);
        mBackIcon.setOnClickListener(v -> onBackPressedSupport());
    }

    @Override
    protected void initEventAndData() {
        mPresenter.getOrderDetailData(mOrderID);

        // The freight list is fetched on every tap. showSelectFreightView opens the picker once it
        // arrives.
        mSelectFreightView.setOnClickListener(v -> mPresenter.getFreightDataList());

        mScanIv.setOnClickListener(v -> {
            // The scanner opens only after isPermissionOK() passes.
            if (isPermissionOK()) {
                Intent intent = new Intent(this, ScanActivity.class);
                intent.putExtra("scan_type", 2);
                startActivityForResult(intent, REQUEST_CODE_SCAN);
            }
        });

        mSubmitBtn.setOnClickListener(v -> {
            // Both a chosen courier and a tracking number are required. The number is trimmed
            // before the check, and the trimmed value is what gets submitted.
            if (TextUtils.isEmpty(mFreightCode)) {
                showToast(getString(R.string.personal_select_freight_hint));
                return;
            }
            String deliveryCode = mDeliveryCodeEt.getText().toString().trim();
            if (TextUtils.isEmpty(deliveryCode)) {
                showToast(getString(R.string.personal_input_delivery_code_hint));
                return;
            }
            mPresenter.delivery(mOrderID, mFreightCode, deliveryCode);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a scan returning result code 200 with data is used. Anything else leaves the
        // tracking field unchanged.
        if (requestCode != REQUEST_CODE_SCAN || resultCode != 200 || data == null) {
            return;
        }
        String scanCode = data.getStringExtra("scan");
        if (TextUtils.isEmpty(scanCode)) {
            return;
        }
        // 面单二维码形如 "...=<json>"，运单号在 json 的 k5 字段；否则整串即运单号
        int index = scanCode.indexOf('=');
        if (index >= 0) {
            try {
                ScanResult result = new Gson().fromJson(scanCode.substring(index + 1), ScanResult.class);
                // A parsed result without k5 leaves the field as it was. JSON that fails to parse
                // lands in the catch and asks for manual entry.
                if (result != null && !TextUtils.isEmpty(result.getK5())) {
                    mDeliveryCodeEt.setText(result.getK5());
                }
            } catch (Exception e) {
                LogHelper.e(e.toString());
                showToast("扫描结果解析失败，请手动输入或再次扫描");
            }
        } else {
            mDeliveryCodeEt.setText(scanCode);
        }
    }

    @Override
    public void updateOrderDetail(OrderBean orderBean) {
        // Each part is filled only when present, so a missing buyer, goods item or amount keeps
        // the layout's existing text.
        if (orderBean == null) {
            return;
        }
        User buyer = orderBean.getUser();
        if (buyer != null) {
            if (!TextUtils.isEmpty(buyer.getNick_name())) {
                mBuyerNameTv.setText(buyer.getNick_name());
            }
            if (!TextUtils.isEmpty(buyer.getUser_icon())) {
                Glide.with(this).load(buyer.getUser_icon())
                        .apply(RequestOptions.circleCropTransform())
                        .into(mBuyerIcon);
            }
        }
        AuctionGoodsBean goods = orderBean.getGoods();
        if (goods != null) {
            if (!TextUtils.isEmpty(goods.getCover())) {
                Glide.with(this).load(goods.getCover())
                        .apply(new RequestOptions().centerCrop())
                        .into(mGoodsIcon);
            }
            if (!TextUtils.isEmpty(goods.getTitle())) {
                mGoodsNameTv.setText(goods.getTitle());
            }
        }
        if (!TextUtils.isEmpty(orderBean.getReal_amount())) {
            mRealAmountTv.setText(getString(R.string.rmb) + orderBean.getReal_amount());
        }
        mAcceptNameTv.setText(orderBean.getAccept_name());
        mAcceptPhoneTv.setText(orderBean.getMobile());
        // Null parts become empty and the joined text is trimmed, so when only one part is present
        // there is no stray space.
        String pca = orderBean.getPca_text() == null ? "" : orderBean.getPca_text();
        String address = orderBean.getAddress() == null ? "" : orderBean.getAddress();
        mAcceptAddressTv.setText((pca + " " + address).trim());
    }

    @Override
    public void showSelectFreightView(List<FreightData> list) {
        new FreightSelectBottomDialog(this, list, freightData -> {
            mFreightTv.setText(freightData.getFreight_name());
            // mFreightCode is set only here, and submit is refused until it has a value.
            mFreightCode = freightData.getFreight_code();
        }).show();
    }

    @Override
    public void sendSuc() {
        showToast(getString(R.string.personal_send_goods_suc));
        finish();
    }
}
