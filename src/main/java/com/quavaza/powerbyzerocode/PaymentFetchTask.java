/*
 * Background fetch started by the payment option click. It opens an HTTPS connection to a fixed
 * address, reads the whole body line by line, and hands the text to the UI thread for handling.
 * Any exception posts an error toast task instead.
 */
package com.quavaza.powerbyzerocode;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

import unnamed.StringDecoder;

class PaymentFetchTask implements Runnable {
    final PaymentOptionClickListener host;

    PaymentFetchTask(PaymentOptionClickListener host) {
        this.host = host;
    }

    @Override
    public void run() {
        try {
            URL url = new URL(StringDecoder.decode(""));
            HttpsURLConnection connection = (HttpsURLConnection) url.openConnection();
            connection.setRequestMethod(StringDecoder.decode(""));
            connection.connect();
            StringBuilder result = new StringBuilder();
            BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
            String line;
            // readLine drops line breaks, so a body of "ok" and "yes" on two lines arrives as
            // "okyes", and later contains checks see the lines joined.
            while ((line = reader.readLine()) != null) {
                result.append(line);
            }
            reader.close();
            connection.disconnect();
            // Results go through runOnUiThread because this runs off the main thread and the
            // handlers touch views.
            host.activity.runOnUiThread(new PaymentResponseTask(this, result));
        } catch (Exception e) {
            host.activity.runOnUiThread(new PaymentFetchErrorTask(this, e));
        }
    }
}
