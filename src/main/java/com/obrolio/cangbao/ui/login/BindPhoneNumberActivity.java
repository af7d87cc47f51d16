/*
 * Screen that ties the access token and open id received as intent extras to a phone number
 * confirmed by a verification code, over a muted, looping background video. initEventAndData
 * copies the video out of assets and starts it once the copy succeeds; onResume restarts it,
 * onPause pauses it and onDestroy stops it. Both text fields feed checkLoginEnable, which gates
 * the login button. Clicks go to LoginPresenter, which reports back through the
 * LoginContract.ViewI callbacks at the bottom: the code was sent, login succeeded, or the user
 * must be edited.
 */
package com.obrolio.cangbao.ui.login;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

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
import com.obrolio.cangbao.utils.CountDownTimerUtils;
import com.obrolio.cangbao.utils.FileUtils;
import com.obrolio.cangbao.utils.LogHelper;
import com.obrolio.cangbao.utils.StatusBarUtil;

import java.util.concurrent.TimeUnit;

public class BindPhoneNumberActivity extends BaseAbstractMVPCompatActivity<LoginPresenter> implements LoginContract.ViewI {
  @BindView(R.id.bind_phone_toolbar)
  Toolbar mToolbar;
  @BindView(R.id.login_phone_edit)
  EditText mPhoneEv;
  @BindView(R.id.login_verification_code_edit)
  EditText mVerificationCodeEv;
  @BindView(R.id.login_btn)
  TextView mLoginBtn;
  @BindView(R.id.verify_btn)
  TextView mGetVerifyCodeBtn;
  @BindView(R.id.bg_video)
  PLVideoView mVideoView;

  private String mPhoneNumStr;
  private String mVerifyCodeStr;

  private CountDownTimerUtils mCountDownTimerUtils;

  /**
   * Read from the intent in initToolbar and only sent at login-click time, so they must be set
   * before the user can tap login.
   */
  private String mAccessToken;
  private String mOpenId;
  /**
   * Null until the asset copy reports success; onResume uses whatever value it holds at that
   * moment.
   */
  private String mVideoPath;

  /**
   * Restarts playback with the full option set only when the view is not already playing, so a
   * resume that arrives mid-playback does not reset the video.
   */
  @Override
  protected void onResume() {
    super.onResume();
    if (mVideoView != null && !mVideoView.isPlaying() ){
      mVideoView.setVideoPath(mVideoPath);
      mVideoView.setAVOptions(createAVOptions());
      mVideoView.setDisplayAspectRatio(PLVideoView.ASPECT_RATIO_PAVED_PARENT);
      mVideoView.setLooping(true);
      mVideoView.start();
    }
  }

  @Override
  protected void onPause() {
    super.onPause();
    if (mVideoView != null) {
      mVideoView.pause();
    }
  }

  @Override
  protected void onDestroy() {
    if (mVideoView != null) {
      mVideoView.stopPlayback();
    }
    super.onDestroy();
  }

  /**
   * Builds a new options object for every setVideoPath call. The timeout is 5 * 1000 = 5000; the
   * other keys are set to the integers shown.
   */
  private static AVOptions createAVOptions() {
    AVOptions options = new AVOptions();
    options.setInteger("timeout", 5 * 1000);
    options.setInteger("live-streaming", 0);
    options.setInteger("mediacodec", 0);
    options.setInteger("prefer-format", 2);
    options.setInteger("fast-open", 1);
    options.setInteger("log-level", 0);
    return options;
  }

  @Override
  protected void initEventAndData() {
    // The copy is asynchronous; the video view is configured and started only inside onSuccess,
    // and a failed copy leaves it idle.
    FileUtils.getInstance(this)
      .copyAssetsToSD("video", "/cangbao/video/")
      .setFileOperateCallback(new FileUtils.FileOperateCallback() {
        @Override
        public void onSuccess() {
          // The path is rebuilt under Config.SDCARD_DIR and must match the target folder passed to
          // copyAssetsToSD just above.
          mVideoPath = Config.SDCARD_DIR + "/cangbao/video/login_bg.mp4";

          mVideoView.setVideoPath(mVideoPath);
          mVideoView.setAVOptions(createAVOptions());
          mVideoView.setDisplayAspectRatio(PLVideoView.ASPECT_RATIO_PAVED_PARENT);
          mVideoView.setLooping(true);
          mVideoView.start();
        }

        @Override
        public void onFailed(String error) {

        }
      });

    // Volume 0 on both channels, so the background video is always silent.
    mVideoView.setVolume(0,0);

    // When the player reports info code 3, start is called again.
    mVideoView.setOnInfoListener(new PLOnInfoListener() {
      @Override
      public void onInfo(int what, int extra) {
        if (what == 3) {
          mVideoView.start();
        }
      }
    });

    // Calling start on completion replays the clip, alongside setLooping(true).
    mVideoView.setOnCompletionListener(new PLOnCompletionListener() {
      @Override
      public void onCompletion() {
        mVideoView.start();
      }
    });

    // The 12 dip size span covers the whole hint string (0 to length), so only the hint is shrunk;
    // typed text keeps the EditText's own size.
    SpannableString ss = new SpannableString(getString(R.string.login_phone_hint));
    AbsoluteSizeSpan ass = new AbsoluteSizeSpan(12, true);
    ss.setSpan(ass, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    mPhoneEv.setHint(new SpannedString(ss));
    mPhoneEv.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable editable) {
        // Trimmed text is cached so checkLoginEnable can judge both fields whichever one changed.
        mPhoneNumStr = editable.toString().trim();
        checkLoginEnable();
      }
    });

    ss = new SpannableString(getString(R.string.login_verification_code_hint));
    ss.setSpan(new AbsoluteSizeSpan(12, true), 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    mVerificationCodeEv.setHint(new SpannedString(ss));
    mVerificationCodeEv.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable editable) {
        mVerifyCodeStr = editable.toString().trim();
        checkLoginEnable();
      }
    });

    // The timer is bound to the verify button but is started only from startCountDownTimer, after
    // the presenter confirms the code was sent.
    mCountDownTimerUtils = new CountDownTimerUtils(this, mGetVerifyCodeBtn, 60000, 1000);
    // throttleFirst lets the first click through and drops any further clicks within the next 1000
    // ms. The subscription is registered with the presenter through addRxBindingSubscribe.
    mPresenter.addRxBindingSubscribe(
        RxView.clicks(mGetVerifyCodeBtn)
            .throttleFirst(1000,TimeUnit.MILLISECONDS)
            .filter(o -> mPresenter != null)
            .subscribe(o -> {
          String phone = mPhoneEv.getText().toString().trim();

          mPresenter.getVerifyCode(phone);
        }));


    // The phone and code are read fresh from the fields, not from the cached strings, and sent
    // with the token and open id taken from the intent.
    mPresenter.addRxBindingSubscribe(
        RxView.clicks(mLoginBtn)
            .throttleFirst(1000,TimeUnit.MILLISECONDS)
            .filter(o -> mPresenter != null)
            .subscribe(o -> {
          String phone = mPhoneEv.getText().toString().trim();
          String code = mVerificationCodeEv.getText().toString().trim();

          mPresenter.bindWechatWithPhone(phone, code, mAccessToken, mOpenId);
        }));
  }

  @Override
  protected void initToolbar() {
    StatusBarUtil.immersive(this);
    StatusBarUtil.setPaddingSmart(this, mToolbar);
    mToolbar.setNavigationOnClickListener(view -> onBackPressedSupport());

    // These are null when the intent lacks the extras; they are passed through to the presenter
    // unchanged.
    mAccessToken = getIntent().getStringExtra(Constants.ACCESS_TOKEN);
    mOpenId = getIntent().getStringExtra(Constants.OPEN_ID);

    LogHelper.e("mOpenId==   "+mOpenId);
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_bind_phone;
  }

  /**
   * Enables login only for a non-empty, exactly 11-character trimmed phone number plus any
   * non-empty code. For example, 10 digits with a code gives disabled, and 11 digits with an empty
   * code also gives disabled.
   */
  private void checkLoginEnable() {
    if(TextUtils.isEmpty(mPhoneNumStr) || mPhoneNumStr.length() != 11 || TextUtils.isEmpty(mVerifyCodeStr)) {
      mLoginBtn.setEnabled(false);
    } else {
      mLoginBtn.setEnabled(true);
    }
  }

  @Override
  public void finish() {
    super.finish();
    // Stops any running countdown once the screen finishes; the null check covers finish being
    // reached before initEventAndData created the timer.
    if(mCountDownTimerUtils != null) {
      mCountDownTimerUtils.cancel();
    }
  }

  @Override
  public void loginSucToJump() {
    finish();
  }

  @Override
  public void startCountDownTimer() {
    showToast(getString(R.string.verify_code_is_send));
    mCountDownTimerUtils.start();
  }

  @Override
  public void jumpToBind(String userInfo, String userToken) {

  }

  @Override
  public void startEditUserActivity() {
    Intent intent = new Intent(this, EditUserBaseInfoActivity.class);
    intent.putExtra("edit_info_type", 1);
    startActivity(intent);
    finish();
    overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
  }
}
