/*
 * Performs an HTTPS request off the UI thread and reads the whole response body. It then posts a
 * handler to the activity's UI thread with the body and the player count it was built with. Any
 * exception on the way instead posts an error toast.
 */
package com.quavaza.powerbyzerocode;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

import unnamed.StringDecoder;

class AmountRemoteFetchRunnable implements Runnable {
  private final double players;
final ShakibJoinActivity activity;
  AmountRemoteFetchRunnable(ShakibJoinActivity activity, double players) {
  this.activity = activity;

    this.players = players;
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
      // readLine drops line breaks, so the body ends up as one string with the lines joined and no
      // separators.
      while ((line = br.readLine()) != null) {
        sb.append(line);
      }

      br.close();
      conn.disconnect();
      // Views may only be touched on the main thread, so the result goes through runOnUiThread
      // instead of being handled here.
      activity.runOnUiThread(new AmountResponseHandler(this, sb, players));
    } catch (Exception e) {
      activity.runOnUiThread(new AmountErrorToastRunnable(this, e));
    }
  }
}
