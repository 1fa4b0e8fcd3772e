/*
 * Builds two Retrofit instances that share one setup: the business API and the user centre, each
 * on its own base URL and disk cache. Every OkHttp client logs bodies, retries, and rewrites cache
 * headers depending on whether the device is online. The init block builds both the first time
 * ApiManager is accessed, so the lateinit services are assigned before either getter can run.
 * Bodies are converted by CheckGsonConverterFactory, and the RxJava 2 call adapter lets ApiService
 * methods return Rx types.
 */
package com.melbeno.app.moudle.http.http

import com.melbeno.app.MyApplication
import com.melbeno.app.config.ServerUrls
import com.melbeno.app.utils.Utils
import com.melbeno.app.utils.log.okHttpLog.HttpLogger
import com.melbeno.app.utils.log.okHttpLog.HttpLoggingInterceptorM
import okhttp3.Cache
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import java.io.File
import java.net.Proxy
import java.util.concurrent.TimeUnit

object ApiManager {

    /**
     * Shared tag: used by the OkHttp logger here and by CommonSubscriber when it logs unknown
     * errors.
     */
    val HTTP_LOG_TAG = "http"
    private lateinit var mApiService: ApiService  // 业务erp服务
    private lateinit var mUserApiService: ApiService // 用户服务

    init {
        initServices(initRetrofit())
        initUCenterServices(initRetrofit(true))
    }

    /**
     * gson转化
     */
    private fun createGsonConverter(): Converter.Factory {
        val converter: Converter.Factory
        converter = CheckGsonConverterFactory.create()
        return converter
    }

    /**
     * 初始化Retrofit需要的各种信息
     */
    private fun initRetrofit(isUserService: Boolean = false): Retrofit {

        val retryInterceptor = RetryInterceptor.Builder()
                .maxRetries(5)
                .retryDelayMillis(5000)
                .build()

        val builder = OkHttpClient.Builder()
        val loggingInterceptor = HttpLoggingInterceptorM(HttpLogger(HTTP_LOG_TAG))
        loggingInterceptor.setLevel(HttpLoggingInterceptorM.Level.BODY)
        // Application interceptors run in the order they are added, so logging comes first, then
        // retry, then the cache interceptor.
        builder.addInterceptor(loggingInterceptor)
        // When offline, the request is forced to the cache, so OkHttp answers from disk or fails
        // with 504 instead of using the network.
        val cacheInterceptor = Interceptor { chain ->
            var request = chain.request()
            if (!Utils.isNetworkConnected()) {
                request = request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build()
            }
            val response = chain.proceed(request)
            // Online responses are marked max-age=0, so a stored copy is stale at once and is used
            // only by the offline branch.
            if (Utils.isNetworkConnected()) {
                val maxAge = 0
                response.newBuilder()
                        .header("Cache-Control", "public, max-age=" + maxAge)
                        .removeHeader("Pragma")
                        .build()
            } else {
                // 60*60*24*28 = 2,419,200 seconds, so cached responses can stay usable offline for
                // 28 days.
                val maxStale = 60 * 60 * 24 * 28
                val removeHeader = response.newBuilder()
                        .header("Cache-Control", "public, only-if-cached, max-stale=" + maxStale)
                        .removeHeader("Pragma")
                        .build()
                removeHeader
            }
        }
        if (retryInterceptor != null) {
            builder.addInterceptor(retryInterceptor)
        }
        builder.apply {
            // The same lambda is also a network interceptor, so it rewrites the headers of network
            // responses before OkHttp stores them in the cache.
            addNetworkInterceptor(cacheInterceptor)
            addInterceptor(cacheInterceptor)
            // Each service gets its own directory ("http" or "http-user") capped at 10 MiB
            // (10,485,760 bytes).
            cache(Cache(File(MyApplication.mContext.cacheDir, if (isUserService) "http-user" else "http"), 10L * 1024 * 1024))
            connectTimeout(10, TimeUnit.SECONDS)
            readTimeout(10, TimeUnit.SECONDS)
            writeTimeout(10, TimeUnit.SECONDS)
            retryOnConnectionFailure(true)
            // NO_PROXY makes every connection go direct, bypassing any system proxy.
            proxy(Proxy.NO_PROXY)
        }
        val client = builder.build()
        // isUserService only chooses the user-centre base URL and cache folder; timeouts,
        // interceptors and converter are identical.
        val baseUrl = if (isUserService) ServerUrls.userApiUrl() else ServerUrls.apiUrl()
        return Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(createGsonConverter())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
    }

    /**
     * Once init has run, both lateinit fields are set, so these getters do not hit an
     * uninitialised property.
     */
    val apiService: ApiService
        get() {
            return mApiService
        }
    val userApiService: ApiService
        get() {
            return mUserApiService
        }

    /**
     * Both services come from the same ApiService interface; they differ only in the Retrofit
     * instance (base URL and cache) that created them.
     */
    private fun initServices(retrofit: Retrofit) {
        mApiService = retrofit.create(ApiService::class.java)
    }

    /**
     * 初始化用户中心服务
     */
    private fun initUCenterServices(retrofit: Retrofit) {
        mUserApiService = retrofit.create(ApiService::class.java)
    }


}
