/*
 * Static helpers. show displays a short toast, and showMessage and showToast just call it. The
 * other methods check connectivity, hide the keyboard, draw a random integer and sort a list of
 * maps.
 */
package com.quavaza.powerbyzerocode;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Random;

/* The app's toast and small utility methods */

class ToastHelper {

    static void show(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    static void showMessage(Context context, String message) {
        show(context, message);
    }

    static void showToast(Context context, String message) {
        show(context, message);
    }

    static boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // A null active network counts as not connected and returns false.
        return info != null && info.isConnected();
    }

    static void hideKeyboard(Context context) {
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput switches the soft keyboard state for the whole window rather than for a
        // given view. HIDE_IMPLICIT_ONLY limits hiding to a keyboard that was shown implicitly.
        manager.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
    }

    static int getRandom(int min, int max) {
        // The range includes both ends: min 3 and max 5 gives nextInt(3), which is 0..2, plus 3,
        // so 3..5. If max is below min the bound is not positive and nextInt throws
        // IllegalArgumentException.
        return new Random().nextInt(max - min + 1) + min;
    }

    static void sortByKey(ArrayList<HashMap<String, Object>> list, final String key, final boolean isNumber, final boolean ascending) {
        // Sorts the list in place, ordered by MapValueComparator for the given key, number flag
        // and direction.
        Collections.sort(list, new MapValueComparator(key, isNumber, ascending));
    }
}
