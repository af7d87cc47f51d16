/*
 * Collects the auction settings for a goods listing and publishes them together with the cover,
 * video, photo keys, title, description, category and extra attributes handed over in the
 * launching intent. initEventAndData reads those extras and, when a goods id is present, asks the
 * presenter to load the existing record, whose prices and flags arrive through initPriceView.
 * Click handlers keep the flag fields (returnId, hide_guide, mIntoTreasure, mShopClass, quality)
 * in step with their icons, and text watchers trim the price inputs. The publish button only calls
 * the presenter's getDefaultAddressId. The upload itself runs in publishAuctionGoods once an
 * AddressBean is supplied, toAddAddress offers to add an address, and publishSuc or publishFail
 * end the flow.
 */
package com.obrolio.cangbao.ui.release;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jakewharton.rxbinding2.view.RxView;
import com.obrolio.cangbao.R;
import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity;
import com.obrolio.cangbao.component.constant.Constants;
import com.obrolio.cangbao.contract.EditReleaseAuctionInfoContract;
import com.obrolio.cangbao.core.bean.AuctionGoodsBean;
import com.obrolio.cangbao.core.bean.address.AddressBean;
import com.obrolio.cangbao.core.bean.login.InterestedData;
import com.obrolio.cangbao.core.bean.publish.Attrs;
import com.obrolio.cangbao.presenter.EditReleaseAuctionInfoPresenter;
import com.obrolio.cangbao.ui.address.AddressManagerActivity;
import com.obrolio.cangbao.ui.auction.view.PriceMarkDialog;
import com.obrolio.cangbao.ui.deposit.SellerGoodsDepositPayActivity;
import com.obrolio.cangbao.ui.login.SelectCallBack;
import com.obrolio.cangbao.ui.release.view.SelectBondPriceDialog;
import com.obrolio.cangbao.utils.CommonUtils;
import com.obrolio.cangbao.utils.LogHelper;
import com.obrolio.cangbao.utils.StringUtils;
import com.obrolio.cangbao.utils.TimeU;
import com.obrolio.cangbao.widget.PublishEndTimeBottomDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import butterknife.BindView;

/**
 * Description:
 *  发布拍品 拍卖模式
 */
public class ReleaseAuctionGoodsActivity extends BaseAbstractMVPCompatActivity<EditReleaseAuctionInfoPresenter> implements EditReleaseAuctionInfoContract.View {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.goods_type_btn)
    ImageButton mGoodsTypeBtn;
    @BindView(R.id.info_icon)
    ImageView mInfoIcon;
    @BindView(R.id.start_price_editText)
    EditText mStartPriceEditText;
    @BindView(R.id.one_price_editText)
    EditText mOnePriceEditText;
    @BindView(R.id.add_price_editText)
    EditText mAddPriceEditText;
    @BindView(R.id.bond_tv)
    TextView mBondTv;
    @BindView(R.id.end_time_item_click_view)
    RelativeLayout mEndTimeItemClickView;
    @BindView(R.id.end_time_text)
    TextView mEndTimeText;
    @BindView(R.id.secret_icon)
    ImageView mSecretIcon;
    @BindView(R.id.secret_view)
    LinearLayout mSecretView;
    @BindView(R.id.baotui_icon)
    ImageView mBaotuiIcon;
    @BindView(R.id.publish_btn)
    TextView mPublishBtn;
    @BindView(R.id.baotui_view)
    RelativeLayout mBaotuiView;
    @BindView(R.id.bond_view)
    RelativeLayout mBondView;
    @BindView(R.id.back_icon)
    ImageView mBackIcon;
    @BindView(R.id.into_treasure_btn)
    ImageButton mIntoTreasureBtn;
    @BindView(R.id.shop_view)
    RelativeLayout mShopView;
    @BindView(R.id.seller_money_et)
    EditText mSellerMoneyEt;
    @BindView(R.id.seller_money_view)
    LinearLayout mSellerMoneyView;
    @BindView(R.id.reference_editText)
    EditText mReferenceEditText;
    @BindView(R.id.fail_to_treasure_view)
    RelativeLayout mFailToTreasureView;
    @BindView(R.id.old_icon)
    TextView mOldIcon;
    @BindView(R.id.craft_icon)
    TextView mCraftIcon;
    @BindView(R.id.bargain_mark_tv)
    TextView mBargainMarkTv;

    /**
     * Return-policy flag kept as the strings "0" and "1" and compared with equals; it starts as
     * "1" and is sent to the presenter unchanged.
     */
    private String returnId = "1";
    // 显示拍品信息
    private int goodsId;
    /**
     * Timestamp string built from the chosen end-time text; while it is null or empty,
     * updatePublishBtn keeps the publish text dimmed.
     */
    private String mEndTime;

    /**
     * These intent values are not shown or edited here; publishAuctionGoods forwards them as they
     * are.
     */
    private String coverKey;
    private String desc;
    private String cateId;
    private String mVideoKey;
    private String title;
    /**
     * Starts at 1; the secret view toggles it between 1 and 0, and value 1 pairs with the "dis"
     * icon.
     */
    private int hide_guide = 1;
    /**
     * A new instance is built on every tap of the bond row, so this field only holds the most
     * recent one.
     */
    private SelectBondPriceDialog mSelectBondPriceDialog;
    /**
     * Created lazily on the first info tap and reused afterwards.
     */
    private PriceMarkDialog mPriceMarkDialog;
    /**
     * Raw text of the last end-time choice, given back to the end-time dialog each time it is
     * reopened.
     */
    private String mSelectEndTimeTamp;
    private int mIntoTreasure = 0;//入宝 默认是不入宝的
    private int mShopClass = 1;//    商品拍卖或联商提示 默认是寄拍
    /**
     * The intent extra replaces this list, so it can become null when the launching screen did not
     * put "photoKeyList".
     */
    private ArrayList<String> mPhotoKeyList = new ArrayList<>();
    /**
     * Stays an empty list unless a non-empty "other" JSON extra is parsed into it.
     */
    private List<Attrs> mOtherItemList = new ArrayList<>();
    /**
     * Null while neither tag is selected; the old and craft tag handlers set it and can clear it
     * again.
     */
    private String quality;//1 老物 2 工艺品

    @Override
    protected int getLayoutId() {
        return R.layout.activity_auction_info;
    }

    @Override
    protected void initEventAndData() {
        // Defaults to 0 when the launching intent has no "goods_id".
        goodsId = getIntent().getIntExtra("goods_id", 0);
        // 默认不入宝
        mIntoTreasureBtn.setSelected(false);
        // 默认寄拍
        mGoodsTypeBtn.setSelected(true);
        // The initial views match the field defaults: the shop row is hidden for mIntoTreasure 0,
        // the seller money row is shown for mShopClass 1, and both check icons use the drawable
        // paired with returnId "1" and hide_guide 1.
        mShopView.setVisibility(View.GONE);
        mSellerMoneyView.setVisibility(View.VISIBLE);
        mBargainMarkTv.setVisibility(View.GONE);
        mBaotuiIcon.setBackground(getDrawable(R.drawable.paimaixinxi_btn_kuang_dis));
        mSecretIcon.setBackground(getDrawable(R.drawable.paimaixinxi_btn_kuang_dis));
        if (goodsId != 0) {
            // An "auctioning" extra of "shop_to_auc" selects the shop-goods loader; any other
            // value, including none, uses the regular goods loader.
            if ("shop_to_auc".equals(getIntent().getStringExtra("auctioning"))) {
                //联商选择跳到拍卖
                mPresenter.getShopGoodsInfoByGoodsId(goodsId);
            } else {
                mPresenter.getGoodsInfoByGoodsId(goodsId);
            }
        }
        // Tapping the old tag when it is already chosen clears quality; otherwise it sets "1" and
        // restyles the craft tag as unselected. The two tags therefore act like radio buttons that
        // may also both be off.
        mOldIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("1".equals(quality)) {
                    quality = null;
                    mOldIcon.setBackground(getDrawable(R.drawable.bg_2conner_f4f4f4));
                    mOldIcon.setTextColor(getResources().getColor(R.color.color_4a4a4a));
                } else {
                    quality = "1";
                    mOldIcon.setBackground(getDrawable(R.drawable.bg_2conner_ffe2dc));
                    mOldIcon.setTextColor(getResources().getColor(R.color.color_44336));
                    mCraftIcon.setBackground(getDrawable(R.drawable.bg_2conner_f4f4f4));
                    mCraftIcon.setTextColor(getResources().getColor(R.color.color_4a4a4a));
                }
            }
        });
        // Mirror of the old tag handler: it sets "2" or clears it, and deselects the old tag's
        // look.
        mCraftIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("2".equals(quality)) {
                    quality = null;
                    mCraftIcon.setBackground(getDrawable(R.drawable.bg_2conner_f4f4f4));
                    mCraftIcon.setTextColor(getResources().getColor(R.color.color_4a4a4a));
                } else {
                    quality = "2";
                    mCraftIcon.setBackground(getDrawable(R.drawable.bg_2conner_ffe2dc));
                    mCraftIcon.setTextColor(getResources().getColor(R.color.color_44336));
                    mOldIcon.setBackground(getDrawable(R.drawable.bg_2conner_f4f4f4));
                    mOldIcon.setTextColor(getResources().getColor(R.color.color_4a4a4a));
                }
            }
        });
        // 获取上个界面保存的数据
        coverKey = getIntent().getStringExtra("cover_key");
        mVideoKey = getIntent().getStringExtra("video_key");
        mPhotoKeyList = getIntent().getStringArrayListExtra("photoKeyList");
        title = getIntent().getStringExtra("name");
        desc = getIntent().getStringExtra("des");
        cateId = getIntent().getStringExtra("cate_id");
        // The "other" extra is read twice, once to test it and once to parse it with a TypeToken
        // so that Gson builds a List of Attrs rather than raw maps.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("other"))) {
            String other = getIntent().getStringExtra("other");
            mOtherItemList = new Gson().fromJson(other, new TypeToken<List<Attrs>>() {
            }.getType());
        }

        // mEndTime is still unset here, so the publish text starts dimmed.
        updatePublishBtn();

        // The button's selected state is the source of truth: after flipping it, mIntoTreasure
        // becomes 1 and the shop row appears, or it becomes 0 and the row hides.
        mIntoTreasureBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIntoTreasureBtn.setSelected(!mIntoTreasureBtn.isSelected());
                if (mIntoTreasureBtn.isSelected()) {
                    mIntoTreasure = 1;
                    mShopView.setVisibility(View.VISIBLE);
                } else {
                    mIntoTreasure = 0;
                    mShopView.setVisibility(View.GONE);
                }
            }
        });

        // Selected means class 1 with the seller money input shown; unselected means class 2 with
        // the bargain mark shown instead.
        mGoodsTypeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mGoodsTypeBtn.setSelected(!mGoodsTypeBtn.isSelected());
                if (mGoodsTypeBtn.isSelected()) {
                    mShopClass = 1;
                    mSellerMoneyView.setVisibility(View.VISIBLE);
                    mBargainMarkTv.setVisibility(View.GONE);
                } else {
                    mShopClass = 2;
                    mSellerMoneyView.setVisibility(View.GONE);
                    mBargainMarkTv.setVisibility(View.VISIBLE);
                }
            }
        });

        // The dialog is seeded with the current bond text, and the chosen string is written back
        // to mBondTv, which publishAuctionGoods later reads as the bond price.
        mBondView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSelectBondPriceDialog = new SelectBondPriceDialog(ReleaseAuctionGoodsActivity.this, mBondTv.getText().toString(), new SelectCallBack() {
                    @Override
                    public void onSelectClassify(String str) {
                        mBondTv.setText(str);
                    }

                    @Override
                    public void onSelectClassifyList(List<InterestedData> list) {

                    }
                });
                if (mSelectBondPriceDialog.isShowing()) {
                    mSelectBondPriceDialog.cancel();
                }
                mSelectBondPriceDialog.show();
            }
        });

        /* 结束时间选择器 */
        mPresenter.addRxBindingSubscribe(RxView.clicks(mEndTimeItemClickView)
                .filter(aVoid -> mPresenter != null)
                .subscribe(aVoid -> mPresenter.selectEndTime()));
        /* 包退选择 */
        mBaotuiView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only "0" maps back to "1"; any other value, such as one loaded by initPriceView,
                // becomes "0" on the first tap.
                if (returnId.equals("0")) {
                    returnId = "1";
                    mBaotuiIcon.setBackground(getDrawable(R.drawable.paimaixinxi_btn_kuang_dis));
                } else {
                    returnId = "0";
                    mBaotuiIcon.setBackground(getDrawable(R.drawable.paimaixinxi_btn_kuang_unpre));
                }
            }
        });
        /* 隐藏指导价选择 */
        mSecretView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The value switches between 1 and 0; each branch sets the icon drawable that
                // belongs to the new value.
                if (hide_guide == 1) {
                    hide_guide = 0;
                    mSecretIcon.setBackground(getDrawable(R.drawable.paimaixinxi_btn_kuang_unpre));
                } else {
                    hide_guide = 1;
                    mSecretIcon.setBackground(getDrawable(R.drawable.paimaixinxi_btn_kuang_dis));
                }
            }
        });

        // throttleFirst passes only the first tap in each 1000 ms window, so a quick double tap
        // starts a single address lookup.
        mPresenter.addRxBindingSubscribe(RxView.clicks(mPublishBtn)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .filter(aVoid -> mPresenter != null)
                .subscribe(aVoid -> mPresenter.getDefaultAddressId()));

        mInfoIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPriceMarkDialog == null) {
                    mPriceMarkDialog = new PriceMarkDialog();
                }
                // The reused dialog fragment is dismissed first if it is still added, so show is
                // never called on an attached instance.
                if (mPriceMarkDialog.isAdded()) {
                    mPriceMarkDialog.dismiss();
                }
                mPriceMarkDialog.updatePriceView(true, null);
                mPriceMarkDialog.show(ReleaseAuctionGoodsActivity.this.getSupportFragmentManager(), "SearchActivity");
            }
        });

        mStartPriceEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The cursor position is read before any edit, so the deletes below remove the
                // character just typed, on the left of the cursor (the leading zero when the
                // cursor is at the start).
                int start = mStartPriceEditText.getSelectionStart();
                if (!s.toString().isEmpty()) {
                    // A lone "0" is allowed for the start price, but a longer value with a leading
                    // zero loses one character. For example, typing 0 before "5" gives "05" with
                    // the cursor at 1, delete(0,1) leaves "5", and the early return skips the
                    // length check.
                    if (s.toString().length() > 1 && s.toString().startsWith("0")) {
                        s.delete(Math.max(start - 1, 0), Math.max(start, 1));
                        return;
                    }
                    // The limit is seven characters. Typing an eighth digit at the end of
                    // "1234567" leaves the cursor at 8, and delete(7,8) removes it; the delete
                    // runs this watcher again, which then finds length 7 and stops.
                    if (s.length() > 7) {
                        s.delete(start - 1, start);
                    }
                }
            }
        });

        mAddPriceEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A lone "0" is cleared, so the increment is never zero in the field; an empty
                // field is published as "1".
                if (s.toString().equals("0") || s.toString().isEmpty()) {
                    s.clear();
                } else {
                    int start = mAddPriceEditText.getSelectionStart();
                    // The same seven-character cap as the start price: the character left of the
                    // cursor is removed.
                    if (s.length() > 7) {
                        s.delete(start - 1, start);
                        return;
                    }
                }
            }
        });

        mReferenceEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // This guide-price watcher also calls updatePublishBtn, which only reflects
                // mEndTime, so the guide price does not change the button colour.
                if (s.toString().equals("0") || s.toString().isEmpty()) {
                    s.clear();
                    updatePublishBtn();
                } else {
                    int start = mReferenceEditText.getSelectionStart();
                    if (s.length() > 7) {
                        s.delete(start - 1, start);
                    }
                    updatePublishBtn();
                }
            }
        });

        mOnePriceEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A lone "0" is cleared, and an empty buy-now field is published as "0".
                if (s.toString().equals("0") || s.toString().isEmpty()) {
                    s.clear();
                } else {
                    int start = mOnePriceEditText.getSelectionStart();
                    if (s.length() > 7) {
                        s.delete(start - 1, start);
                    }
                }
            }
        });

    }

    @Override
    protected void initToolbar() {
        // The back icon goes through onBackPressedSupport rather than finishing the activity
        // directly.
        mBackIcon.setOnClickListener(v -> onBackPressedSupport());
    }

    @Override
    public void showEndTimeSelectDialog() {
        // The callback shows the chosen text and keeps it for the next opening. It passes the text
        // through StringUtils.ClearBracket, then TimeU.mothday2TimeStamp, to get mEndTime, and
        // refreshes the publish text colour.
        PublishEndTimeBottomDialog mOrderBottomDialog = new PublishEndTimeBottomDialog(ReleaseAuctionGoodsActivity.this, mSelectEndTimeTamp, new SelectCallBack() {
            @Override
            public void onSelectClassifyList(List<InterestedData> list) {

            }

            @Override
            public void onSelectClassify(String str) {
                mEndTimeText.setText(str);
                mSelectEndTimeTamp = str;
                String timeStr = StringUtils.ClearBracket(str);
                Calendar calendar = Calendar.getInstance();
                mEndTime = TimeU.mothday2TimeStamp(timeStr);
                updatePublishBtn();
                LogHelper.i(mEndTime);
            }
        });
        mOrderBottomDialog.show();
    }

    @Override
    public void publishSuc(String goodsId, String mDepositState) {
        showNormal();
        // A deposit state that is non-null, not blank and not "0" opens the deposit payment
        // screen; null, blank or "0" goes straight to the success screen. Integer.valueOf throws
        // NumberFormatException if goodsId is not numeric.
        if (mDepositState != null && !TextUtils.isEmpty(mDepositState.trim())&& !"0".equals(mDepositState)) {
            Intent intent = new Intent(this, SellerGoodsDepositPayActivity.class);
            intent.putExtra("goods_id", Integer.valueOf(goodsId));
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, ReleaseGoodsSucActivity.class);
            intent.putExtra("goods_id", Integer.valueOf(goodsId));
            intent.putExtra("auctioning", "auctioning");
            startActivity(intent);
        }
    }

    @Override
    public void initPriceView(AuctionGoodsBean goodsBean) {
        // A start price of 0 is displayed because the test is greater than -1. The other prices
        // are filled only when non-zero, so zero values leave those fields empty.
        if (goodsBean.getStart_price() > -1) {
            mStartPriceEditText.setText(goodsBean.getStart_price() + "");
        }
        if (goodsBean.getDirect_price() != 0) {
            mOnePriceEditText.setText(goodsBean.getDirect_price() + "");
        }
        if (goodsBean.getRange_price() != 0) {
            mAddPriceEditText.setText(goodsBean.getRange_price() + "");
        }
        if (goodsBean.getGuide_price() != 0) {
            mReferenceEditText.setText(goodsBean.getGuide_price() + "");
        }
        // The numeric return id becomes "0" or "1" here so that the string comparisons in the
        // toggle handler keep working.
        returnId = goodsBean.getReturnId() + "";
        if (returnId.equals("0")) {/* 0不包退  1包退 */
            mBaotuiIcon.setBackground(getDrawable(R.drawable.paimaixinxi_btn_kuang_unpre));
        } else {
            mBaotuiIcon.setBackground(getDrawable(R.drawable.paimaixinxi_btn_kuang_dis));
        }
        //默认是入宝的
        mIntoTreasureBtn.setSelected(true);
        // This runs for every loaded bean whatever its data, so editing an existing goods always
        // opens with into-treasure on.
        mIntoTreasure = 1;
        mShopView.setVisibility(View.VISIBLE);
        // A shop_class other than 1 or 2 leaves the goods-type button and mShopClass as they were.
        if (goodsBean.getShop_class() == 1) {//    商品拍卖或联商提示 1拍卖2联商
            mSellerMoneyView.setVisibility(View.VISIBLE);
            mBargainMarkTv.setVisibility(View.GONE);
            mGoodsTypeBtn.setSelected(true);
            mShopClass = 1;
            // The sell price is copied into the seller money input only for class 1.
            mSellerMoneyEt.setText(String.valueOf(goodsBean.getSell_price()));
        } else if (goodsBean.getShop_class() == 2) {
            mSellerMoneyView.setVisibility(View.GONE);
            mBargainMarkTv.setVisibility(View.VISIBLE);
            mShopClass = 2;
            mGoodsTypeBtn.setSelected(false);
        }
    }

    @Override
    public void publishFail() {
        // Only the loading state is cleared; the form keeps its values so the user can publish
        // again.
        showNormal();
    }

    @Override
    public void toAddAddress() {
        // The positive button opens the address manager in selection mode with
        // Constants.REQUEST_CODE_CHOOSE_ADDRESS; the negative button only closes the dialog.
        showSelectDialog("尚未添加收货/退货地址，为了方便退货的处理请您在发布拍品前添加您的地址", "立即添加", "取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(ReleaseAuctionGoodsActivity.this, AddressManagerActivity.class);
                        intent.putExtra("is_select", true);
                        startActivityForResult(intent, Constants.REQUEST_CODE_CHOOSE_ADDRESS);
                    }
                },
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        return;
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 200 combined with the address request code is handled; the id falls
        // back to 0 when the extra is missing.
        if (resultCode == 200) {
            if (requestCode == Constants.REQUEST_CODE_CHOOSE_ADDRESS) {
                int addressId = data.getIntExtra(Constants.ADDRESS_ID, 0);
            }
        }
    }

    @Override
    public void publishAuctionGoods(AddressBean addressBean) {
        // Empty fields fall back to these defaults: start "0", buy-now "0", increment "1", guide
        // null and bond "0". For example, a blank increment is sent as "1".
        String start_price = "0";
        String one_price = "0";
        String add_price = "1";
        String mGuidePrice = null;

        if (!TextUtils.isEmpty(mStartPriceEditText.getText())) {
            start_price = mStartPriceEditText.getText().toString();
        }
        if (!TextUtils.isEmpty(mOnePriceEditText.getText())) {
            one_price = mOnePriceEditText.getText().toString();
        }
        if (!TextUtils.isEmpty(mAddPriceEditText.getText())) {
            add_price = mAddPriceEditText.getText().toString();
        }
        if (!TextUtils.isEmpty(mReferenceEditText.getText())) {
            mGuidePrice = mReferenceEditText.getText().toString();
        }
        String mBondPrice = "0";
        if (!TextUtils.isEmpty(mBondTv.getText())) {
            mBondPrice = mBondTv.getText().toString();
        }

        // The loading view is shown only when a network connection is present, but the presenter
        // call runs either way.
        if (CommonUtils.isNetworkConnected()) {
            showLoading();
        }
        // Arguments are positional and all prices are raw strings, so this order must match the
        // presenter's parameter list. The seller money text is sent even when class 2 hides that
        // input.
        mPresenter.publishAuctionGoods(
                addressBean.getAddress_id(),
                goodsId,
                coverKey,
                mVideoKey,
                mPhotoKeyList,
                cateId,
                title,
                desc,
                returnId,
                start_price,
                one_price,
                add_price,
                mGuidePrice,
                mBondPrice,
                mEndTime,
                mOtherItemList,
                hide_guide,
                mIntoTreasure,
                mShopClass,
                mSellerMoneyEt.getText().toString()
                , quality);
    }

    /* 根据是否已选结束时间更新发布按钮文字颜色 */
    private void updatePublishBtn() {
        // Both colours are ARGB literals, semi-transparent white and opaque white. This only
        // restyles the text; the button stays clickable without an end time.
        if (TextUtils.isEmpty(mEndTime)) {
            mPublishBtn.setTextColor(Color.parseColor("#63FFFFFF"));
        } else {
            mPublishBtn.setTextColor(Color.parseColor("#FFFFFFFF"));
        }
    }

}
