/*
 * Reads a whole HTTPS response body into one string and posts the outcome back with runOnUiThread.
 * FetchResultRunnable receives the body, and ShowFetchErrorRunnable receives any exception.
 */
package com.quavaza.powerbyzerocode;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

import unnamed.StringDecoder;

class FetchUrlTask implements Runnable {
    final ShakibWithdrawActivity activity;

    FetchUrlTask(ShakibWithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // A failure to build the URL, cast the connection to HTTPS, connect or read lands in the
        // catch block.
        try {
            URL url = new URL(StringDecoder.decode(""));

            HttpsURLConnection connection = (HttpsURLConnection) url.openConnection();
            connection.setRequestMethod(StringDecoder.decode(""));
            connection.connect();

            StringBuilder sb = new StringBuilder();
            // readLine strips line breaks, so a multi-line body is joined into one unbroken run of
            // text.
            BufferedReader in = new BufferedReader(new InputStreamReader(connection.getInputStream()));
            String line;
            while ((line = in.readLine()) != null) {
                sb.append(line);
            }
            in.close();
            connection.disconnect();

            // Switch back to UI thread to handle the result
            activity.runOnUiThread(new FetchResultRunnable(this, sb));

        } catch (Exception e) {
            activity.runOnUiThread(new ShowFetchErrorRunnable(this, e));
        }
    }
}
