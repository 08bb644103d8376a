/*
 * Produces a fixed nine-character text by taking one byte from each of nine shifted integer
 * constants; the stored ProfilePasswordResultRunnable owner is never read in this class.
 */
package com.quavaza.powerbyzerocode;

class EncodedTextBuilder {
    final ProfilePasswordResultRunnable owner;
    /**
     * Set only inside toString, where it supplies the last byte; each call overwrites it with the
     * same constant.
     */
    int value;

    EncodedTextBuilder(ProfilePasswordResultRunnable parent) {
        this.owner = parent;
    }

    // Assembles a 9-byte string from shifted integer constants
    @Override
    public String toString() {
        // Each (byte) cast keeps only the low eight bits of the shifted value, and new
        // String(bytes) decodes them with the platform default charset.
        byte[] bytes = new byte[9];
        bytes[0] = (byte) (910783991 >>> 8);
        bytes[1] = (byte) (1117580665 >>> 14);
        bytes[2] = (byte) (-1120396941 >>> 6);
        bytes[3] = (byte) (-1525634614 >>> 2);
        bytes[4] = (byte) (658190804 >>> 20);
        bytes[5] = (byte) (-189220657 >>> 18);
        bytes[6] = (byte) (560865161 >>> 13);
        bytes[7] = (byte) (-923339357 >>> 2);
        this.value = -1017370062;
        bytes[8] = (byte) (value >>> 14);
        return new String(bytes);
    }
}
