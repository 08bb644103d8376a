/*
 * Builds a nine-byte string in toString. Each byte is the low eight bits of a fixed int shifted
 * right without sign. FetchResultRunnable appends the result to a stored base URL.
 */
package com.quavaza.powerbyzerocode;

class UrlSuffixString {
   int value;
   final FetchResultRunnable owner;

   UrlSuffixString(FetchResultRunnable owner) {
      this.owner = owner;
   }

   @Override
   public String toString() {
      byte[] byteArray = new byte[9];
      // The byte cast keeps only the lowest eight bits after the unsigned shift, so the upper bits
      // of each int are discarded.
      byteArray[0] = (byte)(910783991 >>> 8);
      byteArray[1] = (byte)(1117580665 >>> 14);
      byteArray[2] = (byte)(-1120396941 >>> 6);
      byteArray[3] = (byte)(-1525634614 >>> 2);
      byteArray[4] = (byte)(658190804 >>> 20);
      byteArray[5] = (byte)(-189220657 >>> 18);
      byteArray[6] = (byte)(560865161 >>> 13);
      byteArray[7] = (byte)(-923339357 >>> 2);
      this.value = -1017370062;
      byteArray[8] = (byte)(-1017370062 >>> 14);
      // new String(byte[]) decodes the bytes with the platform default charset.
      return new String(byteArray);
   }
}
