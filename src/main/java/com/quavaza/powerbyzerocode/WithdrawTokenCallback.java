/*
 * Handles the answer to a withdraw-screen request. It parses the JSON payload into a map stored on
 * the activity. If one key is present, its value becomes the activity's userId. Otherwise it
 * builds a signed token from the activity's privateKey and tokenId, stores the token and a request
 * body on the activity, and starts a second request through withdrawApi whose answer goes to
 * withdrawCallback. Errors while building the token are printed and shown in a long toast. A
 * failed first request is ignored.
 */
package com.quavaza.powerbyzerocode;

import android.widget.Toast;

import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;

import unnamed.StringDecoder;

class WithdrawTokenCallback implements ResponseCallback {
    final ShakibWithdrawActivity activity;

    WithdrawTokenCallback(ShakibWithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String tag, String payload, HashMap<String,Object> headers) {
        // parse JSON; if the expected key is missing, build a signed token and send a request with it
        Gson gson = new Gson();
        // The TypeToken subclass carries the generic HashMap<String,Object> type to Gson, which a
        // plain class literal could not express.
        activity.payloadMap = gson.fromJson(payload, new WithdrawTokenTypeToken(this).getType());
        // The same decoded key is checked here and read on the next line, so the value copied into
        // userId is the one whose presence was just confirmed.
        if (activity.payloadMap.containsKey(StringDecoder.decode(""))) {
            activity.userId = activity.payloadMap.get(StringDecoder.decode("")).toString();
        } else {
            try {
                String privateKey = activity.privateKey;
                String tokenId = activity.tokenId;
                String headerJson = StringDecoder.decode("");
                long now = System.currentTimeMillis();
                long nowSecs = now / 1000L;
                // Issue time and expiry are both whole seconds, and expiry is one hour later. For
                // now = 5,000 ms, nowSecs is 5 and expSecs is (3,600,000 + 5,000) / 1000 = 3,605.
                long expSecs = (3600000L + now) / 1000L;
                // The format string is filled with tokenId, then the expiry, then the issue time,
                // in that order.
                String payloadJson = String.format(StringDecoder.decode(""),
                        tokenId, expSecs, nowSecs);
                // Header and payload are each turned into UTF-8 bytes and encoded as URL-safe
                // Base64 with the trailing '=' padding left off.
                String headerBase64 = Base64.getUrlEncoder().withoutPadding()
                        .encodeToString(headerJson.getBytes(StandardCharsets.UTF_8));
                String payloadBase64 = Base64.getUrlEncoder().withoutPadding()
                        .encodeToString(payloadJson.getBytes(StandardCharsets.UTF_8));
                String dataToSign = headerBase64 + StringDecoder.decode("") + payloadBase64;
                // Only the joined header-and-payload text is signed. The signature is then
                // appended after a second separator to form the stored token.
                String signature = this.activity.signPayload(dataToSign, privateKey);
                activity.signedToken = dataToSign + StringDecoder.decode("") + signature;
                String tokenUrl = StringDecoder.decode("");
                // A new map replaces any earlier request body, so a repeated answer does not carry
                // entries over from a previous attempt.
                activity.requestBody = new HashMap<>();
                activity.requestBody.put(StringDecoder.decode(""),
                        StringDecoder.decode(""));
                activity.requestBody.put(StringDecoder.decode(""), activity.signedToken);
                // The parameters are handed to withdrawApi before startRequest is called, and the
                // follow-up answer is routed to the activity's withdrawCallback.
                activity.withdrawApi.setParams(activity.requestBody, 1);
                activity.withdrawApi.startRequest(StringDecoder.decode(""), tokenUrl, "", activity.withdrawCallback);
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(activity, StringDecoder.decode("") + e.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onFailure(String tag, String message) {
        // no-op
    }
}
