// Stand-in for the XUpdate library (com.xuexiang.xupdate, not served): the app's install hook.
// The stand-in downloads nothing, so it never calls it.
package com.xuexiang.xupdate.listener;

import android.content.Context;

import com.xuexiang.xupdate.entity.DownloadEntity;

import java.io.File;

public interface OnInstallListener {
    boolean onInstallApk(Context context, File apkFile, DownloadEntity downloadEntity);

    void onInstallApkSuccess();
}
