/*
 * Checks a remote version endpoint for a newer build and, when one is found, offers to download
 * it. checkVersionCode builds an UpdateAppManager with the OkGo HTTP adapter. Its parseJson
 * callback turns the server JSON into an UpdateAppBean by comparing dotted version strings and
 * reading the update type. hasNewApp passes that bean and the manager to showUpdateDialog, which
 * starts the download behind a horizontal progress dialog. The constraint (forced) flag decides
 * whether the dialog can be dismissed and whether declining, cancelling or a failed download
 * finishes the activity.
 */
package com.obrolio.cangbao.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Build;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.gson.Gson;
import com.vector.update_app.UpdateAppBean;
import com.vector.update_app.UpdateAppManager;
import com.vector.update_app.UpdateCallback;
import com.vector.update_app.listener.IUpdateDialogFragmentListener;
import com.vector.update_app.service.DownloadService;
import com.vector.update_app.utils.AppUpdateUtils;
import com.obrolio.cangbao.core.http.OkGoUpdateHttpUtil;
import com.obrolio.cangbao.core.response.VersionRootResponse;
import com.obrolio.cangbao.widget.dialog.HProgressDialogUtils;

import java.io.File;

public class VersionUtils {


    /**
     * 检查版本更新
     */
    public static boolean checkVersionCode(Activity context) {
        // A one-element array lets the anonymous callback write the flag. The method returns
        // whatever the array holds once checkNewApp returns.
        final boolean[] isConstraintUpdate = {false};

        final UpdateAppManager manager = new UpdateAppManager
                .Builder()
                .setActivity(context)
                .setHttpManager(new OkGoUpdateHttpUtil())
                .setUpdateUrl("https://api.treasure-app.example//version")
                .setPost(false)
                .dismissNotificationProgress()                                //设置禁止显示通知栏下载进度条
                //设置更新对话框事件监听
                .setUpdateDialogFragmentListener(new IUpdateDialogFragmentListener() {
                    @Override
                    public void onUpdateNotifyDialogCancel(UpdateAppBean updateApp) {
                        // On a forced update, cancelling the library's notify dialog closes the
                        // calling activity, so the user cannot keep using that screen without
                        // updating.
                        if (updateApp.isConstraint()) {
                            context.finish();
                        }
                    }
                })
                .build();
        manager.checkNewApp(new UpdateCallback() {
            /**
             * 解析json,自定义协议
             *
             * @param json 服务器返回的json
             * @return UpdateAppBean
             */
            @Override
            protected UpdateAppBean parseJson(String json) {
                UpdateAppBean updateAppBean = new UpdateAppBean();
                VersionRootResponse response = new Gson().fromJson(json, VersionRootResponse.class);

                // The server version must have at least three dot-separated numeric parts, e.g.
                // "1.3.0" gives 1, 3 and 0. Fewer parts throw ArrayIndexOutOfBoundsException, and
                // a non-numeric part throws NumberFormatException.
                String[] versionStr1 = response.getData().getVersion().split("\\.");
                int versionCode = Integer.valueOf(versionStr1[0]);
                int versionCode2 = Integer.valueOf(versionStr1[1]);
                int versionCode3 = Integer.valueOf(versionStr1[2]);

                // The installed versionName must follow the same three-number form, e.g. "1.2.9",
                // or the same exceptions are thrown.
                String appVersionName = AppUpdateUtils.getVersionName(context);


                String[] versionStr2 = appVersionName.split("\\.");
                int version2 = Integer.valueOf(versionStr2[0]);
                int version3 = Integer.valueOf(versionStr2[1]);
                int version4 = Integer.valueOf(versionStr2[2]);

                // Compares major, then minor, then patch, and stops at the first part that
                // differs. For example, installed 1.2.9 against server 1.3.0 decides "Yes" at the
                // minor part.
                if (version2 < versionCode) {
                    updateAppBean.setUpdate("Yes");
                } else if (version2 > versionCode) {
                    updateAppBean.setUpdate("No");
                } else {
                    if (version3 < versionCode2) {
                        updateAppBean.setUpdate("Yes");
                    } else if (version3 > versionCode2) {
                        updateAppBean.setUpdate("No");
                    } else {
                        if (version4 < versionCode3) {
                            updateAppBean
                                    .setUpdate("Yes");
                        } else if (version4 > versionCode3) {
                            updateAppBean.setUpdate("No");
                        } else {
                            // Equal versions, e.g. 1.3.0 against 1.3.0, count as no update.
                            updateAppBean.setUpdate("No");
                        }
                    }
                }

                //以下字段为Json实体类中取得对应字段
                if (response.getData().getType() == 1) {
                    isConstraintUpdate[0] = false;
                    updateAppBean.setConstraint(false);
                } else {
                    isConstraintUpdate[0] = true;
                    updateAppBean.setConstraint(true);
                }
                // These values feed the dialog: the version goes into the title, the URL is what
                // gets downloaded and the description is the message body.
                updateAppBean.setNewVersion(response.getData().getVersion())
                        .setApkFileUrl(response.getData().getDownload_url())

                        .setUpdateLog(response.getData().getDesc());

                return updateAppBean;
            }

            @Override
            protected void hasNewApp(UpdateAppBean updateApp, UpdateAppManager updateAppManager) {
                // The same manager is passed on so the download started from the dialog uses the
                // configuration built above.
                showUpdateDialog(updateApp, updateAppManager, context);
            }

            @Override
            public void onBefore() {
            }

            @Override
            protected void noNewApp(String error) {
            }

            @Override
            public void onAfter() {
            }
        });
        return isConstraintUpdate[0];
    }

    /**
     * Shows a confirm dialog with a Material light alert theme on API 21 and above and the default
     * theme below. A null or empty update log becomes an empty message.
     */
    public static void showUpdateDialog(final UpdateAppBean updateApp, final UpdateAppManager updateAppManager, Activity context) {

        String updateLog = "";
        if (!TextUtils.isEmpty(updateApp.getUpdateLog())) {
            updateLog = updateApp.getUpdateLog();
        }

        final AlertDialog.Builder builder;
        if (Build.VERSION.SDK_INT >= 21) {
            builder = new AlertDialog.Builder(context, android.R.style.Theme_Material_Light_Dialog_Alert);
        } else {
            builder = new AlertDialog.Builder(context);
        }
        builder.setTitle(String.format("是否升级到%s版本？", updateApp.getNewVersion()));
        builder.setMessage(updateLog);
        builder.setNegativeButton("暂不升级", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                builder.create().cancel();
                // Declining a forced update closes the activity, matching the cancel listener on
                // the manager.
                if (updateApp.isConstraint()) {
                    context.finish();
                }

            }
        });

        builder.setPositiveButton("升级", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                HProgressDialogUtils.showHorizontalProgressDialog(context, "下载进度", false);
                updateAppManager.download(new DownloadService.DownloadCallback() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onProgress(float progress, long totalSize) {
                        // The progress value is multiplied by 100 and rounded, e.g. 0.456 becomes
                        // 46.
                        HProgressDialogUtils.setProgress(Math.round(progress * 100));
                    }

                    @Override
                    public void setMax(long totalSize) {

                    }

                    @Override
                    public boolean onFinish(File file) {
                        //弹出安装提示并且把下载进度框隐藏掉
                        HProgressDialogUtils.cancel();
                        return true;
                    }

                    @Override
                    public boolean onInstallAppAndAppOnForeground(File file) {
                        return false;
                    }

                    @Override
                    public void onError(String msg) {
                        // The error text is shown as a short toast (duration 0) and the progress
                        // dialog is removed. A forced update then closes the activity, as on
                        // decline.
                        Toast.makeText(context, msg, 0).show();
                        HProgressDialogUtils.cancel();
                        if (updateApp.isConstraint()) {
                            context.finish();
                        }
                    }
                });
            }
        });
        // A forced-update dialog cannot be dismissed with back or an outside touch, so one of its
        // two buttons must be chosen.
        if (updateApp.isConstraint()) {
            builder.setCancelable(false);
        } else {
            builder.setCancelable(true);
        }
        builder.create().show();
    }
}
