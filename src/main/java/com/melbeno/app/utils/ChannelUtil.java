/*
 * Reads the channel from the app's own manifest through PackageManager. A missing meta-data
 * bundle, a missing key or a failed lookup all end in "", so callers never get null.
 */
package com.melbeno.app.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * The distribution channel written into the manifest's UMENG_CHANNEL meta-data, or "" if none.
 */
public class ChannelUtil {

    public static String getChannel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                Object channel = info.metaData.get("UMENG_CHANNEL");
                // A non-text meta-data value, such as a number, is returned as its text form.
                return channel == null ? "" : channel.toString();
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }
}
