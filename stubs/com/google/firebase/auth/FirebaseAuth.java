/*
 * Stand-in for Firebase Authentication, a sign-in service that can't be had here (firebase-auth is
 * not served by the registry): it signs nobody in, so every sign-in task fails.
 */
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;

public class FirebaseAuth {

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        return Tasks.forException(new FirebaseException("Firebase Authentication is not available"));
    }
}
