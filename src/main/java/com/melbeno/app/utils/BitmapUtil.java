package com.melbeno.app.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import com.blankj.utilcode.util.ImageUtils;

import java.io.File;

/**
 * Snapshots of views and saving bitmaps, over utilcode's ImageUtils.
 */
public class BitmapUtil {

    public static Bitmap viewToBitmap(View view) {
        return ImageUtils.view2Bitmap(view);
    }

    /**
     * Same as viewToBitmap.
     */
    public static Bitmap getViewBitmap(View view) {
        return viewToBitmap(view);
    }

    /**
     * Saves the bitmap into the photo album, or into the app's cache folder when toGallery is
     * false, and returns the saved file's path; null when saving failed.
     */
    public static String saveBitmap(Context context, Bitmap bitmap, Bitmap.CompressFormat format, int quality, boolean toGallery) {
        if (toGallery) {
            // The album save gives null when it fails.
            File file = ImageUtils.save2Album(bitmap, format, quality);
            return file == null ? null : file.getAbsolutePath();
        }
        // Names the file by the current time in milliseconds plus the format's name in lower case.
        // For example, JPEG gives 1700000000000.jpeg.
        File file = new File(context.getCacheDir(), System.currentTimeMillis() + "." + format.name().toLowerCase());
        // ImageUtils.save reports failure as false, which turns into null here.
        return ImageUtils.save(bitmap, file, format, quality) ? file.getAbsolutePath() : null;
    }
}
