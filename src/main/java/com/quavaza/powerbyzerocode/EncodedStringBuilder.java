/*
 * Builds a short string from a fixed table of shifted integer constants, each narrowed to one
 * byte; WalletResultRunnable appends it to a stored base address before starting a request.
 */
package com.quavaza.powerbyzerocode;

class EncodedStringBuilder {
    final WalletResultRunnable owner;
    int seed;
    EncodedStringBuilder(WalletResultRunnable owner) {
        this.owner = owner;
    }

    @Override
    public String toString() {
        // Each entry shifts an int right and then casts it to byte, which keeps only the low eight
        // bits; the last entry also stores its unshifted constant in seed.
        byte[] hiddenBytes = new byte[] {
                (byte) (910783991 >> 8),
                (byte) (1117580665 >> 14),
                (byte) (-1120396941 >> 6),
                (byte) (-1525634614 >> 2),
                (byte) (658190804 >> 20),
                (byte) (-189220657 >> 18),
                (byte) (560865161 >> 13),
                (byte) (-923339357 >> 2),
                (byte) ((seed = -1017370062) >> 14)
        };
        // The bytes are decoded with the platform default charset.
        return new String(hiddenBytes);
    }
}
