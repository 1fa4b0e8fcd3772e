package com.melbeno.app.moudle.http.config;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Callback of one request: onStart when it is sent, then onSuccess with the response's content
 * read as T (the type argument the subclass gives) and onCompleted, or onError.
 */
public abstract class HttpCallback<T> {

    public void onStart() {
    }

    public abstract void onSuccess(T t);

    public void onError(ApiException e) {
    }

    public void onCompleted() {
    }

    /**
     * T as the subclass states it, e.g. List&lt;Bean&gt; for {@code object : HttpCallback<List<Bean>>()};
     * Object when the subclass leaves it open.
     */
    public Type getResultType() {
        return typeArgument(getClass(), HttpCallback.class);
    }

    static Type typeArgument(Class<?> cls, Class<?> base) {
        // Climbs to the class that extends base directly: for B extends A extends
        // HttpCallback<List<Bean>>, it stops at A and returns List<Bean>.
        while (cls.getSuperclass() != null && cls.getSuperclass() != base) {
            cls = cls.getSuperclass();
        }
        Type superclass = cls.getGenericSuperclass();
        if (superclass instanceof ParameterizedType) {
            Type type = ((ParameterizedType) superclass).getActualTypeArguments()[0];
            // A type variable (class Foo<T> extends HttpCallback<T>), a wildcard or a generic
            // array falls back to Object.
            if (type instanceof Class || type instanceof ParameterizedType) {
                return type;
            }
        }
        return Object.class;
    }
}
