/*
 * Lets the user add a new clearance certificate or edit an existing one: a name, an ID number, a
 * front and a back card photo, and a default flag. The intent extra CLEARANCE_ID picks the mode: 0
 * means add, and any other value means edit and loads the record's details through the presenter.
 * Photos are picked with Matisse and handed to the presenter for upload. They come back through
 * updateSelectPhoto, which stores the upload path used on save. Every input change reruns
 * checkUpdateBtnStatus, whose isUpdateBle flag gates the save tap; success callbacks close the
 * screen and failure callbacks restore the save button.
 */
package com.obrolio.cangbao.ui.personal.setting;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.jakewharton.rxbinding2.view.RxView;
import com.obrolio.cangbao.R;
import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity;
import com.obrolio.cangbao.component.constant.Constants;
import com.obrolio.cangbao.contract.ClearanceManagerContract;
import com.obrolio.cangbao.core.bean.ClearanceBean;
import com.obrolio.cangbao.presenter.ClearanceManagerPresenter;
import com.obrolio.cangbao.utils.Glide4Engine;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class UpdateClearanceActivity extends BaseAbstractMVPCompatActivity<ClearanceManagerPresenter> implements ClearanceManagerContract.View {

    /**
     * Request code for the front photo picker; the same value goes to the presenter as the photo
     * type and comes back in updateSelectPhoto to tell the two photos apart.
     */
    public static int REQUEST_CODE_CHOOSE_PHOTO_POSITIVE = 101;
    /**
     * Request code and photo type for the back photo, handled the same way as the front one.
     */
    public static int REQUEST_CODE_CHOOSE_PHOTO_BACK = 102;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.back_icon)
    ImageView mBackIcon;
    @BindView(R.id.toolbar_tv)
    TextView mToolBarTv;
    @BindView(R.id.default_view)
    RelativeLayout mDefaultView;
    @BindView(R.id.default_icon)
    ImageView mDefaultIcon;
    @BindView(R.id.name_edit)
    EditText mNameEt;
    @BindView(R.id.id_edittext)
    EditText mIDEt;
    @BindView(R.id.card_zheng)
    ImageView mCardZhengImg;
    @BindView(R.id.card_fan)
    ImageView mCardFanImg;
    @BindView(R.id.update_view)
    RelativeLayout mUpdateView;
    @BindView(R.id.update_btn)
    TextView mUpdateBtn;
    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;
    @BindView(R.id.delete_clearance_btn)
    TextView mDeleteClearanceBtn;
    /**
     * Upload path returned by the presenter for the front photo, or the path from the loaded
     * record in edit mode; null or empty until either arrives.
     */
    private String mPhotoPositivePath;
    private String mPhotoBackPath;
    /**
     * Set only once a new front photo has been uploaded on this screen; in edit mode a false value
     * makes save send null for the front photo.
     */
    private boolean mPositiveIsChange = false;
    private boolean mBackIsChange = false;
    /**
     * Default flag sent on save, kept as 0 or 1 and mirrored by the icon inside mDefaultView.
     */
    private int mDefault = 0;
    /**
     * Record id taken from the intent; 0 stands for add mode.
     */
    private int mClearanceId = 0;
    /**
     * True only when name, ID and both photo paths are non-empty, as last computed by
     * checkUpdateBtnStatus.
     */
    private boolean isUpdateBle = false;

    @Override
    protected void initToolbar() {
        // Reads the mode first, so the title and the delete button visibility are set before the
        // rest of setup.
        getBundleData();
        mBackIcon.setOnClickListener(v -> onBackPressedSupport());
        mDefaultIcon.setBackground(getDrawable(R.drawable.shape_circle_bg_unselect));
    }

    /**
     * Shows the delete button only in edit mode (id not 0). Without extras the id stays 0 and the
     * screen opens in add mode.
     */
    private void getBundleData() {
        Bundle mBundle = this.getIntent().getExtras();
        if (mBundle != null)
            this.mClearanceId = (Integer) mBundle.get(Constants.CLEARANCE_ID);
        if (mClearanceId != 0) {
            this.mToolBarTv.setText("编辑清关证件");
            this.mDeleteClearanceBtn.setVisibility(View.VISIBLE);
        } else {
            this.mToolBarTv.setText("添加新证件");
            this.mDeleteClearanceBtn.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_clearance;
    }

    @Override
    protected void initEventAndData() {
        // Both watchers recheck the save state after every edit, so clearing either field disables
        // save at once.
        mNameEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkUpdateBtnStatus();
            }
        });

        mIDEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkUpdateBtnStatus();
            }
        });


        // Edit mode fills the form asynchronously through updateClearanceDetail, which ends with
        // its own check. Add mode checks now so the save label starts dimmed.
        if (this.mClearanceId != 0) {
            mPresenter.getClearanceDetail(mClearanceId);
        } else {
            checkUpdateBtnStatus();
        }

        // Each tap on the default row flips mDefault between 0 and 1 and swaps the icon; this
        // stream has no throttle, so every tap toggles.
        mPresenter.addRxBindingSubscribe(RxView.clicks(this.mDefaultView)
                .filter(throttleFirst -> mPresenter != null)
                .subscribe(throttleFirst -> {
                    if (this.mDefault == 0) {
                        mDefault = 1;
                        mDefaultIcon.setBackground(getDrawable(R.drawable.publish_select));
                    } else {
                        mDefault = 0;
                        mDefaultIcon.setBackground(getDrawable(R.drawable.shape_circle_bg_unselect));
                    }
                }));

        // throttleFirst passes the first tap and drops further taps for one second, so a double
        // tap opens only one picker. The picker allows a single image, offers camera capture
        // through the configured provider, and returns under REQUEST_CODE_CHOOSE_PHOTO_POSITIVE.
        mPresenter.addRxBindingSubscribe(RxView.clicks(this.mCardZhengImg)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .filter(throttleFirst -> mPresenter != null)
                .subscribe(throttleFirst -> {
                    Matisse.from(this)
                            .choose(MimeType.ofImage(), false)
                            .countable(true)
                            .maxSelectable(1)
                            .capture(true)
                            .captureStrategy(new CaptureStrategy(true, Constants.CAPTURE_PROVIDER))
                            .gridExpectedSize(this.getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                            .thumbnailScale(0.85f)
                            .imageEngine(new Glide4Engine())
                            .forResult(REQUEST_CODE_CHOOSE_PHOTO_POSITIVE);
                }));

        // Same picker for the back photo, returning under REQUEST_CODE_CHOOSE_PHOTO_BACK.
        mPresenter.addRxBindingSubscribe(RxView.clicks(this.mCardFanImg)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .filter(throttleFirst -> mPresenter != null)
                .subscribe(throttleFirst -> {
                    Matisse.from(this)
                            .choose(MimeType.ofImage(), false)
                            .countable(true)
                            .maxSelectable(1)
                            .capture(true)
                            .captureStrategy(new CaptureStrategy(true, Constants.CAPTURE_PROVIDER))
                            .gridExpectedSize(this.getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                            .thumbnailScale(0.85f)
                            .imageEngine(new Glide4Engine())
                            .forResult(REQUEST_CODE_CHOOSE_PHOTO_BACK);
                }));

        mPresenter.addRxBindingSubscribe(RxView.clicks(this.mUpdateView)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .filter(throttleFirst -> mPresenter != null)
                .subscribe(throttleFirst -> {
                    // When isUpdateBle is false, only a toast is shown and nothing is sent.
                    if (isUpdateBle) {
                        mProgressBar.setVisibility(View.VISIBLE);
                        mUpdateBtn.setText("验证中");
                        // Disabling the view blocks repeat submits until a failure callback calls
                        // initSaveView or a success callback closes the screen.
                        mUpdateView.setEnabled(false);
                        if (mClearanceId != 0) {
                            // A photo that was only loaded from the record and not replaced is
                            // sent as null. For example, replacing just the back photo sends the
                            // new back path and null for the front.
                            if (!mPositiveIsChange){
                                mPhotoPositivePath = null;
                            }
                            if (!mBackIsChange){
                                mPhotoBackPath = null;
                            }
                            // In both the update and the add call, the presenter takes the back
                            // path before the front path.
                            mPresenter.updateClearance(mClearanceId, mNameEt.getText().toString(), mIDEt.getText().toString(), mPhotoBackPath,
                                    mPhotoPositivePath, mDefault);
                        } else {
                            mPresenter.addNewClearance(mNameEt.getText().toString(), mIDEt.getText().toString(), mPhotoBackPath,
                                    mPhotoPositivePath, mDefault);
                        }
                    } else {
                        this.showToast("信息不能为空");
                    }
                }));

        // Deletes the record at mClearanceId, with no throttle; success closes the screen.
        mPresenter.addRxBindingSubscribe(RxView.clicks(this.mDeleteClearanceBtn)
                .filter(throttleFirst -> mPresenter != null)
                .subscribe(throttleFirst -> mPresenter.deleteClearance(mClearanceId)));
    }

    /**
     * Dims the save label to 40% opaque white unless all four values are non-empty. For example,
     * with name and ID filled and only the front photo uploaded, isUpdateBle is false; once the
     * back photo is uploaded it becomes true and the label turns full white.
     */
    private void checkUpdateBtnStatus() {
        if (TextUtils.isEmpty(mNameEt.getText().toString()) || TextUtils.isEmpty(mIDEt.getText().toString())
                || TextUtils.isEmpty(mPhotoPositivePath) || TextUtils.isEmpty(mPhotoBackPath)) {
            this.mUpdateBtn.setTextColor(Color.parseColor("#66FFFFFF"));
            isUpdateBle = false;
        } else {
            this.mUpdateBtn.setTextColor(Color.parseColor("#FFFFFF"));
            isUpdateBle = true;
        }
    }

    @Override
    public void updateClearanceList(List<ClearanceBean> list) {

    }

    /**
     * Each setText fires the text watchers before the photo paths are filled, so the final
     * checkUpdateBtnStatus call settles the button state. Server photos are stored without setting
     * the change flags, so they are not resent on save unless replaced.
     */
    @Override
    public void updateClearanceDetail(ClearanceBean bean) {
        // 更新界面数据
        mNameEt.setText(bean.getName());
        mIDEt.setText(bean.getCard());

        // An empty photo field leaves the current path and image as they are.
        if (!TextUtils.isEmpty(bean.getPositive())) {
            this.mPhotoPositivePath = bean.getPositive();
            Glide.with(this)
                    .load(mPhotoPositivePath)
                    .apply(new RequestOptions().transforms(new CenterCrop())).into(this.mCardZhengImg);
        }

        if (!TextUtils.isEmpty(bean.getBack())) {
            this.mPhotoBackPath = bean.getBack();
            Glide.with(this)
                    .load(mPhotoBackPath)
                    .apply(new RequestOptions().transforms(new CenterCrop())).into(this.mCardFanImg);
        }
        // Any non-zero default id maps to 1, so a value of 2 becomes 1.
        if (bean.getDefaultId() == 0) {
            mDefault = 0;
            mDefaultIcon.setBackground(getDrawable(R.drawable.shape_circle_bg_unselect));
        } else {
            mDefault = 1;
            mDefaultIcon.setBackground(getDrawable(R.drawable.publish_select));
        }

        checkUpdateBtnStatus();
    }

    /**
     * Called by the presenter after an upload: allPath is shown in the image view and uploadPath
     * is kept for saving. If either is empty, the old photo and its flag stay; a type matching
     * neither request code only reruns the check.
     */
    @Override
    public void updateSelectPhoto(int mDelphotoType, String allPath, String uploadPath) {
        if (mDelphotoType == REQUEST_CODE_CHOOSE_PHOTO_POSITIVE) {
            if (!TextUtils.isEmpty(allPath) && !TextUtils.isEmpty(uploadPath)) {
                Glide.with(this).load(allPath)
                        .apply(new RequestOptions().transforms(new CenterCrop())).into(this.mCardZhengImg);
                this.mPhotoPositivePath = uploadPath;
                mPositiveIsChange = true;
            }
        } else if (mDelphotoType == REQUEST_CODE_CHOOSE_PHOTO_BACK) {
            if (!TextUtils.isEmpty(allPath) && !TextUtils.isEmpty(uploadPath)) {
                Glide.with(this).load(allPath)
                        .apply(new RequestOptions().transforms(new CenterCrop())).into(this.mCardFanImg);
                this.mPhotoBackPath = uploadPath;
                mBackIsChange = true;
            }
        }
        checkUpdateBtnStatus();
    }

    @Override
    public void deleteClearanceSuc() {
        this.finish();
    }

    @Override
    public void updateClearanceSuc() {
        this.finish();
    }

    @Override
    public void addClearanceSuc() {
        this.finish();
    }

    /**
     * The failure callbacks undo the busy state set on save, so the user can retry.
     */
    @Override
    public void updateClearanceFail() {
        initSaveView();
    }

    @Override
    public void addClearanceFail() {
        initSaveView();
    }

    @Override
    public void deleteClearanceFail() { initSaveView(); }

    /**
     * Hides the progress bar, restores the save label and re-enables the save view.
     */
    private void initSaveView() {
        mProgressBar.setVisibility(View.GONE);
        mUpdateBtn.setText(getString(R.string.save));
        mUpdateView.setEnabled(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled picker leaves the current photo. Just the
        // first path is used, matching maxSelectable(1), and the image is uploaded before it
        // appears on screen.
        if (requestCode == REQUEST_CODE_CHOOSE_PHOTO_POSITIVE && resultCode == RESULT_OK) {
            List<String> mSelected = Matisse.obtainPathResult(data);
            if (!mSelected.isEmpty()) {
                String mPhotoPath = mSelected.get(0);
                mPresenter.uploadImgToQiNiu(REQUEST_CODE_CHOOSE_PHOTO_POSITIVE, mPhotoPath);
            }
        } else if (requestCode == REQUEST_CODE_CHOOSE_PHOTO_BACK && resultCode == RESULT_OK) {
            List<String> mSelected = Matisse.obtainPathResult(data);
            if (!mSelected.isEmpty()) {
                String mPhotoPath = mSelected.get(0);
                mPresenter.uploadImgToQiNiu(REQUEST_CODE_CHOOSE_PHOTO_BACK, mPhotoPath);
            }
        }
    }
}
