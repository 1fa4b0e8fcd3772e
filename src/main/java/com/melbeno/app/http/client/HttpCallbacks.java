/*
 * Groups the request contracts and callback shapes of the HTTP client layer. HttpRequestApi
 * methods report through a callback fixed at construction, while HttpRequestDispatcher methods
 * take one per call. The remaining interfaces are the callback types those two layers hand results
 * to.
 */
package com.melbeno.app.http.client;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public interface HttpCallbacks {

    /**
     * Implemented by HttpRequestProxy, which reports outcomes through the ResultCallback it was
     * built with; cls is the class the dispatcher parses the response text into.
     */
    public interface HttpRequestApi {
        public void getObject(String url, Map<String, Object> headers, Map<String, Object> maps, Class cls);

        public void getBytes(String url, Map<String, Object> headers, Map<String, Object> maps);

        public void postObject(String url, Map<String, Object> headers, Map<String, Object> maps, Map<String, Object> obj, Class cls);

        public void deleteObject(String url, Map<String, Object> headers, Map<String, Object> maps, Map<String, Object> obj, Class cls);

        public void putObject(String url, Map<String, Object> headers, Map<String, Object> maps, Map<String, Object> obj, Class cls);

        public void getRaw(String url, Map<String, Object> headers, Map<String, Object> maps, Class cls);

        public void postBody(String url, Map<String, Object> headers, Map<String, Object> maps, RequestBody body, Class cls);

        public void postMultipart(String url, Map<String, Object> headers, Map<String, Object> maps, MultipartBody body, Class cls);
    }

    /**
     * Implemented by HttpRequestDispatcherImpl, where each call gets its own callback; getBytes
     * alone takes a BytesCallback because its result is raw bytes, not parsed JSON.
     */
    public interface HttpRequestDispatcher {

        public void getRaw(String url, Map<String, Object> headers, Map<String, Object> maps, Class cls, JsonCallback callback);

        public void postBody(String url, Map<String, Object> headers, Map<String, Object> maps, RequestBody body, Class cls, JsonCallback callback);

        public void postMultipart(String url, Map<String, Object> headers, Map<String, Object> maps, MultipartBody body, Class cls, JsonCallback callback);

        public void getObject(String url, Map<String, Object> headers, Map<String, Object> maps, Class cls, JsonCallback callback);

        public void getBytes(String url, Map<String, Object> headers, Map<String, Object> maps, BytesCallback callback);

        public void postObject(String url, Map<String, Object> headers, Map<String, Object> maps, Map<String, Object> obj, Class cls, JsonCallback callback);

        public void deleteObject(String url, Map<String, Object> headers, Map<String, Object> maps, Map<String, Object> obj, Class cls, JsonCallback callback);

        public void putObject(String url, Map<String, Object> headers, Map<String, Object> maps, Map<String, Object> obj, Class cls, JsonCallback callback);
    }

    /**
     * Success and error share the type T, so implementers receive raw objects and must tell
     * outcomes apart by which method fires.
     */
    public interface ResultCallback<T> {

        void success(T json);

        void error(T json);
    }

    /**
     * onSuccess gets the Gson-parsed object, and onError gets the client's error value unchanged,
     * which HttpRequestProxy compares with "timeout".
     */
    public interface JsonCallback<T> {

        void onSuccess(T obj);

        void onError(T e);
    }

    /**
     * Success only; there is no error method.
     */
    public interface BytesCallback {

        void onBytes(byte[] bytes);

    }

    public interface BytesErrorCallback<T> {

        void success(byte[] bytes);

        void error(T value);

    }
}
