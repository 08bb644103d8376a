/*
 * Reports the result of a request on ShakibProfileActivity with SweetToast. The tag picks one of
 * two branches, and each branch compares the body with decoded strings to choose a success or an
 * error message. A failed request shows a plain toast instead.
 */
package com.quavaza.powerbyzerocode;

import java.util.HashMap;

import unnamed.StringDecoder;
import xyz.hasnat.sweettoast.SweetToast;

class ProfileResponseCallback implements ResponseCallback {
    final ShakibProfileActivity activity;

    ProfileResponseCallback(ShakibProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String tag, String body, HashMap<String, Object> headers) {
        // For this tag, two body values are checked in turn. The first shows a fixed error and the
        // second echoes the body as a success. Any other body falls through to a generic error.
        if (tag.equals(StringDecoder.decode(""))) {
            if (body.equals(StringDecoder.decode(""))) {
                SweetToast.error(activity.getApplicationContext(),
                        StringDecoder.decode(""));
                return;
            }

            if (body.equals(StringDecoder.decode(""))) {
                SweetToast.success(activity.getApplicationContext(), body);
                return;
            }

            SweetToast.error(activity.getApplicationContext(),
                    StringDecoder.decode(""));
        } else if (body.equals(StringDecoder.decode(""))) {
            SweetToast.success(activity.getApplicationContext(), body);
        } else {
            SweetToast.error(activity.getApplicationContext(),
                    StringDecoder.decode(""));
        }

    }

    @Override
    public void onFailure(String tag, String message) {
        // Unlike ProfileLoadCallback, this failure handler leaves the activity open.
        ToastHelper.show(activity.getApplicationContext(), StringDecoder.decode(""));
    }
}
