/*
 * Runs the in-app version check. checkUpdate first configures the global XUpdate instance through
 * regUpdate, then six seconds later starts an update against /setting/version, and an inline
 * parser turns the reply into an UpdateEntity. The parsed entity and the downloaded APK are kept
 * in static fields so that checkPermission, which can be called again later, can install the file
 * and decide whether the permission dialog may be cancelled. On Android 8.0+ installation goes
 * through that permission check; below it the APK is installed directly.
 */
package com.net.yuesejiaoyou.mvvm.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.net.yuesejiaoyou.base.YhApplication;
import com.net.yuesejiaoyou.mvvm.base.UserManager;
import com.net.yuesejiaoyou.mvvm.bean.CustomUpdate;
import com.net.yuesejiaoyou.utils.Tools;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.xuexiang.xupdate.XUpdate;
import com.xuexiang.xupdate.entity.DownloadEntity;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.listener.IUpdateParseCallback;
import com.xuexiang.xupdate.listener.OnInstallListener;
import com.xuexiang.xupdate.proxy.IUpdateParser;
import com.xuexiang.xupdate.proxy.impl.DefaultUpdateDownloader;
import com.xuexiang.xupdate.utils.ApkInstallUtils;

import java.io.File;
import java.io.IOException;

public class UpdateUtils {

    /**
     * The parser sets this on each successful parse; checkPermission reads it to hide the cancel
     * button for forced updates.
     */
    public static UpdateEntity updateEntity;
    public static DownloadEntity downloadEntity;

    /**
     * The install listener stores this on 8.0+; while it is null, checkPermission returns false
     * and does nothing.
     */
    public static File apkFile;

    public void checkUpdate(Activity activity, Boolean isToast) {
        // The configuration must be in place before the delayed update call reads it; the failure
        // listener captures isToast from this call.
        regUpdate(isToast, activity);
        if (isToast) {
            MyToastUtils.showHint("正在检测更新，请稍后");
        }
        // new Handler() binds to the calling thread's Looper, so this must run on a thread that
        // has one, normally the main thread; the 6000 ms delay postpones the check.
        new Handler().postDelayed(() -> XUpdate.newBuild(activity).updateUrl("/setting/version").updateParser(new IUpdateParser() {
            @Nullable
            @Override
            public UpdateEntity parseJson(String json) throws Exception {
                CustomUpdate update = new Gson().fromJson(json, CustomUpdate.class);
                String appName = com.xuexiang.xupdate.utils.UpdateUtils.getVersionName(activity);
                if (update != null && appName != null) {
                    UpdateEntity updateEntity = new UpdateEntity();
                    // Codes handled here: 1 forces the update, 2 makes it silent and automatic on
                    // Wi-Fi, and 3 always yields no update; a non-numeric value throws and the
                    // parse fails.
                    int isupdate = Integer.parseInt(update.getIsupdate());
                    updateEntity.setHasUpdate(isupdate != 3 && Tools.checkVersion(update.getVsion(), appName));
                    updateEntity.setDownloadUrl(update.getDownurl());
                    updateEntity.setVersionCode(update.getVersionCode());
                    updateEntity.setForce(isupdate == 1);
                    // Off Wi-Fi, code 2 falls back to a normal prompt, so nothing downloads
                    // silently over mobile data.
                    if (com.xuexiang.xupdate.utils.UpdateUtils.checkWifi()) {
                        updateEntity.setIsSilent(isupdate == 2);
                        updateEntity.setIsAutoMode(isupdate == 2);
                    } else {
                        updateEntity.setIsSilent(false);
                        updateEntity.setIsAutoMode(false);
                    }
                    updateEntity.getDownLoadEntity().setShowNotification(false);
                    updateEntity.setVersionName(update.getVsion());
                    updateEntity.setUpdateContent(update.getUpdateWhat());
                    // The packet size must be a numeric string, otherwise Long.parseLong throws
                    // and no entity is returned.
                    updateEntity.setSize(Long.parseLong(update.getPacketSize()));
                    UpdateUtils.updateEntity = updateEntity;
                    return updateEntity;
                }
                return null;
            }

            @Override
            public void parseJson(String json, IUpdateParseCallback callback) throws Exception {
                if (json.length() > 0) {
                }
            }

            @Override
            public boolean isAsyncParser() {
                // Returning false makes XUpdate use the synchronous parseJson(String) above.
                return false;
            }
        }).update(), 6000);
    }

    /**
     * Request code for the unknown-sources settings screen opened by
     * toInstallPermissionSettingIntent.
     */
    public static final int INSTALL_PERMISS_CODE = 1223;

    private void regUpdate(boolean isToast, Activity activity) {
        String app = "-u", type;
        // With app set to "-u", none of the first three branches match, so type resolves to
        // "beiwo" and is sent as the type query parameter.
        if ("-p".equals(app)) {
            type = UserManager.isZhuBo() ? "yuesezhubo" : "yuese";
        } else if ("-m".equals(app)) {
            type = "meiliao";
        } else if ("-a".equals(app)) {
            type = "heipa";
        } else {
            type = "beiwo";
        }
        XUpdate.get().debug(false)
                .isWifiOnly(false)
                .isGet(true)
                .param("type", type)
                .setOnUpdateFailureListener(error -> {
                    // Only failures with code 2004 are shown, and only for checks started with
                    // isToast true; all other failures stay silent here.
                    if (error.getCode() == 2004) {
                        if (isToast) {
                            MyToastUtils.showErr(error.getMessage());
                        }
                    }
                })
                .isAutoMode(false)
                .setILogger((priority, tag, message, t) -> Log.e("update", "log: " + message))
                .setIUpdateDownLoader(new DefaultUpdateDownloader())
                .setIUpdateHttpService(new OKHttpUpdateHttpService())
                .supportSilentInstall(false)
                .setOnInstallListener(new OnInstallListener() {
                    @Override
                    public void onInstallApkSuccess() {

                    }

                    @Override
                    public boolean onInstallApk(Context context, File apkFile, DownloadEntity downloadEntity) {
                        // On 8.0+ the APK is kept in a static field so that a later
                        // checkPermission call can install it once the user grants the permission.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {  //8.0安装包权限校验
                            UpdateUtils.apkFile = apkFile;
                            return UpdateUtils.checkPermission(activity);
                        } else {
                            try {
                                return ApkInstallUtils.install(context, apkFile);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                        // This is reached only when the direct install throws IOException.
                        return false;
                    }
                })
                .init(YhApplication.getApplication());
    }

    public static boolean checkPermission(Activity activity) {
        if (apkFile == null) {
            return false;
        }
        // canRequestPackageInstalls exists from API 26 on, and the install listener only calls
        // this on 8.0+.
        boolean haveInstallPermission = activity.getPackageManager().canRequestPackageInstalls(); //兼容8.0
        if (!haveInstallPermission) {
            QMUIDialog.MessageDialogBuilder messageDialogBuilder = new QMUIDialog.MessageDialogBuilder(activity)
                    .setMessage("你已禁止安装apk，需要打开安装应用权限")
                    .setTitle("提示")
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false);
            // A forced update, or a missing parsed entity, shows no cancel action, so the dialog
            // can only be left through the settings screen.
            if (updateEntity != null && !updateEntity.isForce()) {
                messageDialogBuilder.addAction("取消", (dialog, index) -> dialog.dismiss());
            }
            messageDialogBuilder.addAction("确定", (dialog, index) -> {
                dialog.dismiss();
                toInstallPermissionSettingIntent(activity);
            });
            messageDialogBuilder.show();
            // Returning false tells XUpdate the install did not start; the APK stays in apkFile
            // for a retry.
            return false;
        } else {
            try {
                return ApkInstallUtils.install(activity, apkFile);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    private static void toInstallPermissionSettingIntent(Activity context) {
        Uri packageURI = Uri.parse("package:" + context.getPackageName());
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI); //此为设置app安装权限
        // The activity receives the result under INSTALL_PERMISS_CODE (1223).
        context.startActivityForResult(intent, INSTALL_PERMISS_CODE);
    }

}
