// Stand-in for okhttputils' request builders (library not served): url, parameters and headers of
// one request.
package com.zhy.http.okhttp.builder;

import com.google.gson.Gson;
import com.zhy.http.okhttp.request.RequestCall;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * One class stands in for okhttputils' separate GET, form and string request builders; the kind
 * passed to the constructor decides how build encodes the collected parameters.
 */
public class RequestBuilder {
    public static final int GET = 0, FORM = 1, JSON = 2;
    private static final MediaType JSON_TYPE = MediaType.get("application/json; charset=utf-8");
    private static final Gson GSON = new Gson();

    private final int kind;
    private final Object tag;
    private String url;
    private final Map<String, Object> params = new LinkedHashMap<>();
    private final Request.Builder request = new Request.Builder();

    public RequestBuilder(int kind, Object tag) {
        this.kind = kind;
        this.tag = tag;
    }

    public RequestBuilder url(String url) {
        this.url = url;
        return this;
    }

    /** A null value is not sent. */
    public RequestBuilder addParams(String key, Object value) {
        params.put(key, value);
        return this;
    }

    public RequestBuilder addHeader(String key, String value) {
        request.addHeader(key, value);
        return this;
    }

    public RequestCall build() {
        if (kind == GET) {
            HttpUrl.Builder query = HttpUrl.get(url).newBuilder();
            for (Map.Entry<String, Object> e : params.entrySet()) {
                if (e.getValue() != null) query.addQueryParameter(e.getKey(), String.valueOf(e.getValue()));
            }
            request.url(query.build()).get();
        } else if (kind == FORM) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, Object> e : params.entrySet()) {
                if (e.getValue() != null) form.add(e.getKey(), String.valueOf(e.getValue()));
            }
            request.url(url).post(form.build());
        } else {
            request.url(url).post(RequestBody.create(JSON_TYPE, GSON.toJson(params)));
        }
        return new RequestCall(request.tag(tag).build());
    }
}
