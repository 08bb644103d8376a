/*
 * Builds a fixed nine-byte string by keeping the low eight bits of each unsigned-shifted integer
 * constant and decoding the bytes with the platform default charset.
 */
package com.quavaza.powerbyzerocode;

class KeyPartOne {
    /**
     * Reassigned on every toString call just before it is used for the final byte.
     */
    int key;
    final HomeStartResponseHandler owner;
    KeyPartOne(HomeStartResponseHandler owner) { this.owner = owner; }

    // Assembles the string from shifted integer constants, one byte each.
    @Override
    public String toString() {
        byte[] result=new byte[9];
        // The cast to byte keeps bits 8 to 15 of the constant, because the shift is 8.
        result[0]=(byte)(910783991>>>8);
        result[1]=(byte)(1117580665>>>14);
        result[2]=(byte)(-1120396941>>>6);
        result[3]=(byte)(-1525634614>>>2);
        result[4]=(byte)(658190804>>>20);
        result[5]=(byte)(-189220657>>>18);
        result[6]=(byte)(560865161>>>13);
        result[7]=(byte)(-923339357>>>2);
        key=-1017370062;
        result[8]=(byte)(key>>>14);
        return new String(result);
    }
}
