/*
 * Collects real-name verification data for either a person or a company and submits it through
 * RealNamePresenter. Two selector rows set mCardType and show either the personal or the company
 * input panel. Each of the three image slots opens the Matisse picker with its own request code.
 * onActivityResult passes the chosen path and that code to the presenter for upload, and the
 * presenter answers through updateSelectPhoto, which displays the image and keeps the returned
 * file name for submission. showRealNameSuc ends the flow by closing the screen.
 */
package com.obrolio.cangbao.ui.personal.wallet;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding2.view.RxView;
import com.obrolio.cangbao.R;
import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity;
import com.obrolio.cangbao.component.constant.Constants;
import com.obrolio.cangbao.contract.RealNameContract;
import com.obrolio.cangbao.presenter.RealNamePresenter;
import com.obrolio.cangbao.utils.Glide4Engine;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.List;

public class RealNameActivity extends BaseAbstractMVPCompatActivity<RealNamePresenter> implements RealNameContract.View {
    Toolbar mToolbar;
    TextView mSubmitBtn;

    LinearLayout mSelectPersonalView;
    LinearLayout mSelectCompanyView;
    ImageView mSelectPersonalIcon;
    ImageView mSelectCompanyIcon;

    ImageView mBackIcon;

    LinearLayout mPersonalAuthenticationView;
    LinearLayout mCompanyAuthenticationView;

    ImageView mIdentitycard_zheng_iv;
    ImageView mIdentitycard_fan_iv;
    ImageView mBusinesslicence_iv;


    EditText mRealNameEt;
    EditText mIDCardCodeEt;
    EditText mLegalPersonNameEt;
    EditText mLegalCardCodeEt;
    EditText mCompanyNameEt;
    EditText mLicenseCodeEt;
    /**
     * Holds Constants.CARD_TYPE_PERSONAL or Constants.CARD_TYPE_COMPANY. It is set on start and by
     * the two selector rows, and is read only by the submit click.
     */
    private String mCardType;

    /**
     * The three file names stay null until updateSelectPhoto receives a non-empty path and name
     * for the matching request code. Switching modes does not clear them, so a company submission
     * still carries any ID card names chosen earlier.
     */
    private String card_photo_positive;//身份证正面照

    private String card_photo_reverse;//身份证反面照

    private String company_photo_licence;//公司营业执照

    @Override
    protected int getLayoutId() {
        return R.layout.activity_real_name;
    }

    @Override
    protected void initToolbar() {
        mBackIcon.setOnClickListener(v -> {
            onBackPressedSupport();
        });
    }

    @Override
    protected void initEventAndData() {
        // The starting state is the same as a tap on the personal row: personal type, personal
        // icon marked, and the company panel gone.
        mCardType = Constants.CARD_TYPE_PERSONAL;
        mSelectPersonalIcon.setBackgroundResource(R.drawable.publish_select);
        mSelectCompanyIcon.setBackgroundResource(R.drawable.shape_circle_bg_unselect);
        mPersonalAuthenticationView.setVisibility(View.VISIBLE);
        mCompanyAuthenticationView.setVisibility(View.GONE);
        mSubmitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All six text fields are sent whatever mCardType is, including those in the
                // hidden panel. The Editable values are passed without conversion, and any photo
                // name not yet set is passed as null.
                mPresenter.realName(mCardType,mRealNameEt.getText(),mIDCardCodeEt.getText(),mLegalPersonNameEt.getText(),mLegalCardCodeEt.getText(),
                        mCompanyNameEt.getText(),mLicenseCodeEt.getText(),card_photo_positive,card_photo_reverse,company_photo_licence);
            }
        });


        // This listener and the company listener below must stay mirror images. Each sets the
        // type, swaps the two icon backgrounds and shows exactly one panel, so the visible panel
        // always matches mCardType.
        mSelectPersonalView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCardType = Constants.CARD_TYPE_PERSONAL;
                mSelectPersonalIcon.setBackgroundResource(R.drawable.publish_select);
                mSelectCompanyIcon.setBackgroundResource(R.drawable.shape_circle_bg_unselect);
                mPersonalAuthenticationView.setVisibility(View.VISIBLE);
                mCompanyAuthenticationView.setVisibility(View.GONE);
            }
        });

        mSelectCompanyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCardType = Constants.CARD_TYPE_COMPANY;
                mSelectPersonalIcon.setBackgroundResource(R.drawable.shape_circle_bg_unselect);
                mSelectCompanyIcon.setBackgroundResource(R.drawable.publish_select);
                mCompanyAuthenticationView.setVisibility(View.VISIBLE);
                mPersonalAuthenticationView.setVisibility(View.GONE);
            }
        });

        // Each click stream is handed to the presenter through addRxBindingSubscribe. The filter
        // drops clicks that arrive while mPresenter is null.
        mPresenter.addRxBindingSubscribe(RxView.clicks(mIdentitycard_zheng_iv)
                .filter(o -> mPresenter != null)
                .subscribe(o -> {
                    // The picker allows a single image from the gallery or from the camera.
                    // Captured photos go through the file provider named by
                    // Constants.CAPTURE_PROVIDER. The request code is the only thing that tells
                    // onActivityResult which slot the result belongs to.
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
                            .forResult(Constants.REQUEST_CODE_CHOOSE_PHOTO_PERSONAL_ZHENG);
                }));

        // Same picker settings as the front ID card slot; only the request code differs, which
        // routes the result to the reverse slot.
        mPresenter.addRxBindingSubscribe(RxView.clicks(mIdentitycard_fan_iv)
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
                            .forResult(Constants.REQUEST_CODE_CHOOSE_PHOTO_PERSONAL_FAN);

                }));

        // Same picker settings again, with the business-licence request code, so the result fills
        // the licence slot.
        mPresenter.addRxBindingSubscribe(RxView.clicks(mBusinesslicence_iv)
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
                            .forResult(Constants.REQUEST_CODE_CHOOSE_PHOTO_BUSINISS);
                }));

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The super call runs first so the base class still receives every activity result,
        // including the ones not handled here.
        super.onActivityResult(requestCode, resultCode, data);
        // Every branch requires RESULT_OK, so a cancelled picker leaves the slot and its stored
        // file name unchanged. Only the first returned path is used, which matches
        // maxSelectable(1).
        if (requestCode == Constants.REQUEST_CODE_CHOOSE_PHOTO_PERSONAL_ZHENG && resultCode == RESULT_OK) {
            List<String> picturePathList = Matisse.obtainPathResult(data);
            if (!picturePathList.isEmpty()) {
                String picturePath = picturePathList.get(0);
                // The request code travels with the upload so that the presenter's later
                // updateSelectPhoto call can say which slot to fill.
                mPresenter.uploadImgToQiNiu(Constants.REQUEST_CODE_CHOOSE_PHOTO_PERSONAL_ZHENG, picturePath);
            }
        }else if (requestCode == Constants.REQUEST_CODE_CHOOSE_PHOTO_PERSONAL_FAN && resultCode == RESULT_OK) {
            List<String> picturePathList = Matisse.obtainPathResult(data);
            if (!picturePathList.isEmpty()) {
                String picturePath = picturePathList.get(0);
                mPresenter.uploadImgToQiNiu(Constants.REQUEST_CODE_CHOOSE_PHOTO_PERSONAL_FAN, picturePath);
            }
        }else if (requestCode == Constants.REQUEST_CODE_CHOOSE_PHOTO_BUSINISS && resultCode == RESULT_OK) {
            List<String> picturePathList = Matisse.obtainPathResult(data);
            if (!picturePathList.isEmpty()) {
                String picturePath = picturePathList.get(0);
                mPresenter.uploadImgToQiNiu(Constants.REQUEST_CODE_CHOOSE_PHOTO_BUSINISS, picturePath);
            }
        }
    }


    @Override
    public void updateSelectPhoto(int requestcode,String imgPath,String fileName) {
        // Example: an upload for REQUEST_CODE_CHOOSE_PHOTO_PERSONAL_FAN returns a path and a file
        // name. The reverse image view then loads the path through Glide, and card_photo_reverse
        // takes the file name. If either string is empty, neither the view nor the field changes.
        if(requestcode == Constants.REQUEST_CODE_CHOOSE_PHOTO_PERSONAL_ZHENG){
            if (!TextUtils.isEmpty(imgPath) && !TextUtils.isEmpty(fileName)) {
                Glide.with(this).load(imgPath).into(mIdentitycard_zheng_iv);
                card_photo_positive = fileName;
            }
        }else if(requestcode == Constants.REQUEST_CODE_CHOOSE_PHOTO_PERSONAL_FAN){
            if (!TextUtils.isEmpty(imgPath) && !TextUtils.isEmpty(fileName)) {
                Glide.with(this).load(imgPath).into(mIdentitycard_fan_iv);
                card_photo_reverse = fileName;
            }
        }else if(requestcode == Constants.REQUEST_CODE_CHOOSE_PHOTO_BUSINISS){
            if (!TextUtils.isEmpty(imgPath) && !TextUtils.isEmpty(fileName)) {
                Glide.with(this).load(imgPath).into(mBusinesslicence_iv);
                company_photo_licence = fileName;
            }
        }

    }

    @Override
    public void showRealNameSuc() {
        // On success the screen shows a toast and finishes, returning to whatever activity started
        // it.
        showToast("实名认证成功");
        finish();
    }
}
