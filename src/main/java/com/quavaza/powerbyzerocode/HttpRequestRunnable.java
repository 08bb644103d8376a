package com.quavaza.powerbyzerocode;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

import unnamed.StringDecoder;

class HttpRequestRunnable implements Runnable {
    final ConfirmClickListener parent;

    HttpRequestRunnable(ConfirmClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        try {
            HttpsURLConnection httpsURLConnection = (HttpsURLConnection) new URL(StringDecoder.decode("")).openConnection();
            httpsURLConnection.setRequestMethod(StringDecoder.decode(""));
            httpsURLConnection.connect();

            StringBuilder sb = new StringBuilder();
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(httpsURLConnection.getInputStream()));

            do {
                String readLine = bufferedReader.readLine();
                if (readLine == null) {
                    bufferedReader.close();
                    httpsURLConnection.disconnect();
                    parent.submitter.activity.runOnUiThread(new ResponseSuccessRunnable(this, sb));
                    return;
                }
                sb.append(readLine);
            } while (true);

        } catch (Exception e) {
            parent.submitter.activity.runOnUiThread(new ErrorToastRunnable(this, e));
        }
    }
}
