/*
 * Static screen and view helpers. They convert between dp, sp and px with the system display
 * metrics and read screen size from an Activity or a Context. They also format a product to four
 * decimals, attach a touch listener that logs swipe direction, and resize a view to an image's
 * aspect ratio once Glide has loaded it. The conversions use Resources.getSystem(), so they follow
 * the device metrics and not any per-context configuration.
 */
package com.melbeno.app.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * @description：屏幕尺寸工具类
 */
public class ScreenUtil {

    /**
     * √dp => px
     * @param dipValue dp值
     * @return px值
     */
    public static float dp2px(float dipValue) {
        // The +0.5f rounding offset stays in the float result: at density 3.0, 10 dp gives 30.5,
        // and a caller that casts to int gets 30.
        return dipValue * Resources.getSystem().getDisplayMetrics().density + 0.5f;

    }

    /**
     * √sp => px
     * @param value
     * @return
     */
    public static float sp2px(float value) {
        // SP conversion uses the scaled density, so the user's font-size setting changes the
        // result.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, Resources.getSystem().getDisplayMetrics());
    }
    
    /**
     * √px => dp
     * @param value
     * @return
     */
    public static int px2dp(float value) {
        // Adding 0.5 before the cast rounds positive values half up: at density 3.0, 45 px gives
        // 15 and 46 px (15.33) gives 15.
        return (int) (value / Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 乘法保留4位小数
     * @param v1 乘法前数字1
     * @param v2 乘法前数字2
     * @return 乘法后保留小数点
     */
    public static String multiplyFormatted(double v1, double v2) {
        // Double.toString passes BigDecimal the shortest decimal form, so 0.1 is multiplied as
        // exactly 0.1 and not as its binary expansion.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        BigDecimal b = b1.multiply(b2);
        // The product is turned back into a double and shown with at most four decimals and no
        // trailing zeros: 2.5 × 2 gives "5", and 1.23456 × 1 gives "1.2346".
        return new DecimalFormat("#.####").format(b.doubleValue());
    }

    /**
     * 正明返回屏幕的宽的高
     */
    public static int getScreenWidth(Activity activity) {
        Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
        Point screenResolution = new Point();
        // Display.getSize reports the area available to the app, which can leave out system
        // decoration such as the navigation bar.
        defaultDisplay.getSize(screenResolution);

        return screenResolution.x;
    }

    public static int getScreenHeight(Activity activity) {
        Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
        Point screenResolution = new Point();
        defaultDisplay.getSize(screenResolution);

        return screenResolution.y;
    }

    // 获取屏幕的高宽
    public static int getWindowHeight(Context context) {
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        // Returns 0 when the context has no window service.
        if (wm != null) {
            return wm.getDefaultDisplay().getHeight();
        } else {
            return 0;
        }
    }

    public static int getWindowWidth(Context context) {
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            return wm.getDefaultDisplay().getWidth();
        } else {
            return 0;
        }
    }

    /**
     * 判断UI滑动事件
     */
    public static int setSwipeTouchListener(View contentView) {
        // A one-element array lets the anonymous listener write a direction into a variable
        // declared in this method.
        int[] dirct = {-1};
        contentView.setOnTouchListener(new View.OnTouchListener() {
            // These are listener fields, so the down position stays across the events of one
            // gesture.
            float downX = 0, lastX = 0;

            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        Log.i("OnTouch", "ACTION_DOWN开始触摸");
                        Log.i("OnTouch", "" + event.getX());
                        Log.i("OnTouch", "" + event.getY());
                        downX = event.getX();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        Log.i("OnTouch", "ACTION_MOVE移动");
                        break;
                    case MotionEvent.ACTION_UP:
                        Log.i("OnTouch", "ACTION_UP抬起手指");
                        Log.i("OnTouch", "" + event.getX());
                        Log.i("OnTouch", "" + event.getY());
                        lastX = event.getX();
                        // On ACTION_UP the direction is only logged; only ACTION_CANCEL writes it,
                        // storing 2 when the finger ended to the right of where it started and 1
                        // otherwise.
                        if (downX < lastX) {
                            Log.i("OnTouch", "-1");
                        } else {
                            Log.i("OnTouch", "1");
                        }
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        Log.i("OnTouch", "ACTION_CANCEL手势取消");
                        Log.i("OnTouch", "" + event.getX());
                        Log.i("OnTouch", "" + event.getY());
                        lastX = event.getX();
                        if (downX < lastX) {
                            Log.i("OnTouch", "右滑");
                            dirct[0] = 2;
                        } else {
                            Log.i("OnTouch", "左滑");
                            dirct[0] = 1;
                        }
                        break;
                    case MotionEvent.ACTION_OUTSIDE:
                        Log.i("OnTouch", "ACTION_OUTSIDE超出UI范围");
                        Log.i("OnTouch", "" + event.getX());
                        Log.i("OnTouch", "" + event.getY());
                        break;
                }
                // Returning true consumes every event, so the view's own touch handling, such as
                // click detection, does not run.
                return true;
            }
        });
        return dirct[0];
    }

    /**
     * 异步加载图片
     *
     * @param activity         容器
     * @param url              图片地址
     * @param imageView        异步加载的控件
     * @param horizontalMargin 距屏幕宽度的边距(dp)
     */
    public static void loadScaledImage(Activity activity, String url, View imageView, int horizontalMargin) {
        Glide.with(activity).asBitmap()
                .load(url)
                .into(new SimpleTarget<Bitmap>(Integer.MIN_VALUE, Integer.MIN_VALUE) {
                    @SuppressLint("NewApi")
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // The load can finish after the Activity has gone, so the resize is
                        // skipped then.
                        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                            return;
                        }
                        //按比例缩放图片
                        int w = resource.getWidth();
                        int h = resource.getHeight();
                        // Target width is screen width minus the margin in px. For example, with a
                        // 1080 px screen, a 20 dp margin at density 3.0 (60.5 px) and an 800×400
                        // image: 1019.5 × 0.5 = 509.75, and the cast gives a height of 509.
                        double desWidth = getScreenWidth(activity) - dp2px(horizontalMargin);
                        double ratio = 1.0 * h / w;
                        ViewGroup.LayoutParams lp = imageView.getLayoutParams();
                        lp.height = (int) (ratio * desWidth);
                        imageView.setLayoutParams(lp);
                    }
                });
    }
    
}
