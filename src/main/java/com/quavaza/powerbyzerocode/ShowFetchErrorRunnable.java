/*
 * Shows a short toast on the UI thread: a decoded prefix followed by the exception's toString,
 * which gives the class name and, when present, its message.
 */
package com.quavaza.powerbyzerocode;

import android.widget.Toast;

import unnamed.StringDecoder;

class ShowFetchErrorRunnable implements Runnable {
   final FetchUrlTask owner;
   private final Exception error;

   ShowFetchErrorRunnable(FetchUrlTask owner, Exception error) {
      this.owner = owner;
      this.error = error;
   }

   @Override
   public void run() {
      Toast.makeText(this.owner.activity, StringDecoder.decode("").concat(this.error.toString()), Toast.LENGTH_SHORT).show();
   }
}
