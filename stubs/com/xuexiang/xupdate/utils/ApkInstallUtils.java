// Stand-in for the XUpdate library (com.xuexiang.xupdate, not served): installing a downloaded
// APK. The stand-in installs nothing and answers that no install was started.
package com.xuexiang.xupdate.utils;

import android.content.Context;

import java.io.File;
import java.io.IOException;

public final class ApkInstallUtils {

    private ApkInstallUtils() {
    }

    public static boolean install(Context context, File apkFile) throws IOException {
        return false;
    }
}
