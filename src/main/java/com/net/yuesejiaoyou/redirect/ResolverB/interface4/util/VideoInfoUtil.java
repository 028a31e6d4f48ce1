/*
 * Builds signed Aliyun VOD OpenAPI requests and fetches a video's play info.
 * generatePublicParamters supplies the shared parameters, and an action-specific map such as
 * generatePrivateParamters2 supplies the rest. generateOpenAPIURL merges both, sorts them, signs
 * them with HMAC-SHA1 and returns the full URL for a POST. getVideoInfo sends that POST on
 * OkHttp's threads, parses the JSON into VideoPlayInfo and reports the result through
 * VideoPlayInfoCallback on the main thread.
 */
package com.net.yuesejiaoyou.redirect.ResolverB.interface4.util;

import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.net.yuesejiaoyou.mvvm.moments.bean.VideoPlayInfo;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Aliyun VOD OpenAPI requests: the common and per-action parameters, and the signed request URL
 * (RPC signature, HMAC-SHA1 over the sorted parameters, for a POST). getVideoInfo asks for a
 * video's play info (cover and play URLs).
 */
public class VideoInfoUtil {
    // http: tests and runs reach outside hosts through the stand-in as a plain HTTP proxy
    static final String API_ENDPOINT = "http://vod.cn-shanghai.aliyuncs.com/";
    /**
     * Sent as AccessKeyId; it must belong to the same key pair as ACCESS_KEY_SECRET or the
     * signature is rejected.
     */
    static final String ACCESS_KEY_ID = "YOUR_VOD_ACCESS_KEY_ID";
    /**
     * Never sent; it only forms the HMAC key, with "&" appended.
     */
    static final String ACCESS_KEY_SECRET = "YOUR_VOD_ACCESS_KEY_SECRET";

    /**
     * One shared client, so every request reuses its connection pool and dispatcher threads.
     */
    private static final OkHttpClient client = new OkHttpClient();

    public interface VideoPlayInfoCallback {
        void onGetCoverSuccess(VideoPlayInfo videoPlayInfo);

        /**
         * Receives the requested video id on network failure, an unsuccessful response, a parse
         * error or a missing VideoBase.
         */
        void onGetCoverFail(String vid);
    }

    /** Parameters every VOD API call carries. */
    public static Map<String, String> generatePublicParamters() {
        Map<String, String> params = new HashMap<>();
        params.put("Format", "JSON");
        params.put("Version", "2017-03-21");
        params.put("AccessKeyId", ACCESS_KEY_ID);
        params.put("SignatureMethod", "HMAC-SHA1");
        params.put("SignatureVersion", "1.0");
        // A new random nonce for every call, so two URLs built in the same second still differ.
        params.put("SignatureNonce", UUID.randomUUID().toString());
        // The timestamp is in UTC with a literal 'Z', as the signature scheme expects.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        params.put("Timestamp", format.format(new Date()));
        return params;
    }

    /** Parameters of GetPlayInfo for one video. */
    public static Map<String, String> generatePrivateParamters2(String videoId) {
        Map<String, String> params = new HashMap<>();
        params.put("Action", "GetPlayInfo");
        params.put("VideoId", videoId);
        // The lifetime of the returned play URLs, in seconds.
        params.put("AuthTimeout", "3600");
        return params;
    }

    /** The signed URL of an API call made with POST. */
    public static String generateOpenAPIURL(Map<String, String> publicParams, Map<String, String> privateParams) {
        // A TreeMap sorts keys by case-sensitive String order, so "AccessKeyId" comes before
        // "Action". Private entries overwrite public ones that share a key.
        TreeMap<String, String> all = new TreeMap<>();
        all.putAll(publicParams);
        all.putAll(privateParams);
        StringBuilder query = new StringBuilder();
        for (Map.Entry<String, String> entry : all.entrySet()) {
            if (query.length() > 0) {
                query.append('&');
            }
            // Keys and values are both percent-encoded; a null value becomes an empty string.
            query.append(percentEncode(entry.getKey())).append('=').append(percentEncode(entry.getValue()));
        }
        // The query is encoded a second time here, so its "&" becomes %26 and "=" becomes %3D. The
        // text starts "POST&%2F&AccessKeyId%3D…".
        String stringToSign = "POST&" + percentEncode("/") + "&" + percentEncode(query.toString());
        // If hmacSha1 fails, it returns "" and the URL carries an empty Signature.
        String signature = hmacSha1(ACCESS_KEY_SECRET + "&", stringToSign);
        // The query is appended once-encoded. The signature is encoded because Base64 output can
        // contain "+", "/" and "=".
        return API_ENDPOINT + "?" + query + "&Signature=" + percentEncode(signature);
    }

    /** Asks for the play info of videoId; the callback runs on the main thread. */
    public static void getVideoInfo(String videoId, VideoPlayInfoCallback callback) {
        String url = generateOpenAPIURL(generatePublicParamters(), generatePrivateParamters2(videoId));
        Handler main = new Handler(Looper.getMainLooper());
        // The POST body is empty because every parameter, the signature included, is in the URL.
        Request request = new Request.Builder().url(url).post(new FormBody.Builder().build()).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                // Runs on an OkHttp thread, so the failure is posted to the main thread before the
                // callback.
                main.post(() -> callback.onGetCoverFail(videoId));
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                VideoPlayInfo info = null;
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        // The body is read and parsed here on the OkHttp thread. A non-2xx
                        // response leaves info null.
                        info = new Gson().fromJson(response.body().string(), VideoPlayInfo.class);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Closes the response on every path so its connection goes back to the pool.
                    response.close();
                }
                // info is assigned after its declaration, so the lambda needs this effectively
                // final copy.
                VideoPlayInfo result = info;
                main.post(() -> {
                    // A response without VideoBase counts as a failure, as does a null parse.
                    if (result != null && result.getVideoBase() != null) {
                        callback.onGetCoverSuccess(result);
                    } else {
                        callback.onGetCoverFail(videoId);
                    }
                });
            }
        });
    }

    static String percentEncode(String value) {
        if (value == null) {
            return "";
        }
        try {
            // URLEncoder writes a space as "+", leaves "*" as it is and encodes "~". The
            // replacements turn "a b*c~" into "a%20b%2Ac~".
            return URLEncoder.encode(value, "UTF-8").replace("+", "%20").replace("*", "%2A").replace("%7E", "~");
        } catch (Exception e) {
            // If encoding throws, the raw value is used unencoded.
            return value;
        }
    }

    private static String hmacSha1(String key, String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            // NO_WRAP keeps the Base64 text on one line without a trailing newline.
            return Base64.encodeToString(mac.doFinal(data.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            // Any failure yields an empty signature instead of an exception.
            return "";
        }
    }
}
