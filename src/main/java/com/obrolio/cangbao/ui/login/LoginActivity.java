/*
 * Shows a login screen with a muted, looping background video, phone-number plus verification-code
 * login, and WeChat login through ShareSDK. initEventAndData copies the video out of assets, then
 * wires text watchers that enable the login button and throttled click streams that hand work to
 * LoginPresenter. The presenter answers through the LoginContract.ViewI callbacks, which show a
 * toast, start the resend countdown, or move on to profile editing or phone binding. onResume and
 * onStop restart and stop the video as the screen gains and loses visibility, and finish cancels
 * the countdown.
 */
package com.obrolio.cangbao.ui.login;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.jakewharton.rxbinding2.view.RxView;
import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.PLOnCompletionListener;
import com.pili.pldroid.player.PLOnInfoListener;
import com.pili.pldroid.player.widget.PLVideoView;
import com.obrolio.cangbao.R;
import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity;
import com.obrolio.cangbao.component.constant.Config;
import com.obrolio.cangbao.component.constant.Constants;
import com.obrolio.cangbao.contract.LoginContract;
import com.obrolio.cangbao.presenter.LoginPresenter;
import com.obrolio.cangbao.ui.WebDetailActivity;
import com.obrolio.cangbao.utils.CountDownTimerUtils;
import com.obrolio.cangbao.utils.FileUtils;
import com.obrolio.cangbao.utils.LogHelper;
import com.obrolio.cangbao.utils.StatusBarUtil;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public class LoginActivity extends BaseAbstractMVPCompatActivity<LoginPresenter> implements LoginContract.ViewI {

    /**
     * These view fields are package-private so LoginActivity_ViewBinding can assign them by id and
     * null them on unbind.
     */
    Toolbar mToolbar;

    EditText mPhoneEv;//手机号

    EditText mVerificationCodeEv;//验证码

    TextView mGetVerifyCodeBtn;//验证码按钮

    TextView mLoginBtn;//登录按钮

    ImageView mWechatLoginIv;

    PLVideoView mVideoView;

    /**
     * Trimmed copies of the two inputs, updated by the text watchers and read only by
     * checkLoginEnable; null until the user first types.
     */
    private String mPhoneNumStr;//手机号
    private String mVerifyCodeStr;//验证码
    /**
     * Set only in the asset-copy success callback.
     */
    private String mVideoPath;
    /**
     * Created in initEventAndData and started by startCountDownTimer; finish cancels it.
     */
    private CountDownTimerUtils mCountDownTimerUtils;
    /**
     * Tapping it opens the user protocol page in WebDetailActivity.
     */
    TextView markTv;

    /**
     * Builds a fresh options object for each call, used both on first play and when onResume
     * restarts the video.
     */
    private static AVOptions createAVOptions() {
        AVOptions options = new AVOptions();
        // the unit of timeout is ms
        options.setInteger("timeout", 5 * 1000);
        options.setInteger("live-streaming", 0);
        // 0 -> disable hw codec
        int codec = 0;
        options.setInteger("mediacodec", codec);
        options.setInteger("prefer-format", 2);
        options.setInteger("fast-open", 1);
        options.setInteger("log-level", 0);
        return options;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    /**
     * The copy callback is registered first, but playback is set up only once it reports success;
     * the volume and listeners set below apply whenever that happens.
     */
    @Override
    protected void initEventAndData() {
        // 将视频文件copy到sdcard中
        FileUtils.getInstance(getApplication()).copyAssetsToSD("video", "/cangbao/video/").setFileOperateCallback(new FileUtils.FileOperateCallback() {
            @Override
            public void onSuccess() {
                // The directory must match the "/cangbao/video/" target passed to copyAssetsToSD
                // above, or the player opens a file that does not exist.
                mVideoPath = Config.SDCARD_DIR + "/cangbao/video/login_bg.mp4";
                // 设置 path
                mVideoView.setVideoPath(mVideoPath);
                mVideoView.setAVOptions(createAVOptions());
                mVideoView.setDisplayAspectRatio(2);
                // 循环播放
                mVideoView.setLooping(true);
                // 开始播放
                mVideoView.start();
            }

            @Override
            public void onFailed(String error) {

            }
        });
        // Both channels at 0.0f, so the background video stays silent.
        mVideoView.setVolume(0.0f, 0.0f);
        mVideoView.setOnInfoListener(new PLOnInfoListener() {
            @Override
            public void onInfo(int what, int extra) {
                if (what == 3) {
                    mVideoView.start();
                }
            }
        });
        // Restarts the player when it reports completion, in addition to setLooping(true).
        mVideoView.setOnCompletionListener(new PLOnCompletionListener() {
            @Override
            public void onCompletion() {
                mVideoView.start();
            }
        });
        // The 12-unit size applies only to the hint text (the true flag means dip), so the digits
        // the user types keep the field's normal size.
        SpannableString ss = new SpannableString(getString(R.string.login_phone_hint));
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(12, true);
        ss.setSpan(ass, 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannedString sss = new SpannedString(ss);
        mPhoneEv.setHint(sss);
        mPhoneEv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // trim only strips the ends: " 13800000000 " becomes 11 characters and counts as a
                // full number, while inner spaces are kept and change the length.
                mPhoneNumStr = s.toString().trim();
                checkLoginEnable();
            }
        });
        SpannableString ssVerify = new SpannableString(getString(R.string.login_verification_code_hint));
        ssVerify.setSpan(new AbsoluteSizeSpan(12, true), 0, ssVerify.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannedString sssVerify = new SpannedString(ssVerify);
        mVerificationCodeEv.setHint(sssVerify);
        mVerificationCodeEv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mVerifyCodeStr = s.toString().trim();
                checkLoginEnable();
            }
        });

        // 60000 ms total with a 1000 ms tick, so the button is updated about once a second for one
        // minute.
        mCountDownTimerUtils = new CountDownTimerUtils(this, mGetVerifyCodeBtn, 60000, 1000);
        // throttleFirst keeps only the first tap in any one-second window, so a double tap sends
        // one code request; the filter drops taps once the presenter is gone. The number is read
        // straight from the field, so no length check happens here.
        mPresenter.addRxBindingSubscribe(RxView.clicks(mGetVerifyCodeBtn).throttleFirst(1000, TimeUnit.MILLISECONDS).filter(o -> mPresenter != null).subscribe(o -> {
            String phoneNum = mPhoneEv.getText().toString().trim();
            mPresenter.getVerifyCode(phoneNum);
        }));
        //登录
        mPresenter.addRxBindingSubscribe(RxView.clicks(mLoginBtn).throttleFirst(1000, TimeUnit.MILLISECONDS).filter(o -> mPresenter != null).subscribe(o -> {
            String phoneNum = mPhoneEv.getText().toString().trim();
            String verifyCode = mVerificationCodeEv.getText().toString().trim();
            mPresenter.login(phoneNum, verifyCode);
        }));

        //微信登录
        mPresenter.addRxBindingSubscribe(RxView.clicks(mWechatLoginIv).throttleFirst(1000, TimeUnit.MILLISECONDS).filter(o -> mPresenter != null).subscribe(o -> {
            // The loading state shown here is cleared by showNormal in each of the platform
            // listener's callbacks.
            showLoading();
            authorize(ShareSDK.getPlatform(Wechat.NAME));

        }));
    }

    /**
     * 授权，微信授权登录
     */
    private void authorize(Platform platform) {
        if (platform == null) {
            return;
        }
        if (platform.isAuthValid()) {
            String device_token = platform.getDb().getToken(); // 获取授权token
            String uid = platform.getDb().getUserId(); // 获取用户id
            String platformName = platform.getDb().getPlatformNname();//获取平台名字
            LogHelper.e("userId==   " + uid);
            if (!TextUtils.isEmpty(uid) && !TextUtils.isEmpty(device_token) && platformName.equals(Wechat.NAME)) {//判断微信授权信息是否全
                LogHelper.e("userId   " + uid);
                mPresenter.checkWechatBind(device_token, uid);
                return;
            }
        }
        platform.SSOSetting(false); //设置false表示使用SSO授权方式
        //获取用户资料回调
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform paramPlatform, int paramInt,
                                   HashMap<String, Object> paramHashMap) {
                showNormal();
                // Completions of other actions only clear the loading state; only the user-info
                // result carries data used here.
                if (paramInt == Platform.ACTION_USER_INFOR) {
                    platDB = paramPlatform.getDb();//获取数据库中的信息
                    String device_token = platDB.getToken(); // 获取授权token
                    String uid = platDB.getUserId(); // 获取用户id
                    String platformName = platDB.getPlatformNname();//获取平台名字
                    if (!TextUtils.isEmpty(uid) && !TextUtils.isEmpty(device_token) && platformName.equals(Wechat.NAME)) {
                        mPresenter.checkWechatBind(device_token, uid);
                    }
                }
            }

            @Override
            public void onError(Platform paramPlatform, int paramInt,
                                Throwable paramThrowable) {
                showNormal();
            }

            @Override
            public void onCancel(Platform paramPlatform, int paramInt) {
                showNormal();
            }
        });
        platform.authorize();//单独授权
        platform.showUser(null);//授权并获取用户信息
    }

    /**
     * Enabled only when the phone string has exactly 11 characters and the code is non-empty: a
     * 10-digit number or an empty code disables the button.
     */
    private void checkLoginEnable() {
        if (TextUtils.isEmpty(mPhoneNumStr) || mPhoneNumStr.length() != 11 || TextUtils.isEmpty(mVerifyCodeStr)) {
            mLoginBtn.setEnabled(false);
        } else {
            mLoginBtn.setEnabled(true);
        }
    }

    /**
     * Holds the platform database taken in the last user-info completion callback.
     */
    private PlatformDb platDB;
    @Override
    protected void initToolbar() {
        markTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, WebDetailActivity.class);
                intent.putExtra(Constants.PROTOCAL_URL, "https://www.sample-host.example/xieyi/usera.html");
                // An empty title string is passed as the toolbar title.
                intent.putExtra(Constants.TOOLBAR_TITLE, "");
                mActivity.startActivity(intent);
            }
        });

        StatusBarUtil.immersive(this);
        StatusBarUtil.setPaddingSmart(this, mToolbar);
        mToolbar.setNavigationOnClickListener(v -> onBackPressedSupport());
    }

    @Override
    public void loginSucToJump() {
        // finish below also cancels the resend countdown through the override further down.
        showToast("登录成功");
        finish();
    }

    @Override
    public void startCountDownTimer() {
        // Called by the presenter once a code has been sent; starting the timer here, not on tap,
        // means a failed request does not lock the button for a minute.
        showToast(getString(R.string.verify_code_is_send));
        mCountDownTimerUtils.start();
    }

    @Override
    public void startEditUserActivity() {
        Intent intent = new Intent(this, EditUserBaseInfoActivity.class);
        // Passes 1 under "edit_info_type" to the profile editor.
        intent.putExtra("edit_info_type", 1);
        startActivity(intent);
        finish();
        // Called after finish so the fade replaces the default exit animation.
        this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public void jumpToBind(String str1, String str2) {
        Intent intent = new Intent(LoginActivity.this, BindPhoneNumberActivity.class);
        intent.putExtra(Constants.ACCESS_TOKEN, str1);
        intent.putExtra(Constants.OPEN_ID, str2);
        startActivity(intent);
        finish();
        this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public void finish() {
        super.finish();
        // The null check covers finish running before initEventAndData has created the timer.
        if (mCountDownTimerUtils != null) {
            mCountDownTimerUtils.cancel();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onStop calls stopPlayback, so returning to the screen must set the path and options
        // again rather than only calling start.
        if (mVideoView != null && !mVideoView.isPlaying()) {
            // 设置 path
            mVideoView.setVideoPath(mVideoPath);
            mVideoView.setAVOptions(createAVOptions());
            mVideoView.setDisplayAspectRatio(2);
            // 循环播放
            mVideoView.setLooping(true);
            // 开始播放
            mVideoView.start();
        }
    }

    /**
     * Called from onStop.
     */
    public void stopCurVideoView() {
        // 停止播放
        if (mVideoView != null) {
            mVideoView.stopPlayback();
        }
    }
    @Override
    protected void onStop() {
        super.onStop();
        stopCurVideoView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dropping the reference makes the null checks in onResume and stopCurVideoView skip the
        // player from then on.
        if(mVideoView != null){
            mVideoView = null;
        }
    }
}
