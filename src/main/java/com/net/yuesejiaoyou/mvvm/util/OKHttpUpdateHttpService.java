/*
 * Adapts XUpdate's network interface to RxHttp. Version checks from both asyncGet and asyncPost go
 * through doPost, which sends a GET with the parameters turned into strings. It parses the reply
 * as CustomUpdate and hands it back to XUpdate as JSON on the main thread. download streams the
 * APK to the given path, reports progress as a fraction and returns the saved file on success.
 */
package com.net.yuesejiaoyou.mvvm.util;

import android.util.Log;

import androidx.annotation.NonNull;

import com.base.MyObserver;
import com.google.gson.Gson;
import com.net.yuesejiaoyou.mvvm.bean.CustomUpdate;
import com.network.ErrorInfo;
import com.network.OnError;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.util.Map;
import java.util.TreeMap;

import rxhttp.wrapper.param.RxHttp;

/**
 * okhttp更新版本，实现IUpdateHttpService即可
 */
public class OKHttpUpdateHttpService implements IUpdateHttpService {

    @Override
    public void asyncGet(@NonNull String url, @NonNull Map<String, Object> params, @NonNull final Callback callBack) {
        // Values are turned into strings first because doPost takes a String-to-String map.
        Map<String, String> mapParams = transform(params);
        doPost(url, mapParams, new MyObserver<String>() {
            @Override
            public void onPost(String o) {
                // This string is the CustomUpdate JSON built in doPost, which XUpdate then passes
                // to its configured parser.
                callBack.onSuccess(o);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                callBack.onError(e);
            }
        });
    }


    @Override
    public void asyncPost(@NonNull String url, @NonNull Map<String, Object> params, @NonNull final Callback callBack) {
        Map<String, String> mapParams = transform(params);
        doPost(url, mapParams, new MyObserver<String>() {
            @Override
            public void onPost(String o) {
                callBack.onSuccess(o);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                callBack.onError(e);
            }
        });
    }

    @Override
    public void download(@NonNull String url, @NonNull String path, @NonNull String fileName, @NonNull final DownloadCallback callback) {
        callback.onStart();
        RxHttp.get(url)
                .setnoInterceptorClient()
                .asDownload(path, AndroidSchedulers.mainThread(), progress -> {
                    int currentProgress = progress.getProgress();
                    long currentSize = progress.getCurrentSize();
                    long totalSize = progress.getTotalSize();
                    Log.e("TAG", "download: " + currentProgress + "--"+ currentSize + "--" +totalSize);
                    // getProgress is a 0–100 percentage and XUpdate expects a fraction, so 45
                    // becomes 0.45f; totalSize is passed through unchanged.
                    callback.onProgress(currentProgress/100f, totalSize);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> callback.onSuccess(new File(s)), throwable -> callback.onError(throwable));
    }

    @Override
    public void cancelDownload(@NonNull String url) {

    }


    public void doPost(String url, Map<String, String> mapParams, MyObserver<String> myObserver) {
        RxHttp.get(url)
                .addAll(mapParams)
                .setDomainToUrl5IfAbsent()
                .asResult(CustomUpdate.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    // The parsed result is serialized back to JSON because XUpdate's callback
                    // takes a string; a new Gson is created for each reply.
                    myObserver.onPost(new Gson().toJson(o));
                }, new OnError() {
                    @Override
                    public void onError(ErrorInfo error) throws Exception {
                        myObserver.onError(error.getThrowable());
                    }
                });
    }

    /**
     *  Object ---> String
     */
    private Map<String, String> transform(Map<String, Object> params){
        Map<String, String> map = new TreeMap<>();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            // Calling toString means a null value throws NullPointerException; TreeMap keeps the
            // keys sorted and also throws on a null key.
            map.put(entry.getKey(), entry.getValue().toString());
        }
        return map;
    }

}
