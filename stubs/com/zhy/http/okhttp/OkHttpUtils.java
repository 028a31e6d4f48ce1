// Stand-in for the app's modified copy of hongyang's okhttputils (not served): the same builder
// calls, run on the shared OkHttpClient, answers handed to the callback on the main thread.
package com.zhy.http.okhttp;

import com.zhy.http.okhttp.builder.RequestBuilder;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public class OkHttpUtils {
    /** The signed-in user's token; RxHttpUtil's client sends it as the header "token". */
    public static String token;

    private static final OkHttpUtils INSTANCE = new OkHttpUtils();
    private OkHttpClient client;

    public static OkHttpUtils getInstance() {
        return INSTANCE;
    }

    /** Called by RxHttpUtil.init with the shared client. */
    public static void initClient(OkHttpClient client) {
        INSTANCE.client = client;
    }

    public OkHttpClient getOkHttpClient() {
        if (client == null) client = new OkHttpClient();
        return client;
    }

    /** GET, parameters in the query string. */
    public static RequestBuilder get(Object tag) {
        return new RequestBuilder(RequestBuilder.GET, tag);
    }

    /** POST, parameters as a form (application/x-www-form-urlencoded). */
    public static RequestBuilder post(Object tag) {
        return new RequestBuilder(RequestBuilder.FORM, tag);
    }

    /** POST, parameters as one JSON object. */
    public static RequestBuilder postJson(Object tag) {
        return new RequestBuilder(RequestBuilder.JSON, tag);
    }

    public static RequestBuilder postJson() {
        return postJson(null);
    }

    /** Cancels the requests started with this tag; their callbacks are not called. */
    public void cancelTag(Object tag) {
        okhttp3.Dispatcher dispatcher = getOkHttpClient().dispatcher();
        for (Call call : dispatcher.queuedCalls()) {
            if (tag != null && tag.equals(call.request().tag())) call.cancel();
        }
        for (Call call : dispatcher.runningCalls()) {
            if (tag != null && tag.equals(call.request().tag())) call.cancel();
        }
    }
}
