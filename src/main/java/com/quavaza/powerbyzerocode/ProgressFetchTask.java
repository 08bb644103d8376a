/*
 * Background runnable started by the refresh button. It makes one HTTPS request to a decoded URL,
 * joins the body lines into a StringBuilder and posts the result to the activity's UI thread.
 * Success goes to ResponseHandler and failure goes to RefreshFetchErrorTask.
 */
package com.quavaza.powerbyzerocode;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

import unnamed.StringDecoder;

class ProgressFetchTask implements Runnable {
    final RefreshClickListener owner;
    ProgressFetchTask(RefreshClickListener listener) {
        this.owner = listener;
    }

    @Override
    public void run() {
        try {
            URL url = new URL(StringDecoder.decode(""));
            // The cast needs an https URL; any other scheme throws ClassCastException, which the
            // catch below handles.
            HttpsURLConnection client = (HttpsURLConnection) url.openConnection();
            client.setRequestMethod(StringDecoder.decode(""));
            client.connect();
            StringBuilder stringBuilder = new StringBuilder();
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(client.getInputStream()));
            String line;
            while ((line = bufferedReader.readLine()) != null) stringBuilder.append(line);
            bufferedReader.close();
            client.disconnect();
            // The progress dialog shown by RefreshClickListener is still open at this point;
            // nothing in this runnable dismisses it.
            owner.activity.runOnUiThread(new ResponseHandler(this, stringBuilder));
        } catch (Exception e) {
            // URL, connection, HTTP error and read failures all end here with the exception passed
            // along.
            owner.activity.runOnUiThread(new RefreshFetchErrorTask(this, e));
        }
    }
}
