/*
 * Performs an HTTPS request on a background thread, reads the whole response body as text, and
 * hands it back to the owning activity on its UI thread together with the caller's data string. A
 * successful read goes to UploadResultRunnable and any exception goes to HttpFetchErrorToast, so
 * views are only touched on the main thread.
 */
package com.quavaza.powerbyzerocode;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

import unnamed.StringDecoder;

class HttpFetchRunnable implements Runnable {
    final UploadImageResponseHandler owner;
    private final String data;
    HttpFetchRunnable(UploadImageResponseHandler owner, String data) {
        this.owner = owner;
        this.data = data;
    }

    @Override
    public void run() {
        try {
            URL url = new URL(StringDecoder.decode(""));
            HttpsURLConnection huc = (HttpsURLConnection) url.openConnection();
            huc.setRequestMethod(StringDecoder.decode(""));
            huc.connect();
            StringBuilder result = new StringBuilder();
            BufferedReader rd = new BufferedReader(
                    new InputStreamReader(huc.getInputStream())
            );
            String inputLine;
            // readLine strips line breaks, so a multi-line body is joined into one unbroken line.
            while ((inputLine = rd.readLine()) != null)
                result.append(inputLine);
            rd.close();
            huc.disconnect();
            owner.activity.runOnUiThread(new UploadResultRunnable(this, result, data));
        } catch (Exception e) {
            // Any failure lands here and is reported on the UI thread, including an error status
            // that makes getInputStream throw.
            owner.activity.runOnUiThread(new HttpFetchErrorToast(this, e));
        }
    }
}
