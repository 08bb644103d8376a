/*
 * Shows a short toast on the UI thread with a decoded prefix followed by the exception's text, for
 * a failure caught during the remote fetch.
 */
package com.quavaza.powerbyzerocode;

import android.widget.Toast;

import unnamed.StringDecoder;

class FetchErrorToastRunnable implements Runnable {
  private final Exception error;
final RemoteFetchRunnable fetcher;
  FetchErrorToastRunnable(RemoteFetchRunnable fetcher, Exception e) {
  this.fetcher = fetcher;

    error = e;
  }

  @Override
  public void run() {
    Toast.makeText(fetcher.activity, new StringBuilder(StringDecoder.decode("")).append(error.toString()).toString(), Toast.LENGTH_SHORT).show();
  }
}
