package com.melbeno.app.moudle.http.config;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Code 200 gives the content; any other code fails with ApiException(msg, code). Null content
 * fails with NoSuchElementException, since a stream cannot carry null.
 */
public class ApiResultUnwrapper<T> implements Function<ApiResultBean<T>, ObservableSource<T>> {

    @Override
    public ObservableSource<T> apply(ApiResultBean<T> result) {
        // Only exactly 200 succeeds: envelope code 401 fails with ApiException(msg, 401), the same
        // code an HTTP 401 gives.
        if (result.getCode() != 200) {
            return Observable.error(new ApiException(result.getMsg(), result.getCode()));
        }
        return Observable.just(new Optional<>(result.getContent()).get());
    }
}
