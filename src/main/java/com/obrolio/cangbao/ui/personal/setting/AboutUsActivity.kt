/*
 * Shows the app's about screen: the installed version name, two rows that open web pages in
 * WebDetailActivity, a row that opens the phone dialer, and an update check. initEventAndData
 * fills the version text and hands throttled click streams to the presenter. It then starts an
 * UpdateAppManager request whose callback parses the server JSON, compares dotted version numbers
 * and makes the check-version row either open showUpdateDialog or show a toast. The dialog starts
 * a download behind a horizontal progress dialog. A forced update blocks dismissal and finishes
 * the activity when the user declines or the download fails.
 */
package com.obrolio.cangbao.ui.personal.setting

import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.support.v4.app.ActivityCompat
import android.text.TextUtils
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.google.gson.Gson
import com.jakewharton.rxbinding2.view.RxView
import com.vector.update_app.UpdateAppBean
import com.vector.update_app.UpdateAppManager
import com.vector.update_app.UpdateCallback
import com.vector.update_app.listener.IUpdateDialogFragmentListener
import com.vector.update_app.service.DownloadService
import com.vector.update_app.utils.AppUpdateUtils
import com.obrolio.cangbao.R
import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity
import com.obrolio.cangbao.component.constant.Constants
import com.obrolio.cangbao.contract.CommonContract
import com.obrolio.cangbao.core.http.OkGoUpdateHttpUtil
import com.obrolio.cangbao.core.response.VersionRootResponse
import com.obrolio.cangbao.presenter.CommonPresenter
import com.obrolio.cangbao.ui.WebDetailActivity
import com.obrolio.cangbao.utils.bindView
import com.obrolio.cangbao.widget.dialog.HProgressDialogUtils
import android.widget.Toast
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * 关于我们
 */
class AboutUsActivity : BaseAbstractMVPCompatActivity<CommonPresenter>(), CommonContract.View {

    /**
     * 版本号
     */
    private val mCurrentVersionCodeTv: TextView by bindView(R.id.version_code)

    /**
     * 交易规则
     */
    private val mTradeBookView: RelativeLayout by bindView(R.id.trade_book_view)

    /**
     * 隐私政策
     */
    private val mPrivacyView: RelativeLayout by bindView(R.id.privacy_view)

    /**
     * Wired in initToolbar to onBackPressedSupport, so the icon follows the same
     * fragment-or-finish rule as the system back key.
     */
    private val mBackIcon: ImageView by bindView(R.id.back_icon)

    /**
     * 版本更新
     */
    val mVersionInfoTv: TextView by bindView(R.id.version_info)

    /**
     * Its click listener is set only in the update callback (hasNewApp or noNewApp), so its
     * behaviour depends on how the version check answers.
     */
    val mCheckVersionView: RelativeLayout by bindView(R.id.check_version_view)

    /**
     * 联系客服
     */
    private val mConnectBtn: RelativeLayout by bindView(R.id.connect_bt)

    override fun getLayoutId(): Int = R.layout.activity_about_us

    /**
     * Only the back icon is wired here; the other rows are wired in initEventAndData.
     */
    override fun initToolbar() {
        mBackIcon.setOnClickListener { onBackPressedSupport() }

    }

    override fun initEventAndData() {
        try {
            // The label is the edition string resource, then " V", then versionName; versionName
            // 1.2.3 gives "<edition> V1.2.3". If the package lookup fails, the exception is
            // printed and the text stays as the layout set it.
            val info = getString(R.string.edition) + " V" + packageManager.getPackageInfo(packageName, 0).versionName
            mCurrentVersionCodeTv.text = info
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        // throttleFirst lets only the first click in each one-second window through, so a double
        // tap opens one page, not two. The presenter keeps the subscription.
        mPresenter.addRxBindingSubscribe(RxView.clicks(mTradeBookView)
            .throttleFirst(1000L, TimeUnit.MILLISECONDS)
            .filter { mPresenter != null }
            .subscribe {
                val intent = Intent(mActivity, WebDetailActivity::class.java)
                // The page address goes under PROTOCAL_URL with an empty toolbar title, which
                // WebDetailActivity reads from the intent.
                intent.putExtra(Constants.PROTOCAL_URL,"https://www.app-host.example/xieyi/usera.html")
                intent.putExtra(Constants.TOOLBAR_TITLE,"")
                mActivity.startActivity(intent)
            })
        mPresenter.addRxBindingSubscribe(RxView.clicks(mPrivacyView)
            .throttleFirst(1000L, TimeUnit.MILLISECONDS)
            .filter { mPresenter != null }
            .subscribe {
                val intent = Intent(mActivity, WebDetailActivity::class.java)
                intent.putExtra(Constants.PROTOCAL_URL,"https://www.app-host.example/xieyi/rivacy.html")
                intent.putExtra(Constants.TOOLBAR_TITLE,"")
                mActivity.startActivity(intent)
            })

        mPresenter.addRxBindingSubscribe(RxView.clicks(mConnectBtn)
            .throttleFirst(1000L, TimeUnit.MILLISECONDS)
            .filter { mPresenter != null }
            .subscribe {
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call, so no call permission is needed.
                var intent = Intent(Intent.ACTION_DIAL)
                val data = Uri.parse("tel:4000000000")
                intent.data = data
                startActivity(intent)
            })

        // The check is a GET (setPost(false)) sent through OkGoUpdateHttpUtil, with the
        // notification progress turned off. checkNewApp sends the request and passes the raw
        // response to parseJson.
        UpdateAppManager.Builder()
            .setActivity(this)
            .setHttpManager(OkGoUpdateHttpUtil())
            .setUpdateUrl("https://api.app-host.example//version")
            .setPost(false)
            .dismissNotificationProgress()
            .setUpdateDialogFragmentListener(object : IUpdateDialogFragmentListener {
                // Left empty, so cancelling the library's own notify dialog has no extra effect
                // here.
                override fun onUpdateNotifyDialogCancel(updateApp: UpdateAppBean?) {
                    //此处可以跟踪用户取消升级
                }
            })
            .build()
            .checkNewApp(object : UpdateCallback() {
                /**
                 * 解析json,自定义协议
                 *
                 * @param json 服务器返回的json
                 * @return UpdateAppBean
                 */
                override fun parseJson(json: String): UpdateAppBean {
                    val updateAppBean = UpdateAppBean()

                    // The JSON is read into VersionRootResponse; only data.data's version, type,
                    // download_url and desc are used.
                    val data = Gson().fromJson(json, VersionRootResponse::class.java)

                    // Splits on a literal dot and drops trailing empty parts; the first three
                    // parts are read as integers.
                    val newVersionCode =
                        data.data.version.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    val newVersionCodeOne = Integer.valueOf(newVersionCode[0])
                    val newVersionCodeTwo = Integer.valueOf(newVersionCode[1])
                    val newVersionCodeThree = Integer.valueOf(newVersionCode[2])

                    // The installed version name is split the same way, so both sides are compared
                    // part by part.
                    val currentVersionCodeStr = AppUpdateUtils.getVersionName(this@AboutUsActivity)
                    val currentVersionCode =
                        currentVersionCodeStr.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    val currentVersionCodeOne = Integer.valueOf(currentVersionCode[0])
                    val currentVersionCodeTwo = Integer.valueOf(currentVersionCode[1])
                    val currentVersionCodeThree = Integer.valueOf(currentVersionCode[2])

                    // Compares major, then minor, then patch, and the first part that differs
                    // decides. Current 1.4.9 against new 1.5.0 has equal majors, then 4 < 5, so
                    // "Yes" without looking at the patch. Equal versions give "No".
                    if (currentVersionCodeOne < newVersionCodeOne) {
                        updateAppBean.setUpdate("Yes")
                    } else if (currentVersionCodeOne > newVersionCodeOne) {
                        updateAppBean.setUpdate("No")
                    } else {
                        if (currentVersionCodeTwo < newVersionCodeTwo) {
                            updateAppBean.setUpdate("Yes")
                        } else if (currentVersionCodeTwo > newVersionCodeTwo) {
                            updateAppBean.setUpdate("No")
                        } else {
                            if (currentVersionCodeThree < newVersionCodeThree) {
                                updateAppBean.setUpdate("Yes")
                            } else if (currentVersionCodeThree > newVersionCodeThree) {
                                updateAppBean.setUpdate("No")
                            } else {
                                updateAppBean.setUpdate("No")
                            }
                        }
                    }

                    // A type of 1 marks an optional update; any other value sets constraint, which
                    // showUpdateDialog uses to block dismissal and to finish the activity on
                    // decline or failure.
                    updateAppBean.setConstraint(data.data.type != 1)//强制更新
                    updateAppBean
                        .setNewVersion(data.data.version)
                        .setApkFileUrl(data.data.download_url)
                        .setUpdateLog(data.data.desc)

                    return updateAppBean
                }

                override fun hasNewApp(updateApp: UpdateAppBean, updateAppManager: UpdateAppManager) {
                    // The row shows the new version and becomes enabled, and its click opens the
                    // dialog with this bean and manager.
                    mVersionInfoTv.text = "检测到新版本V" + updateApp.newVersion
                    mCheckVersionView.isEnabled = true
                    mCheckVersionView.setOnClickListener { showUpdateDialog(updateApp, updateAppManager) }
                }

                /**
                 * 网络请求之前
                 */
                override fun onBefore() {

                }

                /**
                 * 网络请求之后
                 */
                override fun onAfter() {
                }

                /**
                 * 没有新版本
                 */
                override fun noNewApp(error: String?) {
                    try {
                        // With no newer version the row shows the installed version again, built
                        // the same way as at start, and a tap only shows a toast.
                        val info = getString(R.string.edition) + " V" + packageManager.getPackageInfo(packageName, 0).versionName
                        mVersionInfoTv.text = info
                    } catch (e: PackageManager.NameNotFoundException) {
                        e.printStackTrace()
                    }
                    mCheckVersionView.setOnClickListener {
                        showToast("当前已是最新版本")
                    }
                }
            })
    }

    fun showUpdateDialog(updateApp: UpdateAppBean, updateAppManager: UpdateAppManager) {
        // Falls back to an empty message when the update log is null or empty.
        val ss = if (!TextUtils.isEmpty(updateApp.updateLog)) updateApp.updateLog else ""
        val builder: AlertDialog.Builder
        // Uses the Material light alert theme from API 21 onward and the default dialog theme
        // below that.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder = AlertDialog.Builder(this, android.R.style.Theme_Material_Light_Dialog_Alert)
        } else {
            builder = AlertDialog.Builder(this)
        }
        builder.setTitle(String.format("是否升级到%s版本？", updateApp.newVersion))
        builder.setMessage(ss)
        builder.setNegativeButton("暂不升级") { dialog, which ->
            builder.create().cancel()
            // Declining a forced update closes this screen.
            if (updateApp.isConstraint) finish()
        }
        builder.setPositiveButton("升级") { dialog, which ->
            HProgressDialogUtils.showHorizontalProgressDialog(this, "下载进度", false)

            // The manager downloads the APK from the file URL set in parseJson and reports to this
            // callback.
            updateAppManager.download(object : DownloadService.DownloadCallback {
                override fun onStart() {

                }

                override fun onProgress(progress: Float, total: Long) {
                    // Progress is multiplied by 100 and rounded before it goes to the dialog, so
                    // 0.437 becomes 44.
                    HProgressDialogUtils.setProgress(Math.round(progress * 100))
                }

                override fun setMax(total: Long) {
                }

                override fun onFinish(file: File): Boolean {
                    // Closes the progress dialog once the file has been downloaded.
                    HProgressDialogUtils.cancel()
                    return true
                }

                // On error the message is shown as a toast and the progress dialog closed; a
                // forced update then also finishes the activity.
                override fun onError(msg: String) {
                    Toast.makeText(this@AboutUsActivity, msg, Toast.LENGTH_SHORT).show()
                    HProgressDialogUtils.cancel()
                    if (updateApp.isConstraint) finish()
                }

                override fun onInstallAppAndAppOnForeground(file: File): Boolean {
                    return false
                }
            })
        }
        // A forced update dialog can't be dismissed with back or by tapping outside, leaving only
        // its two buttons.
        if (updateApp.isConstraint) {
            builder.setCancelable(false)
        } else {
            builder.setCancelable(true)
        }
        builder.create().show()
    }

    override fun onBackPressedSupport() {
        // With more than one fragment on the back stack the top one is popped; otherwise the
        // activity finishes, running any exit transition.
        if (supportFragmentManager.backStackEntryCount > 1) {
            pop()
        } else {
            ActivityCompat.finishAfterTransition(this)
        }
    }
}
