/*
 * Runs on a background thread started by LudoListTwoRefreshListener. It performs one HTTPS
 * request, collects the body, and hands it to LudoListTwoResultRunnable, or hands any exception to
 * LudoListTwoErrorRunnable. Both are posted with runOnUiThread because toasts and activity state
 * must be touched on the UI thread.
 */
package com.quavaza.powerbyzerocode;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

import unnamed.StringDecoder;

class LudoListTwoFetchRunnable implements Runnable {
    final LudoListTwoRefreshListener parent;

    LudoListTwoFetchRunnable(LudoListTwoRefreshListener listener) {
        parent = listener;
    }

    @Override
    public void run() {
        try {
            URL url = new URL(StringDecoder.decode(""));
            // The cast requires an https URL; any other connection type throws ClassCastException,
            // which the catch below reports like any other error.
            HttpsURLConnection urlConnection = (HttpsURLConnection) url.openConnection();
            urlConnection.setRequestMethod(StringDecoder.decode(""));
            urlConnection.connect();
            StringBuilder stringBuilder = new StringBuilder();
            BufferedReader br = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
            String line;
            // readLine strips line terminators, so a body of "a\nb" arrives as "ab".
            while ((line = br.readLine()) != null) {
                stringBuilder.append(line);
            }
            br.close();
            urlConnection.disconnect();
            parent.activity.runOnUiThread(new LudoListTwoResultRunnable(this, stringBuilder));
        } catch (Exception error) {
            parent.activity.runOnUiThread(new LudoListTwoErrorRunnable(this, error));
        }
    }
}
