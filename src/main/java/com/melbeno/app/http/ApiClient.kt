package com.melbeno.app.http

import com.melbeno.app.config.ServerUrls
import com.melbeno.app.helper.RequestParams
import com.melbeno.app.moudle.http.config.ApiException
import com.melbeno.app.moudle.http.config.ApiExceptionConverter
import com.melbeno.app.moudle.http.config.ApiResultUnwrapper
import com.melbeno.app.moudle.http.config.HttpCallback
import com.melbeno.app.moudle.http.config.Optional
import com.melbeno.app.moudle.http.config.RequestListener
import com.melbeno.app.moudle.http.config.ResponseTypeMapper
import com.melbeno.app.moudle.http.http.ApiManager
import com.melbeno.app.moudle.http.http.ApiService
import com.melbeno.app.utils.GsonUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import okhttp3.HttpUrl
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import java.io.File
import java.lang.reflect.Type
import java.net.URLConnection

/**
 * The app's HTTP client. getInstance() talks to the user centre, switchBaseUrl() to the business
 * host. Every call goes out on an io thread and answers on the main thread. Headers and query
 * values are sent as text (null values left out), a body as JSON. The server answers
 * {code, msg, content}: code 200 hands the content, read as the caller's type, to onSuccess; any
 * other code, an HTTP error or a failed connection reaches onError as ApiException(msg, code).
 */
class ApiClient private constructor(private val userCenter: Boolean) {

    /**
     * A getter, so ApiManager's service is read anew on every request instead of being fixed when
     * the instance is built.
     */
    private val service: ApiService
        get() = if (userCenter) ApiManager.userApiService else ApiManager.apiService

    /** The business host; the default instance stays on the user centre. */
    fun switchBaseUrl(): ApiClient = businessInstance

    /**
     * callback.resultType picks the type the content is read as. A response that does not fit it
     * fails inside the mapping and reaches onError.
     */
    fun <T> getCallbackWithParams(url: String, headers: Map<String, Any?>, params: Map<String, Any?>, callback: HttpCallback<T>): Disposable =
        enqueue(service.get(host(url), headers.texts(), params.texts()), callback.resultType, callback)

    fun <T> get(url: String, headers: Map<String, Any?>, params: Map<String, Any?>, callback: HttpCallback<T>): Disposable =
        getCallbackWithParams(url, headers, params, callback)

    /** GET with the logged-in user's headers. */
    fun <T> getCallbackWithUser(url: String, params: Map<String, Any?>, callback: HttpCallback<T>): Disposable =
        getCallbackWithParams(url, RequestParams.getInstance().tokenParams, params, callback)

    /** POST: param is the JSON body, authParams the query. */
    fun <T> postCallbackLogged(url: String, headParams: Map<String, Any?>, param: Map<String, Any?>, authParams: Map<String, Any?>, callback: HttpCallback<T>): Disposable =
        enqueue(service.post(host(url), headParams.texts(), authParams.texts(), json(param)), callback.resultType, callback)

    fun <T> post(url: String, headers: Map<String, Any?>, body: Map<String, Any?>, query: Map<String, Any?>, callback: HttpCallback<T>): Disposable =
        postCallbackLogged(url, headers, body, query, callback)

    /** POST with params as the query and an empty body. */
    fun <T> postCallbackWithParams(url: String, headers: Map<String, Any?>, params: Map<String, Any?>, callback: HttpCallback<T>): Disposable =
        postCallbackLogged(url, headers, emptyMap(), params, callback)

    /** The raw bytes of a GET (an image). */
    fun getBytes(url: String, headers: Map<String, Any?>, params: Map<String, Any?>): Observable<ByteArray> =
        schedule(service.get(host(url), headers.texts(), params.texts()).map { it.bytes() })

    fun <T> getObservableWithParams(url: String, headers: Map<String, Any?>, params: Map<String, Any?>, cls: Class<T>): Observable<T> =
        getObservableWithParamsByType(url, headers, params, cls)

    /**
     * Nothing is sent until the result is subscribed. A non-200 code is handled by
     * ApiResultUnwrapper here, not by the check in enqueue.
     */
    fun <T> getObservableWithParamsByType(url: String, headers: Map<String, Any?>, params: Map<String, Any?>, type: Type): Observable<T> =
        content(service.get(host(url), headers.texts(), params.texts()), type)

    fun <T> getObservableWithUser(url: String, params: Map<String, Any?>, cls: Class<T>): Observable<T> =
        fetchByType(url, params, cls)

    fun <T> fetchByType(url: String, params: Map<String, Any?>, type: Type): Observable<T> =
        getObservableWithParamsByType(url, RequestParams.getInstance().tokenParams, params, type)

    fun <T> requestObservable(url: String, headers: Map<String, Any?>, body: Map<String, Any?>, query: Map<String, Any?>, cls: Class<T>): Observable<T> =
        requestObservableByType(url, headers, body, query, cls)

    fun <T> requestObservableByType(url: String, headers: Map<String, Any?>, body: Map<String, Any?>, query: Map<String, Any?>, type: Type): Observable<T> =
        content(service.post(host(url), headers.texts(), query.texts(), json(body)), type)

    /** POST with params as the JSON body. */
    fun <T> postObservable(url: String, headers: Map<String, Any?>, params: Map<String, Any?>, cls: Class<T>): Observable<T> =
        requestObservableByType(url, headers, params, emptyMap(), cls)

    /** A form POST whose response is handed over as it is, whatever its status. */
    fun requestResponse(url: String, headers: Map<String, Any?>, query: Map<String, Any?>, fields: Map<String, Any?>): Observable<Response<ResponseBody>> =
        schedule(service.postForm(host(url), headers.texts(), query.texts(), fields.texts()))

    /** Uploads a file as the multipart part partName, params as the query. */
    fun <T> uploadImageCallback(url: String, headers: Map<String, Any?>, params: Map<String, Any?>, partName: String, filePath: String, listener: RequestListener<T>): Disposable {
        // RequestBody.create(MediaType, File) reads the file only while the request is written on
        // the io thread. A missing or unreadable path therefore reaches listener.onError, not an
        // exception from this method.
        val file = File(filePath)
        // Chosen by file-name extension: "a.jpg" gives image/jpeg. An unknown or absent extension
        // falls back to application/octet-stream.
        val mediaType = MediaType.parse(URLConnection.guessContentTypeFromName(file.name) ?: "application/octet-stream")
        val part = MultipartBody.Part.createFormData(partName, file.name, RequestBody.create(mediaType, file))
        return enqueue(service.upload(host(url), headers.texts(), params.texts(), part), listener.resultType, object : HttpCallback<T>() {
            override fun onStart() = listener.onStart()
            override fun onSuccess(t: T?) = listener.onSuccess(t)
            // The listener receives the code and message as separate values taken from the
            // ApiException.
            override fun onError(e: ApiException) = listener.onError(e.code, e.message)
            override fun onCompleted() = listener.onCompleted()
        })
    }

    /**
     * Same upload, with the multipart part always named "file".
     */
    fun <T> uploadFileCallback(url: String, headers: Map<String, Any?>, params: Map<String, Any?>, filePath: String, listener: RequestListener<T>): Disposable =
        uploadImageCallback(url, headers, params, "file", filePath, listener)

    private fun <T> content(source: Observable<ResponseBody>, type: Type): Observable<T> =
        schedule(source.map(ResponseTypeMapper<T>(type)).flatMap(ApiResultUnwrapper<T>()))

    private fun <T> enqueue(source: Observable<ResponseBody>, type: Type, callback: HttpCallback<T>): Disposable =
        schedule(source.map(ResponseTypeMapper<T>(type)).map { result ->
            if (result.code != 200) throw ApiException(result.msg, result.code)
            // RxJava 2 does not allow null items, and content may be null on success. Optional
            // carries it, and getIncludeNull hands the null on to onSuccess.
            Optional(result.content)
        }).subscribeWith(object : DisposableObserver<Optional<T>>() {
            // Called from onSubscribe, on the thread that made the call, before the request is
            // sent.
            override fun onStart() = callback.onStart()
            override fun onNext(t: Optional<T>) = callback.onSuccess(t.getIncludeNull())
            override fun onError(e: Throwable) = callback.onError(ApiExceptionConverter.convert(e))
            override fun onComplete() = callback.onCompleted()
        })

    /**
     * The full address: url resolved against the base read from ServerUrls at each call, as Retrofit
     * resolves a @Url (a leading slash starts at the host root, where the base URLs point).
     */
    private fun host(url: String): String = HttpUrl.get(if (userCenter) ServerUrls.userApiUrl() else ServerUrls.apiUrl()).resolve(url).toString()

    /**
     * The request runs on an io thread, and every callback except onStart runs on the main thread,
     * so those callbacks may touch views.
     */
    private fun <T> schedule(source: Observable<T>): Observable<T> =
        source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    private fun json(body: Map<String, Any?>): RequestBody =
        RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtils.toJson(body))

    /**
     * Example: {"page" to 1, "q" to null} becomes {"page" to "1"}. Keys with null values are
     * dropped, not sent empty.
     */
    private fun Map<String, Any?>.texts(): Map<String, String> =
        entries.filter { it.value != null }.associate { it.key to it.value.toString() }

    /**
     * Both instance and getInstance() give the user-centre client, built when the companion loads.
     */
    companion object {
        @JvmField
        val instance = ApiClient(true)

        private val businessInstance = ApiClient(false)

        @JvmStatic
        fun getInstance() = instance
    }
}
