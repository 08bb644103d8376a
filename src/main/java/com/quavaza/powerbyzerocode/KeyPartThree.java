/*
 * Builds a fixed twelve-byte string by taking the low eight bits of each unsigned-shifted constant
 * and decoding the array with the platform default charset.
 */
package com.quavaza.powerbyzerocode;

class KeyPartThree {
    /**
     * Written on every toString call and read only for the last byte.
     */
    int key;
    final HomeStartResponseHandler owner;
    KeyPartThree(HomeStartResponseHandler owner) { this.owner = owner; }

    // Assembles the string from shifted integer constants, one byte each.
    @Override
    public String toString() {
        byte[] result=new byte[12];
        result[0]=(byte)(1300883381>>>21);
        result[1]=(byte)(-268314795>>>4);
        // With a shift of 24, the byte is exactly the constant's top eight bits.
        result[2]=(byte)(1687804130>>>24);
        result[3]=(byte)(1862485331>>>24);
        result[4]=(byte)(1266723676>>>3);
        result[5]=(byte)(-1784984717>>>11);
        result[6]=(byte)(1371030069>>>18);
        result[7]=(byte)(630619503>>>12);
        result[8]=(byte)(884550628>>>18);
        result[9]=(byte)(867063232>>>2);
        result[10]=(byte)(1790657585>>>11);
        key=832139368;
        result[11]=(byte)(key>>>8);
        return new String(result);
    }
}
