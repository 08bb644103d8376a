/*
 * Stand-in for Firebase Realtime Database's GenericTypeIndicator (firebase-database is not served
 * by the registry): names the type that DataSnapshot.getValue gives back.
 */
package com.google.firebase.database;

public abstract class GenericTypeIndicator<T> {
}
