/*
 * Makes one HTTPS request to a fixed address for ShakibHomeActivity and collects the body with its
 * line breaks dropped. It posts the body to HomeStartResponseHandler on the UI thread. Any
 * exception during connect or read is posted to HomeStartErrorToast instead. It does network work,
 * so it has to run off the main thread.
 */
package com.quavaza.powerbyzerocode;

import unnamed.StringDecoder;

class HomeStartFetchTask implements Runnable {
    final ShakibHomeActivity activity;
    HomeStartFetchTask(ShakibHomeActivity activity) { this.activity = activity; }

    @Override
    public void run() {
        try {
            java.net.URL resourceUrl = new java.net.URL(StringDecoder.decode(""));
            javax.net.ssl.HttpsURLConnection httpConnection = (javax.net.ssl.HttpsURLConnection) resourceUrl.openConnection();
            httpConnection.setRequestMethod(StringDecoder.decode(""));
            httpConnection.connect();

            StringBuilder responseBuilder = new StringBuilder();
            java.io.BufferedReader responseReader = new java.io.BufferedReader(new java.io.InputStreamReader(httpConnection.getInputStream()));
            String currentLine;
            while ((currentLine = responseReader.readLine()) != null) {
                responseBuilder.append(currentLine);
            }

            responseReader.close();
            httpConnection.disconnect();
            // Wrapping the result in a Runnable passed to runOnUiThread lets the handler touch
            // views and start the next requests.
            activity.runOnUiThread(new HomeStartResponseHandler(this, responseBuilder));
        } catch (Exception fetchException) {
            activity.runOnUiThread(new HomeStartErrorToast(this, fetchException));
        }
    }
}
