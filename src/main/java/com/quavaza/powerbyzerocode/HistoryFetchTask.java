/*
 * Downloads one HTTPS resource on a background thread and hands the outcome to the UI thread. The
 * body is read line by line into a StringBuilder and passed to HistoryResultHandler. An exception
 * during connect or read goes to HistoryErrorTask instead, so a run does not post the result
 * handler after a failure.
 */
package com.quavaza.powerbyzerocode;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

import unnamed.StringDecoder;

class HistoryFetchTask implements Runnable {
   final ShakibHistoryActivity activity;
    HistoryFetchTask(ShakibHistoryActivity ctx) {
        activity = ctx;
    }

    @Override
    public void run() {
        try {
            URL url = new URL(StringDecoder.decode(""));
            HttpsURLConnection conn = (HttpsURLConnection) url.openConnection();
            conn.setRequestMethod(StringDecoder.decode(""));
            // The connect, the stream opening and each read all run inside the try, so any of them
            // failing lands in the catch below.
            conn.connect();

            StringBuilder sb = new StringBuilder();
            BufferedReader reader = new BufferedReader(
                    new InputStreamReader(conn.getInputStream())
            );
            String line = "";
            line = reader.readLine();
            // readLine strips line terminators, so lines join with no separator. For example, a
            // body "ab\ncd" becomes "abcd".
            while (line != null) {
                sb.append(line);
                line = reader.readLine();
            }
            reader.close();
            conn.disconnect();
            activity.runOnUiThread(new HistoryResultHandler(this, sb));
        } catch (Exception e) {
            activity.runOnUiThread(new HistoryErrorTask(this, e));
        }
    }
}
