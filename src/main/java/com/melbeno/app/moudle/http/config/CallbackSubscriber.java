/*
 * Bridges an RxJava stream to one of two callback styles. Each constructor sets one target and
 * nulls the other, and every event method tries callback first, then listener. Every error goes
 * through ApiExceptionConverter.convert first: HttpCallback receives the ApiException itself,
 * while RequestListener gets its code and message as separate arguments.
 */
package com.melbeno.app.moudle.http.config;

import io.reactivex.observers.DisposableObserver;

/**
 * Hands a stream's events to an HttpCallback or a RequestListener, every failure converted to
 * ApiException first.
 */
public class CallbackSubscriber<T> extends DisposableObserver<T> {
    private final HttpCallback<T> callback;
    private final RequestListener<T> listener;

    public CallbackSubscriber(HttpCallback<T> callback) {
        this.callback = callback;
        this.listener = null;
    }

    public CallbackSubscriber(RequestListener<T> listener) {
        this.callback = null;
        this.listener = listener;
    }

    /**
     * DisposableObserver calls onStart once on subscription, before any item, so the start
     * callback fires before a result can arrive.
     */
    @Override
    protected void onStart() {
        if (callback != null) callback.onStart();
        else listener.onStart();
    }

    @Override
    public void onNext(T t) {
        if (callback != null) callback.onSuccess(t);
        else listener.onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        ApiException exception = ApiExceptionConverter.convert(e);
        if (callback != null) callback.onError(exception);
        else listener.onError(exception.getCode(), exception.getMessage());
    }

    @Override
    public void onComplete() {
        if (callback != null) callback.onCompleted();
        else listener.onCompleted();
    }
}
