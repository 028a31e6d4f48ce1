// Backend stand-in: one answer. ok/fail give the {"code":0,"msg":"...","data":...} wrapper the app
// servers answer with; raw/text give the bare bodies of the 8095 servlet paths.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Reply {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final String JSON = "application/json;charset=utf-8";

    final int status;
    final String type;
    final byte[] body;
    final Map<String, String> headers = new LinkedHashMap<>();

    private Reply(int status, String type, byte[] body) {
        this.status = status;
        this.type = type;
        this.body = body;
    }

    /** Success with data (any object Gson can write: a map from obj(), a list...). */
    public static Reply ok(Object data) {
        return raw(obj("code", 0, "msg", "success", "data", data));
    }

    /** Success without data. */
    public static Reply ok() {
        return raw(obj("code", 0, "msg", "success"));
    }

    /** A refusal in the wrapper: the app shows msg (401 asks for a login). */
    public static Reply fail(int code, String msg) {
        return raw(obj("code", code, "msg", msg));
    }

    /** A bare JSON body. */
    public static Reply raw(Object json) {
        return new Reply(200, JSON, GSON.toJson(json).getBytes(StandardCharsets.UTF_8));
    }

    public static Reply text(String text) {
        return new Reply(200, "text/plain;charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    public static Reply bytes(byte[] bytes, String type) {
        return new Reply(200, type, bytes);
    }

    public static Reply status(int status, String text) {
        return new Reply(status, "text/plain;charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    public Reply header(String name, String value) {
        headers.put(name, value);
        return this;
    }

    /** A JSON object from key, value pairs, in order; null values are left out. */
    public static Map<String, Object> obj(Object... keyValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            if (keyValues[i + 1] != null) map.put((String) keyValues[i], keyValues[i + 1]);
        }
        return map;
    }

    /** The items of a 1-based page of this size (a page below 1 is the first). */
    public static <T> List<T> page(List<T> all, int page, int size) {
        int from = (Math.max(1, page) - 1) * size;
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    /** Thrown by a handler (or Req.user()) to answer fail(code, msg). */
    public static final class Failure extends RuntimeException {
        final int code;

        public Failure(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }
}
