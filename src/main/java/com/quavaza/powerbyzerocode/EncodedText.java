/*
 * Builds a nine-character string on demand from integer constants, one byte per constant.
 */
package com.quavaza.powerbyzerocode;

class EncodedText {
    final ResultDisplayTask owner;
    EncodedText(ResultDisplayTask task) {
        this.owner = task;
    }
    /**
     * Stays zero until toString first runs, which sets it to the constant behind the last byte;
     * nothing in this class reads it.
     */
    int seed;

    // The text is assembled from shifted integer constants
    @Override
    public String toString() {
        byte[] bytes = new byte[9];
        // The byte cast keeps only the low eight bits of each shifted value, so only those bits of
        // the shift result matter.
        bytes[0] = (byte) (1864558683 >>> 9);
        bytes[1] = (byte) (1639172025 >>> 24);
        bytes[2] = (byte) (-1311365038 >>> 12);
        bytes[3] = (byte) (2105400092 >>> 6);
        bytes[4] = (byte) (-1503713446 >>> 20);
        bytes[5] = (byte) (-2140248633 >>> 5);
        bytes[6] = (byte) (249660691 >>> 17);
        bytes[7] = (byte) (2002854304 >>> 2);
        seed = -672588780;
        bytes[8] = (byte) (-672588780 >>> 6);
        // new String(byte[]) uses the platform default charset, so any byte above 0x7F would be
        // read according to that charset.
        return new String(bytes);
    }
}
