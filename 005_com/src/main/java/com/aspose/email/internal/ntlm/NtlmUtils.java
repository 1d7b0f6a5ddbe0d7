/*
 * Holds charsets and signature bytes shared by the NTLM classes, and intToLeBytes, which writes an
 * int least significant byte first: 0x12345678 becomes 78 56 34 12.
 */
package com.aspose.email.internal.ntlm;

import java.nio.charset.Charset;

class NtlmUtils {
    static final Charset TEXT_CHARSET = Charset.forName(TextStringDecoder.decode(""));
    static final Charset ALT_CHARSET = Charset.forName(TextStringDecoder.decode(""));
    static final byte[] MESSAGE_SIGNATURE = TextStringDecoder.decode("").getBytes();

    static byte[] intToLeBytes(final int toTransform) {
        byte[] content = new byte[4];
        content[0] = (byte) toTransform;
        content[1] = (byte) (toTransform >>> 8);
        content[2] = (byte) (toTransform >>> 16);
        content[3] = (byte) (toTransform >>> 24);
        return content;
    }
}
