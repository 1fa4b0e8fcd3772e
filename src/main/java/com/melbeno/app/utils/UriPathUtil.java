/*
 * Resolves a content or file Uri to a filesystem path by reading the MediaStore DATA column. On
 * KitKat and later, document URIs from the media and downloads providers are first mapped to the
 * table row they stand for. Other content URIs are queried directly, and file URIs return their
 * own path. A failed query, an empty result or an unrecognised document authority gives null.
 */
package com.melbeno.app.utils;

import android.annotation.SuppressLint;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

/**
 * Uri路径获取，适用于多版本
 */
public class UriPathUtil {

    private static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        // The DATA column has the same name in the image, video and audio tables, so the Images
        // constant serves all three.
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = null;
        String path = null;
        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            // An empty cursor makes moveToFirst return false; only the first row is read.
            if (cursor != null && cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndexOrThrow(projection[0]);
                path = cursor.getString(columnIndex);
            }
        } catch (Exception e) {
            // 查询失败时返回 null
        } finally {
            // The finally block closes the cursor on every path, including after a caught
            // exception.
            if (cursor != null) {
                cursor.close();
            }
        }
        return path;
    }

    public static String getPath(Context context, Uri uri) {
        // Before KitKat there are no document URIs, so the Uri is queried as is.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return getDocumentPath(context, uri);
        } else {
            return getDataPath(context, uri);
        }
    }

    /**
     * The lint suppression relies on getPath calling this only on KitKat and later.
     */
    @SuppressLint("NewApi")
    private static String getDocumentPath(Context context, Uri uri) {
        String path = null;
        if (DocumentsContract.isDocumentUri(context, uri)) {
            final String docId = DocumentsContract.getDocumentId(uri);
            if (isMediaDocument(uri)) { // MediaProvider
                // Document IDs have the form "type:id". The part after the colon is used as the
                // row ID, and the type picks the Images, Video or Audio table.
                final String[] split = docId.split(":");
                final String type = split[0];
                final String id = split[1];
                // Images is the default table, so "image:42" reads row 42 of Images, while
                // "video:17" switches to the Video table.
                Uri contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                if ("video".equals(type)) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(type)) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
                // The _ID column name is shared by all three tables, so this selection suits
                // whichever table was chosen.
                final String selection = MediaStore.Images.Media._ID + "=?";
                final String[] selectionArgs = { id };
                path = getDataColumn(context, contentUri, selection, selectionArgs);
            } else if (isDownloadsDocument(uri)) { // DownloadsProvider
                // Numeric IDs are looked up in public downloads; "raw:" IDs carry the file path,
                // and other IDs are queried through the document URI itself.
                if (docId.startsWith("raw:")) {
                    // Skips the four characters of "raw:", leaving the path that follows.
                    path = docId.substring(4);
                } else {
                    try {
                        final Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
                        path = getDataColumn(context, contentUri, null, null);
                    } catch (NumberFormatException e) {
                        // Long.valueOf throws for IDs that are not numbers, and the original
                        // document Uri is then queried instead.
                        path = getDataColumn(context, uri, null, null);
                    }
                }
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) { // MediaStore (and general)
            path = getDataColumn(context, uri, null, null);
        } else if ("file".equals(uri.getScheme())) { // File
            path = uri.getPath();
        }
        return path;
    }

    private static String getDataPath(Context context, Uri uri) {
        return getDataColumn(context, uri, null, null);
    }

    private static boolean isDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    private static boolean isMediaDocument(Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }


}
