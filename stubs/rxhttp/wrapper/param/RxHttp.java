// Stand-in for RxHttp's generated request class (rxhttp-compiler is not served): builds a request from
// a url and parameters, runs it on the shared OkHttpClient off the main thread, and parses the body.
// Domains (BaseUrl, Url2, Url5 and the default one) are the constants in com.network.RxHttpUtil.
package rxhttp.wrapper.param;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.network.ResponseParser;
import com.network.RxHttpUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import rxhttp.wrapper.entity.Progress;
import rxhttp.wrapper.exception.HttpStatusCodeException;

@SuppressWarnings("unchecked")
public abstract class RxHttp<R extends RxHttp<R>> {
    private static OkHttpClient client;
    private static OkHttpClient noInterceptorClient;
    static final Gson GSON = new Gson();

    private String url;
    final Map<String, Object> params = new LinkedHashMap<>();
    private final Headers.Builder headers = new Headers.Builder();
    private OkHttpClient okClient;

    RxHttp(String url, Object... formatArgs) {
        this.url = formatArgs.length == 0 ? url : String.format(url, formatArgs);
    }

    /** Called by RxHttpUtil.init: the client every request uses, and the one without interceptors. */
    public static void init(OkHttpClient client, OkHttpClient noInterceptorClient) {
        RxHttp.client = client;
        RxHttp.noInterceptorClient = noInterceptorClient;
    }

    public static RxHttpNoBodyParam get(String url, Object... formatArgs) {
        return new RxHttpNoBodyParam(url, formatArgs);
    }

    public static RxHttpFormParam postForm(String url, Object... formatArgs) {
        return new RxHttpFormParam(url, formatArgs);
    }

    public static RxHttpJsonParam postJson(String url, Object... formatArgs) {
        return new RxHttpJsonParam("POST", url, formatArgs);
    }

    public static RxHttpJsonParam deleteJson(String url, Object... formatArgs) {
        return new RxHttpJsonParam("DELETE", url, formatArgs);
    }

    /** A null value is not sent. */
    public R add(String key, Object value) {
        params.put(key, value);
        return (R) this;
    }

    public R addAll(Map<String, ?> map) {
        params.putAll(map);
        return (R) this;
    }

    public R addHeader(String key, String value) {
        headers.add(key, value);
        return (R) this;
    }

    public R setDomainToBaseUrlIfAbsent() {
        return setDomainIfAbsent(RxHttpUtil.BaseUrl);
    }

    public R setDomainToUrl2IfAbsent() {
        return setDomainIfAbsent(RxHttpUtil.Url2);
    }

    public R setDomainToUrl5IfAbsent() {
        return setDomainIfAbsent(RxHttpUtil.Url5);
    }

    /** Uses the client without the header interceptor (downloads). */
    public R setnoInterceptorClient() {
        okClient = noInterceptorClient;
        return (R) this;
    }

    private R setDomainIfAbsent(String domain) {
        if (!url.startsWith("http")) {
            url = join(domain, url);
        }
        return (R) this;
    }

    private static String join(String domain, String path) {
        boolean a = domain.endsWith("/"), b = path.startsWith("/");
        if (a && b) return domain + path.substring(1);
        if (a || b) return domain + path;
        return domain + "/" + path;
    }

    String fullUrl() {
        return url.startsWith("http") ? url : join(RxHttpUtil.DefaultUrl, url);
    }

    /** The method, url and body of this request, built from the parameters. */
    abstract Request.Builder buildRequest();

    public Observable<String> asString() {
        return asParser(ResponseBody::string);
    }

    public <T> Observable<T> asClass(Class<T> type) {
        return asParser(body -> GSON.fromJson(body.string(), type));
    }

    public <T> Observable<List<T>> asList(Class<T> type) {
        return asParser(body -> GSON.fromJson(body.string(), TypeToken.getParameterized(List.class, type).getType()));
    }

    public <K, V> Observable<Map<K, V>> asMap(Class<K> kType, Class<V> vType) {
        return asParser(body -> GSON.fromJson(body.string(), TypeToken.getParameterized(Map.class, kType, vType).getType()));
    }

    /** Unwraps the app's {code,msg,data} answer; a failure code becomes an error. */
    public <T> Observable<T> asResult(Class<T> type) {
        return asParser(body -> ResponseParser.parse(body.string(), type));
    }

    public <T> Observable<List<T>> asResultList(Class<T> type) {
        return asParser(body -> ResponseParser.parse(body.string(), TypeToken.getParameterized(List.class, type).getType()));
    }

    /**
     * Writes the body to the file at path and emits that path; progress (percent and bytes) goes to
     * progressConsumer on the given scheduler.
     */
    public Observable<String> asDownload(String path, Scheduler scheduler, Consumer<Progress> progressConsumer) {
        Observable<Object> events = Observable.create(emitter -> {
            Call call = newCall();
            emitter.setCancellable(call::cancel);
            try (Response response = call.execute()) {
                ResponseBody body = checked(response);
                long total = body.contentLength();
                File file = new File(path);
                File dir = file.getParentFile();
                if (dir != null) dir.mkdirs();
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buf = new byte[8192];
                    long done = 0;
                    int lastPercent = -1;
                    for (int n; (n = in.read(buf)) != -1; ) {
                        out.write(buf, 0, n);
                        done += n;
                        int percent = total > 0 ? (int) (done * 100 / total) : 0;
                        if (percent != lastPercent) {
                            lastPercent = percent;
                            emitter.onNext(new Progress(percent, done, total));
                        }
                    }
                }
                emitter.onNext(path);
                emitter.onComplete();
            } catch (Throwable t) {
                emitter.tryOnError(t);
            }
        });
        return events.subscribeOn(Schedulers.io())
                .observeOn(scheduler)
                .doOnNext(e -> {
                    if (e instanceof Progress) progressConsumer.accept((Progress) e);
                })
                .filter(e -> e instanceof String)
                .map(e -> (String) e);
    }

    private <T> Observable<T> asParser(Function<ResponseBody, T> parser) {
        Observable<T> observable = Observable.create(emitter -> {
            Call call = newCall();
            emitter.setCancellable(call::cancel);
            try (Response response = call.execute()) {
                T result = parser.apply(checked(response));
                emitter.onNext(result);
                emitter.onComplete();
            } catch (Throwable t) {
                // after dispose (call cancelled) the error has nowhere to go and is dropped
                emitter.tryOnError(t);
            }
        });
        return observable.subscribeOn(Schedulers.io());
    }

    private Call newCall() {
        OkHttpClient c = okClient != null ? okClient : client;
        if (c == null) c = client = new OkHttpClient();
        Request request = buildRequest().headers(headers.build()).build();
        return c.newCall(request);
    }

    private static ResponseBody checked(Response response) throws HttpStatusCodeException {
        if (!response.isSuccessful() || response.body() == null) {
            throw new HttpStatusCodeException(response.code(), response.message(), response.request().url().toString());
        }
        return response.body();
    }
}
