/*
 * Adapts RetrofitClient's callbacks to HttpRequestDispatcher, with each method starting one client
 * call. On success, the JSON methods parse the returned text with the shared Gson instance into
 * the requested class and hand it to the caller's JsonCallback; their errors pass through
 * unchanged. The mapping from dispatcher method to client method is fixed here: getObject uses
 * fetch, getRaw postForm, postObject uploadComment, putObject postRequest, deleteObject postLogin
 * and getBytes fetchBytes. Changing which client call a method reaches means editing that mapping.
 */
package com.melbeno.app.http.client;

import android.util.Log;

import com.melbeno.app.http.client.HttpCallbacks.BytesCallback;
import com.melbeno.app.http.client.HttpCallbacks.HttpRequestDispatcher;
import com.melbeno.app.http.client.HttpCallbacks.JsonCallback;
import com.melbeno.app.utils.GsonUtils;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class HttpRequestDispatcherImpl implements HttpRequestDispatcher {
    /**
     * Supplied by the creator (HttpRequestProxy picks getInstance or getUserInstance) and shared
     * by every request issued through this dispatcher.
     */
    private final RetrofitClient client;

    public HttpRequestDispatcherImpl(RetrofitClient client) {
        this.client = client;
    }

    @Override
    public void getBytes(String url, Map<String, Object> headers, Map<String, Object> maps, final BytesCallback callback) {
        client.fetchBytes(url, headers, maps, new RetrofitClient.BytesCallback() {
            @Override
            public void onSuccess(byte[] bytes) {
                // Bytes are forwarded as received, with no parsing.
                callback.onBytes(bytes);
            }

            @Override
            public void error(Object o) {

            }
        });
    }

    @Override
    public void getObject(String url, Map<String, Object> headers, Map<String, Object> maps, final Class cls, final JsonCallback callback) {
        client.fetch(url, headers, maps, new RetrofitClient.ResultCallback() {
            @Override
            public void success(Object json) {
                // The client's success value must be a String, or the cast throws
                // ClassCastException; Gson's fromJson returns null for null text, so onSuccess can
                // receive null.
                Object obj = GsonUtils.getGson().fromJson((String) json, cls);
                callback.onSuccess(obj);
            }

            @Override
            public void error(Object o) {
                // The error object is forwarded as is; HttpRequestProxy later checks it for null
                // and for the text "timeout".
                callback.onError(o);
            }

        });
    }

    @Override
    public void postMultipart(String url, Map<String, Object> headers, Map<String, Object> maps, MultipartBody body, final Class cls, final JsonCallback callback) {
        client.postMultipart(url, headers, maps, body, new RetrofitClient.ResultCallback() {
            @Override
            public void success(Object json) {
                Object obj = GsonUtils.getGson().fromJson((String) json, cls);
                callback.onSuccess(obj);

            }

            @Override
            public void error(Object o) {
                callback.onError(o);
            }
        });
    }

    @Override
    public void postBody(String url, Map<String, Object> headers, Map<String, Object> maps, RequestBody body, final Class cls, final JsonCallback callback) {
        client.postBody(url, headers, maps, body, new RetrofitClient.ResultCallback() {
            @Override
            public void success(Object json) {
                Object obj = GsonUtils.getGson().fromJson((String) json, cls);
                callback.onSuccess(obj);

            }

            @Override
            public void error(Object o) {
                callback.onError(o);
            }
        });
    }

    @Override
    public void postObject(String url, Map<String, Object> headers, Map<String, Object> maps, Map<String, Object> obj, final Class cls, final JsonCallback callback) {
        // Routed through the client's uploadComment with obj passed on; the result path matches
        // the other JSON methods.
        client.uploadComment(url, headers, maps, obj, new RetrofitClient.ResultCallback() {
            @Override
            public void success(Object json) {

                Object obj = GsonUtils.getGson().fromJson((String) json, cls);
                callback.onSuccess(obj);
            }

            @Override
            public void error(Object o) {
                // Logs every error under the tag ccc1 before forwarding, which the other methods
                // do not do.
                Log.e("ccc1", "setError: " + o);
                callback.onError(o);
            }
        });
    }

    @Override
    public void getRaw(String url, Map<String, Object> headers, Map<String, Object> maps, final Class cls, final JsonCallback callback) {
        // getRaw goes through the client's postForm, passing only headers and maps besides the
        // URL.
        client.postForm(url, headers, maps, new RetrofitClient.ResultCallback() {
            @Override
            public void success(Object json) {

                Object obj = GsonUtils.getGson().fromJson((String) json, cls);
                callback.onSuccess(obj);

            }

            @Override
            public void error(Object o) {
                callback.onError(o);
            }
        });
    }

    @Override
    public void putObject(String url, Map<String, Object> headers, Map<String, Object> maps, final Map<String, Object> obj, final Class cls, final JsonCallback callback) {
        // putObject is served by the client's postRequest, with obj passed through.
        client.postRequest(url, headers, maps, obj, new RetrofitClient.ResultCallback() {
            @Override
            public void success(Object json) {
                Object obj = GsonUtils.getGson().fromJson((String) json, cls);
                callback.onSuccess(obj);
            }

            @Override
            public void error(Object o) {
                callback.onError(o);
            }
        });
    }


    @Override
    public void deleteObject(String url, Map<String, Object> headers, Map<String, Object> maps, final Map<String, Object> obj, final Class cls, final JsonCallback callback) {
        // deleteObject is served by the client's postLogin, with obj passed through; the inner obj
        // below shadows the parameter of the same name.
        client.postLogin(url, headers, maps, obj, new RetrofitClient.ResultCallback() {
            @Override
            public void success(Object o) {
                Object obj = GsonUtils.getGson().fromJson((String) o, cls);
                callback.onSuccess(obj);
            }

            @Override
            public void error(Object o) {
                callback.onError(o);
            }
        });
    }


}
