/*
 * Adapts OkHttp's logging interceptor to the app's LogSink: every line it formats goes to
 * sink.log.
 */
package com.melbeno.app.utils.log.okHttpLog;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * OkHttp's HttpLoggingInterceptor writing to a LogSink.
 */
public class HttpLoggingInterceptorM implements Interceptor {

    public enum Level {NONE, BASIC, HEADERS, BODY}

    private final HttpLoggingInterceptor interceptor;

    public HttpLoggingInterceptorM(LogSink sink) {
        interceptor = new HttpLoggingInterceptor(sink::log);
    }

    public HttpLoggingInterceptorM setLevel(Level level) {
        // The app's Level is translated by constant name. This works only while each name matches
        // one in OkHttp's Level, and all four currently do.
        interceptor.setLevel(HttpLoggingInterceptor.Level.valueOf(level.name()));
        return this;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return interceptor.intercept(chain);
    }
}
