/*
 * Reacts to a Firebase Auth task finishing: on success it stores a decoded key-value pair in
 * settingsPrefs and shows a toast; on failure it only shows a toast.
 */
package com.quavaza.powerbyzerocode;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;

import unnamed.StringDecoder;

class SaveCompleteListener implements OnCompleteListener<AuthResult> {
    final MainActivity activity;

    SaveCompleteListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(@NonNull Task<AuthResult> task) {
        if (task.isSuccessful()) {
            // commit writes synchronously, so the preference is saved before the success toast
            // appears.
            activity.settingsPrefs.edit()
                    .putString(StringDecoder.decode(""), StringDecoder.decode(""))
                    .commit();
            ToastHelper.show(activity.getApplicationContext(), StringDecoder.decode(""));
        } else {
            ToastHelper.show(activity.getApplicationContext(), StringDecoder.decode(""));
        }
    }
}
