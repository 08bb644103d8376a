/*
 * Fetches a text response over HTTPS for ShakibWalletActivity and passes the result to the UI
 * thread. The full body goes to WalletResultRunnable and any exception goes to
 * WalletErrorRunnable. It blocks on network I/O, so it has to run off the main thread, where
 * Android refuses network calls.
 */
package com.quavaza.powerbyzerocode;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

import unnamed.StringDecoder;

class WalletFetchRunnable implements Runnable {
    final ShakibWalletActivity activity;
    WalletFetchRunnable(ShakibWalletActivity activity) {
        this.activity = activity;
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
            // Lines are appended without separators, so the body arrives as one line.
            while ((inputLine = rd.readLine()) != null)
                result.append(inputLine);
            rd.close();
            huc.disconnect();
            activity.runOnUiThread(new WalletResultRunnable(this, result));
        } catch (Exception e) {
            activity.runOnUiThread(new WalletErrorRunnable(this, e));
        }
    }
}
