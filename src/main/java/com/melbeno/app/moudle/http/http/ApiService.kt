/*
 * Declares four generic Retrofit calls. The path comes in through @Url, and headers and query come
 * as maps, so one interface serves every endpoint. Three calls return the raw ResponseBody, which
 * leaves parsing to the caller.
 */
package com.melbeno.app.moudle.http.http

import io.reactivex.Observable
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * One service for every path: the caller gives the path, the headers and the query.
 */
interface ApiService {

    @GET
    fun get(@Url url: String, @HeaderMap headers: Map<String, String>, @QueryMap query: Map<String, String>): Observable<ResponseBody>

    @POST
    fun post(@Url url: String, @HeaderMap headers: Map<String, String>, @QueryMap query: Map<String, String>, @Body body: RequestBody): Observable<ResponseBody>

    /**
     * Returns Response<ResponseBody>, so a non-2xx status is emitted as a response rather than
     * failing with HttpException. The caller must check the status itself.
     */
    @FormUrlEncoded
    @POST
    fun postForm(@Url url: String, @HeaderMap headers: Map<String, String>, @QueryMap query: Map<String, String>, @FieldMap fields: Map<String, String>): Observable<Response<ResponseBody>>

    /**
     * The part carries its own form name and media type.
     */
    @Multipart
    @POST
    fun upload(@Url url: String, @HeaderMap headers: Map<String, String>, @QueryMap query: Map<String, String>, @Part file: MultipartBody.Part): Observable<ResponseBody>
}
