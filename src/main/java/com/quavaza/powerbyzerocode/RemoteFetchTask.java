/*
 * Runs on a background thread started by HomeNavigationListener: it opens an HTTPS connection to a
 * decoded URL with a decoded request method, reads the whole body line by line, and posts it to
 * FetchResponseHandler on the UI thread; any exception instead posts FetchErrorToast.
 */
package com.quavaza.powerbyzerocode;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

import unnamed.StringDecoder;

class RemoteFetchTask implements Runnable {

    final HomeNavigationListener listener;

    RemoteFetchTask(HomeNavigationListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        try {
            URL url = new URL(StringDecoder.decode(""));
            // A URL whose connection is not HTTPS fails this cast and ends in the error toast.
            HttpsURLConnection conn = (HttpsURLConnection) url.openConnection();
            conn.setRequestMethod(StringDecoder.decode(""));
            conn.connect();
            StringBuilder sb = new StringBuilder();
            BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
            String line;
            // readLine drops line breaks, so the lines are joined with no separators.
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
            reader.close();
            conn.disconnect();

            listener.activity.runOnUiThread(new FetchResponseHandler(this, sb));
        } catch (Exception exception) {
            listener.activity.runOnUiThread(new FetchErrorToast(this, exception));
        }
    }
}
