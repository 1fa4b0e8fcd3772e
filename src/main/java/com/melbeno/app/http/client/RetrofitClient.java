/*
 * Each of the two instances owns its own OkHttp client and Retrofit ApiService, and each is
 * created lazily on the first call to its getter. A request method turns its header and query maps
 * into string maps and builds the full address with host. It then passes the service call to
 * deliver, which reads the body as text, or to fetchBytes, which reads it as bytes. The request
 * runs on an io thread and its result arrives on the main thread. The caller gets no handle to
 * cancel a request.
 */
package com.melbeno.app.http.client;

import com.melbeno.app.config.ServerUrls;
import com.melbeno.app.http.LoggingInterceptor;
import com.melbeno.app.http.SslTrustHelper;
import com.melbeno.app.moudle.http.http.ApiService;
import com.melbeno.app.utils.GsonUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * The older screens' HTTP client: getInstance() talks to the business host, getUserInstance() to
 * the user centre. A success hands over the response text, a failure the exception's message
 * ("HTTP 401 ...", "timeout"), both on the main thread.
 */
public class RetrofitClient {
    /**
     * Both stay null until their getter is first called, then keep that single instance for the
     * life of the process.
     */
    private static RetrofitClient instance;
    private static RetrofitClient userInstance;
    /**
     * Built once in the constructor, where the base URL is fixed; host rereads ServerUrls on every
     * request, so a changed address is still used for later calls.
     */
    private final ApiService service;
    private final boolean userCenter;

    public interface ResultCallback {
        void success(Object json);

        void error(Object e);
    }

    public interface BytesCallback {
        void onSuccess(byte[] bytes);

        void error(Object e);
    }

    private RetrofitClient(boolean userCenter) {
        this.userCenter = userCenter;
        // Connect, read and write each time out after 10 seconds; a timeout reaches error as the
        // exception's message.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new LoggingInterceptor())
                .sslSocketFactory(SslTrustHelper.createSocketFactory(), new SslTrustHelper())
                .hostnameVerifier(new SslTrustHelper.PlatformHostnameVerifier())
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();
        service = new Retrofit.Builder()
                .baseUrl(host(""))
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiService.class);
    }

    /**
     * Synchronized on the class, so two threads calling this for the first time at once still get
     * the same instance.
     */
    public static synchronized RetrofitClient getInstance() {
        if (instance == null) instance = new RetrofitClient(false);
        return instance;
    }

    public static synchronized RetrofitClient getUserInstance() {
        if (userInstance == null) userInstance = new RetrofitClient(true);
        return userInstance;
    }

    public void fetch(String url, Map<String, Object> headers, Map<String, Object> maps, ResultCallback callback) {
        deliver(service.get(host(url), texts(headers), texts(maps)), callback);
    }

    /**
     * The paths that arrive here (through HttpRequestProxy.getObject) are read with GET.
     */
    public void postForm(String url, Map<String, Object> headers, Map<String, Object> maps, ResultCallback callback) {
        fetch(url, headers, maps, callback);
    }

    /**
     * The body is sent as given, with the content type it carries, and maps stays the query
     * string.
     */
    public void postBody(String url, Map<String, Object> headers, Map<String, Object> maps, RequestBody body, ResultCallback callback) {
        deliver(service.post(host(url), texts(headers), texts(maps), body), callback);
    }

    public void postMultipart(String url, Map<String, Object> headers, Map<String, Object> maps, MultipartBody body, ResultCallback callback) {
        // A MultipartBody is a RequestBody, so it travels the same POST path with its boundary
        // content type.
        postBody(url, headers, maps, body, callback);
    }

    /**
     * POST with obj as the JSON body.
     */
    public void uploadComment(String url, Map<String, Object> headers, Map<String, Object> maps, Map<String, Object> obj, ResultCallback callback) {
        postBody(url, headers, maps, RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtils.toJson(obj)), callback);
    }

    public void postRequest(String url, Map<String, Object> headers, Map<String, Object> maps, Map<String, Object> obj, ResultCallback callback) {
        uploadComment(url, headers, maps, obj, callback);
    }

    public void postLogin(String url, Map<String, Object> headers, Map<String, Object> maps, Map<String, Object> obj, ResultCallback callback) {
        uploadComment(url, headers, maps, obj, callback);
    }

    /**
     * The whole response body is read into memory as one array on the io thread before the
     * callback runs.
     */
    public void fetchBytes(String url, Map<String, Object> headers, Map<String, Object> maps, BytesCallback callback) {
        service.get(host(url), texts(headers), texts(maps))
                .map(ResponseBody::bytes)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::onSuccess, e -> callback.error(message(e)));
    }

    private void deliver(Observable<ResponseBody> source, ResultCallback callback) {
        // string() reads the whole body; because map sits upstream of observeOn, that read happens
        // on the io thread, not the main thread.
        source.map(ResponseBody::string)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::success, e -> callback.error(message(e)));
    }

    /**
     * The full address, read from ServerUrls at each call.
     */
    private String host(String url) {
        // The two strings are joined with no separator added, so a base ending in "/" and a url
        // "device/list" give that base followed directly by "device/list".
        return (userCenter ? ServerUrls.userApiUrl() : ServerUrls.apiUrl()) + url;
    }

    private static String message(Throwable e) {
        // Some exceptions carry no message; in that case toString still gives the error callback a
        // non-null text, the exception's class name.
        return e.getMessage() != null ? e.getMessage() : e.toString();
    }

    private static Map<String, String> texts(Map<String, Object> map) {
        Map<String, String> texts = new HashMap<>();
        if (map != null) {
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                // Null values are left out, and every other value becomes its toString(); for
                // example, Integer 5 becomes "5", and a null map gives an empty map.
                if (entry.getValue() != null) texts.put(entry.getKey(), entry.getValue().toString());
            }
        }
        return texts;
    }
}
