/*
 * Makes a blocking HTTPS request on a background thread for ShakibPlayerActivity and reads the
 * whole response. It then posts the outcome to the UI thread: FetchSuccessRunnable with the body,
 * or FetchErrorRunnable with any exception.
 */
package com.quavaza.powerbyzerocode;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

import unnamed.StringDecoder;

class PlayerFetchRunnable implements Runnable {
    final ShakibPlayerActivity activity;
    PlayerFetchRunnable(ShakibPlayerActivity activity) {
        this.activity = activity;
    }

    /**
     * Must run off the main thread, because Android rejects network I/O there with
     * NetworkOnMainThreadException, which would end in the catch below.
     */
    public void run() {
        try {
            URL url = new URL(StringDecoder.decode(""));
            HttpsURLConnection connection = (HttpsURLConnection) url.openConnection();
            connection.setRequestMethod(StringDecoder.decode(""));
            connection.connect();

            StringBuilder result = new StringBuilder();

            BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));

            String line;
            // Lines are joined without separators, so a body with the lines "a" and "b" becomes
            // "ab".
            while ((line = reader.readLine()) != null) {
                result.append(line);
            }

            reader.close();
            connection.disconnect();

            activity.runOnUiThread(new FetchSuccessRunnable(this, result));
        } catch(final Exception e) {
            // The catch covers a malformed URL, a connection failure and an HTTP error status,
            // because getInputStream throws IOException for 4xx and 5xx responses.
            activity.runOnUiThread(new FetchErrorRunnable(this, e));
        }
    }
}
