/*
 * Completion listener for a Play services Task, holding a ShakibWithdrawActivity. onComplete has
 * an empty body, so success and failure are treated alike.
 */
package com.quavaza.powerbyzerocode;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class TaskCompleteListener implements OnCompleteListener<Object> {
    final ShakibWithdrawActivity activity;

    TaskCompleteListener(ShakibWithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(@NonNull Task<Object> task) {
    }
}
