/*
 * Holds a response handler and produces a fixed ten-byte string through toString, which also
 * stores a value in seed as a side effect; seed holds that value only after toString has run at
 * least once.
 */
package com.quavaza.powerbyzerocode;

class ConstantStringBuilder {

    int seed;
    final LoginCheckResponseHandler handler;

    ConstantStringBuilder(LoginCheckResponseHandler responseHandler) {
        this.handler = responseHandler;
    }

    // Assembles a fixed string byte by byte from shifted constants
    @Override
    public String toString() {
        byte[] bytes = new byte[10];
        // The unsigned shift fills with zeros instead of copying the sign, and the cast keeps only
        // the lowest eight bits, so each byte comes from a fixed eight-bit window of its constant.
        bytes[0] = (byte) (1731467208 >>> 20);
        bytes[1] = (byte) (1416229142 >>> 16);
        bytes[2] = (byte) (-320598153 >>> 21);
        bytes[3] = (byte) (-1939163313 >>> 7);
        bytes[4] = (byte) (1762869313 >>> 24);
        bytes[5] = (byte) (-6841463 >>> 6);
        bytes[6] = (byte) (1683298132 >>> 7);
        bytes[7] = (byte) (-1751861194 >>> 7);
        bytes[8] = (byte) (430135331 >>> 18);
        seed = 1486061733;
        bytes[9] = (byte) (1486061733 >>> 11);
        // The bytes are turned into text with the platform default charset, so the result can
        // differ between platforms with different defaults.
        return new String(bytes);
    }

}
