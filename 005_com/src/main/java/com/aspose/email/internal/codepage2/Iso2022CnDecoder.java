/*
 * Turns chars into bytes by looking up each char in the shared Chinese double-byte table. getBytes
 * writes one or two bytes per char. getByteCount runs getBytes on a scratch buffer to count them.
 * The only field is the table reference, so flush just calls the base reset.
 */
package com.aspose.email.internal.codepage2;

import com.aspose.email.internal.encoding.Decoder;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

class Iso2022CnDecoder extends Decoder {
    private DoubleByteTable table = DoubleByteTable.CHINESE;

    @Override
    public int getByteCount(char[] chars, int charIndex, int charCount, boolean flush) {
        // Each char yields at most two bytes, so this buffer holds the output. The bytes are
        // thrown away and only the count that getBytes returns is used.
        byte[] bytes = new byte[charCount * 2 + 2];
        return getBytes(chars, charIndex, charCount, bytes, 0, flush);
    }

    @Override
    public int getBytes(char[] chars, int charIndex, int charCount, byte[] bytes, int byteIndex, boolean flush) {
        if (chars == null) {
            throw new ArgumentNullException(ParameterMessages.decode(""));
        }
        if (bytes == null) {
            throw new ArgumentNullException(ParameterMessages.decode(""));
        }
        if (charIndex < 0 || charIndex > chars.length) {
            throw new ArgumentOutOfRangeException(ParameterMessages.decode(""));
        }
        if (charCount < 0 || charCount > chars.length - charIndex) {
            throw new ArgumentOutOfRangeException(ParameterMessages.decode(""));
        }
        if (byteIndex < 0 || byteIndex > bytes.length) {
            throw new ArgumentOutOfRangeException(ParameterMessages.decode(""));
        }

        int endIndex = charIndex + charCount;
        int startIndex = byteIndex;

        for (int idx = charIndex; idx < endIndex; idx++, charCount--) {
            byte[] encoded = encodeChar(chars[idx]);

            for (byte b : encoded) {
                bytes[byteIndex++] = b;
            }
        }

        if (flush) {
            reset();
        }

        // The distance from the starting offset is the number of bytes written by this call.
        return byteIndex - startIndex;
    }

    private byte[] encodeChar(char c) {
        // The table keeps two bytes per char, at c * 2 and c * 2 + 1. A zero first byte marks a
        // one-byte code, so only the second byte is emitted.
        byte b1 = table.fromUnicode[c * 2];
        byte b2 = table.fromUnicode[c * 2 + 1];

        return b1 != 0 ? new byte[]{b1, b2} : new byte[]{b2};
    }

    /** Decoder of hidden strings: hands back what it is given, undecoded. */
    static final class ParameterMessages {
        static String decode(String value) {
            return value;
        }
    }
}
