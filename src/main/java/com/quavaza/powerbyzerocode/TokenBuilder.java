/*
 * Produces the fixed 11-character suffix that ResponseHandler appends to a stored base URL. Each
 * byte is a constant shifted right without sign and narrowed to its low eight bits, and the array
 * is read with the platform default charset. The state field just holds the final constant.
 */
package com.quavaza.powerbyzerocode;

class TokenBuilder {
   int state;
final ResponseHandler parent;
    TokenBuilder(ResponseHandler handler) {
        parent = handler;
    }

    @Override
    public String toString() {
        byte[] bytes = new byte[11];
        bytes[0] = (byte)(-220957053 >>> 4);
        // The addition is done before the shift, so this shifts by 21. The other summed distances
        // work the same way.
        bytes[1] = (byte)(-315204268 >>> 5 + 16);
        bytes[2] = (byte)(-508036377 >>> 1);
        bytes[3] = (byte)(-777090811 >>> 12 + 1);
        bytes[4] = (byte)(1190416384 >>> 14 + 6);
        bytes[5] = (byte)(-1450203701 >>> 1 + 1);
        bytes[6] = (byte)(-869204507 >>> 2);
        bytes[7] = (byte)(366572213 >>> 6 + 5);
        bytes[8] = (byte)(901886985 >>> 11 + 7);
        bytes[9] = (byte)(852506841 >>> 12 + 5);
        state = 1198451424;
        int shifted = state >>> 1;
        bytes[10] = (byte) shifted;
        return new String(bytes);
    }
}
