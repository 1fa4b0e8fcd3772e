package com.melbeno.app.moudle.http.config

import java.lang.reflect.Type

/**
 * Callback of one request or stream: onSuccess with the result (for an upload, the response's
 * content read as T), onError with code and message, onCompleted after success.
 */
abstract class RequestListener<T> {

    open fun onStart() {}

    abstract fun onSuccess(data: T?)

    /**
     * Ends the request; onCompleted does not follow an error.
     */
    open fun onError(code: Int, message: String?) {}

    open fun onCompleted() {}

    /** T as the subclass states it. */
    open val resultType: Type
        get() = HttpCallback.typeArgument(javaClass, RequestListener::class.java)
}
