package com.aspose.email;

/** The Base64 alphabet (RFC 4648): the 64 code bytes and, for each byte value, its 6-bit value (0xFF: not in the alphabet). */
public class Base64Tables {

    public static final byte[] encodeMap = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/"
            .getBytes(java.nio.charset.StandardCharsets.US_ASCII);

    public static final byte[] decodeMap = new byte[256];

    static {
        // Every byte value starts as 0xFF, so any byte outside the 64 codes, '=' padding included,
        // looks up as invalid.
        java.util.Arrays.fill(decodeMap, (byte) 0xFF);
        for (int i = 0; i < encodeMap.length; i++) {
            // Each code byte maps back to its position; e.g. 'A' gives 0 and '/' gives 63.
            decodeMap[encodeMap[i] & 0xFF] = (byte) i;
        }
    }

}
