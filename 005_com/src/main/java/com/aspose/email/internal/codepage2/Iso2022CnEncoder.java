/*
 * Turns bytes into chars using the Chinese double-byte table. A byte from 0x81 to 0xFE starts a
 * pair: it is kept in leadByte with leadPending set, so a pair split across two getChars calls is
 * still joined. Every other byte maps on its own through decodeSingle. The overloads without a
 * flush flag pass false. getCharCount runs getChars on a scratch array, so counting also reads and
 * updates the pending lead byte.
 */
package com.aspose.email.internal.codepage2;

import com.aspose.email.internal.encoding.Encoder;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

class Iso2022CnEncoder extends Encoder {
    private DoubleByteTable table = DoubleByteTable.CHINESE;
    byte leadByte;
    /**
     * True while a lead byte waits for its trail byte. The pair, a flush and reset all clear it.
     */
    boolean leadPending = false;

    @Override
    public int getCharCount(byte[] bytes, int byteIndex, int byteCount) {
        return getCharCount(bytes, byteIndex, byteCount, false);
    }

    @Override
    public int getCharCount(byte[] bytes, int byteIndex, int byteCount, boolean flush) {
        if (bytes == null) {
            throw new ArgumentNullException(ParameterMessages.decode(""));
        }
        if (byteIndex < 0 || byteIndex > bytes.length) {
            throw new ArgumentOutOfRangeException(ParameterMessages.decode(""));
        }
        if (byteCount < 0 || byteCount > bytes.length - byteIndex) {
            throw new ArgumentOutOfRangeException(ParameterMessages.decode(""));
        }

        // The scratch array has one slot per input byte. Only the returned count is used.
        char[] chars = new char[byteCount];
        return getChars(bytes, byteIndex, byteCount, chars, 0, flush);
    }

    @Override
    public int getChars(byte[] bytes, int byteIndex, int byteCount, char[] chars, int charIndex) {
        return getChars(bytes, byteIndex, byteCount, chars, charIndex, false);
    }

    @Override
    public int getChars(byte[] bytes, int byteIndex, int byteCount, char[] chars, int charIndex, boolean flush) {
        if (bytes == null) {
            throw new ArgumentNullException(ExceptionMessages.decode(""));
        }
        if (chars == null) {
            throw new ArgumentNullException(ExceptionMessages.decode(""));
        }
        if (byteIndex < 0 || byteIndex > bytes.length) {
            throw new ArgumentOutOfRangeException(ExceptionMessages.decode(""));
        }
        if (byteCount < 0 || byteIndex + byteCount > bytes.length) {
            throw new ArgumentOutOfRangeException(ExceptionMessages.decode(""));
        }
        if (charIndex < 0 || charIndex > chars.length) {
            throw new ArgumentOutOfRangeException(ExceptionMessages.decode(""));
        }

        // Keep track of the start of the output
        int startIndex = charIndex;

        while (byteCount-- > 0) {
            byte b = bytes[byteIndex++];

            // There's a lead byte pending
            if (leadPending) {
                chars[charIndex++] = decodePair(leadByte, b);

                // The pair has been used up
                leadPending = false;
            } else {
                // Only 0x81 to 0xFE start a pair, so 0x80 and 0xFF go to decodeSingle. For
                // example, B0 A1 gives one table char, and 41 gives 'A'.
                if ((b & 0xFF) > 0x80 && (b & 0xFF) < 0xFF) {
                    // Lead byte
                    leadPending = true;
                    leadByte = b;
                } else {
                    // Regular single byte character
                    chars[charIndex++] = decodeSingle(b);
                }
            }
        }

        if (flush) {
            // A lead byte left at the end of flushed input has no trail, so it becomes '?'.
            // Without flush it stays pending for the next call.
            if (leadPending) {
                chars[charIndex++] = '?';
            }

            reset();
        }

        // Return the number of characters we wrote
        return charIndex - startIndex;
    }

    @Override
    public void reset() {
        super.reset();

        // Drops any waiting lead byte so the next call starts on a byte boundary.
        leadPending = false;
    }

    private char decodeSingle(byte b) {
        // Bytes below 0x80 keep their code. 0x80 gives the euro sign and 0xFF gives U+F8F5.
        if ((b & 0xFF) < 0x80) {
            return (char) (b & 0xFF);
        } else if ((b & 0xFF) == 0x80) {
            return '\u20AC';
        } else if ((b & 0xFF) == 0xFF) {
            return '\uF8F5';
        }

        return '?';
    }

    private char decodePair(byte b1, byte b2) {
        // The lead byte is the high half of the table index, so B0 A1 reads entry 0xB0A1.
        return (char) table.toUnicode[((b1 & 0xFF) << 8) | (b2 & 0xFF)];
    }

    /** Decoder of hidden strings: hands back what it is given, undecoded. */
    static final class ExceptionMessages {
        static String decode(String value) {
            return value;
        }
    }

    /** Decoder of hidden strings: hands back what it is given, undecoded. */
    static final class ParameterMessages {
        static String decode(String value) {
            return value;
        }
    }
}
