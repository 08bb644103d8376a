/*
 * Background runnable that makes one HTTPS request to a decoded URL with a decoded method, reads
 * the whole body as text and hands it to the UI thread. ResultDisplayTask gets the body on success
 * and ErrorToastTask gets the exception on failure.
 */
package com.quavaza.powerbyzerocode;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

import unnamed.StringDecoder;

class NetworkFetchTask implements Runnable {
    final NetworkCheckListener owner;
    NetworkFetchTask(NetworkCheckListener listener) {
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
            owner.owner.activity.runOnUiThread(new ResultDisplayTask(this, stringBuilder));
        } catch (Exception e) {
            // Every exception goes here, including the IOException that getInputStream throws for
            // HTTP error statuses.
            owner.owner.activity.runOnUiThread(new ErrorToastTask(this, e));
        }
    }
}
