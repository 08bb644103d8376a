/*
 * Background Runnable that opens an HTTPS connection and reads the whole response. It then hands
 * the result to the statistics activity's UI thread, either as a success runnable carrying the
 * body or as an error runnable carrying the exception.
 */
package com.quavaza.powerbyzerocode;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

import unnamed.StringDecoder;

class StatisticsFetchTask implements Runnable {

    final ShakibStatisticsActivity activity;

    StatisticsFetchTask(ShakibStatisticsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            HttpsURLConnection httpsURLConnection = (HttpsURLConnection) new URL(StringDecoder.decode("")).openConnection();
            httpsURLConnection.setRequestMethod(StringDecoder.decode(""));
            httpsURLConnection.connect();
            StringBuilder sb = new StringBuilder();
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(httpsURLConnection.getInputStream()));
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine != null) {
                    // Lines are joined with no separator, so line breaks in the body are dropped.
                    sb.append(readLine);
                } else {
                    bufferedReader.close();
                    httpsURLConnection.disconnect();
                    // The reader and the connection are closed before the body is handed over.
                    this.activity.runOnUiThread(new StatisticsFetchSuccess(this, sb));
                    return;
                }
            }
        } catch (Exception e) {
            // Any exception from connecting or reading goes to the error toast.
            this.activity.runOnUiThread(new StatisticsFetchError(this, e));
        }
    }
}
