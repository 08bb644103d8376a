/*
 * Firebase type indicator that keeps the HashMap<String, Object> type at runtime, so a changed
 * child's snapshot can be read as a string-keyed map.
 */
package com.quavaza.powerbyzerocode;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class PaySettingsChangedType extends GenericTypeIndicator<HashMap<String, Object>> {
    final PaymentChildListener parent;

    PaySettingsChangedType(PaymentChildListener parent) { this.parent = parent; }
}
