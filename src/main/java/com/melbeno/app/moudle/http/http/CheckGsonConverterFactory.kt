/*
 * Wraps Retrofit's GsonConverterFactory and forwards request and response conversion to it
 * unchanged. The only difference from the stock factory is the Gson instance it is built with.
 */
package com.melbeno.app.moudle.http.http

import com.melbeno.app.utils.GsonUtils
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.lang.reflect.Type

/**
 * Gson conversion with the app's Gson (GsonUtils), which reads loosely typed numbers and strings.
 */
class CheckGsonConverterFactory private constructor() : Converter.Factory() {
    /**
     * Built once per factory, from whatever GsonUtils.getGson() returns at that moment.
     */
    private val delegate = GsonConverterFactory.create(GsonUtils.getGson())

    override fun responseBodyConverter(type: Type, annotations: Array<Annotation>, retrofit: Retrofit): Converter<ResponseBody, *>? =
        delegate.responseBodyConverter(type, annotations, retrofit)

    override fun requestBodyConverter(type: Type, parameterAnnotations: Array<Annotation>, methodAnnotations: Array<Annotation>, retrofit: Retrofit): Converter<*, RequestBody>? =
        delegate.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)

    /**
     * With the constructor private, create() is the only way to get an instance.
     */
    companion object {
        fun create() = CheckGsonConverterFactory()
    }
}
