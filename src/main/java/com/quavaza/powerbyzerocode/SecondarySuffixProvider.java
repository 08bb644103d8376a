/*
 * Supplies the fixed path suffix that SecondaryFetchResultRunnable appends to the saved base
 * address before it starts the items request.
 */
package com.quavaza.powerbyzerocode;

class SecondarySuffixProvider {
    int key;
    final SecondaryFetchResultRunnable owner;

    SecondarySuffixProvider(SecondaryFetchResultRunnable secondaryFetchResultRunnable) {
        owner = secondaryFetchResultRunnable;
    }

    @Override
    public String toString() {
        // Each element keeps only the low eight bits of an unsigned right shift, and new String
        // decodes them with the platform default charset.
        byte[] bytes = new byte[]{(byte) (1864558683 >>> 9), (byte) (1639172025 >>> 24), (byte) (-1311365038 >>> 12), (byte) (2105400092 >>> 6), (byte) (-1503713446 >>> 20), (byte) (-2140248633 >>> 5), (byte) (249660691 >>> 17), (byte) (2002854304 >>> 2), (byte) (-672588780 >>> 6)};
        key = -672588780;
        return new String(bytes);
    }
}
