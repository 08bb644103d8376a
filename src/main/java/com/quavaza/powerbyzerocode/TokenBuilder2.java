/*
 * Builds a fixed ten-character string that SubmitSuccessHandler appends to its request URL. Each
 * character comes from a hard-coded int shifted right without sign extension and then cast to a
 * byte.
 */
package com.quavaza.powerbyzerocode;

class TokenBuilder2 {
    int seed;
    final SubmitSuccessHandler owner;

    TokenBuilder2(SubmitSuccessHandler owner) {
        this.owner = owner;
    }

    @Override
    public String toString() {
        // Exactly ten bytes; every slot is set below, so none keeps its default value.
        byte[] b = new byte[10];

        // The cast keeps only the low eight bits of the shifted value; higher bits are dropped.
        b[0] = (byte) (1429863951 >>> 15);
        b[1] = (byte) (1766478445 >>> 24);
        b[2] = (byte) (-217120353 >>> 2);
        b[3] = (byte) (-1217214508 >>> 23);
        b[4] = (byte) (1465804291 >>> 20);
        b[5] = (byte) (-1162842029 >>> 8);
        b[6] = (byte) (722563197 >>> 11);
        b[7] = (byte) (1209495055 >>> 5);
        b[8] = (byte) (2123065501 >>> 8);
        seed = -2079453202;
        b[9] = (byte) (-2079453202 >>> 13);

        // new String(byte[]) decodes with the platform default charset.
        return new String(b);
    }
}
