/*
 * Downloads a notification image in the background, then posts the notification built by the
 * caller's builder. doInBackground takes the first argument as the image address and loads a
 * Bitmap. It returns null when the download or decoding fails. onPostExecute then attaches the
 * picture, or falls back to an expanded text style with the stored text, and posts the
 * notification.
 */
package com.quavaza.powerbyzerocode;

import android.app.NotificationManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import java.net.HttpURLConnection;
import java.net.URL;

import unnamed.StringDecoder;

class NotificationImageTask extends AsyncTask {
    private final NotificationCompat.Builder builder;
    final FCMService service;
    private final String text;

    NotificationImageTask(FCMService service, NotificationCompat.Builder builder, String text) {
        this.service = service;
        this.builder = builder;
        this.text = text;
    }

    protected Bitmap loadBitmap(String... urls) {
        String imageUrl = urls[0];
        Bitmap bitmap = null;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(imageUrl).openConnection();
            connection.setDoInput(true);
            connection.connect();
            // decodeStream returns null instead of throwing when the bytes are not an image, and
            // the branch below logs that case apart from connection errors.
            bitmap = BitmapFactory.decodeStream(connection.getInputStream());
            if (bitmap != null) {
                Log.d(StringDecoder.decode(""), StringDecoder.decode(""));
            } else {
                Log.e(StringDecoder.decode(""), StringDecoder.decode(""));
            }
        } catch (Exception e) {
            Log.e(StringDecoder.decode(""), StringDecoder.decode(""), e);
        }
        return bitmap;
    }

    protected void showNotification(Bitmap bitmap) {
        NotificationManager notificationManager = (NotificationManager) service.getSystemService(StringDecoder.decode(""));
        if (bitmap != null) {
            builder.setLargeIcon(bitmap);
            // bigLargeIcon(null) hides the large icon while the picture is expanded, so the image
            // is not shown twice.
            builder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(bitmap).bigLargeIcon(null));
        } else {
            Log.e(StringDecoder.decode(""), StringDecoder.decode(""));
            builder.setStyle(new NotificationCompat.BigTextStyle().bigText(text));
        }
        // The id is the current time in milliseconds cut to its low 32 bits. Separate posts get
        // separate ids and do not replace one another, unless two ids collide, as they do within
        // the same millisecond.
        notificationManager.notify((int) System.currentTimeMillis(), builder.build());
    }

    @Override
    protected Object doInBackground(Object... params) {
        return loadBitmap((String[]) params);
    }

    @Override
    protected void onPostExecute(Object result) {
        showNotification((Bitmap) result);
    }
}
