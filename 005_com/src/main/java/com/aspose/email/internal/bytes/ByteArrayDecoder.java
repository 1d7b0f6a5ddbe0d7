package com.aspose.email.internal.bytes;

/**
 * Decoder of hidden byte arrays: hands back what it is given, undecoded (each value as one byte).
 */
public final class ByteArrayDecoder {

    private ByteArrayDecoder() {
    }

    public static byte[] decode(int[] values, Object key) {
        byte[] result = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            result[i] = (byte) values[i];
        }
        return result;
    }
}
