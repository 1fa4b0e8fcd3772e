/*
 * Static wrappers that pass crash-report setup, caught exceptions, the app channel and the user ID
 * unchanged to Bugly's CrashReport API.
 */
package com.melbeno.app.utils;

import android.content.Context;

import com.tencent.bugly.crashreport.CrashReport;

/**
 * 描述：异常上传统计
 */
public class CrashReportUtil {

    public static void initCrashReport(Context context, String appId, boolean isDebug){
        CrashReport.initCrashReport(context, appId, isDebug);
    }

    public static void reportException(RuntimeException e){
        CrashReport.postCatchedException(e);
    }

    public static void setAppChannel(Context context, String appChannel){
        CrashReport.setAppChannel(context, appChannel);
    }

    public static void setUserId(String userId){
        CrashReport.setUserId(userId);
    }
}
