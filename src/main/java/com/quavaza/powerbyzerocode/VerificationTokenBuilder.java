/*
 * Builds a fixed nine-byte path segment that VerificationResultHandler appends to the server base
 * URL.
 */
package com.quavaza.powerbyzerocode;

class VerificationTokenBuilder {
    final VerificationResultHandler owner;
    int seed;

    VerificationTokenBuilder(VerificationResultHandler owner) {
        this.owner = owner;
    }

    // Assembles an encoded path segment from shifted constants.
    @Override
    public String toString() {
        // It uses the same shift-and-truncate scheme as ReferralTokenBuilder but with different
        // constants and shift counts.
        byte[] bytes = new byte[9];
        bytes[0] = (byte) (-810656705 >>> 13);
        bytes[1] = (byte) (-1940600156 >>> 9);
        bytes[2] = (byte) (208460214 >>> 6);
        bytes[3] = (byte) (1437784289 >>> 15);
        bytes[4] = (byte) (-1757713520 >>> 3);
        bytes[5] = (byte) (1570004120 >>> 9);
        bytes[6] = (byte) (-1901826335 >>> 1);
        bytes[7] = (byte) (1806803696 >>> 10);
        // seed records the constant behind the last byte and is rewritten identically on each
        // call.
        seed = 327303104;
        bytes[8] = (byte) (327303104 >>> 19);
        return new String(bytes);
    }
}
