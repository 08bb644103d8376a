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

    NotificationImageTask(FCMService fCMService, NotificationCompat.Builder builder, String str) {
        service = fCMService;
        this.builder = builder;
        text = str;
    }

    protected Bitmap loadBitmap(String... strArr) {
        String str = strArr[0];
        Bitmap bitmap = null;
        try {
            HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(str).openConnection();
            httpURLConnection.setDoInput(true);
            httpURLConnection.connect();
            bitmap = BitmapFactory.decodeStream(httpURLConnection.getInputStream());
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
            builder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(bitmap).bigLargeIcon(null));
        } else {
            Log.e(StringDecoder.decode(""), StringDecoder.decode(""));
            builder.setStyle(new NotificationCompat.BigTextStyle().bigText(text));
        }
        notificationManager.notify((int) System.currentTimeMillis(), builder.build());
    }

    @Override
    protected Object doInBackground(Object... objArr) {
        return loadBitmap((String[]) objArr);
    }

    @Override
    protected void onPostExecute(Object obj) {
        showNotification((Bitmap) obj);
    }
}
