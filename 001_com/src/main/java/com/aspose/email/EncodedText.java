/*
 * Converts text to and from a byte form by XOR-ing each UTF-8 byte with 30. The getters decode
 * stored byte arrays back into strings. XOR with a fixed byte undoes itself, so decode(encode(s))
 * returns s.
 */
package com.aspose.email;

import com.aspose.email.internal.convert.TypeCasts;
import com.aspose.email.internal.arrays.ArrayCopy;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.Array;

class EncodedText {
    private final static byte[] data1 = new byte[] {};
    private final static byte[] data2 = new byte[] {};
    private final static byte[] data3 = new byte[] {};
    private final static byte[] data4 = new byte[] {};
    private final static byte[] data5 = new byte[] {};
    private final static byte[] prefix = new byte[] {};
    /**
     * Built by encode during static initialisation, after prefix, since fields initialise in
     * declaration order.
     */
    private final static byte[] suffix = encode(StringConstants.combinedText + ResourceDecoder.decodeString(new byte[] { -97 }));
    private final static byte[] data6 = new byte[] {};

    static String decode(byte[] text) {
        // A null array decodes to zero bytes, giving an empty string.
        if (text == null)
            text = new byte[0];

        byte[] decoded = new byte[text.length];
        for (int i = 0; i < text.length; i++)
            decoded[i] = TypeCasts.toByte(TypeCasts.toInt(text[i], 6) ^ TypeCasts.toInt((byte) 30, 6), 9);

        return Encoding.getUtf8().getString(decoded);
    }

    static byte[] buildKey() {
        // the suffix always starts at offset 30
        byte[] key = new byte[30 + suffix.length];
        // prefix must be at most 30 bytes long, or it would run into the suffix region.
        ArrayCopy.copyElements(Array.boxing(prefix), 0, Array.boxing(key), 0, prefix.length);
        ArrayCopy.copyElements(Array.boxing(suffix), 0, Array.boxing(key), 30, suffix.length);
        return key;
    }

    static byte[] encode(String text) {
        if (text == null)
            text = ResourceDecoder.decodeString(new byte[0]);

        byte[] bytes = Encoding.getUtf8().getBytes(text);
        byte[] encoded = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++)
            encoded[i] = TypeCasts.toByte(TypeCasts.toInt(bytes[i], 6) ^ TypeCasts.toInt((byte) 30, 6), 9);

        return encoded;
    }

    static String getData1() {
        return decode(data1);
    }

    static String getData4() {
        return decode(data4);
    }

    static String getData5() {
        return decode(data5);
    }

    static String getKey() {
        // The key bytes go through the same XOR decoding as the data arrays.
        return decode(buildKey());
    }

    static String getData6() {
        return decode(data6);
    }
}
