/*
 * Fetches a decoded HTTPS URL off the UI thread and reads the whole body into a StringBuilder. It
 * then hands the body to ProfileLoadResultRunnable on the UI thread. Any exception along the way
 * goes to ProfileLoadErrorRunnable instead.
 */
package com.quavaza.powerbyzerocode;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

import unnamed.StringDecoder;

class ProfileLoadNetworkRunnable implements Runnable {
    final ShakibProfileActivity activity;

    ProfileLoadNetworkRunnable(ShakibProfileActivity activity) {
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
            // readLine strips line terminators, so a body made of the lines "a" and "b" is
            // collected as "ab".
            BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));

            String line;
            while ((line = reader.readLine()) != null) {
                result.append(line);
            }

            // The reader and the connection are closed only on this success path; an exception
            // jumps straight to the catch.
            reader.close();
            conn.disconnect();
            activity.runOnUiThread(new ProfileLoadResultRunnable(this, result));
        } catch (Exception e) {
            // This catch covers a malformed URL, a ClassCastException when the URL is not HTTPS,
            // and I/O errors.
            activity.runOnUiThread(new ProfileLoadErrorRunnable(this, e));
        }

    }
}
