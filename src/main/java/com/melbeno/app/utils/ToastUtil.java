package com.melbeno.app.utils;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import androidx.annotation.StringRes;

import com.melbeno.app.MyApplication;

/**
 * 描述：吐司工具类
 */

public class ToastUtil {

    /**
     * Null or empty text shows nothing. The toast gets the application context, never the
     * caller's context, and the toast is centred.
     */
    public static  void showToast(Context context, String description){
        if(description!=null && !"".equals(description)){
            Toast toast = null;
            toast = Toast.makeText(context.getApplicationContext(), description, Toast.LENGTH_SHORT);
            // toast显示的位置
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }

    public static void showToastRes(Context context,@StringRes int stringId){
        showToastResDuration(context, stringId, Toast.LENGTH_SHORT);
    }

    public static void showToastResDuration(Context context, @StringRes int stringId, int duration) {
        // This path has no empty-text guard; the resource id and duration are passed straight to
        // Toast.makeText.
        Toast.makeText(context.getApplicationContext(), stringId, duration).show();
    }

    public static  void showShortToast(Context context, String description){
        showToastDuration(context, description, Toast.LENGTH_SHORT);
    }

    public static  void showToastDuration(Context context, String description, int duration){
        if(description!=null && !"".equals(description)){
            Toast toast = Toast.makeText(context.getApplicationContext(), description, duration);
            toast.show();
        }
    }

    /**
     * Uses the application-wide context, so it can be called without an Activity. Null or empty
     * text is ignored.
     */
    public static void showGlobalToast(String description) {
        showToastDuration(MyApplication.mContext, description, Toast.LENGTH_SHORT);
    }

    public static void show(String description) {
        showGlobalToast(description);
    }

    public static void showToast(String description) {
        showGlobalToast(description);
    }

}
