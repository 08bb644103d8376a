/*
 * Subclassing the Firebase type indicator keeps the HashMap<String, Object> type at runtime, so an
 * added child's snapshot can be read as that map.
 */
package com.quavaza.powerbyzerocode;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class PaySettingsAddedType extends GenericTypeIndicator<HashMap<String, Object>> {
    final PaymentChildListener parent;

    PaySettingsAddedType(PaymentChildListener parent) { this.parent = parent; }
}
