/*
 * Handles the reply to the profile request. On success it parses the body with Gson into a
 * string-keyed map and stores it on ShakibProfileActivity. It then fills the email, phone,
 * address, name and country fields from that map and records a profile id. On failure it shows a
 * toast and closes the activity with a slide animation.
 */
package com.quavaza.powerbyzerocode;

import com.google.gson.Gson;

import java.util.HashMap;

import unnamed.StringDecoder;

class ProfileLoadCallback implements ResponseCallback {
    final ShakibProfileActivity activity;

    ProfileLoadCallback(ShakibProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(String tag, String message) {
        // Any failed request leaves this screen; the transition call follows finish so that it
        // applies to the exit.
        ToastHelper.show(activity.getApplicationContext(), StringDecoder.decode(""));
        this.activity.finish();
        this.activity.overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left);
    }

    @Override
    public void onSuccess(String tag, String body, HashMap<String, Object> headers) {
        // The TypeToken subclass keeps the HashMap<String, Object> type at runtime so Gson builds
        // a map; an empty body makes fromJson return null.
        activity.profileData = new Gson().fromJson(body, (new ProfileMapTypeToken(this)).getType());
        // Each get(...).toString() throws NullPointerException when the key is missing or its JSON
        // value is null, and later fields are then left unfilled.
        activity.emailField.setText(
                activity.profileData.get(StringDecoder.decode("")).toString());
        activity.phoneField.setText(
                activity.profileData.get(StringDecoder.decode("")).toString());
        activity.addressField.setText(
                activity.profileData.get(StringDecoder.decode("")).toString());
        activity.nameField
                .setText(activity.profileData.get(StringDecoder.decode("")).toString());
        activity.countryField.setText(
                activity.profileData.get(StringDecoder.decode("")).toString());
        // Gson reads JSON numbers into an Object map as Double, so an id of 42 is stored as
        // "42.0".
        activity.profileId = activity.profileData.get(StringDecoder.decode("")).toString();
    }
}
