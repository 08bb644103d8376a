/*
 * Handles on the UI thread the body that FetchUrlTask read. If the body contains the decoded
 * string and NetworkUtils.check passes, it shows a toast. If the body contains it and the check
 * fails, it fills pendingData and starts a cardApi request with cardCallback. Any other body is
 * shown as a short toast.
 */
package com.quavaza.powerbyzerocode;

import android.widget.Toast;

import java.util.HashMap;

import unnamed.StringDecoder;

class FetchResultRunnable implements Runnable {
   final FetchUrlTask owner;
   private final StringBuilder builder;

   FetchResultRunnable(FetchUrlTask owner, StringBuilder builder) {
      this.owner = owner;
      this.builder = builder;
   }

   @Override
   public void run() {
      if (this.builder.toString().contains(StringDecoder.decode(""))) {
         if (NetworkUtils.check(owner.activity.getApplicationContext())) {
            ToastHelper.show(this.owner.activity.getApplicationContext(), StringDecoder.decode(""));
         } else {
            // A fresh map is put on the activity each time, then handed to setParams and cleared
            // once startRequest has been called.
            this.owner.activity.pendingData = new HashMap<>();
            this.owner.activity.pendingData.put(StringDecoder.decode(""), StringDecoder.decode(""));
            // A missing preference falls back to an empty string, so this entry is always present
            // in the map.
            this.owner.activity.pendingData.put(StringDecoder.decode(""), this.owner.activity.prefs.getString(StringDecoder.decode(""), ""));
            this.owner.activity.cardApi.setParams(this.owner.activity.pendingData, 0);
            // The request URL is the stored session value with the UrlSuffixString text appended;
            // an unset value leaves just the suffix.
            this.owner.activity.cardApi.startRequest(StringDecoder.decode(""), this.owner.activity.sessionPrefs
                    .getString(StringDecoder.decode(""), "")
                    .concat((new UrlSuffixString(this)).toString()), "", this.owner.activity.cardCallback);
            this.owner.activity.pendingData.clear();
         }
      } else {
         Toast.makeText(this.owner.activity, this.builder.toString(), Toast.LENGTH_SHORT).show();
      }

   }
}
