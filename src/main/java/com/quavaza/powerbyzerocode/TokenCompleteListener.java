/*
 * Subclass of FcmTokenListener that adds only a constructor passing the login activity up.
 */
package com.quavaza.powerbyzerocode;

class TokenCompleteListener extends FcmTokenListener {

    TokenCompleteListener(ShakibLoginActivity activity) {
        super(activity);
    }
}
