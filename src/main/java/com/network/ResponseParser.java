package com.network;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.lang.reflect.Type;

import rxhttp.wrapper.exception.ParseException;

/**
 * Reads the server's {"code":0,"msg":"...","data":...} answer for RxHttp's asResult/asResultList.
 * Code 0 is success; any other code is a ParseException with that code and msg. A success without
 * data is code 0 as an error ("no data"), except for String, which then gets msg.
 */
public final class ResponseParser {
    private static final Gson GSON = new Gson();

    private ResponseParser() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T parse(String body, Type type) throws ParseException {
        JsonObject root = JsonParser.parseString(body).getAsJsonObject();
        JsonElement codeElement = root.get("code");
        int code = codeElement == null || codeElement.isJsonNull() ? -1 : codeElement.getAsInt();
        JsonElement msgElement = root.get("msg");
        String msg = msgElement == null || msgElement.isJsonNull() ? null : msgElement.getAsString();
        if (code != 0) {
            throw new ParseException(String.valueOf(code), msg);
        }
        JsonElement data = root.get("data");
        boolean noData = data == null || data.isJsonNull();
        if (type == String.class) {
            // String callers get the data's JSON text (or a plain string as it is)
            if (noData) return (T) (msg == null ? "" : msg);
            return (T) (data.isJsonPrimitive() ? data.getAsString() : data.toString());
        }
        if (noData) {
            throw new ParseException("0", msg);
        }
        return GSON.fromJson(data, type);
    }
}
