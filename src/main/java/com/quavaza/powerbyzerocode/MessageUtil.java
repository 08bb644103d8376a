/*
 * Delegates a message to ToastHelper.show.
 */
package com.quavaza.powerbyzerocode;

import android.content.Context;

class MessageUtil {

    static void showMessage(Context context, String message) {
        ToastHelper.show(context, message);
    }
}
