package com.melbeno.app.moudle.http.config;

import com.google.gson.JsonParseException;

import org.json.JSONException;

import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import retrofit2.HttpException;

/**
 * Turns any failure of a stream into an ApiException: an HTTP error keeps its status and message
 * ("HTTP 401 ..."), a transport or parse failure gets a message for the user and code -1.
 */
public class ApiExceptionConverter<T> implements ObservableTransformer<T, T> {

    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        // Typing the lambda's parameter as Throwable picks the Function overload of
        // onErrorResumeNext over the ObservableSource one.
        return upstream.onErrorResumeNext((Throwable e) -> Observable.error(convert(e)));
    }

    public static ApiException convert(Throwable e) {
        // Checked first, so an envelope code from ApiResultUnwrapper survives, and converting
        // twice returns the same instance.
        if (e instanceof ApiException) {
            return (ApiException) e;
        }
        if (e instanceof HttpException) {
            return new ApiException(e.getMessage(), ((HttpException) e).code());
        }
        if (e instanceof ConnectException || e instanceof UnknownHostException || e instanceof NoRouteToHostException) {
            return new ApiException("网络不给力", -1);
        }
        if (e instanceof SocketTimeoutException) {
            return new ApiException("当前网络不可用，请检查您的网络设置", -1);
        }
        // JsonParseException also covers Gson's JsonSyntaxException; both parsers give the same
        // message.
        if (e instanceof JsonParseException || e instanceof JSONException) {
            return new ApiException("数据解析错误", -1);
        }
        return new ApiException("未知错误", -1);
    }
}
