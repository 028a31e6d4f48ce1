// Stand-in for okhttputils' RequestCall (library not served): runs the request on the shared client
// and hands the answer to the callback on the main thread.
package com.zhy.http.okhttp.request;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

public class RequestCall {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final Request request;

    public RequestCall(Request request) {
        this.request = request;
    }

    /** A non-2xx answer or a failed transfer goes to onError; a cancelled call gets no callback. */
    public void execute(StringCallback callback) {
        Call call = OkHttpUtils.getInstance().getOkHttpClient().newCall(request);
        MAIN.post(callback::onBefore);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(call, null, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code() + " " + request.url());
                    }
                    deliver(call, response.body().string(), null);
                } catch (IOException e) {
                    deliver(call, null, e);
                } finally {
                    response.close();
                }
            }

            private void deliver(Call call, String body, Exception error) {
                MAIN.post(() -> {
                    callback.onAfter();
                    if (call.isCanceled()) return;
                    if (error != null) {
                        callback.onError(call, error, 0);
                    } else {
                        callback.deliver(call, body, 0);
                    }
                });
            }
        });
    }
}
