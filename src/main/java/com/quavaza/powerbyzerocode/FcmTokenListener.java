/*
 * Stores the Firebase instance ID token in ShakibLoginActivity.token when the task succeeds. On
 * failure the field keeps its earlier value.
 */
package com.quavaza.powerbyzerocode;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.InstanceIdResult;

class FcmTokenListener implements OnCompleteListener<InstanceIdResult> {

    final ShakibLoginActivity activity;

    FcmTokenListener(ShakibLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(@NonNull Task<InstanceIdResult> task) {
        if (task.isSuccessful()) {
            this.activity.token = task.getResult().getToken();
        }
    }
}
