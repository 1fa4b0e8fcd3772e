package com.melbeno.app.utils;

import android.app.ActivityManager;
import android.content.Context;

import com.melbeno.app.MyApplication;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.List;

/**
 * dp to px conversion and the name of a process of this app.
 */
public class DensityUtils {

    /**
     * Rounded to the nearest pixel: 10 dp at density 2.75 gives 28.
     */
    public static int dp2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Same as dp2px.
     */
    public static int dpToPx(Context context, float dpValue) {
        return dp2px(context, dpValue);
    }

    /**
     * Same as dp2px.
     */
    public static int dip2px(Context context, float dpValue) {
        return dp2px(context, dpValue);
    }

    /**
     * The name of the process with this pid, or null when it cannot be found.
     */
    public static String getProcessName(int pid) {
        ActivityManager manager = (ActivityManager) MyApplication.mContext.getSystemService(Context.ACTIVITY_SERVICE);
        // getRunningAppProcesses can return null. The /proc read below covers that case and a pid
        // missing from the list.
        List<ActivityManager.RunningAppProcessInfo> processes = manager == null ? null : manager.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                if (process.pid == pid) {
                    return process.processName;
                }
            }
        }
        // cmdline holds the process arguments separated by NUL bytes. trim drops trailing NULs,
        // since it removes every char up to a space.
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"))) {
            String name = reader.readLine();
            return name == null ? null : name.trim();
        } catch (IOException e) {
            return null;
        }
    }
}
