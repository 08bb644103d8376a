/*
 * Fetches a fixed HTTPS address over a blocking connection, so it must run off the main thread. It
 * joins the response lines without their line endings. It then posts the body to
 * UrlFetchResultRunnable, or posts any exception to UrlFetchErrorRunnable, through runOnUiThread.
 */
package com.quavaza.powerbyzerocode;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

import unnamed.StringDecoder;

class UrlFetchRunnable implements Runnable {
    final ShakibFreefireActivity activity;

    UrlFetchRunnable(ShakibFreefireActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            HttpsURLConnection httpURLConnection = (HttpsURLConnection) new URL(StringDecoder.decode("")).openConnection();
            httpURLConnection.setRequestMethod(StringDecoder.decode(""));
            httpURLConnection.connect();
            StringBuilder stringBuilder = new StringBuilder();
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(httpURLConnection.getInputStream()));
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine == null) {
                    break;
                }
                stringBuilder.append(readLine);
            }
            bufferedReader.close();
            httpURLConnection.disconnect();
            // The builder is handed over only after the loop ends, so the result runnable always
            // sees the whole body.
            activity.runOnUiThread(new UrlFetchResultRunnable(this, stringBuilder));
        } catch (Exception exception) {
            activity.runOnUiThread(new UrlFetchErrorRunnable(this, exception));
        }
    }
}
