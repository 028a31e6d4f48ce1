// Backend stand-in: one request, with its parameters from the query, a form body or a JSON body,
// and the caller found from its `token` header (or token parameter, as the old calls send it).
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class Req {
    private final HttpExchange exchange;
    private final Store store;
    private final Router.Base base;
    private final String path;
    private final String foreignHost;
    private final Map<String, String> query;
    private final Map<String, String> form;
    private final JsonObject json;
    private final byte[] body;

    Req(HttpExchange exchange, Store store) throws IOException {
        this.exchange = exchange;
        this.store = store;
        URI uri = exchange.getRequestURI();
        // a request written as to a proxy names another host in its request line
        String host = uri.getHost();
        foreignHost = host == null || host.equals("127.0.0.1") || host.equals("localhost") ? null : host;
        Object[] split = Router.split(uri.getPath() == null ? "/" : uri.getPath());
        base = (Router.Base) split[0];
        path = (String) split[1];
        query = decode(uri.getRawQuery());
        try (InputStream in = exchange.getRequestBody()) {
            body = in.readAllBytes();
        }
        String type = header("Content-Type");
        type = type == null ? "" : type.toLowerCase();
        String text = new String(body, StandardCharsets.UTF_8);
        form = type.contains("x-www-form-urlencoded") ? decode(text) : new HashMap<>();
        JsonObject parsed = null;
        if (type.contains("json") || (!type.contains("form") && text.trim().startsWith("{"))) {
            try {
                JsonElement element = JsonParser.parseString(text);
                if (element.isJsonObject()) parsed = element.getAsJsonObject();
            } catch (RuntimeException ignored) {
            }
        }
        json = parsed == null ? new JsonObject() : parsed;
    }

    private static Map<String, String> decode(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }

    public String method() {
        return exchange.getRequestMethod();
    }

    public Router.Base base() {
        return base;
    }

    /** The path under the base, e.g. "/userext/login" (ROOT: the whole path). */
    public String path() {
        return path;
    }

    /** The host a proxy-style request is for, or null for requests to this server. */
    public String foreignHost() {
        return foreignHost;
    }

    public String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    public String query(String name) {
        return query.get(name);
    }

    /** A parameter from the JSON body, the form body or the query, in that order; null if absent. */
    public String param(String name) {
        JsonElement element = json.get(name);
        if (element != null && !element.isJsonNull()) {
            return element.isJsonPrimitive() ? element.getAsString() : element.toString();
        }
        String value = form.get(name);
        return value != null ? value : query.get(name);
    }

    /** A parameter as text, "" if absent. */
    public String text(String name) {
        String value = param(name);
        return value == null ? "" : value.trim();
    }

    public long longParam(String name, long fallback) {
        try {
            return Long.parseLong(text(name));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    public int intParam(String name, int fallback) {
        return (int) longParam(name, fallback);
    }

    /** The JSON body (empty when the body is no JSON object), for arrays and nested values. */
    public JsonObject json() {
        return json;
    }

    public byte[] body() {
        return body;
    }

    /** The token the call carries: the `token` header, else a token parameter. */
    public String token() {
        String token = header("token");
        return token != null && !token.isEmpty() ? token : param("token");
    }

    /** The signed-in caller, or null. */
    public Store.User userOrNull() {
        return store.userByToken(token());
    }

    /** The signed-in caller; without a valid token the call answers code 401 (the app asks for login). */
    public Store.User user() {
        Store.User user = userOrNull();
        if (user == null) throw new Reply.Failure(401, "请先登录");
        return user;
    }

    public Store store() {
        return store;
    }
}
