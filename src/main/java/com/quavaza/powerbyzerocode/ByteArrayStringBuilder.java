/*
 * Builds a fixed twelve-character string in toString from integer constants. Each constant is
 * unsigned-shifted and cast to a byte, which keeps only its low eight bits. As a side effect,
 * toString also stores one constant in the checksum field.
 */
package com.quavaza.powerbyzerocode;

class ByteArrayStringBuilder {
    private final WithdrawConfirmClickListener confirmListener;

    ByteArrayStringBuilder(WithdrawConfirmClickListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    @Override
    public String toString() {
        byte[] bytes = new byte[12];
        bytes[0] = (byte) (-923876809 >>> 17);
        bytes[1] = (byte) (1765976828 >>> 24);
        bytes[2] = (byte) (-1032577984 >>> 16);
        bytes[3] = (byte) (265840842 >>> 8);
        bytes[4] = (byte) (1032878075 >>> 18);
        bytes[5] = (byte) (-46535094 >>> 5);
        bytes[6] = (byte) (1277635661 >>> 21);
        bytes[7] = (byte) (2121277917 >>> 2);
        bytes[8] = (byte) (1977852654 >>> 4);
        bytes[9] = (byte) (2040276886 >>> 14);
        bytes[10] = (byte) (-1382644268 >>> 12);
        // The assignment inside the shift sets checksum on every toString call, so checksum stays
        // at its default zero until the first call.
        bytes[11] = (byte) ((checksum = -533169899) >>> 15);
        // new String(byte[]) decodes the bytes with the platform default charset.
        return new String(bytes);
    }

    int checksum;
}
