/*
 * Wraps one inflated layout in a Dialog whose window position, size and touch-outside behaviour
 * are chosen through the nested Builder. The Builder inflates the layout, turns dimension
 * resources into pixels, and keeps the style and flags. build() hands it all to the private
 * constructor, which copies each value and sets the layout as content. onCreate then applies that
 * content again, sets cancel-on-touch-outside and writes gravity, width and height into the
 * window's attributes. As a result, size and position exist only as Builder values until the
 * dialog is created.
 */
package com.melbeno.app.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.StyleRes;

/**
 * Dialog around one inflated layout. The Builder inflates the layout first, so callers can find
 * its views through getView() before or after build().
 */
public class CustomDialog extends Dialog {
    /**
     * Copied from the Builder at construction, so Builder calls made after build() do not change
     * this dialog.
     */
    private final View view;
    private final int width;
    private final int height;
    private final int gravity;
    private final boolean cancelTouchout;

    private CustomDialog(Builder builder) {
        // resStyle stays 0 unless style() was called, and a theme id of 0 makes Dialog use the
        // context's default dialog theme.
        super(builder.context, builder.resStyle);
        view = builder.view;
        width = builder.width;
        height = builder.height;
        gravity = builder.gravity;
        cancelTouchout = builder.cancelTouchout;
        // Set here as well, so callers can find the layout's views on the dialog before show().
        setContentView(view);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(view);
        setCanceledOnTouchOutside(cancelTouchout);
        Window window = getWindow();
        // getWindow() may return null, so the attributes are written only when a window exists.
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = gravity;
            lp.width = width;
            lp.height = height;
            window.setAttributes(lp);
        }
    }

    public static final class Builder {
        private final Context context;
        private View view;
        /**
         * Width and height default to WRAP_CONTENT, so without widthDimenRes/heightDimenRes the
         * window sizes itself to the layout.
         */
        private int width = WindowManager.LayoutParams.WRAP_CONTENT;
        private int height = WindowManager.LayoutParams.WRAP_CONTENT;
        private int resStyle;
        private int gravity = Gravity.CENTER;
        /**
         * Defaults to false, so a tap outside the dialog does not dismiss it unless
         * cancelTouchout(true) was called.
         */
        private boolean cancelTouchout;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder view(@LayoutRes int resView) {
            // Inflating with a null root drops the layout root's own layout_ params, which is why
            // window size comes from width/height here. Each call replaces the view from any
            // earlier call.
            view = LayoutInflater.from(context).inflate(resView, null);
            return this;
        }

        /**
         * Returns null until view() has been called.
         */
        public View getView() {
            return view;
        }

        /**
         * A negative value is a LayoutParams constant (MATCH_PARENT, WRAP_CONTENT); any other value
         * is a dimension resource id.
         */
        public Builder heightDimenRes(int dimenRes) {
            // MATCH_PARENT (-1) and WRAP_CONTENT (-2) are kept as they are, while a positive id is
            // resolved to truncated pixels. For example, a 280dp dimension at density 2 gives 560.
            height = dimenRes < 0 ? dimenRes : context.getResources().getDimensionPixelOffset(dimenRes);
            return this;
        }

        /**
         * Same rule as heightDimenRes.
         */
        public Builder widthDimenRes(int dimenRes) {
            width = dimenRes < 0 ? dimenRes : context.getResources().getDimensionPixelOffset(dimenRes);
            return this;
        }

        public Builder style(@StyleRes int resStyle) {
            this.resStyle = resStyle;
            return this;
        }

        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder cancelTouchout(boolean cancelTouchout) {
            this.cancelTouchout = cancelTouchout;
            return this;
        }

        public CustomDialog build() {
            return new CustomDialog(this);
        }
    }
}
