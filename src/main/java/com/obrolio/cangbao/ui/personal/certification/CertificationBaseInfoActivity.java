/*
 * Collects the first page of a certification application, for either a personal or a company
 * applicant, checks it, and passes it on as intent extras to CertificationOtherInfoActivity. Two
 * selector rows set mClassID and show the matching form. Category and area choices go through the
 * presenter, which answers through showPersonalNavigationListDataDialog,
 * showShopNavigationListDataDialog and showSelectBelongView. Photos are picked with Matisse,
 * handed to the presenter for upload under their request code, and come back through
 * updateSelectPhoto with that code. mClassID decides where an area pick is stored and which fields
 * the Next button checks.
 */
package com.obrolio.cangbao.ui.personal.certification;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.support.annotation.Nullable;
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
import com.obrolio.cangbao.core.callback.MoreSelectNavigationCallBack;
import com.obrolio.cangbao.presenter.CertificationPresenter;
import com.obrolio.cangbao.utils.Glide4Engine;
import com.obrolio.cangbao.widget.MoreSelectClassifyBottomDialog;
import com.obrolio.cangbao.widget.pickerView.builder.OptionsPickerBuilder;
import com.obrolio.cangbao.widget.pickerView.listener.CustomListener;
import com.obrolio.cangbao.widget.pickerView.listener.OnOptionsSelectListener;
import com.obrolio.cangbao.widget.pickerView.view.OptionsPickerView;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import butterknife.BindView;

/**
 * Acts as the view side of CertificationContract and keeps all form state in its own fields. Every
 * click handler is registered through the presenter's addRxBindingSubscribe in initEventAndData,
 * so the presenter must exist before that method runs.
 */
public class CertificationBaseInfoActivity extends BaseAbstractMVPCompatActivity<CertificationPresenter> implements CertificationContract.View {
    @BindView(R.id.btn_toolbar_back)
    ImageView mBackIcon;
    /**
     * Works as a radio indicator together with mSelectCompanyIcon. The type selector handlers swap
     * their backgrounds between the publish_select and shape_circle_bg_unselect drawables.
     */
    @BindView(R.id.select_personal_icon)
    ImageView mSelectPersonalIcon;
    @BindView(R.id.layout_select_personal)
    LinearLayout mSelectPersonalView;
    @BindView(R.id.select_company_icon)
    ImageView mSelectCompanyIcon;
    @BindView(R.id.layout_company_certication)
    LinearLayout mSelectCompanyView;
    /**
     * Only one of the personal and company form containers is visible at a time. initEventAndData
     * and both selector handlers always set them to opposite visibilities.
     */
    @BindView(R.id.layout_personal_authentication)
    LinearLayout mPersonalAuthenticationView;
    @BindView(R.id.layout_company_authentication)
    LinearLayout mCompanyAuthenticationView;
    @BindView(R.id.et_personal_real_name)
    EditText mPersonalRealNameEt;
    @BindView(R.id.et_personal_id)
    EditText mPersonalIDCodeEt;
    @BindView(R.id.et_phone)
    EditText mPersonalPhoneEt;
    @BindView(R.id.et_personal_wechat)
    EditText mPersonalWechatEt;
    /**
     * Starts with its layout text and is relabelled only when the personal category dialog is
     * confirmed and a matching category name is found.
     */
    @BindView(R.id.tv_business_categories)
    TextView mPersonalMainTypeTv;
    @BindView(R.id.layout_select_personal_main_type)
    RelativeLayout mPersonalSelectMainTypeView;
    @BindView(R.id.layout_select_personal_belong)
    RelativeLayout mPersonalBelongView;
    /**
     * Shows "province city area", joined with single spaces, after a personal-mode area pick in
     * showSelectBelongView.
     */
    @BindView(R.id.tv_business_belong)
    TextView mPersonalBelongTv;
    @BindView(R.id.et_personal_address)
    EditText mPersonalAddressEt;
    @BindView(R.id.iv_personal_id_card)
    ImageView mPersonalIDCardIv;
    @BindView(R.id.iv_hand_point_id_card)
    ImageView mPersonalHandIDCardIv;
    @BindView(R.id.et_legal_person)
    EditText mLegalPersonNameEt;
    @BindView(R.id.et_shop_id_code)
    EditText mLegalIDCodeEt;
    @BindView(R.id.et_connected_phone)
    EditText mShopConnectedPhoneEt;
    @BindView(R.id.et_shop_wechat)
    EditText mShopWechatEt;
    @BindView(R.id.tv_shop_business_type_tv)
    TextView mShopMainTypeTv;
    @BindView(R.id.layout_shop_business_categories)
    RelativeLayout mShopMainTypeView;
    @BindView(R.id.tv_shop_business_belong)
    TextView mShopBelongTv;
    @BindView(R.id.layout_shop_belong_view)
    RelativeLayout mShopBelongView;
    @BindView(R.id.et_shop_address)
    EditText mShopAddressEt;
    @BindView(R.id.et_shop_name)
    EditText mShopNameEt;
    /**
     * Each of the five photo image views works both as the tap target that opens the picker and as
     * the preview that updateSelectPhoto fills.
     */
    @BindView(R.id.iv_shop_id_card)
    ImageView mShopIdCardIv;
    @BindView(R.id.iv_shop_hand_point_id_card)
    ImageView mShopHandIdCardIv;
    @BindView(R.id.iv_shop_in_sale)
    ImageView mShopInSaleIv;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_next)
    TextView mNextBtn;

    /**
     * Each code names one of five photo slots. The same value is used to launch the picker, to
     * route the result in onActivityResult, to tag the upload, and to choose the target view in
     * updateSelectPhoto, so the five values must stay distinct.
     */
    public static int REQUEST_CODE_CHOOSE_PHOTO_PERSONAL_ID = 101;
    public static int REQUEST_CODE_CHOOSE_HAND_PHOTO_PERSONAL_ID = 102;
    public static int REQUEST_CODE_CHOOSE_PHOTO_SHOP_ID = 103;
    public static int REQUEST_CODE_CHOOSE_HAND_PHOTO_SHOP_ID = 104;
    public static int REQUEST_CODE_CHOOSE_PHOTO_SHOP_LISENCE_ID = 105;

    /**
     * Holds the selected certification type. The Next button and the address picker switch on the
     * literal values "1" and "2", and any other value makes both of them do nothing.
     */
    private String mClassID;
    /**
     * A single field shared by the personal and shop category dialogs. Each show call replaces it
     * with a new instance, and the confirm listeners close whichever dialog it holds at that
     * moment.
     */
    private MoreSelectClassifyBottomDialog mAuctionSelectClassifyBottomDialog;

    /**
     * String copy of mPersonalCategoryBean, rebuilt on every Next press for the string-list extra.
     */
    private ArrayList<String> mPersonalCateID = new ArrayList<>();
    /**
     * Category ids picked in the dialog. An empty pick never overwrites an earlier non-empty one,
     * so after the first pick this list stays non-empty.
     */
    private List<Integer> mPersonalCategoryBean = new ArrayList<>();
    /**
     * -1 means no area has been picked yet. Next refuses to continue while it is -1, and a
     * third-level picker choice replaces it.
     */
    private int mPersonalAreaCode = -1;
    /**
     * Set only by updateSelectPhoto when both the url and the path are non-empty. Until then the
     * empty check on Next blocks submission.
     */
    private String mPersonalIdPath;
    private String mPersonalHandIdPath;

    /**
     * The shop-side lists and paths mirror the personal ones and follow the same rules. The shop
     * side adds mShopLesencePath for the extra photo slot.
     */
    private ArrayList<String> mShopCateID = new ArrayList<>();
    private List<Integer> mShopCategoryBean = new ArrayList<>();
    private int mShopAreaCode = -1;
    private String mShopIdPath;
    private String mShopHandIdPath;
    private String mShopLesencePath;

    /**
     * Built fresh on each showSelectBelongView call. The confirm and cancel buttons in its custom
     * layout read this field, so it must be assigned before those buttons can be tapped.
     */
    private OptionsPickerView mAddressPickerView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_certification_base_info;
    }

    @Override
    protected void initToolbar() {
        // Back arrow goes through onBackPressedSupport rather than finish, so the base class's
        // back handling still applies.
        mBackIcon.setOnClickListener(view -> onBackPressedSupport());
    }

    @Override
    protected void initEventAndData() {
        // Starts in personal mode with the same four view changes as the personal selector
        // handler. Keep the two in step.
        mClassID = Constants.CARD_TYPE_PERSONAL;
        mSelectPersonalIcon.setBackgroundResource(R.drawable.publish_select);
        mSelectCompanyIcon.setBackgroundResource(R.drawable.shape_circle_bg_unselect);
        mPersonalAuthenticationView.setVisibility(View.VISIBLE);
        mCompanyAuthenticationView.setVisibility(View.GONE);

        // throttleFirst passes the first tap and drops any tap within the next 1000 ms. A quick
        // double tap on a row therefore runs the handler once. Every handler below uses the same
        // pattern.
        mPresenter.addRxBindingSubscribe(RxView.clicks(mSelectPersonalView)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .filter(o -> mPresenter != null)
                .subscribe(o -> {
                    mClassID = Constants.CARD_TYPE_PERSONAL;
                    mSelectPersonalIcon.setBackgroundResource(R.drawable.publish_select);
                    mSelectCompanyIcon.setBackgroundResource(R.drawable.shape_circle_bg_unselect);
                    mPersonalAuthenticationView.setVisibility(View.VISIBLE);
                    mCompanyAuthenticationView.setVisibility(View.GONE);
                }));

        mPresenter.addRxBindingSubscribe(RxView.clicks(mSelectCompanyView)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .filter(o -> mPresenter != null)
                .subscribe(o -> {
                    mClassID = Constants.CARD_TYPE_COMPANY;
                    mSelectPersonalIcon.setBackgroundResource(R.drawable.shape_circle_bg_unselect);
                    mSelectCompanyIcon.setBackgroundResource(R.drawable.publish_select);
                    mCompanyAuthenticationView.setVisibility(View.VISIBLE);
                    mPersonalAuthenticationView.setVisibility(View.GONE);
                }));

        // Only asks the presenter for categories. The dialog itself is opened later through
        // showPersonalNavigationListDataDialog.
        mPresenter.addRxBindingSubscribe(RxView.clicks(mPersonalSelectMainTypeView)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .filter(o -> mPresenter != null)
                .subscribe(o -> {
                    mPresenter.selectPersonalClassify();
                }));

        // The shop counterpart; its result arrives through showShopNavigationListDataDialog.
        mPresenter.addRxBindingSubscribe(RxView.clicks(mShopMainTypeView)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .filter(o -> mPresenter != null)
                .subscribe(o -> {
                    mPresenter.selectShopClassify();
                }));

        // Both area rows make the same presenter call. Where the pick lands is decided later by
        // mClassID, which matches the visible form because each row sits inside its own form
        // container.
        mPresenter.addRxBindingSubscribe(RxView.clicks(mPersonalBelongView)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .filter(o -> mPresenter != null)
                .subscribe(o -> {
                    mPresenter.selectBelongAddress();
                }));

        mPresenter.addRxBindingSubscribe(RxView.clicks(mShopBelongView)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .filter(o -> mPresenter != null)
                .subscribe(o -> {
                    mPresenter.selectBelongAddress();
                }));

        // Opens Matisse for one image, with camera capture through the CAPTURE_PROVIDER authority.
        // The request code tells onActivityResult which slot the image belongs to. The four
        // handlers below differ only in that code.
        mPresenter.addRxBindingSubscribe(RxView.clicks(mPersonalIDCardIv)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .filter(o -> mPresenter != null)
                .subscribe(o -> {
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
                            .forResult(REQUEST_CODE_CHOOSE_PHOTO_PERSONAL_ID);
                }));

        // Hand-held ID photo slot for the personal form.
        mPresenter.addRxBindingSubscribe(RxView.clicks(mPersonalHandIDCardIv)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .filter(o -> mPresenter != null)
                .subscribe(o -> {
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
                            .forResult(REQUEST_CODE_CHOOSE_HAND_PHOTO_PERSONAL_ID);
                }));

        // ID photo slot for the shop form.
        mPresenter.addRxBindingSubscribe(RxView.clicks(mShopIdCardIv)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .filter(o -> mPresenter != null)
                .subscribe(o -> {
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
                            .forResult(REQUEST_CODE_CHOOSE_PHOTO_SHOP_ID);
                }));

        // Hand-held ID photo slot for the shop form.
        mPresenter.addRxBindingSubscribe(RxView.clicks(mShopHandIdCardIv)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .filter(o -> mPresenter != null)
                .subscribe(o -> {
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
                            .forResult(REQUEST_CODE_CHOOSE_HAND_PHOTO_SHOP_ID);
                }));

        // Third shop photo slot; its path is checked last on Next and sent as shop_license_path.
        mPresenter.addRxBindingSubscribe(RxView.clicks(mShopInSaleIv)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .filter(o -> mPresenter != null)
                .subscribe(o -> {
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
                            .forResult(REQUEST_CODE_CHOOSE_PHOTO_SHOP_LISENCE_ID);
                }));

        // Checks the visible form field by field and stops at the first problem with a toast. Only
        // when every check passes does it start the next screen. Text fields are trimmed, so a
        // field holding only spaces counts as empty.
        mPresenter.addRxBindingSubscribe(RxView.clicks(mNextBtn)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .filter(o -> mPresenter != null)
                .subscribe(o -> {
                    switch (mClassID) {
                        // personal certification
                        case "1":
                            if (mPersonalRealNameEt.getText().toString().trim().isEmpty()) {
                                showToast("请填写真实姓名");
                                return;
                            }
                            if (mPersonalIDCodeEt.getText().toString().trim().isEmpty()) {
                                showToast("请填写身份证号");
                                return;
                            }
                            if (mPersonalPhoneEt.getText().toString().trim().isEmpty()) {
                                showToast("请填写手机号");
                                return;
                            }
                            if (mPersonalWechatEt.getText().toString().trim().isEmpty()) {
                                showToast("请填写微信号");
                                return;
                            }
                            // Cleared before the empty check so that a repeat press rebuilds the
                            // list instead of appending duplicates to what an earlier press added.
                            mPersonalCateID.clear();
                            if (mPersonalCategoryBean.isEmpty()) {
                                showToast("请选择主营类目");
                                return;
                            }
                            // Ids become strings for putStringArrayListExtra, for example [3, 15]
                            // becomes ["3", "15"].
                            for (int i : mPersonalCategoryBean) {
                                mPersonalCateID.add(String.valueOf(i));
                            }
                            // The -1 sentinel means the area picker was never confirmed in
                            // personal mode.
                            if (mPersonalAreaCode == -1) {
                                showToast("请选择所在地区");
                                return;
                            }
                            if (mPersonalAddressEt.getText().toString().trim().isEmpty()) {
                                showToast("请填写详细地址");
                                return;
                            }
                            // An empty path means no upload result has been stored for that slot
                            // yet, whether no photo was picked or the upload gave no path.
                            if (TextUtils.isEmpty(mPersonalIdPath)) {
                                showToast("身份证照片上传失败，请重试");
                                return;
                            }

                            if (TextUtils.isEmpty(mPersonalHandIdPath)) {
                                showToast("手持身份证照片上传失败，请重试");
                                return;
                            }

                            // Extras use plain string keys plus Constants.CERTIFICATE_TYPE, and
                            // the receiving activity must read the same keys. The area code is
                            // sent as a string, for example 110101 becomes "110101".
                            Intent intentPersonal = new Intent(CertificationBaseInfoActivity.this,
                                    CertificationOtherInfoActivity.class);
                            intentPersonal.putExtra(Constants.CERTIFICATE_TYPE, mClassID);
                            intentPersonal.putExtra("personal_real_name", mPersonalRealNameEt.getText().toString().trim());
                            intentPersonal.putExtra("personal_id", mPersonalIDCodeEt.getText().toString().trim());
                            intentPersonal.putExtra("personal_phone", mPersonalPhoneEt.getText().toString().trim());
                            intentPersonal.putExtra("personal_wechat", mPersonalWechatEt.getText().toString().trim());
                            intentPersonal.putStringArrayListExtra("personal_cate_id", mPersonalCateID);
                            intentPersonal.putExtra("personal_area_code", String.valueOf(mPersonalAreaCode));
                            intentPersonal.putExtra("personal_address", mPersonalAddressEt.getText().toString().trim());
                            intentPersonal.putExtra("personal_id_path", mPersonalIdPath);
                            intentPersonal.putExtra("personal_hand_id_path", mPersonalHandIdPath);
                            startActivity(intentPersonal);
                            break;
                        // company certification
                        case "2":
                            // The company branch checks in a different order from the personal
                            // one: the shop name comes after the area, and a third photo path is
                            // required at the end.
                            if (mLegalPersonNameEt.getText().toString().trim().isEmpty()) {
                                showToast("请填写真实姓名");
                                return;
                            }
                            if (mLegalIDCodeEt.getText().toString().trim().isEmpty()) {
                                showToast("请填写身份证号");
                                return;
                            }
                            if (mShopConnectedPhoneEt.getText().toString().trim().isEmpty()) {
                                showToast("请填写手机号");
                                return;
                            }
                            if (mShopWechatEt.getText().toString().trim().isEmpty()) {
                                showToast("请填写微信号");
                                return;
                            }
                            // Same clear-then-convert pattern as the personal branch, to avoid
                            // duplicates on repeat presses.
                            mShopCateID.clear();
                            if (mShopCategoryBean.isEmpty()) {
                                showToast("请选择主营类目");
                                return;
                            }
                            for (int i : mShopCategoryBean) {
                                mShopCateID.add(String.valueOf(i));
                            }
                            // -1 means no area has been picked while in company mode.
                            if (mShopAreaCode == -1) {
                                showToast("请选择所在地区");
                                return;
                            }
                            if (mShopNameEt.getText().toString().trim().isEmpty()) {
                                showToast("请填写商家名称");
                                return;
                            }
                            if (mShopAddressEt.getText().toString().trim().isEmpty()) {
                                showToast("请填写详细地址");
                                return;
                            }

                            if (TextUtils.isEmpty(mShopIdPath)) {
                                showToast("身份证照片上传失败，请重试");
                                return;
                            }

                            if (TextUtils.isEmpty(mShopHandIdPath)) {
                                showToast("手持身份证照片上传失败，请重试");
                                return;
                            }

                            // Third required shop photo, filled by the
                            // REQUEST_CODE_CHOOSE_PHOTO_SHOP_LISENCE_ID slot.
                            if (TextUtils.isEmpty(mShopLesencePath)) {
                                showToast("营业执照照片上传失败，请重试");
                                return;
                            }
                            Intent intentShop = new Intent(CertificationBaseInfoActivity.this,
                                    CertificationOtherInfoActivity.class);
                            // Keys use the shop_ prefix. The legal-person name and ID fields are
                            // sent as shop_real_name and shop_id.
                            intentShop.putExtra(Constants.CERTIFICATE_TYPE, mClassID);
                            intentShop.putExtra("shop_real_name", mLegalPersonNameEt.getText().toString().trim());
                            intentShop.putExtra("shop_id", mLegalIDCodeEt.getText().toString().trim());
                            intentShop.putExtra("shop_phone", mShopConnectedPhoneEt.getText().toString().trim());
                            intentShop.putExtra("shop_wechat", mShopWechatEt.getText().toString().trim());
                            intentShop.putStringArrayListExtra("shop_cate_id", mShopCateID);
                            intentShop.putExtra("shop_area_code", String.valueOf(mShopAreaCode));
                            intentShop.putExtra("shop_address", mShopAddressEt.getText().toString().trim());
                            intentShop.putExtra("shop_name", mShopNameEt.getText().toString().trim());
                            intentShop.putExtra("shop_id_path", mShopIdPath);
                            intentShop.putExtra("shop_hand_id_path", mShopHandIdPath);
                            intentShop.putExtra("shop_license_path", mShopLesencePath);
                            startActivity(intentShop);
                            break;
                    }
                }));
    }

    @Override
    public void showFailReasonContent(AuthenticateResponse authenticateResponse) {
    }

    @Override
    public void showPersonalNavigationListDataDialog(List<Category> classifyList) {
        // Opens with the current mPersonalCategoryBean so earlier picks can be shown. The first
        // callback stores new picks, and the click listener confirms and closes the dialog.
        mAuctionSelectClassifyBottomDialog = new MoreSelectClassifyBottomDialog(CertificationBaseInfoActivity.this,
                mPersonalCategoryBean, classifyList, new MoreSelectNavigationCallBack() {
            @Override
            public void onSelectClassify(List<Integer> cateIDList) {
                // An empty pick is ignored, which keeps the previous selection rather than
                // clearing it.
                if (cateIDList.isEmpty()) {
                    return;
                }
                // The list from the dialog replaces the field's reference. It is not copied.
                mPersonalCategoryBean = cateIDList;
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String cateName;
                // Builds the label from the first selected id by searching every child of every
                // group. For example, if ids [12, 7] are selected and child 12 is named X, the
                // label becomes "X等主营类目". If no child matches, the old label stays.
                if (!mPersonalCategoryBean.isEmpty()) {
                    for (int i = 0; i < classifyList.size(); i++) {
                        for (int j = 0; j < classifyList.get(i).getChildren().size(); j++) {
                            if (classifyList.get(i).getChildren().get(j).getCate_id() == mPersonalCategoryBean.get(0)) {
                                cateName = classifyList.get(i).getChildren().get(j).getCate_name();
                                mPersonalMainTypeTv.setText(String.format("%s等主营类目", cateName));
                                // This break leaves only the inner loop, so later groups are still
                                // searched and a later match would overwrite the label.
                                break;
                            }
                        }
                    }
                }
                // The close call is guarded by isShowing so that confirming a dialog already gone
                // does nothing.
                if (mAuctionSelectClassifyBottomDialog.isShowing()) {
                    mAuctionSelectClassifyBottomDialog.cancel();
                }
            }
        });
        // Shows the new instance unless it reports that it is already showing.
        if (mAuctionSelectClassifyBottomDialog.isShowing()) {
            return;
        }
        mAuctionSelectClassifyBottomDialog.show();
    }

    @Override
    public void updateSelectPhoto(int requestCode, String photoUrl, String photoPath) {
        // Routes an upload result by request code to one image view and one path field. A result
        // with an empty url or path is ignored, so the slot keeps its previous preview and path.
        // An unknown code does nothing.
        if (requestCode == REQUEST_CODE_CHOOSE_PHOTO_PERSONAL_ID) {
            if (!TextUtils.isEmpty(photoUrl) && !TextUtils.isEmpty(photoPath)) {
                // The preview is loaded from the returned url, while the returned path is stored
                // for the intent extra.
                Glide.with(this).load(photoUrl).into(mPersonalIDCardIv);
                mPersonalIdPath = photoPath;
            }
        } else if (requestCode == REQUEST_CODE_CHOOSE_HAND_PHOTO_PERSONAL_ID) {
            if (!TextUtils.isEmpty(photoUrl) && !TextUtils.isEmpty(photoPath)) {
                Glide.with(this).load(photoUrl).into(mPersonalHandIDCardIv);
                mPersonalHandIdPath = photoPath;
            }
        } else if (requestCode == REQUEST_CODE_CHOOSE_PHOTO_SHOP_ID) {
            if (!TextUtils.isEmpty(photoUrl) && !TextUtils.isEmpty(photoPath)) {
                Glide.with(this).load(photoUrl).into(mShopIdCardIv);
                mShopIdPath = photoPath;
            }
        } else if (requestCode == REQUEST_CODE_CHOOSE_HAND_PHOTO_SHOP_ID) {
            if (!TextUtils.isEmpty(photoUrl) && !TextUtils.isEmpty(photoPath)) {
                Glide.with(this).load(photoUrl).into(mShopHandIdCardIv);
                mShopHandIdPath = photoPath;
            }
        } else if (requestCode == REQUEST_CODE_CHOOSE_PHOTO_SHOP_LISENCE_ID) {
            if (!TextUtils.isEmpty(photoUrl) && !TextUtils.isEmpty(photoPath)) {
                Glide.with(this).load(photoUrl).into(mShopInSaleIv);
                mShopLesencePath = photoPath;
            }
        }
    }

    @Override
    public void showShopNavigationListDataDialog(List<Category> classifyList) {
        // Mirrors the personal dialog but reads and writes mShopCategoryBean and relabels
        // mShopMainTypeTv. The same rules hold: empty picks are ignored, and the label uses the
        // first id.
        mAuctionSelectClassifyBottomDialog = new MoreSelectClassifyBottomDialog(CertificationBaseInfoActivity.this,
                mShopCategoryBean, classifyList, new MoreSelectNavigationCallBack() {
            @Override
            public void onSelectClassify(List<Integer> cateIDList) {
                // An empty pick leaves the earlier shop selection unchanged.
                if (cateIDList.isEmpty()) {
                    return;
                }
                mShopCategoryBean = cateIDList;
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String cateName;
                if (!mShopCategoryBean.isEmpty()) {
                    for (int i = 0; i < classifyList.size(); i++) {
                        for (int j = 0; j < classifyList.get(i).getChildren().size(); j++) {
                            // The first selected shop id decides the label. The break exits only
                            // the inner loop, so later groups are still searched.
                            if (classifyList.get(i).getChildren().get(j).getCate_id() == mShopCategoryBean.get(0)) {
                                cateName = classifyList.get(i).getChildren().get(j).getCate_name();
                                mShopMainTypeTv.setText(String.format("%s等主营类目", cateName));
                                break;
                            }
                        }
                    }
                }
                if (mAuctionSelectClassifyBottomDialog.isShowing()) {
                    mAuctionSelectClassifyBottomDialog.cancel();
                }
            }
        });
        if (mAuctionSelectClassifyBottomDialog.isShowing()) {
            return;
        }
        mAuctionSelectClassifyBottomDialog.show();
    }

    @Override
    public void showPostCertificationSuc() {
        //ignore
    }

    @Override
    public void finishView() {
        finish();
    }

    @Override
    public void showSelectBelongView(ArrayList<AreaJsonBean> options1Items, ArrayList<ArrayList<AreaJsonBean.ChildBeanX>> options2Items, ArrayList<ArrayList<ArrayList<AreaJsonBean.ChildBeanX.ChildBean>>> options3Items) {
        // Builds a three-level picker from parallel lists: options2Items is indexed by province,
        // and options3Items by province then city.
        mAddressPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {

                //返回的分别是三个级别的选中位置
                String province = options1Items.get(options1).getName();
                // The same province index selects the city list, and the city index then selects
                // the area list. For example, positions (2, 0, 4) give the province at 2, its
                // first city, and that city's fifth area.
                String city = options2Items.get(options1).get(option2).getName();
                String area = options3Items.get(options1).get(option2).get(options3).getName();

                // The pick goes to the personal or shop fields according to mClassID at the moment
                // of selection.
                switch (mClassID) {
                    // personal certification
                    case "1":
                        mPersonalBelongTv.setText(province + " " + city + " " + area);
                        // Only the third-level item's code is stored. The province and city are
                        // kept just as text in the label.
                        mPersonalAreaCode = options3Items.get(options1).get(option2).get(options3).getCode();
                        break;
                    // company certification
                    case "2":
                        mShopBelongTv.setText(province + " " + city + " " + area);
                        mShopAreaCode = options3Items.get(options1).get(option2).get(options3).getCode();
                        break;
                }
            }
        }).setLayoutRes(R.layout.pickerview_address_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                // The custom layout supplies its own confirm and cancel buttons, which are wired
                // here to the picker held in mAddressPickerView.
                final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_confirm);
                TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                tvSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Confirm calls returnData before dismiss. Cancel calls only dismiss,
                        // leaving the stored area code and label unchanged.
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
        }).setBackgroundId(Color.parseColor("#991C1C1C")).build();
        // The three lists are set on the picker only after build, and this must happen before
        // show.
        mAddressPickerView.setPicker(options1Items, options2Items, options3Items);
        mAddressPickerView.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only RESULT_OK results for the five photo codes. A cancelled pick leaves the
        // slot's preview and path as they were.
        if (requestCode == REQUEST_CODE_CHOOSE_PHOTO_PERSONAL_ID && resultCode == RESULT_OK) {
            // The picker was limited to one image, so only the first path is used. An empty list
            // skips the upload.
            List<String> filePathList = Matisse.obtainPathResult(data);
            if (!filePathList.isEmpty()) {
                String filePath = filePathList.get(0);
                // The presenter receives the slot's request code with the local file, so a later
                // updateSelectPhoto with that code can fill the matching view and path.
                mPresenter.uploadImgToQiNiu(REQUEST_CODE_CHOOSE_PHOTO_PERSONAL_ID, filePath);
            }
        } else if (requestCode == REQUEST_CODE_CHOOSE_HAND_PHOTO_PERSONAL_ID && resultCode == RESULT_OK) {
            List<String> filePathList = Matisse.obtainPathResult(data);
            if (!filePathList.isEmpty()) {
                String filePath = filePathList.get(0);
                mPresenter.uploadImgToQiNiu(REQUEST_CODE_CHOOSE_HAND_PHOTO_PERSONAL_ID, filePath);
            }
        } else if (requestCode == REQUEST_CODE_CHOOSE_PHOTO_SHOP_ID && resultCode == RESULT_OK) {
            List<String> filePathList = Matisse.obtainPathResult(data);
            if (!filePathList.isEmpty()) {
                String filePath = filePathList.get(0);
                mPresenter.uploadImgToQiNiu(REQUEST_CODE_CHOOSE_PHOTO_SHOP_ID, filePath);
            }
        } else if (requestCode == REQUEST_CODE_CHOOSE_HAND_PHOTO_SHOP_ID && resultCode == RESULT_OK) {
            List<String> filePathList = Matisse.obtainPathResult(data);
            if (!filePathList.isEmpty()) {
                String filePath = filePathList.get(0);
                mPresenter.uploadImgToQiNiu(REQUEST_CODE_CHOOSE_HAND_PHOTO_SHOP_ID, filePath);
            }
        } else if (requestCode == REQUEST_CODE_CHOOSE_PHOTO_SHOP_LISENCE_ID && resultCode == RESULT_OK) {
            List<String> filePathList = Matisse.obtainPathResult(data);
            if (!filePathList.isEmpty()) {
                String filePath = filePathList.get(0);
                mPresenter.uploadImgToQiNiu(REQUEST_CODE_CHOOSE_PHOTO_SHOP_LISENCE_ID, filePath);
            }
        }
    }
}
