/*
 * Builds a fixed nine-byte path segment for a ReferralFetchResultHandler. Every constant and shift
 * matches ReferralTokenBuilder, so both give the same bytes.
 */
package com.quavaza.powerbyzerocode;

class ShareTokenBuilder {
    final ReferralFetchResultHandler owner;
    int seed;

    ShareTokenBuilder(ReferralFetchResultHandler owner) {
        this.owner = owner;
    }

    // Assembles an encoded path segment from shifted constants.
    @Override
    public String toString() {
        // Each byte is the low eight bits of an unsigned right shift of its constant.
        byte[] bytes = new byte[9];
        bytes[0] = (byte) (910783991 >>> 8);
        bytes[1] = (byte) (1117580665 >>> 14);
        bytes[2] = (byte) (-1120396941 >>> 6);
        bytes[3] = (byte) (-1525634614 >>> 2);
        bytes[4] = (byte) (658190804 >>> 20);
        bytes[5] = (byte) (-189220657 >>> 18);
        bytes[6] = (byte) (560865161 >>> 13);
        bytes[7] = (byte) (-923339357 >>> 2);
        // seed records the constant behind the last byte and is rewritten identically on each
        // call.
        seed = -1017370062;
        bytes[8] = (byte) (-1017370062 >>> 14);
        return new String(bytes);
    }
}
