/*
 * Turns chars into ISO-2022-KR style bytes using the Korean double-byte table. Two fields carry
 * state between getBytes calls. asciiMode records whether a 0x0E shift-out is in effect.
 * needsDesignation records whether the four-byte 1B 24 29 43 designation must still be written
 * before the next pair. getByteCount runs getBytes on a scratch buffer, so a count without flush
 * moves the same state.
 */
package com.aspose.email.internal.codepage2;

import com.aspose.email.internal.encoding.Decoder;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

class Iso2022KrDecoder extends Decoder {
    private boolean asciiMode = true;
    private boolean needsDesignation = true;
    private DoubleByteTable table = DoubleByteTable.KOREAN;

    @Override
    public int getByteCount(char[] chars, int charIndex, int charCount, boolean flush) {
        // Each char takes at most three bytes (a shift byte plus a pair). Add four for the
        // designation and one for the closing 0x0F, and 8 spare bytes cover them.
        byte[] bytes = new byte[charCount * 3 + 8];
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

            // A pair needs shift-out mode. For example, with needsDesignation set, 'A', a two-byte
            // char and 'B' give 41, then 1B 24 29 43, then 0E, the pair, 0F and 42: ten bytes.
            if (encoded.length == 2) {
                // Double byte
                if (asciiMode) {
                    // Switch to DBCS
                    // Do we need the designation sequence?
                    if (needsDesignation) {
                        bytes[byteIndex++] = 0x1B;
                        bytes[byteIndex++] = 0x24;
                        bytes[byteIndex++] = 0x29;
                        bytes[byteIndex++] = 0x43;
                        needsDesignation = false;
                    }

                    bytes[byteIndex++] = 0x0E;
                    asciiMode = false;
                }

                bytes[byteIndex++] = encoded[0];
                bytes[byteIndex++] = encoded[1];
            } else {
                // A one-byte code after pairs must be preceded by 0x0F to go back to ASCII.
                if (!asciiMode) {
                    bytes[byteIndex++] = 0x0F;
                    asciiMode = true;
                }

                bytes[byteIndex++] = encoded[0];
            }
        }

        if (flush) {
            // After a flush the next pair writes the designation again, so each flushed run stands
            // on its own. The output also ends in ASCII mode.
            needsDesignation = true;

            // Return to ASCII mode
            if (!asciiMode) {
                bytes[byteIndex++] = 0x0F;
                asciiMode = true;
            }
        }

        return byteIndex - startIndex;
    }

    @Override
    public void reset() {
        super.reset();

        // Restores the state a new instance starts with.
        needsDesignation = true;
        asciiMode = true;
    }

    private byte[] encodeChar(char c) {
        byte b1 = table.fromUnicode[c * 2];
        byte b2 = table.fromUnicode[c * 2 + 1];

        // A zero first byte in the table marks a one-byte code, so only the second byte is
        // emitted.
        return b1 != 0 ? new byte[]{b1, b2} : new byte[]{b2};
    }

    /** Decoder of hidden strings: hands back what it is given, undecoded. */
    static final class ParameterMessages {
        static String decode(String value) {
            return value;
        }
    }
}
