/*
 * Builds a fixed nine-byte string by taking the low eight bits of each unsigned-shifted constant
 * and decoding the array with the platform default charset.
 */
package com.quavaza.powerbyzerocode;

class KeyPartTwo {
    /**
     * Reassigned on each toString call before it supplies the final byte.
     */
    int key;
    final HomeStartResponseHandler owner;
    KeyPartTwo(HomeStartResponseHandler owner) { this.owner = owner; }

    // Assembles the string from shifted integer constants, one byte each.
    @Override
    public String toString() {
        byte[] result=new byte[9];
        result[0]=(byte)(1864558683>>>9);
        // A shift of 24 leaves only the constant's top byte.
        result[1]=(byte)(1639172025>>>24);
        result[2]=(byte)(-1311365038>>>12);
        result[3]=(byte)(2105400092>>>6);
        result[4]=(byte)(-1503713446>>>20);
        result[5]=(byte)(-2140248633>>>5);
        result[6]=(byte)(249660691>>>17);
        result[7]=(byte)(2002854304>>>2);
        key=-672588780;
        result[8]=(byte)(key>>>6);
        return new String(result);
    }
}
