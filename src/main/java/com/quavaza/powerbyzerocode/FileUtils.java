/*
 * Static helpers for bitmaps and content URIs. calculateInSampleSize and decodeSampledBitmap
 * decode a bitmap in two passes: the first reads bounds only, the second decodes the image scaled
 * down by a power of two. getPathFromUri turns a URI into a file path string. It branches on the
 * document-provider authority or the URI scheme, queries the content resolver through
 * queryDataColumn where needed, and URL-decodes the result. Failures in the resolver query and in
 * the final decode give null instead of an exception.
 */
package com.quavaza.powerbyzerocode;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.net.URLDecoder;

import unnamed.StringDecoder;

public class FileUtils {

    /**
     * Returns the largest power of two that still keeps the decoded image at least reqWidth by
     * reqHeight. Both requested sizes are expected to be positive.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int originalHeight = options.outHeight;
        int originalWidth = options.outWidth;
        int inSampleSize = 1;
        // An image that already fits in both dimensions is not scaled, so the result is 1.
        if (originalHeight > reqHeight || originalWidth > reqWidth) {
            int heightHalf = originalHeight / 2;
            int widthHalf = originalWidth / 2;
            // Example: a 4000x3000 image with 1000x750 requested gives halves of 2000 and 1500.
            // Both pass at 1 (so 2) and at 2 (1000, 750, so 4), then fail at 4, so the result is 4
            // and the decode is exactly 1000x750.
            while (heightHalf / inSampleSize >= reqHeight && widthHalf / inSampleSize >= reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    public static Bitmap decodeSampledBitmap(String path, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass only fills outWidth and outHeight without allocating pixels, and
        // decodeFile returns null in this mode, so its result is ignored.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        // Must be reset before the second call, or that call would also return only the bounds.
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * Maps a document, content or file URI to a path string, or null. Document URIs are split by
     * provider authority. Other URIs are split by scheme: one scheme goes through a resolver
     * query, the other simply uses uri.getPath().
     */
    public static String getPathFromUri(Context context, Uri uri) {
        String selection = null;
        String[] selectionArgs = null;
        if (DocumentsContract.isDocumentUri(context, uri)) {
            if (isExternalStorageDocument(uri)) {
                String docId = DocumentsContract.getDocumentId(uri);
                // The document id holds a type prefix and a remainder. Only a matching type
                // becomes a path, built from the external storage directory, a decoded separator
                // and the remainder.
                String split[] = docId.split(StringDecoder.decode(""));
                String type = split[0];

                if (StringDecoder.decode("").equalsIgnoreCase(type)) {
                    selection = Environment.getExternalStorageDirectory() + StringDecoder.decode("") + split[1];
                }
            } else if (isDownloadsDocument(uri)) {

                String id = DocumentsContract.getDocumentId(uri);

                if (!TextUtils.isEmpty(id)) {
                    // An id with this decoded prefix is returned at once with the prefix removed,
                    // so it skips the URL decoding at the end.
                    if (id.startsWith(StringDecoder.decode(""))) {
                        return id.replaceFirst(StringDecoder.decode(""), "");
                    }
                }
                Uri contentUri;
                try {
                    // Otherwise the id must parse as a long and is appended to a base content URI.
                    // A non-numeric id ends the lookup with null.
                    contentUri = ContentUris.withAppendedId(
                            Uri.parse(StringDecoder.decode("")), Long.valueOf(id));
                } catch (NumberFormatException e) {
                    return null;
                }

                selection = queryDataColumn(context, contentUri, null, null);
            } else if (isMediaDocument(uri)) {
                String docId = DocumentsContract.getDocumentId(uri);
                String split[] = docId.split(StringDecoder.decode(""));
                String type = split[0];

                Uri contentUri = null;
                // The type picks the images, video or audio collection; any other type leaves
                // contentUri null.
                if (StringDecoder.decode("").equals(type)) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if (StringDecoder.decode("").equals(type)) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if (StringDecoder.decode("").equals(type)) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
                // The remainder of the id is passed as the single selection argument for the
                // query.
                selectionArgs = new String[]{
                        split[1]
                };
                selection = queryDataColumn(context, contentUri, StringDecoder.decode(""), selectionArgs);
            }
        } else if (StringDecoder.decode("").equalsIgnoreCase(uri.getScheme())) {
            selection = queryDataColumn(context, uri, null, null);
        } else if (StringDecoder.decode("").equalsIgnoreCase(uri.getScheme())) {
            selection = uri.getPath();
        }
        // Paths from the resolver and from uri.getPath are both URL-decoded using a decoded
        // charset name. A malformed escape or an unknown charset is caught and gives null.
        if (selection != null) {
            try {
                return URLDecoder.decode(selection, StringDecoder.decode(""));
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }

    // Reads one column of the first matching row; null when nothing matches or the query fails
    private static String queryDataColumn(Context context, Uri uri,
            String selection, String[] selectionArgs) {
        String column = StringDecoder.decode("");
        String[] projection = {
                column
        };
        // try-with-resources closes the cursor on every path, and a null cursor is simply skipped
        // when closing.
        try (Cursor cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                // getColumnIndexOrThrow throws if the column is missing from the result, and the
                // empty catch turns that into null.
                int column_index = cursor.getColumnIndexOrThrow(StringDecoder.decode(""));
                return cursor.getString(column_index);
            }
        } catch (Exception ex) {
        }
        return null;
    }

    /**
     * The three authority checks compare against decoded provider names with exact, case-sensitive
     * equals.
     */
    private static boolean isExternalStorageDocument(Uri uri) {
        return StringDecoder.decode("").equals(uri.getAuthority());
    }

    private static boolean isDownloadsDocument(Uri uri) {
        return StringDecoder.decode("").equals(uri.getAuthority());
    }

    private static boolean isMediaDocument(Uri uri) {
        return StringDecoder.decode("").equals(uri.getAuthority());
    }
}
