package com.melbeno.app.config

import com.melbeno.app.AppConfig
import com.melbeno.app.BuildConfig

/**
 * The app's server addresses. The system property `melbeno.server` (a base URL such as
 * "http://127.0.0.1:8080/") replaces all three hosts at once - the user centre, the business host
 * and the image host; without it they are AppConfig's.
 */
object ServerUrls {
    const val SERVER_PROPERTY = "melbeno.server"

    /** 每页条数 */
    const val pageSize = 10

    /**
     * An empty property counts as unset, so the AppConfig hosts are used.
     */
    private fun server(): String? = System.getProperty(SERVER_PROPERTY)?.takeIf { it.isNotEmpty() }

    /** 业务服务 */
    @JvmStatic
    fun apiUrl(): String = server() ?: AppConfig.BASE_URL

    /** 用户中心服务 */
    @JvmStatic
    fun userApiUrl(): String = server() ?: AppConfig.UC_BASE_URL

    /** 图片服务，没有结尾的斜杠 */
    @JvmStatic
    fun getImageBaseUrl(): String = server()?.trimEnd('/') ?: AppConfig.IMG_BASE_URL

    @JvmStatic
    fun getEnvironment(): String = BuildConfig.APP_ENVIRON
}
