/*
 * Background Runnable started by the upload click listener. It opens an HTTPS connection, reads
 * the whole body into one string, and hands it to the upload activity's UI thread as a success
 * runnable, or hands over the exception as an error runnable.
 */
package com.quavaza.powerbyzerocode;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

import unnamed.StringDecoder;

class UploadFetchTask implements Runnable {

    final UploadClickListener owner;

    UploadFetchTask(UploadClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        try {
            HttpsURLConnection urlConnection = (HttpsURLConnection) new URL(StringDecoder.decode("")).openConnection();
            urlConnection.setRequestMethod(StringDecoder.decode(""));
            urlConnection.connect();
            StringBuilder sb = new StringBuilder();
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine != null) {
                    // Lines are appended without separators, which drops the line breaks.
                    sb.append(readLine);
                } else {
                    bufferedReader.close();
                    urlConnection.disconnect();
                    // The reader and the connection are closed before the body is handed over.
                    this.owner.activity.runOnUiThread(new UploadFetchSuccess(this, sb));
                    return;
                }
            }
        } catch (Exception e) {
            // Any failure in connecting or reading goes to the error toast.
            this.owner.activity.runOnUiThread(new UploadFetchError(this, e));
        }
    }
}
