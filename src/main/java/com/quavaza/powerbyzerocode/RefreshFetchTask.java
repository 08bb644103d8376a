/*
 * Runs on a background thread. It opens an HTTPS connection to a decoded URL using a decoded
 * request method, reads the whole body, and posts it to the UI thread in a RefreshResponseHandler.
 * If anything throws, it posts a RefreshErrorToast with the exception instead.
 */
package com.quavaza.powerbyzerocode;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

import unnamed.StringDecoder;

class RefreshFetchTask implements Runnable {
    final HomeRefreshListener parent;
    RefreshFetchTask(HomeRefreshListener parent) { this.parent = parent; }

    @Override
    public void run() {
        try {
            URL resourceUrl = new URL(StringDecoder.decode(""));
            // A non-HTTPS URL makes this cast throw ClassCastException, which the catch turns into
            // the error toast.
            HttpsURLConnection httpConnection = (HttpsURLConnection) resourceUrl.openConnection();
            httpConnection.setRequestMethod(StringDecoder.decode(""));
            httpConnection.connect();

            StringBuilder responseBuilder = new StringBuilder();
            BufferedReader responseReader = new BufferedReader(new InputStreamReader(httpConnection.getInputStream()));
            String currentLine;
            // readLine strips line terminators, so lines are joined with nothing between them. A
            // reply of "a" then "b" becomes "ab".
            while ((currentLine = responseReader.readLine()) != null) {
                responseBuilder.append(currentLine);
            }

            responseReader.close();
            httpConnection.disconnect();
            // The handler touches views, so it is handed to runOnUiThread rather than run on this
            // network thread.
            parent.activity.runOnUiThread(new RefreshResponseHandler(this, responseBuilder));
        } catch (Exception fetchException) {
            parent.activity.runOnUiThread(new RefreshErrorToast(this, fetchException));
        }
    }
}
