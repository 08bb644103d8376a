/*
 * Runs on the UI thread with a response body fetched by RemoteFetchRunnable. If the body contains
 * an expected marker and NetworkUtils.isBlocked reports false, it fills a fresh form map, passes
 * it to the activity's session helper and starts a request. If the check reports true, a fixed
 * message is shown instead. Any other body is shown raw as a short toast.
 */
package com.quavaza.powerbyzerocode;

import android.widget.Toast;

import java.util.HashMap;

import unnamed.StringDecoder;

class JoinFetchResponseHandler implements Runnable {
final RemoteFetchRunnable fetcher;
  private final StringBuilder body;
  JoinFetchResponseHandler(RemoteFetchRunnable fetcher, StringBuilder body) {
  this.fetcher = fetcher;

    this.body = body;
  }

  @Override
  public void run() {
    if (body.toString().contains(StringDecoder.decode(""))) {
      if (NetworkUtils.isBlocked(fetcher.activity.getApplicationContext())) {
        ToastHelper.show(fetcher.activity.getApplicationContext(), StringDecoder.decode(""));
      } else {
        // The form map is a field on the activity, shared with other code there. It is replaced
        // with a new instance on each run.
        fetcher.activity.formData = new HashMap<>();
        fetcher.activity.formData.put(StringDecoder.decode(""), StringDecoder.decode(""));

        // A missing preference value is sent as an empty string.
        fetcher.activity.formData.put(StringDecoder.decode(""), fetcher.activity.appPrefs.getString(StringDecoder.decode(""), ""));
        // setParams comes before startRequest, so the request is started with this map in place.
        fetcher.activity.sessionHelper.setParams(fetcher.activity.formData, 0);
        // The URL is a stored base string, empty when unset, with the ByteStringBuilder text
        // appended. The activity's sessionCallback receives the outcome.
        fetcher.activity.sessionHelper.startRequest(StringDecoder.decode(""), fetcher.activity.cachePrefs.getString(StringDecoder.decode(""), "").concat(new ByteStringBuilder(this).toString()), "", fetcher.activity.sessionCallback);
        // The shared map is emptied once the request has been started.
        fetcher.activity.formData.clear();

      }

    } else {
      Toast.makeText(fetcher.activity, body.toString(), Toast.LENGTH_SHORT).show();
    }
  }
}
