/*
 * Runs on the UI thread after the login check fetch. When the body contains an expected marker and
 * NetworkUtils.isVpnActive reports false, it sends the email, password, token and device ID
 * through loginHelper. It then hides the login button, shows the loading bar and hides the
 * keyboard. If the VPN check reports true, a fixed message is shown and nothing is sent. Any other
 * body is shown as a short toast.
 */
package com.quavaza.powerbyzerocode;

import android.view.View;
import android.widget.Toast;

import java.util.HashMap;

class LoginCheckResponseHandler implements Runnable {
    final LoginCheckFetchTask fetchTask;
    private final StringBuilder response;

    LoginCheckResponseHandler(LoginCheckFetchTask task, StringBuilder content) {
        this.fetchTask = task;
        this.response = content;
    }

    @Override
    public void run() {
        String responseText = response.toString();
        if (responseText.contains(unnamed.StringDecoder.decode(""))) {
            // The early return leaves the login button visible and the loading bar hidden, so the
            // user can try again.
            if (NetworkUtils.isVpnActive(fetchTask.clickListener.loginActivity.getApplicationContext())) {
                ToastHelper.showMessage(fetchTask.clickListener.loginActivity.getApplicationContext(), unnamed.StringDecoder.decode(""));
                return;
            }

            // dataMap is a field on the login activity; a new map is made for each attempt.
            fetchTask.clickListener.loginActivity.dataMap = new HashMap<>();
            // The field values are read at this moment, not when the button was pressed, so edits
            // made during the fetch are included.
            fetchTask.clickListener.loginActivity.dataMap.put(unnamed.StringDecoder.decode(""), fetchTask.clickListener.loginActivity.emailInput.getText().toString());
            fetchTask.clickListener.loginActivity.dataMap.put(unnamed.StringDecoder.decode(""), fetchTask.clickListener.loginActivity.passwordInput.getText().toString());
            fetchTask.clickListener.loginActivity.dataMap.put(unnamed.StringDecoder.decode(""), fetchTask.clickListener.loginActivity.token);
            fetchTask.clickListener.loginActivity.dataMap.put(unnamed.StringDecoder.decode(""), fetchTask.clickListener.loginActivity.androidId);

            // The parameters are set before the request starts, so the request carries these four
            // entries.
            fetchTask.clickListener.loginActivity.loginHelper.setParams(fetchTask.clickListener.loginActivity.dataMap, 0);
            // The URL is the stored base, empty when unset, plus the ConstantStringBuilder text.
            // loginCallback receives the outcome.
            fetchTask.clickListener.loginActivity.loginHelper.startRequest(
                    unnamed.StringDecoder.decode(""),
                    fetchTask.clickListener.loginActivity.sessionPrefs.getString(unnamed.StringDecoder.decode(""), "").concat(new ConstantStringBuilder(this).toString()),
                    "",
                    fetchTask.clickListener.loginActivity.loginCallback
            );

            // The shared map is emptied right after the request has been started.
            fetchTask.clickListener.loginActivity.dataMap.clear();
            // Swapping the button for the loading bar keeps a second login from being sent while
            // this one is pending.
            fetchTask.clickListener.loginActivity.loginButton.setVisibility(View.GONE);
            fetchTask.clickListener.loginActivity.loadingBar.setVisibility(View.VISIBLE);

            ToastHelper.hideKeyboard(fetchTask.clickListener.loginActivity.getApplicationContext());
        } else {
            Toast.makeText(fetchTask.clickListener.loginActivity, response.toString(), Toast.LENGTH_SHORT).show();
        }
    }

}
