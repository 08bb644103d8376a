/*
 * Builds a fixed twelve-byte path segment for a ReferralFetchResultHandler from shifted int
 * constants.
 */
package com.quavaza.powerbyzerocode;

class ResultTokenBuilder {
    final ReferralFetchResultHandler owner;
    int seed;

    ResultTokenBuilder(ReferralFetchResultHandler owner) {
        this.owner = owner;
    }

    // Assembles an encoded path segment from shifted constants.
    @Override
    public String toString() {
        // Each entry keeps only the low eight bits of an unsigned right shift. The shift count
        // chooses which bits of the constant land in the byte, and the array length fixes the
        // segment at twelve bytes.
        byte[] bytes = new byte[12];
        bytes[0] = (byte) (-1907433869 >>> 21);
        bytes[1] = (byte) (846618475 >>> 12);
        bytes[2] = (byte) (-1347498539 >>> 9);
        bytes[3] = (byte) (850935335 >>> 23);
        bytes[4] = (byte) (1913612193 >>> 24);
        bytes[5] = (byte) (-385817427 >>> 9);
        bytes[6] = (byte) (829174047 >>> 13);
        bytes[7] = (byte) (-673106325 >>> 7);
        bytes[8] = (byte) (585996381 >>> 1);
        bytes[9] = (byte) (-895745133 >>> 14);
        bytes[10] = (byte) (-34835760 >>> 1);
        // seed records the constant behind the last byte. Calling toString again stores the same
        // value.
        seed = 579677714;
        bytes[11] = (byte) (579677714 >>> 5);
        return new String(bytes);
    }
}
