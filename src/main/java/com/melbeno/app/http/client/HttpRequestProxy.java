/*
 * Gives screens request methods without per-call callbacks; all of them report to one
 * ResultCallback fixed at construction. Each method hands the call to an HttpRequestDispatcherImpl
 * bound to either RetrofitClient.getInstance() or getUserInstance() and wraps the reply. Successes
 * go to callback.success, and non-null errors go to callback.error; an error whose text is
 * "timeout" also shows a global toast. The named shortcuts at the end only rename or reorder
 * arguments before calling these methods. release drops the dispatcher and callback, so replies
 * still in flight are then ignored and no new request may be issued.
 */
package com.melbeno.app.http.client;

import com.melbeno.app.http.client.HttpCallbacks.BytesCallback;
import com.melbeno.app.http.client.HttpCallbacks.BytesErrorCallback;
import com.melbeno.app.http.client.HttpCallbacks.HttpRequestApi;
import com.melbeno.app.http.client.HttpCallbacks.JsonCallback;
import com.melbeno.app.http.client.HttpCallbacks.ResultCallback;
import com.melbeno.app.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class HttpRequestProxy implements HttpRequestApi {
    /**
     * Null after release; any request method called after that throws NullPointerException.
     */
    private HttpRequestDispatcherImpl dispatcher;
    /**
     * Shared by every request this proxy issues, so concurrent requests land in the same success
     * and error methods and the callback alone cannot tell them apart.
     */
    private ResultCallback callback;
    private BytesErrorCallback bytesCallback;

    public HttpRequestProxy(ResultCallback callback) {
        // Passing false selects RetrofitClient.getInstance().
        this(callback, false);
    }

    /**
     * With userCenter true the requests go to the user centre instead of the business host.
     */
    public HttpRequestProxy(ResultCallback callback, boolean userCenter) {
        this.callback = callback;
        // The RetrofitClient is chosen once here, and every later request of this proxy goes to
        // the same client.
        dispatcher = new HttpRequestDispatcherImpl(userCenter ? RetrofitClient.getUserInstance() : RetrofitClient.getInstance());
    }

    @Override
    public void getObject(String url, Map<String, Object> headers, Map<String, Object> maps, Class cls) {
        // getObject is served by the dispatcher's getRaw, which the dispatcher in turn sends
        // through the client's postForm.
        dispatcher.getRaw(url, headers, maps, cls, new JsonCallback() {
            @Override
            public void onError(Object json) {
                // A null error reaches neither the callback nor the toast check. A non-null one is
                // reported first and then compared by its toString with "timeout", so the string
                // "timeout" triggers both callback.error and the toast.
                if (callback != null && json != null) {
                    callback.error(json);
                }
                if (json != null && json.toString().equals("timeout")) {
                    ToastUtil.showGlobalToast("请求超时");
                }

            }

            @Override
            public void onSuccess(Object json) {
                // Success is forwarded even when the parsed object is null.
                if (callback != null)
                    callback.success(json);
            }
        });
    }

    @Override
    public void getBytes(String url, Map<String, Object> headers, Map<String, Object> maps) {
        // Bytes arrive at the same success method as parsed JSON objects, so a callback serving
        // both must check the runtime type, e.g. byte[].
        dispatcher.getBytes(url, headers, maps, new BytesCallback() {
            @Override
            public void onBytes(byte[] bytes) {
                if (callback != null)
                    callback.success(bytes);
            }
        });
    }

    @Override
    public void postObject(String url, Map<String, Object> headers, Map<String, Object> maps, Map<String, Object> obj, Class cls) {
        // The body map obj travels to the dispatcher's postObject, which sends it through the
        // client's uploadComment.
        dispatcher.postObject(url, headers, maps, obj, cls, new JsonCallback() {
            @Override
            public void onError(Object o) {
                if (callback != null && o != null) {
                    callback.error(o);
                }
                if (o != null && o.toString().equals("timeout")) {
                    ToastUtil.showGlobalToast("请求超时");
                }

            }

            @Override
            public void onSuccess(Object json) {
                if (callback != null)
                    callback.success(json);
            }
        });
    }

    @Override
    public void deleteObject(String url, Map<String, Object> headers, Map<String, Object> maps, Map<String, Object> obj, Class cls) {
        // Served by the dispatcher's deleteObject, which calls the client's postLogin.
        dispatcher.deleteObject(url, headers, maps, obj, cls, new JsonCallback() {
            @Override
            public void onError(Object o) {
                if (callback != null && o != null) {
                    callback.error(o);
                }
                if (o != null && o.toString().equals("timeout")) {
                    ToastUtil.showGlobalToast("请求超时");
                }
            }

            @Override
            public void onSuccess(Object json) {
                if (callback != null)
                    callback.success(json);
            }
        });
    }

    @Override
    public void putObject(String url, Map<String, Object> headers, Map<String, Object> maps, Map<String, Object> obj, Class cls) {
        // Served by the dispatcher's putObject, which calls the client's postRequest.
        dispatcher.putObject(url, headers, maps, obj, cls, new JsonCallback() {
            @Override
            public void onError(Object o) {
                if (callback != null && o != null) {
                    callback.error(o);
                }
                if (o != null && o.toString().equals("timeout")) {
                    ToastUtil.showGlobalToast("请求超时");
                }
            }

            @Override
            public void onSuccess(Object json) {
                if (callback != null)
                    callback.success(json);
            }
        });
    }

    @Override
    public void getRaw(String url, Map<String, Object> headers, Map<String, Object> maps, Class cls) {
        // getRaw is served by the dispatcher's getObject, which calls the client's fetch;
        // getObject above takes the opposite route.
        dispatcher.getObject(url, headers, maps, cls, new JsonCallback() {
            @Override
            public void onError(Object o) {
                if (callback != null && o != null) {
                    callback.error(o);
                }
                if (o != null && o.toString().equals("timeout")) {
                    ToastUtil.showGlobalToast("请求超时");
                }
            }

            @Override
            public void onSuccess(Object json) {
                if (callback != null)
                    callback.success(json);
            }
        });
    }

    @Override
    public void postBody(String url, Map<String, Object> headers, Map<String, Object> maps, RequestBody body, Class cls) {
        // Sends the prepared RequestBody unchanged via the client's postBody.
        dispatcher.postBody(url, headers, maps, body, cls, new JsonCallback() {
            @Override
            public void onError(Object o) {
                if (callback != null && o != null) {
                    callback.error(o);
                }
                if (o != null && o.toString().equals("timeout")) {
                    ToastUtil.showGlobalToast("请求超时");
                }
            }

            @Override
            public void onSuccess(Object json) {
                if (callback != null)
                    callback.success(json);
            }
        });
    }

    @Override
    public void postMultipart(String url, Map<String, Object> headers, Map<String, Object> maps, MultipartBody body, Class cls) {
        // Multipart bodies go the same way, via the client's postMultipart.
        dispatcher.postMultipart(url, headers, maps, body, cls, new JsonCallback() {
            @Override
            public void onError(Object o) {
                if (callback != null && o != null) {
                    callback.error(o);
                }
                if (o != null && o.toString().equals("timeout")) {
                    ToastUtil.showGlobalToast("请求超时");
                }
            }

            @Override
            public void onSuccess(Object json) {
                if (callback != null)
                    callback.success(json);
            }
        });
    }


    // The same requests under the names the screens call them by. GET:
    public void request(String url, Map<String, Object> headers, Map<String, Object> maps, Class cls) {
        // request, get, getData and getJson are identical, and all reach the client's fetch
        // through getRaw.
        getRaw(url, headers, maps, cls);
    }

    public void get(String url, Map<String, Object> headers, Map<String, Object> maps, Class cls) {
        getRaw(url, headers, maps, cls);
    }

    public void getData(String url, Map<String, Object> headers, Map<String, Object> maps, Class cls) {
        getRaw(url, headers, maps, cls);
    }

    public void getJson(String url, Map<String, Object> headers, Map<String, Object> maps, Class cls) {
        getRaw(url, headers, maps, cls);
    }

    // POST of a prepared body:
    public void postRequest(String url, Map<String, Object> headers, Map<String, Object> maps, RequestBody body, Class cls) {
        postBody(url, headers, maps, body, cls);
    }

    // POST with the maps as the query and an empty JSON body:
    public void submit(String url, Map<String, Object> headers, Map<String, Object> maps, Class cls) {
        // A fresh empty map is built on each call, so no two requests share this body map.
        postObject(url, headers, maps, new HashMap<>(), cls);
    }

    // POST of a JSON body given third, before the query:
    public void submitWithBody(String url, Map<String, Object> headers, Map<String, Object> body, Map<String, Object> maps, Class cls) {
        // The body comes third here but fourth in postObject, so the argument swap happens in this
        // call.
        postObject(url, headers, maps, body, cls);
    }

    public void release() {
        // The null checks only guard the assignments, so calling release more than once has the
        // same effect as calling it once.
        if (dispatcher != null) {
            dispatcher = null;
        }
        if (callback != null) {
            callback = null;
        }
        if (bytesCallback != null) {
            bytesCallback = null;
        }
    }

}
