/*
 * Thin wrapper: show forwards to ToastHelper.show, and showSuccess shows a fixed decoded message
 * the same way.
 */
package com.quavaza.powerbyzerocode;

import android.content.Context;

import unnamed.StringDecoder;

class ToastUtil {

    static void show(Context context, String message) {
        ToastHelper.show(context, message);
    }

    static void showSuccess(Context context) {
        ToastHelper.show(context, StringDecoder.decode(""));
    }
}
