/*
 * Started by ActionClickListener on its own thread, it downloads one HTTPS resource. It reads the
 * body into a StringBuilder and posts FetchResultHandler to the UI thread. Any exception while
 * connecting or reading posts FetchErrorTask instead. Both handlers reach the activity through
 * owner.activity.
 */
package com.quavaza.powerbyzerocode;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

import unnamed.StringDecoder;

class HttpFetchTask implements Runnable {
    final ActionClickListener owner;
    HttpFetchTask(ActionClickListener listener) {
        owner = listener;
    }

    @Override
    public void run() {
        try {
            URL url = new URL(StringDecoder.decode(""));
            HttpsURLConnection conn = (HttpsURLConnection) url.openConnection();
            conn.setRequestMethod(StringDecoder.decode(""));
            conn.connect();
            StringBuilder sb = new StringBuilder();
            BufferedReader reader = new BufferedReader(
                    new InputStreamReader(conn.getInputStream())
            );
            // Each readLine drops the line terminator, so the body arrives as a single joined
            // line. For example, "x\ny" becomes "xy".
            String line = reader.readLine();
            while (line != null) {
                sb.append(line);
                line = reader.readLine();
            }
            reader.close();
            conn.disconnect();
            // The UI thread must do the view updates, so the result is posted rather than applied
            // here.
            owner.activity.runOnUiThread(new FetchResultHandler(this, sb));
        } catch (Exception e) {
            owner.activity.runOnUiThread(new FetchErrorTask(this, e));
        }
    }
}
