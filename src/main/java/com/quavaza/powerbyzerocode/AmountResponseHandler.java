/*
 * Runs on the UI thread with a fetched body. If the body contains a decoded marker and the network
 * check passes, it fills the activity's form map for one or two players and sends it through the
 * activity's request helper. It then shows progress, and prefsCallback receives the reply.
 * Otherwise it shows a toast. The map is stored on the activity, replaced with a new HashMap on
 * each send and cleared right after startRequest.
 */
package com.quavaza.powerbyzerocode;

import android.widget.Toast;

import java.util.HashMap;

import unnamed.StringDecoder;

class AmountResponseHandler implements Runnable {
  private final double players;
  private final StringBuilder body;
final AmountRemoteFetchRunnable fetcher;
  AmountResponseHandler(AmountRemoteFetchRunnable fetcher, StringBuilder body, double players) {
  this.fetcher = fetcher;

    this.body = body;
    this.players = players;
  }

  @Override
  public void run() {
    // A body without the marker reaches the else branch and is shown verbatim as a toast.
    if (body.toString().contains(StringDecoder.decode(""))) {
      // When isBlocked reports true for the application context, only a toast is shown and no
      // request is sent.
      if (NetworkUtils.isBlocked(fetcher.activity.getApplicationContext())) {
        ToastHelper.show(fetcher.activity.getApplicationContext(), StringDecoder.decode(""));
      } else {
        // players is a double compared for exact equality, so only the values 1 and 2 build a
        // request; any other count sends nothing.
        if (players == 1) {
          fetcher.activity.formData = new HashMap<>();
          fetcher.activity.formData.put(StringDecoder.decode(""), StringDecoder.decode(""));
          // The single-player form takes only the first player's input. Its other fields come from
          // appPrefs, the launching intent's extra, the selected role and decoded constants.
          fetcher.activity.formData.put(StringDecoder.decode(""), fetcher.activity.firstPlayerInput.getText().toString());
          fetcher.activity.formData.put(StringDecoder.decode(""), fetcher.activity.appPrefs.getString(StringDecoder.decode(""), ""));
          fetcher.activity.formData.put(StringDecoder.decode(""), fetcher.activity.getIntent().getStringExtra(StringDecoder.decode("")));
          fetcher.activity.formData.put(StringDecoder.decode(""), fetcher.activity.appPrefs.getString(StringDecoder.decode(""), ""));
          fetcher.activity.formData.put(StringDecoder.decode(""), fetcher.activity.selectedRole);
          fetcher.activity.formData.put(StringDecoder.decode(""), StringDecoder.decode(""));
          fetcher.activity.formData.put(StringDecoder.decode(""), fetcher.activity.appPrefs.getString(StringDecoder.decode(""), ""));
          // Hands the filled map to the helper before startRequest, because the request is issued
          // with the parameters set here.
          fetcher.activity.prefsHelper.setParams(fetcher.activity.formData, 0);
          // The URL is a base string read from cachePrefs with a decoded suffix appended; if that
          // key is absent, the base is the empty default.
          fetcher.activity.prefsHelper.startRequest(StringDecoder.decode(""), fetcher.activity.cachePrefs.getString(StringDecoder.decode(""), "").concat(StringDecoder.decode("")), "", fetcher.activity.prefsCallback);
          fetcher.activity.formData.clear();
          // Progress is shown only after the request has been started.
          fetcher.activity.showProgress(true);
        }
        // The two-player form repeats the single-player fields in the same order and adds the
        // second player's input right after the first.
        if (players == 2) {
          fetcher.activity.formData = new HashMap<>();
          fetcher.activity.formData.put(StringDecoder.decode(""), StringDecoder.decode(""));
          fetcher.activity.formData.put(StringDecoder.decode(""), fetcher.activity.firstPlayerInput.getText().toString());
          fetcher.activity.formData.put(StringDecoder.decode(""), fetcher.activity.secondPlayerInput.getText().toString());
          fetcher.activity.formData.put(StringDecoder.decode(""), fetcher.activity.appPrefs.getString(StringDecoder.decode(""), ""));
          fetcher.activity.formData.put(StringDecoder.decode(""), fetcher.activity.getIntent().getStringExtra(StringDecoder.decode("")));
          fetcher.activity.formData.put(StringDecoder.decode(""), fetcher.activity.appPrefs.getString(StringDecoder.decode(""), ""));
          fetcher.activity.formData.put(StringDecoder.decode(""), fetcher.activity.selectedRole);
          fetcher.activity.formData.put(StringDecoder.decode(""), StringDecoder.decode(""));
          fetcher.activity.formData.put(StringDecoder.decode(""), fetcher.activity.appPrefs.getString(StringDecoder.decode(""), ""));
          fetcher.activity.prefsHelper.setParams(fetcher.activity.formData, 0);
          fetcher.activity.prefsHelper.startRequest(StringDecoder.decode(""), fetcher.activity.cachePrefs.getString(StringDecoder.decode(""), "").concat(StringDecoder.decode("")), "", fetcher.activity.prefsCallback);
          fetcher.activity.formData.clear();
          fetcher.activity.showProgress(true);
        }

      }

    } else {
      Toast.makeText(fetcher.activity, body.toString(), Toast.LENGTH_SHORT).show();
    }
  }
}
