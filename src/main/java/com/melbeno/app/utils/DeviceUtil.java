/*
 * The device id is read lazily from DeviceIdUtil into the static deviceId field, and getMeId and
 * getImei return that same kept value. resetImei and initDeviceId clear it so that the next getter
 * reads it again. The other methods read Build fields or the current window, or start the dialer
 * and fill the clipboard.
 */
package com.melbeno.app.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.WindowInsets;

import com.melbeno.app.MyApplication;

import java.io.IOException;

/**
 * Device facts and actions. The device id (sent as meId, also called the IMEI here) comes from
 * DeviceIdUtil and is kept once read.
 */
public class DeviceUtil {
    private static String deviceId;

    public static String getDeviceId(Context context) {
        // An empty kept id counts as unread, so a read that gave "" is tried again on the next
        // call.
        if (deviceId == null || deviceId.isEmpty()) {
            // A null context falls back to the application context.
            deviceId = DeviceIdUtil.getDeviceId(context != null ? context : MyApplication.mContext);
        }
        return deviceId;
    }

    public static String getMeId(Context context) {
        return getDeviceId(context);
    }

    public static String getImei(Context context) {
        return getDeviceId(context);
    }

    /**
     * Forgets the kept id, so the next read takes it from DeviceIdUtil again.
     */
    public static void resetImei() throws IOException {
        deviceId = null;
    }

    public static void initDeviceId() throws IOException {
        resetImei();
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    public static String getDeviceName() {
        return Build.BRAND + " " + Build.MODEL;
    }

    public static String getSystemName() {
        return "Android " + Build.VERSION.RELEASE;
    }

    public static void callPhone(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        // An activity can be started from a non-Activity context only with FLAG_ACTIVITY_NEW_TASK.
        // ACTION_DIAL only fills the dialer and does not place the call.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void copyToClipboard(Context context, String text) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        manager.setPrimaryClip(ClipData.newPlainText(null, text));
    }

    /**
     * True when the screen's real height is taller than the window area, i.e. a navigation bar
     * takes the rest.
     */
    public static boolean hasNavigationBar(Activity activity) {
        DisplayMetrics real = new DisplayMetrics();
        DisplayMetrics usable = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(real);
        activity.getWindowManager().getDefaultDisplay().getMetrics(usable);
        // Width is compared as well, so a bar on the side in landscape also counts.
        return real.heightPixels > usable.heightPixels || real.widthPixels > usable.widthPixels;
    }

    public static boolean hasNotch(Context context) {
        // Cutout insets exist only from Android P. Root insets are null until the decor view is
        // attached, so asking too early gives false.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P || !(context instanceof Activity)) {
            return false;
        }
        WindowInsets insets = ((Activity) context).getWindow().getDecorView().getRootWindowInsets();
        return insets != null && insets.getDisplayCutout() != null;
    }
}
