/*
 * A Glide bitmap transformation that center-crops the image to the target size and then paints it
 * through a BitmapShader onto a rounded rectangle of the same size, so the corners outside the
 * curve stay transparent. The radius is set once in dp and converted to pixels with the system
 * display density; the default is 4 dp.
 */
package com.melbeno.app.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

public class RoundedCornersTransformation extends BitmapTransformation {
    private float radius;

    public RoundedCornersTransformation(Context context){
        this(context, 4);
    }

    public RoundedCornersTransformation(Context context, int dp) {
        // The context is not used for the conversion; system density is used instead, so at
        // density 2.75 the default 4 dp becomes 11.0 px.
        this.radius = Resources.getSystem().getDisplayMetrics().density * dp;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap bitmap = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        return roundCorners(pool, bitmap);
    }

    private Bitmap roundCorners(@NonNull BitmapPool pool, Bitmap source) {
        if (source == null){
            return null;
        }
        // Asks the pool for an ARGB_8888 bitmap of the cropped size, which has an alpha channel
        // for transparent corners, and creates one directly if the pool gives null.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        // The rectangle covers the whole source, so the CLAMP tiling never shows; only the corner
        // curves remove pixels.
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return result;
    }

    public String getCacheKey() {
        // The radius is rounded in the key, so 11.0 px and 11.4 px both give the class name
        // followed by "11".
        return getClass().getName() + Math.round(radius);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {

    }
}
