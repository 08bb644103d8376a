/*
 * Stand-in for Firebase Realtime Database's DatabaseError (firebase-database is not served by the
 * registry). The in-memory database of stubs/ never fails, so nothing creates one.
 */
package com.google.firebase.database;

public class DatabaseError {

    private final int code;
    private final String message;

    public DatabaseError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
