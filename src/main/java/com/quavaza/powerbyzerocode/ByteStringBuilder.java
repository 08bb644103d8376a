/*
 * Builds a nine-byte string from unsigned shifts of integer constants; each byte cast keeps only
 * the low eight bits of its shift. As a side effect, toString also stores its last constant in
 * tag.
 */
package com.quavaza.powerbyzerocode;

class ByteStringBuilder {
  int tag;
  final JoinFetchResponseHandler owner;
  ByteStringBuilder(JoinFetchResponseHandler h) {
  owner= h;

  }

  @Override
  public String toString() {
    byte[] b1 = new byte[9];
    b1[0] = (byte) (910783991 >>> 8);
    b1[1] = (byte) (1117580665 >>> 14);
    b1[2] = (byte) (-1120396941 >>> 6);
    b1[3] = (byte) (-1525634614 >>> 2);
    b1[4] = (byte) (658190804 >>> 20);
    b1[5] = (byte) (-189220657 >>> 18);
    b1[6] = (byte) (560865161 >>> 13);
    b1[7] = (byte) (-923339357 >>> 2);
    tag = -1017370062;
    b1[8] = (byte) (-1017370062 >>> 14);
    return new String(b1);
  }
}
