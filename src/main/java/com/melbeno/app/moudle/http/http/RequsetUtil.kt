/*
 * Builds the JSON body for an API call. It copies the caller's fields in the key order from
 * SignUtil, adds v, channel and t from the OS version, manufacturer and current time, and wraps
 * the result as UTF-8 application/json. Alongside, it builds a list of the full URL, device
 * values, fixed values and each field key, and passes it to SignUtil.sign.
 */
package com.melbeno.app.moudle.http.http

import com.melbeno.app.MyApplication
import com.melbeno.app.config.ServerUrls
import com.melbeno.app.utils.SignUtil
import com.melbeno.app.utils.Utils
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONException
import org.json.JSONObject

object RequsetUtil {
    @Throws(JSONException::class)
    fun getRequestBody(jsonObject: JSONObject, api: String, isUserApi: Boolean = false): RequestBody {
        val newJsonObject = JSONObject()
        var requestBody: RequestBody
        //设置签名需要的参数(是否需要传输递，还有系统时间)
        val appVersion = Utils.getVersion(MyApplication.mContext)
        val osName = Utils.getManufacturer()
        val osVersion = Utils.getSystemVersion()
        val date = System.currentTimeMillis()
        val constantEntities = ArrayList<String>()
        // Entries keep a fixed order: full URL, OS version, a constant, manufacturer, timestamp,
        // app version, another constant, then each body key.
        constantEntities.add((if (isUserApi) ServerUrls.userApiUrl() else ServerUrls.apiUrl()) + api)
        constantEntities.add(osVersion!!)
        constantEntities.add("20180730")
        constantEntities.add(osName!!)
        constantEntities.add(date.toString())
        constantEntities.add(appVersion)
        constantEntities.add("2")
        val keys = SignUtil.sortedKeys(jsonObject)
        for (i in keys.indices) {
            val key = keys[i]
            constantEntities.add(key)
            // Only keys returned by sortedKeys are copied; org.json get throws JSONException for a
            // missing key.
            newJsonObject.put(key, jsonObject.get(key))
        }
        SignUtil.sign(constantEntities)
        // These puts come after the copy, so they replace any caller field named v, channel or t.
        newJsonObject.put("v", osVersion)
        newJsonObject.put("channel", osName)
        newJsonObject.put("t", date)
        val data = newJsonObject.toString()
        requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), data)
        return requestBody
    }
    @Throws(JSONException::class)
    fun getUserRequestBody(jsonObject: JSONObject, api: String): RequestBody {
        return getRequestBody(jsonObject, api, true)
    }
}
