/*
 * Logs each HTTP exchange that passes through OkHttp. Before forwarding, it reads the request body
 * into a string and logs the method, URL, headers and body. After chain.proceed returns, it reads
 * the response body without consuming it, logs the status, URL and both bodies, and posts the
 * response text as a sticky EventBus event. Each body is decoded with the charset from its
 * Content-Type, else UTF-8. The Response is returned unchanged, so callers can still read its full
 * body.
 */
package com.melbeno.app.http;

import android.util.Log;

import com.melbeno.app.utils.log.okHttpLog.LogSink;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

public class LoggingInterceptor implements Interceptor {
    /**
     * The tag is LogSink's simple class name, so these lines appear under that tag in logcat.
     */
    private static final String TAG = LogSink.class.getSimpleName();

    @Override
    public Response intercept(Chain chain) throws IOException {

        Charset UTF8 = Charset.forName("UTF-8");

        //请求报文
        Request request = chain.request();
        String strRequest = null;
        //请求正文
        RequestBody requestBody = request.body();
        if (requestBody != null) {
            Buffer buffer = new Buffer();
            // Copies the body into a scratch buffer only to turn it into text for the log; the
            // request itself is still sent by chain.proceed below.
            requestBody.writeTo(buffer);
            MediaType contentType = requestBody.contentType();
            Charset charset = UTF8;
            if (contentType != null) {
                charset = contentType.charset(UTF8);
            }
            strRequest = buffer.readString(charset);
        }
        //打印请求信息
        Log.d(TAG, String.format("发送请求\nmethod：%s\nurl：%s\nheaders: %s\nbody：%s",
                request.method(), request.url(), request.headers(), strRequest));

        //响应报文
        Response response = chain.proceed(request);
        String strResponse = null;

        //响应正文
        ResponseBody responseBody = response.body();
        if (responseBody != null) {
            BufferedSource source = responseBody.source();
            // Pulls the whole body into the source's buffer; clone() below then reads a copy, so
            // the original bytes stay for whoever consumes the response.
            source.request(Long.MAX_VALUE);
            Buffer buffer = source.buffer();
            Charset charset = UTF8;
            MediaType contentType = responseBody.contentType();
            if (contentType != null) {

                try {
                    charset = contentType.charset(UTF8);

                } catch (UnsupportedCharsetException e) {
                    e.printStackTrace();
                }
            }
            strResponse = buffer.clone().readString(charset);
        }
        //打印响应信息
        Log.d(TAG, String.format("收到响应\n%s %s\n请求url：%s\n请求body：%s\n响应body：%s",
                response.code(), response.message(), response.request().url(), strRequest, strResponse));
        // Sticky, so a subscriber that registers later still receives the most recent response
        // text.
        EventBus.getDefault().postSticky(strResponse);
        return response;
    }

}
