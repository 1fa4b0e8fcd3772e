/*
 * Compile-time constants for the release build of the pro flavor: debug switch, application id,
 * version, and the server root addresses. They are static final primitives and strings, so javac
 * inlines them into every caller, and changing one means recompiling each user.
 */
package com.melbeno.app;

/**
 * 应用配置类
 */
public final class AppConfig {

    /**
     * 是否为 Debug 模式
     */
    public static final boolean DEBUG = false;

    /**
     * 应用包名
     */
    public static final String APPLICATION_ID = "com.melbeno.app";

    /**
     * 构建类型
     */
    public static final String BUILD_TYPE = "release";

    /**
     * 当前 Flavor 版本名
     */
    public static final String FLAVOR = "pro";

    /**
     * 版本号
     */
    public static final int VERSION_CODE = 181;

    /**
     * 版本名
     */
    public static final String VERSION_NAME = "1.11.0";

    /**
     * 服务器根域名
     */
    public static final String BASE_URL = "https://app.clinic.example/";

    public static final String EXTRA_URL = "";
    /**
     * 服务器图片域名
     */
    public static final String IMG_BASE_URL = "https://img.clinic.example";


    /**
     * Ends with a slash like BASE_URL, so relative paths can be appended directly; IMG_BASE_URL
     * has no trailing slash.
     */
    public static final String UC_BASE_URL = "https://ucapp.clinic.example/";

}
