/*
 * Receives the Firebase instance ID lookup result and stores its token on the signup activity,
 * where the signup response handler later saves it to preferences.
 */
package com.quavaza.powerbyzerocode;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.InstanceIdResult;

class SignupTokenListener implements OnCompleteListener<InstanceIdResult> {

    final ShakibSignupActivity activity;

    SignupTokenListener(ShakibSignupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(@NonNull Task<InstanceIdResult> task) {
        // On failure the token keeps whatever value it had before.
        if (task.isSuccessful()) {
            this.activity.token = task.getResult().getToken();
        }
    }
}
