// Stand-in for the Umeng U-Link SDK (not served). No install link exists here: getInstallParams
// answers onInstall with no parameters and an empty Uri. handleUMLinkURI reads a link's path and
// query parameters; an empty link answers onError.
package com.umeng.umlink;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public class MobclickLink {

    public static void getInstallParams(Context context, boolean clipboardEnabled, UMLinkListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onInstall(new HashMap<>(), Uri.EMPTY));
    }

    public static void handleUMLinkURI(Context context, Uri uri, UMLinkListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (uri == null || uri.toString().isEmpty()) {
                listener.onError("empty link");
                return;
            }
            HashMap<String, String> params = new HashMap<>();
            if (uri.isHierarchical()) {
                for (String name : uri.getQueryParameterNames()) {
                    params.put(name, uri.getQueryParameter(name));
                }
            }
            listener.onLink(uri.getPath(), params);
        });
    }
}
