/*
 * Checks the start response for a decoded marker. When the marker is found and
 * NetworkUtils.isBlocked is false, it starts three requests in turn through clientOne, clientTwo
 * and clientThree. Each request gets parameters from decoded keys and a stored preference, a URL
 * from the saved base address plus a key part, and its own callback. A blocked device gets a toast
 * instead. A response without the marker is shown raw.
 */
package com.quavaza.powerbyzerocode;

import android.widget.Toast;

import java.util.HashMap;

import unnamed.StringDecoder;

class HomeStartResponseHandler implements Runnable {
    final HomeStartFetchTask fetcher;
    private final StringBuilder response;
    HomeStartResponseHandler(HomeStartFetchTask fetcher, StringBuilder response) { this.fetcher = fetcher; this.response = response; }

    @Override
    public void run() {
        if (response.toString().contains(StringDecoder.decode(""))) {
            if (!NetworkUtils.isBlocked(fetcher.activity.getApplicationContext())) {
                fetcher.activity.params = new HashMap<>();
                fetcher.activity.params.put(StringDecoder.decode(""), StringDecoder.decode(""));
                fetcher.activity.params.put(StringDecoder.decode(""), fetcher.activity.prefs.getString(StringDecoder.decode(""), ""));
                // Type 0 equals ActivityHelper.REQUEST_PARAM, so the map goes out as form or query
                // parameters rather than a JSON body.
                fetcher.activity.clientOne.setParams(fetcher.activity.params, 0);
                // The URL is the saved base address, or an empty string if none is saved, followed
                // by the text of KeyPartOne.
                fetcher.activity.clientOne.startRequest(StringDecoder.decode(""),
                    fetcher.activity.endpointPrefs.getString(StringDecoder.decode(""), "") + new KeyPartOne(this).toString(),
                    "", fetcher.activity.callbackOne);
                // Clearing right after is harmless only because setParams keeps its own copy of
                // the map, as ActivityHelper.setParams does.
                fetcher.activity.params.clear();

                fetcher.activity.params = new HashMap<>();
                // The second request carries one more fixed pair than the first and the third.
                fetcher.activity.params.put(StringDecoder.decode(""), StringDecoder.decode(""));
                fetcher.activity.params.put(StringDecoder.decode(""), StringDecoder.decode(""));
                fetcher.activity.params.put(StringDecoder.decode(""), fetcher.activity.prefs.getString(StringDecoder.decode(""), ""));
                fetcher.activity.clientTwo.setParams(fetcher.activity.params, 0);
                fetcher.activity.clientTwo.startRequest(StringDecoder.decode(""),
                    fetcher.activity.endpointPrefs.getString(StringDecoder.decode(""), "") + new KeyPartTwo(this).toString(),
                    "", fetcher.activity.callbackTwo);
                fetcher.activity.params.clear();

                fetcher.activity.params = new HashMap<>();
                fetcher.activity.params.put(StringDecoder.decode(""), StringDecoder.decode(""));
                fetcher.activity.params.put(StringDecoder.decode(""), fetcher.activity.prefs.getString(StringDecoder.decode(""), ""));
                fetcher.activity.clientThree.setParams(fetcher.activity.params, 0);
                fetcher.activity.clientThree.startRequest(StringDecoder.decode(""),
                    fetcher.activity.endpointPrefs.getString(StringDecoder.decode(""), "") + new KeyPartThree(this).toString(),
                    "", fetcher.activity.callbackThree);
                fetcher.activity.params.clear();
            } else {
                ToastHelper.show(fetcher.activity.getApplicationContext(), StringDecoder.decode(""));
            }
        } else {
            // Without the marker, the raw body becomes the toast text, so a server message shows
            // as it is.
            Toast.makeText(fetcher.activity, response.toString(), Toast.LENGTH_SHORT).show();
        }
    }
}
