package com.melbeno.app.robolectric;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

/** Draws an activity's window into a PNG (needs @GraphicsMode(NATIVE) on the test). */
public final class Screenshots {
    private Screenshots() {}

    /** Draws the window of {@code activity} and writes it to target/screenshots/{name}.png. */
    public static Bitmap capture(Activity activity, String name) throws IOException {
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        // The decor view must already be laid out; createBitmap throws on a width or height of 0.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory of the test run.
        File out = new File("target/screenshots", name + ".png").getAbsoluteFile();
        out.getParentFile().mkdirs();
        try (FileOutputStream os = new FileOutputStream(out)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("Screenshot written: " + out);
        return bitmap;
    }

    /** Number of distinct colours in a sample grid: 1 means a blank image. */
    public static int distinctColors(Bitmap b) {
        Set<Integer> colors = new HashSet<>();
        // Every second pixel in both directions, about a quarter of the image.
        for (int y = 0; y < b.getHeight(); y += 2) {
            for (int x = 0; x < b.getWidth(); x += 2) {
                colors.add(b.getPixel(x, y));
            }
        }
        return colors.size();
    }
}

