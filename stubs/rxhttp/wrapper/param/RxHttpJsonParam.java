// Stand-in for RxHttp's generated JSON request: the parameters as one JSON object body (Gson), sent
// with POST or DELETE.
package rxhttp.wrapper.param;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public class RxHttpJsonParam extends RxHttp<RxHttpJsonParam> {
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private final String method;

    RxHttpJsonParam(String method, String url, Object... formatArgs) {
        super(url, formatArgs);
        this.method = method;
    }

    /** Adds every member of a JSON object text. */
    public RxHttpJsonParam addAll(String jsonObject) {
        JsonObject object = JsonParser.parseString(jsonObject).getAsJsonObject();
        for (Map.Entry<String, com.google.gson.JsonElement> e : object.entrySet()) {
            params.put(e.getKey(), e.getValue());
        }
        return this;
    }

    @Override
    Request.Builder buildRequest() {
        RequestBody body = RequestBody.create(JSON, GSON.toJson(params));
        return new Request.Builder().url(fullUrl()).method(method, body);
    }
}
