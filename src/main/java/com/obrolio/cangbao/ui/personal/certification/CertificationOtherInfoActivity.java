/*
 * Collects the second step of a certification form, in either a personal or a shop variant chosen
 * by the certificate type in the launching intent's extras, and submits it together with the
 * first-step values carried in those same extras. Wheel pickers fill work-time and size strings,
 * edit texts supply free text, and twelve image slots each open a single-image Matisse picker
 * under their own request code. A picked file path goes to the presenter for upload under that
 * code, and updateSelectPhoto later receives the same code with a local path and a remote URL,
 * shows the file and keeps the URL. On submit the non-empty URLs of the active variant are
 * gathered into two lists and sent with everything else through postCertificateInfo; success opens
 * the waiting screen.
 */
package com.obrolio.cangbao.ui.personal.certification;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding2.view.RxView;
import com.obrolio.cangbao.R;
import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity;
import com.obrolio.cangbao.component.constant.Constants;
import com.obrolio.cangbao.contract.CertificationContract;
import com.obrolio.cangbao.core.bean.address.AreaJsonBean;
import com.obrolio.cangbao.core.bean.personal.AuthenticateResponse;
import com.obrolio.cangbao.core.bean.publish.Category;
import com.obrolio.cangbao.presenter.CertificationPresenter;
import com.obrolio.cangbao.utils.Glide4Engine;
import com.obrolio.cangbao.widget.PickerView;
import com.obrolio.cangbao.widget.dialog.BaseWheelPickerViewBottomDialog;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import butterknife.BindView;

/**
 * <p>描述：认证其他信息界面【商铺】 or 【个人】认证</p>
 */
public class CertificationOtherInfoActivity extends BaseAbstractMVPCompatActivity<CertificationPresenter> implements CertificationContract.View {
    /**
     * Certificate type read from the extras: "1" shows the personal section and selects the
     * personal submit branch, "2" shows the shop section and the shop branch. Any other value
     * changes no visibility and makes the submit button do nothing.
     */
    private String mClassID;

    /**
     * Remote URLs for the three personal shop-photo slots. Each stays null until updateSelectPhoto
     * stores a URL for its request code; submit skips empty ones, so the sent list holds zero to
     * three entries.
     */
    private String mPersonalShopImg1,mPersonalShopImg2,mPersonalShopImg3;
    /**
     * Remote URLs for the three personal about-photo slots, filled and gathered the same way as
     * the shop-photo slots above.
     */
    private String mPersonalAboutImg1,mPersonalAboutImg2,mPersonalAboutImg3;
    /**
     * Remote URLs for the three shop-variant shop-photo slots, filled by updateSelectPhoto under
     * codes 110 to 112.
     */
    private String mShopImg1,mShopImg2,mShopImg3;
    /**
     * Remote URLs for the three shop-variant about-photo slots, filled under codes 115 to 117.
     */
    private String mShopAboutImg1,mShopAboutImg2,mShopAboutImg3;

    /**
     * Each request code ties one image view to one URL field: the same value goes to Matisse
     * forResult, is matched in onActivityResult, is passed to uploadImgToQiNiu and is matched
     * again in updateSelectPhoto. All twelve values must stay distinct from one another, or a
     * result would land in the wrong slot.
     */
    public static int REQUEST_CODE_CHOOSE_PHOTO_PERSONAL_ID_1  = 101;
    public static int REQUEST_CODE_CHOOSE_PHOTO_PERSONAL_ID_2  = 102;
    public static int REQUEST_CODE_CHOOSE_PHOTO_PERSONAL_ID_3  = 103;
    public static int REQUEST_CODE_CHOOSE_PHOTO_PERSONAL_ABOUT_ID_1  = 105;
    public static int REQUEST_CODE_CHOOSE_PHOTO_PERSONAL_ABOUT_ID_2  = 106;
    public static int REQUEST_CODE_CHOOSE_PHOTO_PERSONAL_ABOUT_ID_3  = 107;
    /**
     * Shop-variant codes use 110 to 112 and 115 to 117, so none of them collides with the personal
     * codes 101 to 103 and 105 to 107.
     */
    public static int REQUEST_CODE_CHOOSE_PHOTO_SHOP_ID_1  = 110;
    public static int REQUEST_CODE_CHOOSE_PHOTO_SHOP_ID_2  = 111;
    public static int REQUEST_CODE_CHOOSE_PHOTO_SHOP_ID_3  = 112;
    public static int REQUEST_CODE_CHOOSE_PHOTO_SHOP_ABOUT_ID_1  = 115;
    public static int REQUEST_CODE_CHOOSE_PHOTO_SHOP_ABOUT_ID_2  = 116;
    public static int REQUEST_CODE_CHOOSE_PHOTO_SHOP_ABOUT_ID_3  = 117;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.back_icon)
    ImageView mBackIcon;
    @BindView(R.id.personal_other_info_view)
    LinearLayout mPersonalOtherInfoView;
    @BindView(R.id.shop_other_info_view)
    LinearLayout mShopOtherInfoView;
    @BindView(R.id.personal_shop_size_view)
    RelativeLayout mPersonalShopSizeView;
    @BindView(R.id.personal_work_time_view)
    RelativeLayout mPersonalWorkTimeView;
    @BindView(R.id.about_btn)
    TextView mBeforBtn;
    @BindView(R.id.send_msg_btn)
    TextView mSubmitBtn;
    @BindView(R.id.shop_size_view)
    RelativeLayout mShopSizeView;
    /**
     * Bound to edt_wechat; its text is sent as the second of the four detail strings in the
     * personal submit call, right after the personal shop-size value.
     */
    @BindView(R.id.edt_wechat)
    EditText mPersonalWorkExpEt;
    /**
     * Bound to edt_invoice_channel; its text is sent as the fourth detail string in the personal
     * submit call.
     */
    @BindView(R.id.edt_invoice_channel)
    EditText mPersonalSaleTypeEt;
    /**
     * Its text fills the same argument position in the shop submit call that mPersonalWorkExpEt
     * fills in the personal one.
     */
    @BindView(R.id.edt_introduce)
    EditText mShopIntroduceEt;
    /**
     * Its text fills the fourth detail-string position in the shop submit call.
     */
    @BindView(R.id.edt_sales_channel)
    EditText mShopSaletypeEt;
    /**
     * Labels for the personal pickers; they change only when the picker's confirm button is
     * pressed with a stored non-empty value.
     */
    @BindView(R.id.personal_work_time_tv)
    TextView mPersonalWorkTimeTv;
    @BindView(R.id.personal_shop_size_tv)
    TextView mPersonalShopSizeTv;

    /**
     * Shop-variant image views; each one is both the tap target that opens the picker and the
     * preview that updateSelectPhoto loads the chosen file into.
     */
    @BindView(R.id.com_shop_iv_1)
    ImageView mComShopIv1;
    @BindView(R.id.com_shop_iv_2)
    ImageView mComShopIv2;
    @BindView(R.id.com_shop_iv_3)
    ImageView mComShopIv3;
    @BindView(R.id.com_about_iv_1)
    ImageView mComAboutIv1;
    @BindView(R.id.com_about_iv_2)
    ImageView mComAboutIv2;
    @BindView(R.id.com_about_iv_3)
    ImageView mComAboutIv3;
    @BindView(R.id.shop_size_tv)
    TextView mShopSizeTv;
    /**
     * Personal-variant image views, with the same double role as the shop-variant ones above.
     */
    @BindView(R.id.personal_shop_iv_1)
    ImageView mPersonalShopIv1;
    @BindView(R.id.personal_shop_iv_2)
    ImageView mPersonalShopIv2;
    @BindView(R.id.personal_shop_iv_3)
    ImageView mPersonalShopIv3;
    @BindView(R.id.personal_about_iv_1)
    ImageView mPersonalAboutBookIv1;
    @BindView(R.id.personal_about_iv_2)
    ImageView mPersonalAboutBookIv2;
    @BindView(R.id.personal_about_iv_3)
    ImageView mPersonalAboutBookIv3;

    /**
     * Rebuilt on every tap of the personal work-time row; the confirm listener reads this field to
     * close whichever dialog it currently holds.
     */
    BaseWheelPickerViewBottomDialog mWorkTimePickDialog;
    /**
     * Shared by two click handlers, the shop-size row and the personal shop-size row; each tap
     * replaces it with a new dialog, and each confirm listener closes the dialog this field holds
     * at that moment.
     */
    BaseWheelPickerViewBottomDialog mShopSizePickDialog;
    /**
     * Launching intent's extras, kept so the submit handler can read the first-step values by key.
     */
    private Bundle mBundle;

    /**
     * Last work-time text picked in the wheel; it stays null if the user never picks, and null is
     * then sent on submit.
     */
    String mPersonalWorkTimeStr;

    /**
     * Last personal shop-size text picked; sent as the first detail string in the personal submit
     * call.
     */
    String mPersonalShopSizeStr;

    /**
     * Last size text picked in the shop variant; sent as the first detail string in the shop
     * submit call.
     */
    String mShopPeopleStr;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_certification_other_info;
    }

    @Override
    protected void initToolbar() {
        // The back icon uses the support back handling rather than finishing directly.
        mBackIcon.setOnClickListener(v -> onBackPressedSupport());

        // The type is read here so the matching section is visible before any input; mBundle is
        // also what the submit handler later reads.
        mBundle = getIntent().getExtras();
        mClassID = (String) mBundle.get(Constants.CERTIFICATE_TYPE);
        // Switching on a String compares with equals, so only the exact texts "1" and "2" match.
        switch (mClassID){
            case "1":
                mPersonalOtherInfoView.setVisibility(View.VISIBLE);
                mShopOtherInfoView.setVisibility(View.GONE);
                break;
            case "2":
                mPersonalOtherInfoView.setVisibility(View.GONE);
                mShopOtherInfoView.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Builds the picker option lists and registers every click stream with the presenter through
     * addRxBindingSubscribe. Each stream uses throttleFirst of 1000 ms, so after a tap any further
     * taps on the same view within one second are dropped, which keeps a double tap from opening
     * two pickers or submitting twice; the filter drops clicks while mPresenter is null.
     */
    @Override
    protected void initEventAndData() {
        /** mWorkTimePickDialog  初始化数据 */
        List<String> mWorkTimePickList = new ArrayList<>();
        // Five work-time ranges in years, shown in the wheel in this order.
        mWorkTimePickList.add("1年以内");mWorkTimePickList.add("1-3年");mWorkTimePickList.add("3-5年");mWorkTimePickList.add("5-10年");mWorkTimePickList.add("10年以上");

        /** mShopSizePickDialog  初始化数据 */
        List<String> mShopSizePickList = new ArrayList<>();
        // Four size ranges by head count; this one list backs both the shop-variant and the
        // personal shop-size pickers.
        mShopSizePickList.add("10人以下");mShopSizePickList.add("10-50人");mShopSizePickList.add("50-100人");mShopSizePickList.add("100人以上");


        // The about button only finishes this screen; nothing entered here is kept.
        mPresenter.addRxBindingSubscribe(RxView.clicks(mBeforBtn).throttleFirst(1000L, TimeUnit.MILLISECONDS).filter(o -> mPresenter != null).subscribe(o -> {
            /** 返回 */
            CertificationOtherInfoActivity.this.finish();
        }));

        // Submit reads the first-step values from the extras, collects this screen's inputs for
        // the active variant and hands them all to the presenter in a single call.
        mPresenter.addRxBindingSubscribe(RxView.clicks(mSubmitBtn)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .filter(o -> mPresenter != null)
                .subscribe(o -> {
            // mClassID picks both the set of extras keys and the set of fields that are sent.
            switch (mClassID){
                case "1":
                    // Bundle.get returns null for a missing key, and such nulls are passed on to
                    // the presenter unchanged.
                    String mPersonalRealName = (String)mBundle.get("personal_real_name");
                    String mPersonalId = (String)mBundle.get("personal_id");
                    String mPersonalPhone = (String)mBundle.get("personal_phone");
                    String mPersonalVC = (String)mBundle.get("personal_wechat");
                    // The category ids come as a String ArrayList, read with getStringArrayList
                    // instead of a cast.
                    ArrayList<String> personal_cate_id = mBundle.getStringArrayList("personal_cate_id");
                    String mPersonalAreaCode = (String)mBundle.get("personal_area_code");
                    String mPersonalAddress = (String)mBundle.get("personal_address");
                    String mPersonalIdPath = (String)mBundle.get("personal_id_path");
                    String mHandPersonalIdPath = (String)mBundle.get("personal_hand_id_path");

                    // Gaps are dropped while order is kept: with URLs only in slots 1 and 3 the
                    // list is [mPersonalShopImg1, mPersonalShopImg3], so the server cannot see
                    // which slot a photo came from.
                    List<String> personalShopImgs = new ArrayList<>();
                    if (!TextUtils.isEmpty(mPersonalShopImg1))
                        personalShopImgs.add(mPersonalShopImg1);
                    if (!TextUtils.isEmpty(mPersonalShopImg2))
                        personalShopImgs.add(mPersonalShopImg2);
                    if (!TextUtils.isEmpty(mPersonalShopImg3))
                        personalShopImgs.add(mPersonalShopImg3);

                    // About photos are gathered the same way into a separate list, the last
                    // argument of the call.
                    List<String> personalAboutImgs = new ArrayList<>();
                    if (!TextUtils.isEmpty(mPersonalAboutImg1))
                        personalAboutImgs.add(mPersonalAboutImg1);
                    if (!TextUtils.isEmpty(mPersonalAboutImg2))
                        personalAboutImgs.add(mPersonalAboutImg2);
                    if (!TextUtils.isEmpty(mPersonalAboutImg3))
                        personalAboutImgs.add(mPersonalAboutImg3);

                    // Argument order: type, five identity values, area code, address, two id-photo
                    // paths, then two nulls where the shop branch passes shop_name and
                    // shop_license_path, then shop size, the two edit texts around the work-time
                    // value, and the two photo lists.
                    mPresenter.postCertificateInfo(
                            this.mClassID,mPersonalRealName,mPersonalId,mPersonalPhone,mPersonalVC,
                            personal_cate_id,mPersonalAreaCode,mPersonalAddress,mPersonalIdPath,mHandPersonalIdPath,
                            null,null,
                            mPersonalShopSizeStr,mPersonalWorkExpEt.getText().toString(),mPersonalWorkTimeStr,mPersonalSaleTypeEt.getText().toString(),
                            personalShopImgs,personalAboutImgs
                    );
                    break;
                case "2":
                    // The shop branch reads the same pattern of values under shop_ keys, plus
                    // shop_name and shop_license_path that the personal branch lacks.
                    String shop_real_name = (String)mBundle.get("shop_real_name");
                    String shop_id = (String)mBundle.get("shop_id");
                    String shop_phone = (String)mBundle.get("shop_phone");
                    String shop_wechat = (String)mBundle.get("shop_wechat");
                    ArrayList<String> shop_cate_id = mBundle.getStringArrayList("shop_cate_id");
                    String shop_area_code = (String)mBundle.get("shop_area_code");
                    String shop_address = (String)mBundle.get("shop_address");
                    String shop_name = (String)mBundle.get("shop_name");
                    String shop_id_path = (String)mBundle.get("shop_id_path");
                    String shop_hand_id_path = (String)mBundle.get("shop_hand_id_path");
                    String shop_license_path = (String)mBundle.get("shop_license_path");

                    // Shop photos go through the same empty check and gap removal as the personal
                    // lists.
                    List<String> shopImgs = new ArrayList<>();
                    if (!TextUtils.isEmpty(mShopImg1))
                        shopImgs.add(mShopImg1);
                    if (!TextUtils.isEmpty(mShopImg2))
                        shopImgs.add(mShopImg2);
                    if (!TextUtils.isEmpty(mShopImg3))
                        shopImgs.add(mShopImg3);

                    List<String> shopAboutImgs = new ArrayList<>();
                    if (!TextUtils.isEmpty(mShopAboutImg1))
                        shopAboutImgs.add(mShopAboutImg1);
                    if (!TextUtils.isEmpty(mShopAboutImg2))
                        shopAboutImgs.add(mShopAboutImg2);
                    if (!TextUtils.isEmpty(mShopAboutImg3))
                        shopAboutImgs.add(mShopAboutImg3);

                    // null fills the work-time position here, since the shop variant has no
                    // work-time picker; shop_name and shop_license_path take the two positions the
                    // personal branch leaves null.
                    mPresenter.postCertificateInfo(
                            this.mClassID,shop_real_name,shop_id,shop_phone,shop_wechat,
                            shop_cate_id,shop_area_code,shop_address,shop_id_path,shop_hand_id_path,
                            shop_name,shop_license_path,
                            mShopPeopleStr,mShopIntroduceEt.getText().toString(),null,mShopSaletypeEt.getText().toString(),
                            shopImgs,shopAboutImgs
                    );
                    break;
            }
        }));

        /** 店铺规模选择 */
        mPresenter.addRxBindingSubscribe(RxView.clicks(mShopSizeView).throttleFirst(1000L, TimeUnit.MILLISECONDS).filter(o -> mPresenter != null).subscribe(o -> {
            // A new dialog is built on each tap. onSelect runs as the wheel settles on a value and
            // only records it; the click listener is the confirm action that copies the value to
            // the label and closes the dialog.
            mShopSizePickDialog = new BaseWheelPickerViewBottomDialog(this, new PickerView.onSelectListener() {
                        @Override
                        public void onSelect(String text) {
                            // Empty texts are ignored, so the previous choice survives a blank
                            // selection.
                            if (!TextUtils.isEmpty(text))
                                mShopPeopleStr = text;
                        }
                    }
                    , new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // If nothing was ever picked the label keeps its layout text, and
                    // mShopPeopleStr stays null for submit.
                    if (!TextUtils.isEmpty(mShopPeopleStr))
                        mShopSizeTv.setText(mShopPeopleStr);
                    // cancel is only called on a showing dialog, so a second confirm press has no
                    // effect.
                    if (mShopSizePickDialog != null && mShopSizePickDialog.isShowing()) {
                        mShopSizePickDialog.cancel();
                    }
                }
            });
            // A freshly built dialog is not showing, so this check passes once per tap; the
            // options are handed over after show, as the code orders it.
            if (mShopSizePickDialog != null && !mShopSizePickDialog.isShowing()) {
                mShopSizePickDialog.show();
                mShopSizePickDialog.initPickSelectData(mShopSizePickList);
            }
        }));

        // Personal work-time picker: same build, record, confirm cycle as above, writing
        // mPersonalWorkTimeStr and mPersonalWorkTimeTv.
        mPresenter.addRxBindingSubscribe(RxView.clicks(mPersonalWorkTimeView).throttleFirst(1000L, TimeUnit.MILLISECONDS).filter(o -> mPresenter != null).subscribe(o -> {
            mWorkTimePickDialog = new BaseWheelPickerViewBottomDialog(this, new PickerView.onSelectListener() {
                        @Override
                        public void onSelect(String text) {
                            if (!TextUtils.isEmpty(text))
                                mPersonalWorkTimeStr = text;
                        }
                    }
                    , new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TextUtils.isEmpty(mPersonalWorkTimeStr))
                        mPersonalWorkTimeTv.setText(mPersonalWorkTimeStr);
                    if (mWorkTimePickDialog != null && mWorkTimePickDialog.isShowing()) {
                        mWorkTimePickDialog.cancel();
                    }
                }
            });
            if (mWorkTimePickDialog != null && !mWorkTimePickDialog.isShowing()) {
                mWorkTimePickDialog.show();
                mWorkTimePickDialog.initPickSelectData(mWorkTimePickList);
            }
        }));

        // Personal shop-size picker reuses mShopSizePickDialog and mShopSizePickList from the shop
        // variant but writes mPersonalShopSizeStr and its own label, so the two variants keep
        // separate chosen values.
        mPresenter.addRxBindingSubscribe(RxView.clicks(mPersonalShopSizeView).throttleFirst(1000L, TimeUnit.MILLISECONDS).filter(o -> mPresenter != null).subscribe(o -> {
            mShopSizePickDialog = new BaseWheelPickerViewBottomDialog(this, new PickerView.onSelectListener() {
                        @Override
                        public void onSelect(String text) {
                            if (!TextUtils.isEmpty(text))
                                mPersonalShopSizeStr = text;
                        }
                    }
                    , new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TextUtils.isEmpty(mPersonalShopSizeStr))
                        mPersonalShopSizeTv.setText(mPersonalShopSizeStr);
                    if (mShopSizePickDialog != null && mShopSizePickDialog.isShowing()) {
                        mShopSizePickDialog.cancel();
                    }
                }
            });
            if (mShopSizePickDialog != null && !mShopSizePickDialog.isShowing()) {
                mShopSizePickDialog.show();
                mShopSizePickDialog.initPickSelectData(mShopSizePickList);
            }
        }));

        // Opens Matisse for images only with a limit of one, lets the user take a photo with the
        // camera through the file provider named in Constants, and loads thumbnails at 0.85 scale
        // through Glide4Engine. The outcome comes back to onActivityResult under code 101.
        mPresenter.addRxBindingSubscribe(RxView.clicks(mPersonalShopIv1).throttleFirst(1000L, TimeUnit.MILLISECONDS).filter(o -> mPresenter != null).subscribe(o -> {
            Matisse.from(this)
                    .choose(MimeType.ofImage(), false)
                    .countable(true)
                    .maxSelectable(1)
                    .capture(true)
                    .captureStrategy(new CaptureStrategy(true, Constants.CAPTURE_PROVIDER))
                    .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                    .thumbnailScale(0.85f)
                    .imageEngine(new Glide4Engine())
                    .forResult(REQUEST_CODE_CHOOSE_PHOTO_PERSONAL_ID_1);
        }));
        // Same picker setup for the second personal shop-photo slot, code 102.
        mPresenter.addRxBindingSubscribe(RxView.clicks(mPersonalShopIv2).throttleFirst(1000L, TimeUnit.MILLISECONDS).filter(o -> mPresenter != null).subscribe(o -> {
            Matisse.from(this)
                    .choose(MimeType.ofImage(), false)
                    .countable(true)
                    .maxSelectable(1)
                    .capture(true)
                    .captureStrategy(new CaptureStrategy(true, Constants.CAPTURE_PROVIDER))
                    .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                    .thumbnailScale(0.85f)
                    .imageEngine(new Glide4Engine())
                    .forResult(REQUEST_CODE_CHOOSE_PHOTO_PERSONAL_ID_2);
        }));
        // Same picker setup for the third personal shop-photo slot, code 103.
        mPresenter.addRxBindingSubscribe(RxView.clicks(mPersonalShopIv3).throttleFirst(1000L, TimeUnit.MILLISECONDS).filter(o -> mPresenter != null).subscribe(o -> {
            Matisse.from(this)
                    .choose(MimeType.ofImage(), false)
                    .countable(true)
                    .maxSelectable(1)
                    .capture(true)
                    .captureStrategy(new CaptureStrategy(true, Constants.CAPTURE_PROVIDER))
                    .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                    .thumbnailScale(0.85f)
                    .imageEngine(new Glide4Engine())
                    .forResult(REQUEST_CODE_CHOOSE_PHOTO_PERSONAL_ID_3);
        }));
        // Same picker setup for the first personal about-photo slot, code 105.
        mPresenter.addRxBindingSubscribe(RxView.clicks(mPersonalAboutBookIv1).throttleFirst(1000L, TimeUnit.MILLISECONDS).filter(o -> mPresenter != null).subscribe(o -> {
            Matisse.from(this)
                    .choose(MimeType.ofImage(), false)
                    .countable(true)
                    .maxSelectable(1)
                    .capture(true)
                    .captureStrategy(new CaptureStrategy(true, Constants.CAPTURE_PROVIDER))
                    .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                    .thumbnailScale(0.85f)
                    .imageEngine(new Glide4Engine())
                    .forResult(REQUEST_CODE_CHOOSE_PHOTO_PERSONAL_ABOUT_ID_1);
        }));
        // Same picker setup for the second personal about-photo slot, code 106.
        mPresenter.addRxBindingSubscribe(RxView.clicks(mPersonalAboutBookIv2).throttleFirst(1000L, TimeUnit.MILLISECONDS).filter(o -> mPresenter != null).subscribe(o -> {
            Matisse.from(this)
                    .choose(MimeType.ofImage(), false)
                    .countable(true)
                    .maxSelectable(1)
                    .capture(true)
                    .captureStrategy(new CaptureStrategy(true, Constants.CAPTURE_PROVIDER))
                    .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                    .thumbnailScale(0.85f)
                    .imageEngine(new Glide4Engine())
                    .forResult(REQUEST_CODE_CHOOSE_PHOTO_PERSONAL_ABOUT_ID_2);
        }));
        // Same picker setup for the third personal about-photo slot, code 107.
        mPresenter.addRxBindingSubscribe(RxView.clicks(mPersonalAboutBookIv3).throttleFirst(1000L, TimeUnit.MILLISECONDS).filter(o -> mPresenter != null).subscribe(o -> {
            Matisse.from(this)
                    .choose(MimeType.ofImage(), false)
                    .countable(true)
                    .maxSelectable(1)
                    .capture(true)
                    .captureStrategy(new CaptureStrategy(true, Constants.CAPTURE_PROVIDER))
                    .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                    .thumbnailScale(0.85f)
                    .imageEngine(new Glide4Engine())
                    .forResult(REQUEST_CODE_CHOOSE_PHOTO_PERSONAL_ABOUT_ID_3);
        }));

        // Shop-variant slots follow the same pattern; this first shop-photo slot uses code 110.
        mPresenter.addRxBindingSubscribe(RxView.clicks(mComShopIv1).throttleFirst(1000L, TimeUnit.MILLISECONDS).filter(o -> mPresenter != null).subscribe(o -> {
            Matisse.from(this)
                    .choose(MimeType.ofImage(), false)
                    .countable(true)
                    .maxSelectable(1)
                    .capture(true)
                    .captureStrategy(new CaptureStrategy(true, Constants.CAPTURE_PROVIDER))
                    .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                    .thumbnailScale(0.85f)
                    .imageEngine(new Glide4Engine())
                    .forResult(REQUEST_CODE_CHOOSE_PHOTO_SHOP_ID_1);
        }));
        // Second shop-photo slot, code 111.
        mPresenter.addRxBindingSubscribe(RxView.clicks(mComShopIv2).throttleFirst(1000L, TimeUnit.MILLISECONDS).filter(o -> mPresenter != null).subscribe(o -> {
            Matisse.from(this)
                    .choose(MimeType.ofImage(), false)
                    .countable(true)
                    .maxSelectable(1)
                    .capture(true)
                    .captureStrategy(new CaptureStrategy(true, Constants.CAPTURE_PROVIDER))
                    .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                    .thumbnailScale(0.85f)
                    .imageEngine(new Glide4Engine())
                    .forResult(REQUEST_CODE_CHOOSE_PHOTO_SHOP_ID_2);
        }));
        // Third shop-photo slot, code 112.
        mPresenter.addRxBindingSubscribe(RxView.clicks(mComShopIv3).throttleFirst(1000L, TimeUnit.MILLISECONDS).filter(o -> mPresenter != null).subscribe(o -> {
            Matisse.from(this)
                    .choose(MimeType.ofImage(), false)
                    .countable(true)
                    .maxSelectable(1)
                    .capture(true)
                    .captureStrategy(new CaptureStrategy(true, Constants.CAPTURE_PROVIDER))
                    .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                    .thumbnailScale(0.85f)
                    .imageEngine(new Glide4Engine())
                    .forResult(REQUEST_CODE_CHOOSE_PHOTO_SHOP_ID_3);
        }));
        // First shop about-photo slot, code 115.
        mPresenter.addRxBindingSubscribe(RxView.clicks(mComAboutIv1).throttleFirst(1000L, TimeUnit.MILLISECONDS).filter(o -> mPresenter != null).subscribe(o -> {
            Matisse.from(this)
                    .choose(MimeType.ofImage(), false)
                    .countable(true)
                    .maxSelectable(1)
                    .capture(true)
                    .captureStrategy(new CaptureStrategy(true, Constants.CAPTURE_PROVIDER))
                    .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                    .thumbnailScale(0.85f)
                    .imageEngine(new Glide4Engine())
                    .forResult(REQUEST_CODE_CHOOSE_PHOTO_SHOP_ABOUT_ID_1);
        }));
        // Second shop about-photo slot, code 116.
        mPresenter.addRxBindingSubscribe(RxView.clicks(mComAboutIv2).throttleFirst(1000L, TimeUnit.MILLISECONDS).filter(o -> mPresenter != null).subscribe(o -> {
            Matisse.from(this)
                    .choose(MimeType.ofImage(), false)
                    .countable(true)
                    .maxSelectable(1)
                    .capture(true)
                    .captureStrategy(new CaptureStrategy(true, Constants.CAPTURE_PROVIDER))
                    .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                    .thumbnailScale(0.85f)
                    .imageEngine(new Glide4Engine())
                    .forResult(REQUEST_CODE_CHOOSE_PHOTO_SHOP_ABOUT_ID_2);
        }));
        // Third shop about-photo slot, code 117.
        mPresenter.addRxBindingSubscribe(RxView.clicks(mComAboutIv3).throttleFirst(1000L, TimeUnit.MILLISECONDS).filter(o -> mPresenter != null).subscribe(o -> {
            Matisse.from(this)
                    .choose(MimeType.ofImage(), false)
                    .countable(true)
                    .maxSelectable(1)
                    .capture(true)
                    .captureStrategy(new CaptureStrategy(true, Constants.CAPTURE_PROVIDER))
                    .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                    .thumbnailScale(0.85f)
                    .imageEngine(new Glide4Engine())
                    .forResult(REQUEST_CODE_CHOOSE_PHOTO_SHOP_ABOUT_ID_3);
        }));
    }

    /**
     * Routes an upload outcome to its slot by request code. The local file is loaded into the view
     * as a preview while the remote URL is what submit later sends. For example, code 116 with
     * both strings non-empty loads localPath into mComAboutIv2 and sets mShopAboutImg2; a code
     * matching none of the twelve constants changes nothing.
     */
    @Override
    public void updateSelectPhoto(int requestCode,  String localPath, String qiniuUrl) {
        if (requestCode == REQUEST_CODE_CHOOSE_PHOTO_PERSONAL_ID_1) {
            // Both strings must be non-empty; otherwise the preview and the stored URL keep their
            // previous values, so a failed or partial upload never clears an earlier choice.
            if (!TextUtils.isEmpty(localPath) && !TextUtils.isEmpty(qiniuUrl)) {
                Glide.with(this).load(localPath).into(mPersonalShopIv1);
                // Picking again for the same slot overwrites the stored URL, so each slot holds at
                // most one.
                mPersonalShopImg1 = qiniuUrl;
            }
        } else if (requestCode == REQUEST_CODE_CHOOSE_PHOTO_PERSONAL_ID_2) {
            if (!TextUtils.isEmpty(localPath) && !TextUtils.isEmpty(qiniuUrl)) {
                Glide.with(this).load(localPath).into(mPersonalShopIv2);
                mPersonalShopImg2 = qiniuUrl;
            }
        } else if (requestCode == REQUEST_CODE_CHOOSE_PHOTO_PERSONAL_ID_3) {
            if (!TextUtils.isEmpty(localPath) && !TextUtils.isEmpty(qiniuUrl)) {
                Glide.with(this).load(localPath).into(mPersonalShopIv3);
                mPersonalShopImg3 = qiniuUrl;
            }
        } else if (requestCode == REQUEST_CODE_CHOOSE_PHOTO_PERSONAL_ABOUT_ID_1) {
            if (!TextUtils.isEmpty(localPath) && !TextUtils.isEmpty(qiniuUrl)) {
                Glide.with(this).load(localPath).into(mPersonalAboutBookIv1);
                mPersonalAboutImg1 = qiniuUrl;
            }
        } else if (requestCode == REQUEST_CODE_CHOOSE_PHOTO_PERSONAL_ABOUT_ID_2) {
            if (!TextUtils.isEmpty(localPath) && !TextUtils.isEmpty(qiniuUrl)) {
                Glide.with(this).load(localPath).into(mPersonalAboutBookIv2);
                mPersonalAboutImg2 = qiniuUrl;
            }
        } else if (requestCode == REQUEST_CODE_CHOOSE_PHOTO_PERSONAL_ABOUT_ID_3) {
            if (!TextUtils.isEmpty(localPath) && !TextUtils.isEmpty(qiniuUrl)) {
                Glide.with(this).load(localPath).into(mPersonalAboutBookIv3);
                mPersonalAboutImg3 = qiniuUrl;
            }
        }  else if (requestCode == REQUEST_CODE_CHOOSE_PHOTO_SHOP_ID_1) {
            if (!TextUtils.isEmpty(localPath) && !TextUtils.isEmpty(qiniuUrl)) {
                Glide.with(this).load(localPath).into(mComShopIv1);
                mShopImg1 = qiniuUrl;
            }
        } else if (requestCode == REQUEST_CODE_CHOOSE_PHOTO_SHOP_ID_2) {
            if (!TextUtils.isEmpty(localPath) && !TextUtils.isEmpty(qiniuUrl)) {
                Glide.with(this).load(localPath).into(mComShopIv2);
                mShopImg2 = qiniuUrl;
            }
        } else if (requestCode == REQUEST_CODE_CHOOSE_PHOTO_SHOP_ID_3) {
            if (!TextUtils.isEmpty(localPath) && !TextUtils.isEmpty(qiniuUrl)) {
                Glide.with(this).load(localPath).into(mComShopIv3);
                mShopImg3 = qiniuUrl;
            }
        } else if (requestCode == REQUEST_CODE_CHOOSE_PHOTO_SHOP_ABOUT_ID_1) {
            if (!TextUtils.isEmpty(localPath) && !TextUtils.isEmpty(qiniuUrl)) {
                Glide.with(this).load(localPath).into(mComAboutIv1);
                mShopAboutImg1 = qiniuUrl;
            }
        } else if (requestCode == REQUEST_CODE_CHOOSE_PHOTO_SHOP_ABOUT_ID_2) {
            if (!TextUtils.isEmpty(localPath) && !TextUtils.isEmpty(qiniuUrl)) {
                Glide.with(this).load(localPath).into(mComAboutIv2);
                mShopAboutImg2 = qiniuUrl;
            }
        } else if (requestCode == REQUEST_CODE_CHOOSE_PHOTO_SHOP_ABOUT_ID_3) {
            if (!TextUtils.isEmpty(localPath) && !TextUtils.isEmpty(qiniuUrl)) {
                Glide.with(this).load(localPath).into(mComAboutIv3);
                mShopAboutImg3 = qiniuUrl;
            }
        }
    }

    /**
     * super runs first so the base class still receives every result. Only RESULT_OK is handled; a
     * cancelled picker leaves the slot as it was.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CHOOSE_PHOTO_PERSONAL_ID_1 && resultCode == RESULT_OK) {
            // Matisse returns the chosen file paths; with maxSelectable(1) at most one is
            // expected, and an empty list uploads nothing.
            List<String> mSelected = Matisse.obtainPathResult(data);
            if (!mSelected.isEmpty()) {
                String path = mSelected.get(0);
                // The request code is handed to the upload call so the later updateSelectPhoto
                // call can be matched to this slot.
                mPresenter.uploadImgToQiNiu(REQUEST_CODE_CHOOSE_PHOTO_PERSONAL_ID_1,path);
            }
        } else if (requestCode == REQUEST_CODE_CHOOSE_PHOTO_PERSONAL_ID_2 && resultCode == RESULT_OK) {
            List<String> mSelected = Matisse.obtainPathResult(data);
            if (!mSelected.isEmpty()) {
                String path = mSelected.get(0);
                mPresenter.uploadImgToQiNiu(REQUEST_CODE_CHOOSE_PHOTO_PERSONAL_ID_2,path);
            }
        } else if (requestCode == REQUEST_CODE_CHOOSE_PHOTO_PERSONAL_ID_3 && resultCode == RESULT_OK) {
            List<String> mSelected = Matisse.obtainPathResult(data);
            if (!mSelected.isEmpty()) {
                String path = mSelected.get(0);
                mPresenter.uploadImgToQiNiu(REQUEST_CODE_CHOOSE_PHOTO_PERSONAL_ID_3,path);
            }
        } else if (requestCode == REQUEST_CODE_CHOOSE_PHOTO_PERSONAL_ABOUT_ID_1 && resultCode == RESULT_OK) {
            List<String> mSelected = Matisse.obtainPathResult(data);
            if (!mSelected.isEmpty()) {
                String path = mSelected.get(0);
                mPresenter.uploadImgToQiNiu(REQUEST_CODE_CHOOSE_PHOTO_PERSONAL_ABOUT_ID_1,path);
            }
        } else if (requestCode == REQUEST_CODE_CHOOSE_PHOTO_PERSONAL_ABOUT_ID_2 && resultCode == RESULT_OK) {
            List<String> mSelected = Matisse.obtainPathResult(data);
            if (!mSelected.isEmpty()) {
                String path = mSelected.get(0);
                mPresenter.uploadImgToQiNiu(REQUEST_CODE_CHOOSE_PHOTO_PERSONAL_ABOUT_ID_2,path);
            }
        } else if (requestCode == REQUEST_CODE_CHOOSE_PHOTO_PERSONAL_ABOUT_ID_3 && resultCode == RESULT_OK) {
            List<String> mSelected = Matisse.obtainPathResult(data);
            if (!mSelected.isEmpty()) {
                String path = mSelected.get(0);
                mPresenter.uploadImgToQiNiu(REQUEST_CODE_CHOOSE_PHOTO_PERSONAL_ABOUT_ID_3,path);
            }
        } else if (requestCode == REQUEST_CODE_CHOOSE_PHOTO_SHOP_ID_1 && resultCode == RESULT_OK) {
            List<String> mSelected = Matisse.obtainPathResult(data);
            if (!mSelected.isEmpty()) {
                String path = mSelected.get(0);
                mPresenter.uploadImgToQiNiu(REQUEST_CODE_CHOOSE_PHOTO_SHOP_ID_1,path);
            }
        } else if (requestCode == REQUEST_CODE_CHOOSE_PHOTO_SHOP_ID_2 && resultCode == RESULT_OK) {
            List<String> mSelected = Matisse.obtainPathResult(data);
            if (!mSelected.isEmpty()) {
                String path = mSelected.get(0);
                mPresenter.uploadImgToQiNiu(REQUEST_CODE_CHOOSE_PHOTO_SHOP_ID_2,path);
            }
        } else if (requestCode == REQUEST_CODE_CHOOSE_PHOTO_SHOP_ID_3 && resultCode == RESULT_OK) {
            List<String> mSelected = Matisse.obtainPathResult(data);
            if (!mSelected.isEmpty()) {
                String path = mSelected.get(0);
                mPresenter.uploadImgToQiNiu(REQUEST_CODE_CHOOSE_PHOTO_SHOP_ID_3,path);
            }
        } else if (requestCode == REQUEST_CODE_CHOOSE_PHOTO_SHOP_ABOUT_ID_1 && resultCode == RESULT_OK) {
            List<String> mSelected = Matisse.obtainPathResult(data);
            if (!mSelected.isEmpty()) {
                String path = mSelected.get(0);
                mPresenter.uploadImgToQiNiu(REQUEST_CODE_CHOOSE_PHOTO_SHOP_ABOUT_ID_1,path);
            }
        } else if (requestCode == REQUEST_CODE_CHOOSE_PHOTO_SHOP_ABOUT_ID_2 && resultCode == RESULT_OK) {
            List<String> mSelected = Matisse.obtainPathResult(data);
            if (!mSelected.isEmpty()) {
                String path = mSelected.get(0);
                mPresenter.uploadImgToQiNiu(REQUEST_CODE_CHOOSE_PHOTO_SHOP_ABOUT_ID_2,path);
            }
        } else if (requestCode == REQUEST_CODE_CHOOSE_PHOTO_SHOP_ABOUT_ID_3 && resultCode == RESULT_OK) {
            List<String> mSelected = Matisse.obtainPathResult(data);
            if (!mSelected.isEmpty()) {
                String path = mSelected.get(0);
                mPresenter.uploadImgToQiNiu(REQUEST_CODE_CHOOSE_PHOTO_SHOP_ABOUT_ID_3,path);
            }
        }
    }

    /**
     * Left empty: this screen shows no category lists, so the callback does nothing here.
     */
    @Override
    public void showPersonalNavigationListDataDialog(List<Category> datas) {

    }

    @Override
    public void showShopNavigationListDataDialog(List<Category> datas) {

    }

    /**
     * Left empty; this screen does not show a failure reason.
     */
    @Override
    public void showFailReasonContent(AuthenticateResponse mData) {

    }

    @Override
    public void finishView() {
        // Closes the screen when the presenter asks the view to finish.
        finish();
    }

    @Override
    public void showPostCertificationSuc() {
        // Opens the waiting screen after a successful post; this activity is not finished here, so
        // it stays in the back stack unless finishView is also called.
        startActivity(new Intent(CertificationOtherInfoActivity.this, CertificationInWaitingActivity.class));
    }

    /**
     * Left empty; the area picker belongs to the other certification step, not this screen.
     */
    @Override
    public void showSelectBelongView(ArrayList<AreaJsonBean> options1Items, ArrayList<ArrayList<AreaJsonBean.ChildBeanX>> options2Items, ArrayList<ArrayList<ArrayList<AreaJsonBean.ChildBeanX.ChildBean>>> options3Items) {

    }
}
