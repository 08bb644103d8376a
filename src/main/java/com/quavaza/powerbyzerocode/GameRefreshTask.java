/*
 * Runs off the UI thread to send one HTTPS request built from decoded strings and collect the body
 * as text. On success the text goes to ResultTextTask on the UI thread; any exception from
 * building the URL through reading the body goes to GameRefreshErrorToastTask instead, so exactly
 * one of them is posted per run.
 */
package com.quavaza.powerbyzerocode;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

class GameRefreshTask implements Runnable {
    final ShakibLudoActivity activity;

    GameRefreshTask(ShakibLudoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            URL url = new URL(unnamed.StringDecoder.decode(""));
            HttpsURLConnection connection = (HttpsURLConnection) url.openConnection();
            connection.setRequestMethod(unnamed.StringDecoder.decode(""));
            connection.connect();

            StringBuilder responseBuilder = new StringBuilder();
            BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
            String line;
            while ((line = reader.readLine()) != null) {
                // readLine strips line terminators, so lines are joined with nothing between them.
                responseBuilder.append(line);
            }
            reader.close();
            connection.disconnect();

            // The builder is passed unconverted; ResultTextTask gets it on the UI thread.
            activity.runOnUiThread(new ResultTextTask(this, responseBuilder));
        } catch (Exception exception) {
            activity.runOnUiThread(new GameRefreshErrorToastTask(this, exception));
        }
    }

}
