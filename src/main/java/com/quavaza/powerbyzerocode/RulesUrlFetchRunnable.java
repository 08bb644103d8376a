/*
 * Downloads a text body over HTTPS on a background thread, using a decoded URL and a decoded
 * request method, and joins every line into one StringBuilder. It then hands the result back to
 * the activity's UI thread as a FetchSuccessHandler, or hands any exception to a
 * RulesFetchErrorHandler.
 */
package com.quavaza.powerbyzerocode;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

import unnamed.StringDecoder;

class RulesUrlFetchRunnable implements Runnable {
    final ShakibRulesActivity activity;

    RulesUrlFetchRunnable(ShakibRulesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            URL url = new URL(StringDecoder.decode(""));
            HttpsURLConnection connection = (HttpsURLConnection) url.openConnection();
            connection.setRequestMethod(StringDecoder.decode(""));
            connection.connect();
            StringBuilder builder = new StringBuilder();
            BufferedReader reader = new BufferedReader(
                    new InputStreamReader(connection.getInputStream()));
            String line;
            while ((line = reader.readLine()) != null) {
                // readLine strips line terminators, so the joined text has no newlines between the
                // original lines.
                builder.append(line);
            }
            reader.close();
            connection.disconnect();
            activity.runOnUiThread(new FetchSuccessHandler(this, builder));
        } catch (Exception e) {
            activity.runOnUiThread(new RulesFetchErrorHandler(this, e));
        }
    }
}
