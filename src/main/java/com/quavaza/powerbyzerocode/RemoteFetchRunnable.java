/*
 * Fetches a remote resource over HTTPS on a background thread and joins its lines into one string.
 * It then posts either a response handler with that body or an error toast to the activity's UI
 * thread.
 */
package com.quavaza.powerbyzerocode;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

import unnamed.StringDecoder;

class RemoteFetchRunnable implements Runnable {
final ShakibJoinActivity activity;
  RemoteFetchRunnable(ShakibJoinActivity activity) {
  this.activity = activity;

  }

  @Override
  public void run() {
    try {
      HttpsURLConnection conn = (HttpsURLConnection) new URL(StringDecoder.decode("")).openConnection();
      conn.setRequestMethod(StringDecoder.decode(""));
      conn.connect();
      StringBuilder sb = new StringBuilder();
      BufferedReader br = new BufferedReader(new InputStreamReader(conn.getInputStream()));
      String line;
      // readLine strips line endings, so the joined body has no separators between lines.
      while ((line = br.readLine()) != null) {
        sb.append(line);
      }

      br.close();
      conn.disconnect();
      // The body is handed over only after the reader is closed and the connection is released.
      activity.runOnUiThread(new JoinFetchResponseHandler(this, sb));
    } catch (Exception e) {
      activity.runOnUiThread(new FetchErrorToastRunnable(this, e));
    }
  }
}
