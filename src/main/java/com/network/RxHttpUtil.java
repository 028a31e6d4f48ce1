package com.network;

import com.zhy.http.okhttp.OkHttpUtils;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import rxhttp.wrapper.param.RxHttp;

/**
 * Sets up the one OkHttpClient that RxHttp and OkHttpUtils share, and holds the server addresses
 * RxHttp's domains stand for.
 */
public final class RxHttpUtil {
    /** Used when a relative url names no domain. */
    public static final String DefaultUrl = "http://203.0.113.10:8097/yuese-appserver-new";
    /** The old servlet server (ar?mode=...). */
    public static final String BaseUrl = "http://203.0.113.10:8095/yuesejiaoyou/uiface";
    /** The call server (videooraudio, freevideooraudionew). */
    public static final String Url2 = "http://203.0.113.10:8098/yuese-appserver-new";
    /** The external server (adv, user_vip, sys_vip, visit, setting). */
    public static final String Url5 = "http://203.0.113.10:8197/yuese.external";

    private RxHttpUtil() {
    }

    /**
     * Every request carries the header token (OkHttpUtils.token, once logged in) and the headers
     * channel and version given here; the client for downloads carries none of them.
     */
    public static void init(String channel, String version) {
        OkHttpClient noInterceptorClient = new OkHttpClient.Builder()
                .addInterceptor(RxHttpUtil::toServer)
                .build();
        OkHttpClient client = noInterceptorClient.newBuilder()
                .addInterceptor(chain -> {
                    Request.Builder request = chain.request().newBuilder()
                            .header("channel", channel)
                            .header("version", version);
                    String token = OkHttpUtils.token;
                    if (token != null && !token.isEmpty()) {
                        request.header("token", token);
                    }
                    return chain.proceed(request.build());
                })
                .build();
        RxHttp.init(client, noInterceptorClient);
        OkHttpUtils.initClient(client);
    }

    /**
     * With the system property yuese.server (or the environment variable YUESE_SERVER) set to
     * host[:port], a request to any 203.0.113.x address goes there instead, path and query kept.
     */
    private static Response toServer(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        String server = System.getProperty("yuese.server");
        if (server == null || server.isEmpty()) {
            server = System.getenv("YUESE_SERVER");
        }
        HttpUrl url = request.url();
        if (server != null && !server.isEmpty() && url.host().startsWith("203.0.113.")) {
            HttpUrl.Builder to = url.newBuilder();
            int colon = server.lastIndexOf(':');
            if (colon > 0 && server.indexOf(']') < colon) {
                to.host(server.substring(0, colon)).port(Integer.parseInt(server.substring(colon + 1)));
            } else {
                to.host(server);
            }
            request = request.newBuilder().url(to.build()).build();
        }
        return chain.proceed(request);
    }
}
