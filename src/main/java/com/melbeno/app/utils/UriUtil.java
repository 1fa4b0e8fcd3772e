package com.melbeno.app.utils;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Uris of camera photos and the files behind uris.
 */
public class UriUtil {

    private static String authority(Context context) {
        // Must equal the FileProvider authority declared in the manifest.
        return context.getPackageName() + ".fileprovider";
    }

    private static File photoDir(Context context) {
        // Null when external storage is not available.
        return context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
    }

    /**
     * A FileProvider uri for a new jpg in the app's pictures folder, for the camera to write to.
     */
    public static Uri getCameraPhotoUri(Activity activity) {
        // Named by the current time in milliseconds, for example IMG_1700000000000.jpg.
        File file = new File(photoDir(activity), "IMG_" + System.currentTimeMillis() + ".jpg");
        return FileProvider.getUriForFile(activity, authority(activity), file);
    }

    /**
     * The file path behind a camera uri from getCameraPhotoUri, or behind a picked media uri.
     */
    public static String getRealPathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (authority(context).equals(uri.getAuthority())) {
            // For the app's own uris, the last path segment is the file name inside the pictures
            // folder.
            return new File(photoDir(context), uri.getLastPathSegment()).getAbsolutePath();
        }
        return UriPathUtil.getPath(context, uri);
    }

    public static void deleteFileByUri(Context context, Uri uri) {
        String path = getRealPathFromUri(context, uri);
        if (path != null) {
            // The result of delete is not checked.
            new File(path).delete();
        }
    }
}
