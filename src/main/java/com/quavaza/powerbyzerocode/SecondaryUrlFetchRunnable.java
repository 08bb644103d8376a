/*
 * Fetches a fixed HTTPS address over a blocking connection and hands the result to the UI thread.
 * It must run off the main thread, because Android rejects network access there. The full body
 * goes to SecondaryFetchResultRunnable and any exception, such as a failed connection, goes to
 * SecondaryFetchErrorRunnable, both through runOnUiThread.
 */
package com.quavaza.powerbyzerocode;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

import unnamed.StringDecoder;

class SecondaryUrlFetchRunnable implements Runnable {
    final ShakibFreefireActivity activity;

    SecondaryUrlFetchRunnable(ShakibFreefireActivity activity) {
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
                if (readLine != null) {
                    // readLine drops line endings, so a body of two lines, a and b, arrives as ab.
                    stringBuilder.append(readLine);
                } else {
                    bufferedReader.close();
                    httpURLConnection.disconnect();
                    activity.runOnUiThread(new SecondaryFetchResultRunnable(this, stringBuilder));
                    return;
                }
            }
        } catch (Exception exception) {
            activity.runOnUiThread(new SecondaryFetchErrorRunnable(this, exception));
        }
    }
}
