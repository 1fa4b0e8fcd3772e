package com.melbeno.app.moudle.http.config;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melbeno.app.utils.GsonUtils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import io.reactivex.functions.Function;
import okhttp3.ResponseBody;

/**
 * Reads a response body as ApiResultBean of the given type. A body that is not an envelope (no
 * code) is taken as the content itself, with code 200.
 */
public class ResponseTypeMapper<T> implements Function<ResponseBody, ApiResultBean<T>> {
    private final Type contentType;

    /**
     * @param type ApiResultBean&lt;T&gt;'s type, or T's own type
     */
    public ResponseTypeMapper(Type type) {
        // Accepts ApiResultBean<List<X>> as well as List<X>; either way contentType becomes
        // List<X>.
        if (type instanceof ParameterizedType && ((ParameterizedType) type).getRawType() == ApiResultBean.class) {
            type = ((ParameterizedType) type).getActualTypeArguments()[0];
        }
        this.contentType = type;
    }

    @Override
    public ApiResultBean<T> apply(ResponseBody body) throws Exception {
        // string() reads the whole body, and a ResponseBody can be read only once.
        JsonElement json = JsonParser.parseString(body.string());
        if (json.isJsonObject() && json.getAsJsonObject().has("code")) {
            JsonObject envelope = json.getAsJsonObject();
            // An absent or JSON-null msg becomes null; JsonNull.getAsString would throw.
            JsonElement msg = envelope.get("msg");
            // A missing or null content key is read by Gson as null content.
            return new ApiResultBean<>(envelope.get("code").getAsInt(),
                    msg == null || msg.isJsonNull() ? null : msg.getAsString(),
                    GsonUtils.getGson().<T>fromJson(envelope.get("content"), contentType));
        }
        // A bare [1,2], or an object without a code key, is read whole as content.
        return new ApiResultBean<>(200, null, GsonUtils.getGson().<T>fromJson(json, contentType));
    }
}
