/*
 * Settings screen that shows the signed-in user's avatar and nickname, the cache size and the app
 * version, and sends each settings row to its action. initEventAndData measures the cache folder,
 * starts a remote version check whose callbacks rewrite the version label, and wires every click
 * handler. Each onResume asks the presenter for user info, which comes back through
 * showBaseUserInfoView. Logout and sharing also go through the presenter and return through
 * outLoginSuc and shareAppWindow. The cacheFile field is shared between setup and clearCache.
 */
package com.obrolio.cangbao.ui.personal.setting;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v7.widget.AppCompatImageView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.jakewharton.rxbinding2.view.RxView;
import com.vector.update_app.UpdateAppBean;
import com.vector.update_app.UpdateAppManager;
import com.vector.update_app.UpdateCallback;
import com.vector.update_app.listener.IUpdateDialogFragmentListener;
import com.vector.update_app.utils.AppUpdateUtils;
import com.obrolio.cangbao.R;
import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity;
import com.obrolio.cangbao.component.ACache;
import com.obrolio.cangbao.component.constant.Constants;
import com.obrolio.cangbao.component.rxbus.RxBus;
import com.obrolio.cangbao.contract.SettingContract;
import com.obrolio.cangbao.core.bean.ShareAppBean;
import com.obrolio.cangbao.core.bean.login.LoginUserBaseInfo;
import com.obrolio.cangbao.core.event.LoginEvent;
import com.obrolio.cangbao.core.http.OkGoUpdateHttpUtil;
import com.obrolio.cangbao.core.response.VersionRootResponse;
import com.obrolio.cangbao.presenter.SettingPresenter;
import com.obrolio.cangbao.ui.address.AddressManagerActivity;
import com.obrolio.cangbao.ui.login.EditUserBaseInfoActivity;
import com.obrolio.cangbao.ui.login.LoginActivity;
import com.obrolio.cangbao.utils.CommonUtils;

import java.io.File;
import java.util.concurrent.TimeUnit;

public class SettingActivity extends BaseAbstractMVPCompatActivity<SettingPresenter>
        implements SettingContract.ViewI {
    /**
     * Cache directory, assigned in initEventAndData and null until then; clearCache reads it, so
     * it only works after setup has run.
     */
    private File cacheFile;
    @BindView(R.id.iv_Back)
    AppCompatImageView mIv_Back;
    @BindView(R.id.tv_title)
    TextView mtv_title;
    @BindView(R.id.user_icon)
    ImageView mUserIcon;
    @BindView(R.id.account_name)
    TextView mAccountNameTv;
    @BindView(R.id.version_code)
    TextView mVersionCodeTv;
    @BindView(R.id.clean_cache)
    TextView mCleanCacheTv;
    @BindView(R.id.clean_cache_view)
    RelativeLayout mCleanCacheView;
    @BindView(R.id.get_address_view)
    RelativeLayout mGetAddressView;
    @BindView(R.id.out_login_view)
    RelativeLayout mOutLoginView;
    @BindView(R.id.edit_mine_view)
    RelativeLayout mEditMineClickView;
    @BindView(R.id.about_me_view)
    RelativeLayout mAboutUsView;
    @BindView(R.id.opinion_view)
    RelativeLayout mOpinionView;
    @BindView(R.id.clearance_manager_view)
    RelativeLayout mClearanceManagerView;
    @BindView(R.id.share_app_btn)
    RelativeLayout mShareAppBtn;
    @BindView(R.id.unsubscribe_btn)
    RelativeLayout mUnsubscribeBtn;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initToolbar() {
        mIv_Back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mtv_title.setText(getResources().getString(R.string.setting));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, so the header is refreshed after the user edits
        // the profile on another screen.
        mPresenter.getLoginUserBaseInfo();
        // The loading state is shown only when a network is available; showBaseUserInfoView ends
        // it with showNormal, so offline no loading indicator appears at all.
        if (CommonUtils.isNetworkConnected()) {
            showLoading();
        }
    }

    @Override
    protected void initEventAndData() {
        // The size label is measured here and again in clearCache only; it is not recomputed on
        // resume.
        cacheFile = new File(Constants.PATH_CACHE);
        mCleanCacheTv.setText(ACache.getCacheSize(cacheFile));

        // The version check is configured once per setup; dismissing the update prompt runs the
        // empty cancel listener below, so it has no further effect on this screen.
        UpdateAppManager mUpdateAppManager = new UpdateAppManager.Builder()
                // 必须设置，当前Activity
                .setActivity(this)
                .setHttpManager(new OkGoUpdateHttpUtil())
                .setUpdateUrl("https://api.app.example//version")
                .setPost(false)//请求网络使用get还是post
                // 不显示通知栏进度条
                .dismissNotificationProgress()
                .setUpdateDialogFragmentListener(new IUpdateDialogFragmentListener() {
                    @Override
                    public void onUpdateNotifyDialogCancel(UpdateAppBean updateApp) {//更新提示弹窗，点击取消按钮的事件回调
                    }
                })
                .build();
        mUpdateAppManager.checkNewApp(new UpdateCallback() {
            // Builds the UpdateAppBean from the server JSON by comparing the remote version with
            // the installed versionName as integers, part by part. Both strings need at least
            // three dot-separated numeric parts; any fourth part is ignored.
            @Override
            protected UpdateAppBean parseJson(String json) {
                UpdateAppBean updateAppBean = new UpdateAppBean();
                Gson gson = new Gson();
                VersionRootResponse updateAppBeanJson = gson.fromJson(json, VersionRootResponse.class);
                String url = updateAppBeanJson.getData().getVersion();
                // The dot is escaped because split takes a regular expression, and an unescaped
                // dot would match every character.
                String[] split = url.split("\\.");
                int otAppVersionFirst = Integer.valueOf(split[0]);
                int otAppVersionSecond = Integer.valueOf(split[1]);
                int otAppVersionLast = Integer.valueOf(split[2]);
                // The installed version comes from the package's versionName and goes through the
                // same three-part parse.
                String[] splitCurr = AppUpdateUtils.getVersionName(SettingActivity.this).split("\\.");
                int localAppVersionFirst = Integer.valueOf(splitCurr[0]);
                int localAppVersionSecond = Integer.valueOf(splitCurr[1]);
                int localAppVersionLast = Integer.valueOf(splitCurr[2]);
                //判断三次大版本号,是否有更新
                if (localAppVersionFirst < otAppVersionFirst) {
                    // The remote major is higher, e.g. installed 1.9.9 against remote 2.0.0; the
                    // lower parts are not looked at.
                    updateAppBean.setUpdate("Yes");
                } else if (localAppVersionFirst > otAppVersionFirst) {
                    updateAppBean.setUpdate("No");
                } else if (localAppVersionSecond < otAppVersionSecond) {
                    // Majors are equal, so the minor decides: installed 1.2.9 against remote 1.3.0
                    // gives Yes. The comparison is numeric, so 1.10.0 counts as newer than 1.9.0.
                    updateAppBean.setUpdate("Yes");
                } else if (localAppVersionSecond > otAppVersionSecond) {
                    updateAppBean.setUpdate("No");
                } else if (localAppVersionLast < otAppVersionLast) {
                    updateAppBean.setUpdate("Yes");
                } else if (localAppVersionLast > otAppVersionLast) {
                    updateAppBean.setUpdate("No");
                } else {
                    // Identical versions also give No, so only a strictly higher remote version
                    // counts as an update.
                    updateAppBean.setUpdate("No");
                }

                // A type of 1 gives an update without constraint; any other type value, 0
                // included, sets constraint to true.
                if (updateAppBeanJson.getData().getType() == 1) {
                    updateAppBean.setConstraint(false);
                } else {
                    updateAppBean.setConstraint(true);
                }
                // The raw remote version string, not the parsed numbers, is stored as the new
                // version and later shown by hasNewApp.
                updateAppBean.setNewVersion(updateAppBeanJson.getData().getVersion())
                        .setApkFileUrl(updateAppBeanJson.getData().getDownload_url())
                        .setUpdateLog(updateAppBeanJson.getData().getDesc());

                return updateAppBean;
            }

            @Override
            protected void hasNewApp(UpdateAppBean updateApp, UpdateAppManager updateAppManager) {
                // Only the label changes here, with the remote version string appended after the
                // prefix.
                mVersionCodeTv.setText("检测到新版本V"
                        + updateApp.getNewVersion());
            }

            @Override
            protected void noNewApp(String error) {
                String versionName = "";
                try {
                    // Shows the installed versionName read from PackageManager; if the app's own
                    // package is not found, the label keeps its layout text.
                    versionName = getString(R.string.edition) + " V" + getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
                    mVersionCodeTv.setText(versionName);
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onBefore() {
            }

            @Override
            public void onAfter() {
            }
        });

        // Only the first click in each one-second window opens the About screen, so rapid taps do
        // not stack several copies; clicks while mPresenter is null are skipped. The subscription
        // is handed to the presenter rather than kept here.
        mPresenter.addRxBindingSubscribe(RxView.clicks(mAboutUsView)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)//设置防抖间隔时长
                .filter(o -> mPresenter != null)
                .subscribe(o -> {
                    startActivity(new Intent(SettingActivity.this, AboutUsActivity.class));
                }));

        mCleanCacheView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearCache();
            }
        });

        mGetAddressView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SettingActivity.this, AddressManagerActivity.class);
                startActivity(intent);
            }
        });

        mEditMineClickView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SettingActivity.this, EditUserBaseInfoActivity.class);
                startActivity(intent);
            }
        });

        mOutLoginView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logout asks for confirmation first; only the positive button calls outLogin,
                // whose success returns through outLoginSuc, and the negative button's listener
                // does nothing.
                showSelectDialog("您真的要退出吗？", "确定", "取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mPresenter.outLogin();
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
            }
        });

        mOpinionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SettingActivity.this, OpinionActivity.class);
                startActivity(intent);
            }
        });

        mClearanceManagerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SettingActivity.this, ClearanceManagerActivity.class);
                startActivity(intent);
            }
        });

        mShareAppBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The presenter fetches the share data and passes it back through shareAppWindow.
                mPresenter.shareApp();
            }
        });

        mUnsubscribeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SettingActivity.this,UnsubscribeActivity.class);
                startActivity(intent);
            }
        });


    }

    /**
     * 清除缓存
     */
    private void clearCache() {
        // Deletes the cache directory and then measures it again, so the label shows what is left
        // after deletion.
        ACache.deleteDir(cacheFile);
        mCleanCacheTv.setText(ACache.getCacheSize(cacheFile));
    }

    /**
     * The icon and nickname are replaced only when non-empty, so blank server fields keep whatever
     * is already shown. showNormal then ends the loading state started in onResume.
     */
    @Override
    public void showBaseUserInfoView(LoginUserBaseInfo loginUserBaseInfo) {
        super.showBaseUserInfoView(loginUserBaseInfo);
        if (!TextUtils.isEmpty(loginUserBaseInfo.getUser_icon())) {
            Glide.with(SettingActivity.this).load(loginUserBaseInfo.getUser_icon()).into(mUserIcon);
        }
        if (!TextUtils.isEmpty(loginUserBaseInfo.getNick_name())) {
            mAccountNameTv.setText(loginUserBaseInfo.getNick_name());
        }
        showNormal();
    }

    /**
     * Order matters: the stored login status is cleared and the user id reset to 0, a logged-out
     * LoginEvent goes out on RxBus to its subscribers, then the login screen opens and this one
     * finishes so Back does not return to it.
     */
    @Override
    public void outLoginSuc() {
        mPresenter.setLoginStatus(false);
        mPresenter.setUserId(0);
        RxBus.get().send(new LoginEvent(false));
        startActivity(new Intent(SettingActivity.this, LoginActivity.class));
        finish();
    }

    /**
     * Passes the presenter's stored user id along with the share data to the base class's
     * shareAppInfo.
     */
    @Override
    public void shareAppWindow(ShareAppBean shareAppBean) {
        shareAppInfo(shareAppBean,mPresenter.getUserId());
    }
}
