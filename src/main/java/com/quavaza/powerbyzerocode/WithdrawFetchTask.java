/*
 * Background Runnable that makes one HTTPS request to a fixed URL with a fixed method and reads
 * the whole response body line by line. On success it posts a WithdrawFetchResultHandler to the UI
 * thread; on any exception it posts a WithdrawFetchErrorRunnable. It keeps the
 * WithdrawClickListener so both runnables can reach the activity.
 */
package com.quavaza.powerbyzerocode;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

import unnamed.StringDecoder;

class WithdrawFetchTask implements Runnable {
    final WithdrawClickListener clickListener;

    WithdrawFetchTask(WithdrawClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void run() {
        try {
            URL url = new URL(StringDecoder.decode(""));
            HttpsURLConnection httpsURLConnection = (HttpsURLConnection) url.openConnection();
            httpsURLConnection.setRequestMethod(StringDecoder.decode(""));
            httpsURLConnection.connect();
            StringBuilder stringBuilder = new StringBuilder();
            BufferedReader bufferedReader =
                    new BufferedReader(new InputStreamReader(httpsURLConnection.getInputStream()));
            String requestData;
            while ((requestData = bufferedReader.readLine()) != null) {
                // readLine removes line terminators, so a multi-line body is joined with no
                // separator: "ok\nyes" becomes "okyes".
                stringBuilder.append(requestData);
            }
            bufferedReader.close();
            httpsURLConnection.disconnect();
            // Posted with runOnUiThread because the handler touches views, while this code runs on
            // a background thread.
            clickListener.activity.runOnUiThread(new WithdrawFetchResultHandler(this, stringBuilder));
        } catch (Exception e) {
            // An exception from the connection, the response code or reading ends up here, and
            // only the error runnable is posted.
            clickListener.activity.runOnUiThread(new WithdrawFetchErrorRunnable(this, e));
        }
    }
}
