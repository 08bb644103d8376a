/*
 * Handles the text returned by RulesUrlFetchRunnable for its activity. When the text contains a
 * decoded marker and NetworkUtils.isBlocked is false, it fills the activity's shared extras map
 * with decoded keys, an intent extra and a stored preference. It then starts a request whose
 * result goes to activity.responseCallback. Any other response text is shown to the user as a
 * short toast.
 */
package com.quavaza.powerbyzerocode;

import android.widget.Toast;

import java.util.HashMap;

import unnamed.StringDecoder;

class FetchSuccessHandler implements Runnable {
    final RulesUrlFetchRunnable fetcher;
    private final StringBuilder response;

    FetchSuccessHandler(RulesUrlFetchRunnable fetcher, StringBuilder response) {
        this.fetcher = fetcher;
        this.response = response;
    }

    @Override
    public void run() {
        if (response.toString().contains(StringDecoder.decode(""))) {
            // Even with a matching response, no request is sent while NetworkUtils reports the
            // network as blocked; only a notice toast appears.
            if (NetworkUtils.isBlocked(fetcher.activity.getApplicationContext())) {
                ToastUtil.show(fetcher.activity.getApplicationContext(), StringDecoder.decode(""));
            } else {
                // A fresh map is made on every pass, so entries from an earlier request are never
                // reused.
                fetcher.activity.extras = new HashMap<String, Object>();
                fetcher.activity.extras.put(StringDecoder.decode(""), StringDecoder.decode(""));
                fetcher.activity.extras.put(StringDecoder.decode(""), fetcher.activity.getIntent().getStringExtra(StringDecoder.decode("")));
                fetcher.activity.extras.put(StringDecoder.decode(""), StringDecoder.decode(""));
                // A missing preference falls back to an empty string, so the map never holds null
                // for this key.
                fetcher.activity.extras.put(StringDecoder.decode(""), fetcher.activity.userPrefs.getString(StringDecoder.decode(""), ""));

                // The URL is the stored config base with a decoded suffix appended; a missing base
                // yields just the suffix.
                fetcher.activity.requestHelper.setParams(fetcher.activity.extras, 0);
              fetcher.activity.requestHelper.startRequest(StringDecoder.decode(""), fetcher.activity.configPrefs.getString(StringDecoder.decode(""), "").concat(StringDecoder.decode("")), "", fetcher.activity.responseCallback);
                // The shared map is emptied right after startRequest returns.
                fetcher.activity.extras.clear();
            }
        } else {
            Toast.makeText(fetcher.activity, response.toString(), Toast.LENGTH_SHORT).show();
        }
    }
}
