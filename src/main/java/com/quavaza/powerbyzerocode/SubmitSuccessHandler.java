/*
 * Runs on the UI thread with the body fetched by SubmitFetchRunnable. When the body contains a
 * decoded marker and the network is not blocked, it copies the signup form fields, device id and
 * token into the activity's payload map. It then starts a request to a stored base URL plus a
 * built suffix, with the reply going to activity.responseCallback. After that it switches the
 * activity to its loading state and shows a success toast. A body without the marker is shown as a
 * short toast.
 */
package com.quavaza.powerbyzerocode;

import android.widget.Toast;

import java.util.HashMap;

import unnamed.StringDecoder;

class SubmitSuccessHandler implements Runnable {
    final SubmitFetchRunnable fetcher;
    private final StringBuilder response;

    SubmitSuccessHandler(SubmitFetchRunnable fetcher, StringBuilder response) {
        this.fetcher = fetcher;
        this.response = response;
    }

    @Override
    public void run() {
        if (response.toString().contains(StringDecoder.decode(""))) {
            // A matching body still sends nothing while NetworkUtils reports the network as
            // blocked; only a notice toast appears.
            if (NetworkUtils.isBlocked(fetcher.submitter.activity.getApplicationContext())) {
                ToastUtil.show(fetcher.submitter.activity.getApplicationContext(), StringDecoder.decode(""));
            } else {
                // A fresh map on every submit, so fields from an earlier attempt are never sent
                // again.
                fetcher.submitter.activity.payload = new HashMap<String, Object>();
                // Text fields are read at the moment of sending, so edits made during the fetch
                // are included.
                fetcher.submitter.activity.payload.put(StringDecoder.decode(""), fetcher.submitter.activity.nameText.getText().toString());
                fetcher.submitter.activity.payload.put(StringDecoder.decode(""), fetcher.submitter.activity.emailText.getText().toString());
                fetcher.submitter.activity.payload.put(StringDecoder.decode(""), fetcher.submitter.activity.passwordText.getText().toString());
                fetcher.submitter.activity.payload.put(StringDecoder.decode(""), fetcher.submitter.activity.confirmText.getText().toString());
                fetcher.submitter.activity.payload.put(StringDecoder.decode(""), fetcher.submitter.activity.phoneText.getText().toString());
                fetcher.submitter.activity.payload.put(StringDecoder.decode(""), fetcher.submitter.activity.codeText.getText().toString());
                // deviceId and token are taken from the activity as they are at this point, not
                // read from a view.
                fetcher.submitter.activity.payload.put(StringDecoder.decode(""), fetcher.submitter.activity.deviceId);
                fetcher.submitter.activity.payload.put(StringDecoder.decode(""), fetcher.submitter.activity.token);
                fetcher.submitter.activity.payload.put(StringDecoder.decode(""), fetcher.submitter.activity.referralText.getText().toString());

                fetcher.submitter.activity.requestHelper.setParams(fetcher.submitter.activity.payload, 0);
              // The URL is the stored base, or an empty string when none is stored, with the
              // TokenBuilder2 text appended.
              fetcher.submitter.activity.requestHelper.startRequest(StringDecoder.decode(""),
                      (fetcher.submitter.activity.prefs.getString(StringDecoder.decode(""), "")).concat(new TokenBuilder2(this).toString()),
                      "", fetcher.submitter.activity.responseCallback);
                // The shared payload is emptied right after startRequest returns.
                fetcher.submitter.activity.payload.clear();

                // The loading state and the success toast come only after the request is started,
                // and only on this branch.
                fetcher.submitter.activity.setLoading(true);
                ToastUtil.showSuccess(fetcher.submitter.activity.getApplicationContext());
            }
        } else {
            Toast.makeText(fetcher.submitter.activity, response.toString(), Toast.LENGTH_SHORT).show();
        }
    }
}
