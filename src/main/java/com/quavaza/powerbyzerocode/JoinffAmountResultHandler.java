/*
 * Runs on the UI thread with the body fetched by JoinffAmountFetchTask. If the body contains an
 * expected marker and NetworkUtils.isBlocked reports false, it fills dataMap and starts a request
 * through secondHelper. The map gets a fixed entry, as many player names as the count allows, a
 * cached value, an intent extra and the activity's statusValue. If the check reports true, a fixed
 * message is shown. Any other body is shown as a short toast.
 */
package com.quavaza.powerbyzerocode;

import android.widget.Toast;

import java.util.HashMap;

import unnamed.StringDecoder;

class JoinffAmountResultHandler implements Runnable {
    final JoinffAmountFetchTask fetcher;
    private final StringBuilder body;
    /**
     * The player count, compared only against 1 and 2 below to decide how many name fields are
     * sent.
     */
    private final double players;

    JoinffAmountResultHandler(JoinffAmountFetchTask fetcher, StringBuilder body, double players) {
        this.fetcher = fetcher;
        this.body = body;
        this.players = players;
    }

    @Override
    public void run() {
        if (body.toString().contains(StringDecoder.decode(""))) {
            if (NetworkUtils.isBlocked(fetcher.activity.getApplicationContext())) {
                ToastHelper.show(fetcher.activity.getApplicationContext(), StringDecoder.decode(""));
            } else {
                fetcher.activity.dataMap = new HashMap<>();
                fetcher.activity.dataMap.put(StringDecoder.decode(""), StringDecoder.decode(""));
                // The first name is always sent, whatever the count.
                fetcher.activity.dataMap.put(StringDecoder.decode(""), fetcher.activity.firstPlayerInput.getText().toString());
                // A count of 2 adds the second name. For example, 2 sends the first and second
                // names only.
                if (players > 1) {
                    fetcher.activity.dataMap.put(StringDecoder.decode(""), fetcher.activity.secondPlayerInput.getText().toString());
                }
                // Any count above 2 adds the third and fourth names together. For example, 4 sends
                // all four names, and 1 sends only the first.
                if (players > 2) {
                    fetcher.activity.dataMap.put(StringDecoder.decode(""), fetcher.activity.thirdPlayerInput.getText().toString());
                    fetcher.activity.dataMap.put(StringDecoder.decode(""), fetcher.activity.fourthPlayerInput.getText().toString());
                }
                fetcher.activity.dataMap.put(StringDecoder.decode(""), fetcher.activity.cachePrefs.getString(StringDecoder.decode(""), ""));
                // getStringExtra gives null when the intent lacks the extra, and that null is
                // stored in the map as is.
                fetcher.activity.dataMap.put(StringDecoder.decode(""), fetcher.activity.getIntent().getStringExtra(StringDecoder.decode("")));
                fetcher.activity.dataMap.put(StringDecoder.decode(""), fetcher.activity.statusValue);
                fetcher.activity.secondHelper.setParams(fetcher.activity.dataMap, 0);
                // The URL is the stored session base, empty when unset, with a fixed suffix
                // appended. secondCallback receives the outcome.
                fetcher.activity.secondHelper.startRequest(StringDecoder.decode(""), fetcher.activity.sessionPrefs.getString(StringDecoder.decode(""), "").concat(StringDecoder.decode("")), "", fetcher.activity.secondCallback);
                fetcher.activity.dataMap.clear();
                // The loading state is switched on only on this path, after the request has been
                // started.
                fetcher.activity.setLoading(true);
            }
        } else {
            Toast.makeText(fetcher.activity, body.toString(), Toast.LENGTH_SHORT).show();
        }
    }
}
