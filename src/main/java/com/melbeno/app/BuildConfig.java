package com.melbeno.app;

/** What the Android Gradle plugin would generate for this build: the values AppConfig gives. */
public final class BuildConfig {
    public static final boolean DEBUG = AppConfig.DEBUG;
    public static final String APPLICATION_ID = AppConfig.APPLICATION_ID;
    public static final String BUILD_TYPE = AppConfig.BUILD_TYPE;
    public static final String APP_ENVIRON = AppConfig.FLAVOR;
    public static final int VERSION_CODE = AppConfig.VERSION_CODE;
    public static final String VERSION_NAME = AppConfig.VERSION_NAME;
}
