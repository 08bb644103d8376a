/*
 * Fetches a decoded HTTPS URL off the UI thread and joins the body lines into one StringBuilder.
 * The body goes to ReferResultRunnable on the UI thread, and any exception goes to
 * ReferErrorRunnable.
 */
package com.quavaza.powerbyzerocode;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

import unnamed.StringDecoder;

class ReferNetworkRunnable implements Runnable {
    final ShakibReferActivity activity;

    ReferNetworkRunnable(ShakibReferActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            URL url = new URL(StringDecoder.decode(""));
            HttpsURLConnection conn = (HttpsURLConnection) url.openConnection();
            conn.setRequestMethod(StringDecoder.decode(""));
            conn.connect();
            StringBuilder result = new StringBuilder();
            // readLine drops line terminators, so a body of the lines "x" and "y" arrives as "xy".
            BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));

            String line;
            while ((line = reader.readLine()) != null) {
                result.append(line);
            }

            // Closing happens only on success; an exception skips both calls and goes to the
            // catch.
            reader.close();
            conn.disconnect();
            activity.runOnUiThread(new ReferResultRunnable(this, result));
        } catch (Exception e) {
            // This catch includes a ClassCastException when the URL is not HTTPS, as well as
            // malformed-URL and I/O failures.
            activity.runOnUiThread(new ReferErrorRunnable(this, e));
        }

    }
}
