package com.melbeno.app.moudle.http.http

import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/**
 * Sends a GET again when it fails with an IOException, up to maxRetries more times, waiting
 * retryDelayMillis before each. Other methods are sent once, so a write is never repeated.
 */
class RetryInterceptor private constructor(private val maxRetries: Int, private val retryDelayMillis: Long) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // With maxRetries = 2, a failing GET is sent at most 3 times and sleeps retryDelayMillis
        // twice.
        var retries = 0
        while (true) {
            try {
                return chain.proceed(chain.request())
            } catch (e: IOException) {
                // A cancelled call is rethrown rather than retried. The method check keeps POST
                // and other writes to a single send.
                if (chain.request().method() != "GET" || retries >= maxRetries || chain.call().isCanceled) throw e
                retries++
                Thread.sleep(retryDelayMillis)
            }
        }
    }

    class Builder {
        /**
         * With both defaults at zero, every request is sent once and its failure is rethrown at
         * once.
         */
        private var maxRetries = 0
        private var retryDelayMillis = 0L

        fun maxRetries(maxRetries: Int) = apply { this.maxRetries = maxRetries }

        fun retryDelayMillis(retryDelayMillis: Long) = apply { this.retryDelayMillis = retryDelayMillis }

        fun build() = RetryInterceptor(maxRetries, retryDelayMillis)
    }
}
