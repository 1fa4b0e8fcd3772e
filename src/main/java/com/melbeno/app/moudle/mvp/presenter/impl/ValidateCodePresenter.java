/*
 * Forwards one byte-fetch request through RetrofitClient's user instance and relays its outcome to
 * the callback given at construction. getValidateCode, fetch and requestCode all take the same
 * path through requestImageCode. Once detach or detachView clears the callback, any answer that
 * arrives later is dropped instead of reaching the former listener.
 */
package com.melbeno.app.moudle.mvp.presenter.impl;

import com.melbeno.app.http.client.HttpCallbacks.BytesErrorCallback;
import com.melbeno.app.http.client.RetrofitClient;

import java.util.Map;

/**
 * Loads the image code (captcha) from the user centre: success(byte[]) with the image, or
 * error(message).
 */
public class ValidateCodePresenter {
    private BytesErrorCallback<Object> callback;

    public ValidateCodePresenter(BytesErrorCallback<Object> callback) {
        this.callback = callback;
    }

    public void requestImageCode(String url, Map<String, Object> headers, Map<String, Object> maps) {
        RetrofitClient.getUserInstance().fetchBytes(url, headers, maps, new RetrofitClient.BytesCallback() {
            @Override
            public void onSuccess(byte[] bytes) {
                // The null check is what makes detach work: a response that lands after detach
                // finds no callback and is ignored, and the same holds for error.
                if (callback != null) callback.success(bytes);
            }

            @Override
            public void error(Object e) {
                if (callback != null) callback.error(e);
            }
        });
    }

    public void getValidateCode(String url, Map<String, Object> headers, Map<String, Object> maps) {
        requestImageCode(url, headers, maps);
    }

    public void fetch(String url, Map<String, Object> headers, Map<String, Object> maps) {
        requestImageCode(url, headers, maps);
    }

    public void requestCode(String url, Map<String, Object> headers, Map<String, Object> maps) {
        requestImageCode(url, headers, maps);
    }

    public void detach() {
        callback = null;
    }

    public void detachView() {
        detach();
    }
}
