/*
 * Makes a request to a fixed HTTPS address on whichever thread runs it, and reads the body line by
 * line. The joined text goes to ResponseCheckRunnable on the UI thread of the activity reached
 * through the RefreshListener. Any exception, including the IOException that getInputStream throws
 * for an HTTP error status, goes to ResponseErrorRunnable instead.
 */
package com.quavaza.powerbyzerocode;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

import unnamed.StringDecoder;

class FreefireRefreshFetchRunnable implements Runnable {
    final RefreshListener listener;

    FreefireRefreshFetchRunnable(RefreshListener refreshListener) {
        listener = refreshListener;
    }

    @Override
    public void run() {
        try {
            HttpsURLConnection httpURLConnection = (HttpsURLConnection) new URL(StringDecoder.decode("")).openConnection();
            httpURLConnection.setRequestMethod(StringDecoder.decode(""));
            httpURLConnection.connect();
            StringBuilder stringBuilder = new StringBuilder();
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(httpURLConnection.getInputStream()));
            String readLine;
            // readLine strips line breaks, so a multi-line body arrives as one unbroken string.
            while ((readLine = bufferedReader.readLine()) != null) {
                stringBuilder.append(readLine);
            }
            bufferedReader.close();
            httpURLConnection.disconnect();
            listener.activity.runOnUiThread(new ResponseCheckRunnable(this, stringBuilder));
        } catch (Exception exception) {
            listener.activity.runOnUiThread(new ResponseErrorRunnable(this, exception));
        }
    }
}
