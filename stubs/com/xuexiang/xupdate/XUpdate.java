// Stand-in for the XUpdate library (com.xuexiang.xupdate, not served): the global settings the
// app registers (HTTP service, request parameters, failure listener, logger...) and newBuild,
// which starts an update check. The check runs through the app's IUpdateHttpService and
// IUpdateParser; the stand-in downloads and installs nothing.
package com.xuexiang.xupdate;

import android.app.Application;
import android.content.Context;

import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.listener.OnInstallListener;
import com.xuexiang.xupdate.listener.OnUpdateFailureListener;
import com.xuexiang.xupdate.logs.ILogger;
import com.xuexiang.xupdate.proxy.IUpdateDownloader;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;

import java.util.Map;
import java.util.TreeMap;

public class XUpdate {

    private static final XUpdate INSTANCE = new XUpdate();

    private Application context;
    boolean debug;
    boolean wifiOnly;
    boolean get = true;
    boolean autoMode;
    boolean silentInstall;
    final Map<String, Object> params = new TreeMap<>();
    OnUpdateFailureListener failureListener;
    ILogger logger;
    IUpdateDownloader downloader;
    IUpdateHttpService httpService;
    OnInstallListener installListener;

    public static XUpdate get() {
        return INSTANCE;
    }

    public static UpdateManager.Builder newBuild(Context context) {
        return new UpdateManager.Builder(context);
    }

    /** The application given to init, or null before it. */
    public static Context getContext() {
        return INSTANCE.context;
    }

    public XUpdate debug(boolean debug) {
        // The flag is only stored. fail logs through the logger whether it is set or not, while
        // the library uses it to turn its own logging on.
        this.debug = debug;
        return this;
    }

    public XUpdate isWifiOnly(boolean wifiOnly) {
        this.wifiOnly = wifiOnly;
        return this;
    }

    public XUpdate isGet(boolean get) {
        this.get = get;
        return this;
    }

    public XUpdate param(String key, Object value) {
        params.put(key, value);
        return this;
    }

    public XUpdate setOnUpdateFailureListener(OnUpdateFailureListener listener) {
        failureListener = listener;
        return this;
    }

    public XUpdate isAutoMode(boolean autoMode) {
        // Auto mode is only stored and changes nothing here, unlike the library, where it updates
        // without showing a prompt.
        this.autoMode = autoMode;
        return this;
    }

    public XUpdate setILogger(ILogger logger) {
        this.logger = logger;
        return this;
    }

    public XUpdate setIUpdateDownLoader(IUpdateDownloader downloader) {
        // The downloader, like the silent-install flag and the install listener, is stored but
        // never read by this stub.
        this.downloader = downloader;
        return this;
    }

    public XUpdate setIUpdateHttpService(IUpdateHttpService httpService) {
        this.httpService = httpService;
        return this;
    }

    public XUpdate supportSilentInstall(boolean silentInstall) {
        this.silentInstall = silentInstall;
        return this;
    }

    public XUpdate setOnInstallListener(OnInstallListener listener) {
        installListener = listener;
        return this;
    }

    public void init(Application application) {
        context = application;
    }

    void fail(int code, String message) {
        if (logger != null) {
            logger.log(android.util.Log.ERROR, "XUpdate", code + ": " + message, null);
        }
        if (failureListener != null) {
            failureListener.onFailure(new UpdateError(code, message));
        }
    }
}
