/*
 * Comparator used to sort row maps, for example when ordering a list adapter's items.
 */
package com.quavaza.powerbyzerocode;

import java.util.Comparator;
import java.util.HashMap;

/* Orders list rows by the value under one key, as text or as a number */

class MapValueComparator implements Comparator<HashMap<String, Object>> {
    private final String key;
    private final boolean isNumber;
    private final boolean ascending;

    MapValueComparator(String key, boolean isNumber, boolean ascending) {
        this.key = key;
        this.isNumber = isNumber;
        this.ascending = ascending;
    }

    @Override
    public int compare(HashMap<String, Object> first, HashMap<String, Object> second) {
        String a = first.get(key).toString();
        String b = second.get(key).toString();
        // In text mode the comparison is lexicographic, so "10" sorts before "9". In number mode 9
        // comes before 10. A missing key throws NullPointerException, and non-numeric text in
        // number mode throws NumberFormatException.
        int order = isNumber ? Double.compare(Double.parseDouble(a), Double.parseDouble(b)) : a.compareTo(b);
        // Negating the result reverses the order. Double.compare and String.compareTo never return
        // Integer.MIN_VALUE, so negating cannot overflow.
        return ascending ? order : -order;
    }
}
