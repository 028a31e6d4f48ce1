// Stand-in for RxHttp's generated GET request: the parameters go into the query string.
package rxhttp.wrapper.param;

import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;

public class RxHttpNoBodyParam extends RxHttp<RxHttpNoBodyParam> {

    RxHttpNoBodyParam(String url, Object... formatArgs) {
        super(url, formatArgs);
    }

    @Override
    Request.Builder buildRequest() {
        HttpUrl.Builder url = HttpUrl.get(fullUrl()).newBuilder();
        for (Map.Entry<String, Object> e : params.entrySet()) {
            if (e.getValue() != null) url.addQueryParameter(e.getKey(), String.valueOf(e.getValue()));
        }
        return new Request.Builder().url(url.build()).get();
    }
}
