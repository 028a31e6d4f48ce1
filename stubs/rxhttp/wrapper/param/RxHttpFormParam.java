// Stand-in for RxHttp's generated form request: POST, parameters as application/x-www-form-urlencoded.
package rxhttp.wrapper.param;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Request;

public class RxHttpFormParam extends RxHttp<RxHttpFormParam> {

    RxHttpFormParam(String url, Object... formatArgs) {
        super(url, formatArgs);
    }

    @Override
    Request.Builder buildRequest() {
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, Object> e : params.entrySet()) {
            if (e.getValue() != null) body.add(e.getKey(), String.valueOf(e.getValue()));
        }
        return new Request.Builder().url(fullUrl()).post(body.build());
    }
}
