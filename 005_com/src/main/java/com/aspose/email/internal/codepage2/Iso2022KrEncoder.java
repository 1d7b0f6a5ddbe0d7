/*
 * Turns ISO-2022-KR style bytes into chars. 0x0E (SO) and 0x0F (SI) switch asciiMode, 1B 24 29 43
 * designations are dropped, and in SO mode two bytes form one char through the Korean table. A
 * designation is four bytes long, so up to three bytes are held in pendingBytes. pendingChars
 * holds what those bytes would print if no designation follows. The buffer and the mode persist
 * across getChars calls, so a sequence may be split between calls. Flush writes out the held chars
 * and resets. getCharCount runs getChars on a scratch array, so it moves this state too.
 */
package com.aspose.email.internal.codepage2;

import com.aspose.email.internal.encoding.Encoder;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

class Iso2022KrEncoder extends Encoder {
    private DoubleByteTable table = DoubleByteTable.KOREAN;
    private boolean asciiMode = true;
    /**
     * Three held bytes are enough, because the fourth byte of a possible designation is the
     * current input byte.
     */
    byte[] pendingBytes = new byte[3];
    /**
     * Holds the chars the held bytes become if they prove not to be a designation. In SO mode a
     * held lead byte keeps a '?' placeholder here until its trail byte arrives.
     */
    char[] pendingChars = new char[3];
    int pendingByteCount = 0;
    /**
     * Can be lower than pendingByteCount, because SO and SI are held with no char. For example, a
     * held ESC then SO is two bytes and one char.
     */
    int pendingCharCount = 0;

    @Override
    public int getCharCount(byte[] bytes, int byteIndex, int byteCount) {
        return getCharCount(bytes, byteIndex, byteCount, false);
    }

    @Override
    public int getCharCount(byte[] bytes, int byteIndex, int byteCount, boolean flush) {
        if (bytes == null) {
            throw new ArgumentNullException(ArgumentMessages.decode(""));
        }
        if (byteIndex < 0 || byteIndex > bytes.length) {
            throw new ArgumentOutOfRangeException(ArgumentMessages.decode(""));
        }
        if (byteCount < 0 || byteCount > bytes.length - byteIndex) {
            throw new ArgumentOutOfRangeException(ArgumentMessages.decode(""));
        }

        // The scratch array has one slot per input byte. The chars are dropped and only the count
        // is used.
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
            throw new ArgumentNullException(ErrorMessages.decode(""));
        }
        if (chars == null) {
            throw new ArgumentNullException(ErrorMessages.decode(""));
        }
        if (byteIndex < 0 || byteIndex > bytes.length) {
            throw new ArgumentOutOfRangeException(ErrorMessages.decode(""));
        }
        if (byteCount < 0 || byteIndex + byteCount > bytes.length) {
            throw new ArgumentOutOfRangeException(ErrorMessages.decode(""));
        }
        if (charIndex < 0 || charIndex > chars.length) {
            throw new ArgumentOutOfRangeException(ErrorMessages.decode(""));
        }

        // Keep track of the start of the output
        int startIndex = charIndex;

        // Each byte passes through the blocks below, in order of how many bytes are held. A block
        // that shrinks the buffer lets the byte fall to the next block, and continue means the
        // byte is used up. For example, 1B 24 29 43 0E B0 A1 0F 41 in one call holds 1B 24 29 and
        // drops all four at 43. It then switches to SO at 0E, pairs B0 A1 through the table,
        // switches back at 0F and writes 'A', giving two chars.
        while (byteCount-- > 0) {
            byte b = bytes[byteIndex++];

            // Three bytes are held, so this byte decides whether they complete a designation.
            if (pendingByteCount == 3) {
                if (asciiMode) {
                    // In ASCII mode, only 1B 24 29 followed by 43 is dropped whole.
                    if (pendingBytes[0] == 0x1B &&
                            pendingBytes[1] == 0x24 &&
                            pendingBytes[2] == 0x29 &&
                            b == 0x43) {

                        //Found an escape sequence, discard it and start over
                        pendingBytes = new byte[3];
                        pendingChars = new char[3];
                        pendingByteCount = 0;
                        pendingCharCount = 0;
                        continue;
                    } else {
                        // We found something that wasn't an escape sequence (or is an invalid escape sequence)
                        chars[charIndex++] = pendingChars[0];

                        // The first held char is written. A later ESC is kept so it can still
                        // start a designation. For example, held 1B 1B 24 keeps 1B 24, and the
                        // count-2 block below then takes the current byte.
                        if (pendingBytes[1] == 0x1B) {
                            byte[] tmpBytes = new byte[3];
                            System.arraycopy(pendingBytes, 1, tmpBytes, 0, pendingByteCount - 1);

                            char[] tmpChars = new char[3];
                            System.arraycopy(pendingChars, 1, tmpChars, 0, pendingCharCount - 1);

                            pendingBytes = tmpBytes;
                            pendingChars = tmpChars;

                            pendingByteCount--;
                            pendingCharCount--;
                        } else if (pendingBytes[2] == 0x1B) {
                            // An SO or SI between the two ESCs was held with no char, so
                            // pendingChars[1] is already the char of the ESC at index 2.
                            if (pendingBytes[1] == 0x0E || pendingBytes[1] == 0x0F) {
                                // SO and SI don't map to anything, but can be thought of as mapping to an error
                                // character
                                byte[] tmpBytes = new byte[3];
                                tmpBytes[0] = pendingBytes[2];
                                char[] tmpChars = new char[3];
                                tmpChars[0] = pendingChars[1];

                                pendingBytes = tmpBytes;
                                pendingChars = tmpChars;

                                pendingByteCount = 1;
                                pendingCharCount = 1;
                            } else {
                                // This is a single-byte escape
                                chars[charIndex++] = pendingChars[1];

                                byte[] tmpBytes = new byte[3];
                                tmpBytes[0] = pendingBytes[2];
                                char[] tmpChars = new char[3];
                                tmpChars[0] = pendingChars[2];

                                pendingBytes = tmpBytes;
                                pendingChars = tmpChars;

                                pendingByteCount = 1;
                                pendingCharCount = 1;
                            }
                        } else {
                            // With no ESC after the first byte, every held char is written. For
                            // example, 1B 24 29 then 41 writes ESC, '$' and ')', and 41 then
                            // reaches the count-0 block as 'A'.
                            for (int i = 1; i < pendingCharCount; i++) {
                                chars[charIndex++] = pendingChars[i];
                            }

                            pendingBytes = new byte[3];
                            pendingChars = new char[3];
                            pendingByteCount = 0;
                            pendingCharCount = 0;
                        }
                    }
                } else {
                    // In SO mode, a held SO at index 2 may follow an ESC. In that case ESC and SO
                    // are kept as two bytes with one char.
                    if (pendingBytes[2] == 0x0E) {
                        // Remove ESC sequence
                        chars[charIndex++] = pendingChars[0];

                        if (pendingBytes[1] == 0x1B) {
                            // Move first bytes back
                            byte[] tmpBytes = new byte[3];
                            tmpBytes[0] = pendingBytes[1];
                            tmpBytes[1] = pendingBytes[2];
                            char[] tmpChars = new char[3];
                            tmpChars[0] = pendingChars[1];

                            pendingBytes = tmpBytes;
                            pendingChars = tmpChars;
                            pendingByteCount = 2;
                            pendingCharCount = 1;
                        } else {
                            // Expected an ESC sequence, but got something else
                            for (int i = 1; i < pendingCharCount; i++) {
                                chars[charIndex++] = pendingChars[i];
                            }

                            pendingBytes = new byte[3];
                            pendingChars = new char[3];
                            pendingByteCount = 0;
                            pendingCharCount = 0;
                        }
                    } else if (pendingBytes[1] == 0x0E) {
                        // Currently in double byte mode
                        chars[charIndex++] = pendingChars[0];

                        // A tab, line feed or space after SO is written as itself and does not
                        // start a pair.
                        if (pendingBytes[2] == 0x09 || pendingBytes[2] == 0x0A || pendingBytes[2] == 0x20) {
                            // Treat these as single-byte characters
                            chars[charIndex++] = decodeSingle(pendingBytes[2]);

                            pendingBytes = new byte[3];
                            pendingChars = new char[3];
                            pendingByteCount = 0;
                            pendingCharCount = 0;
                        } else if (b == 0x1B) {
                            // ESC then ESC: the hold becomes the two ESC bytes with chars ESC and
                            // '?'. The input ESC is used up, and the next byte decides what
                            // follows.
                            if (pendingBytes[2] == 0x1B) {
                                pendingCharCount = 0;
                                pendingChars = new char[3];
                                pendingChars[pendingCharCount++] = '\u001B';
                                pendingChars[pendingCharCount++] = '?';

                                pendingBytes = new byte[3];
                                pendingByteCount = 0;
                                pendingBytes[pendingByteCount++] = 0x1B;
                                pendingBytes[pendingByteCount++] = 0x1B;

                                // Continue on
                                continue;
                            }

                            // Found the ESC sequence, good time to leave double byte mode
                            chars[charIndex++] = decodeSingle(pendingBytes[2]);

                            // Reset, but the last byte will be the start of the ESC sequence
                            pendingBytes = new byte[3];
                            pendingChars = new char[3];
                            pendingByteCount = 0;
                            pendingCharCount = 0;
                        } else {
                            if (pendingBytes[2] == 0x1B) {
                                // Can't make a double-byte character, error, reset
                                pendingBytes = new byte[3];
                                pendingChars = new char[3];
                                pendingByteCount = 0;
                                pendingCharCount = 0;

                                // Expected ESC, got second byte
                                // Same as a single byte, output ESC, setup to reread the second byte
                                pendingBytes[pendingByteCount++] = 0x1B;
                                // The '?' stays until the count-1 block below pairs this ESC with
                                // the current byte.
                                pendingChars[pendingCharCount++] = '?';
                            } else {
                                // Good, actual double-byte
                                chars[charIndex++] = decodePair(pendingBytes[2], b);

                                // Reset
                                pendingBytes = new byte[3];
                                pendingChars = new char[3];
                                pendingByteCount = 0;
                                pendingCharCount = 0;

                                // Continue without setting the dbcs byte
                                continue;
                            }
                        }
                    } else {
                        // No held SO: an input ESC ends the run. The first held char is written,
                        // then the third held byte as itself if it is a tab, line feed or space,
                        // or '?' otherwise. The ESC then reaches the count-0 block.
                        if (b == 0x1B) {
                            chars[charIndex++] = pendingChars[0];

                            if (pendingBytes[2] == 0x09 || pendingBytes[2] == 0x0A || pendingBytes[2] == 0x20) {
                                // Treat as real single-byte characters
                                chars[charIndex++] = decodeSingle(pendingBytes[2]);
                            } else {
                                chars[charIndex++] = '?';
                            }

                            // Not double byte, reset
                            pendingBytes = new byte[3];
                            pendingChars = new char[3];
                            pendingByteCount = 0;
                            pendingCharCount = 0;
                        } else {
                            chars[charIndex++] = pendingChars[0];

                            // A held ESC at index 1 is kept, with what follows it, so it can still
                            // start a designation.
                            if (pendingBytes[1] == 0x1B) {
                                byte[] tmpBytes = new byte[3];
                                System.arraycopy(pendingBytes, 1, tmpBytes, 0, pendingByteCount - 1);

                                char[] tmpChars = new char[3];
                                System.arraycopy(pendingChars, 1, tmpChars, 0, pendingCharCount - 1);

                                pendingBytes = tmpBytes;
                                pendingChars = tmpChars;

                                pendingByteCount--;
                                pendingCharCount--;
                            } else {
                                if (pendingBytes[2] == 0x09 || pendingBytes[2] == 0x0A || pendingBytes[2] == 0x20) {
                                    // Treat as real single-byte characters
                                    chars[charIndex++] = decodeSingle(pendingBytes[2]);

                                    pendingBytes = new byte[3];
                                    pendingChars = new char[3];
                                    pendingByteCount = 0;
                                    pendingCharCount = 0;
                                } else {
                                    // One byte and mode-switches are invalid sequences, so we get two
                                    // replacement characters
                                    pendingBytes = new byte[]{pendingBytes[2], 0, 0};
                                    pendingChars = new char[]{pendingChars[1], 0, 0};

                                    pendingByteCount = 1;
                                    pendingCharCount = 1;
                                }
                            }
                        }
                    }
                }
            }

            // Except where it continues, this block falls through so SO and SI still switch the mode below
            if (pendingByteCount == 2) {
                if (asciiMode) {
                    // In ASCII mode an SO or SI is held with no char. It falls through so the mode
                    // switch below still applies.
                    if (b == 0x0E || b == 0x0F) {
                        pendingBytes[pendingByteCount++] = b;
                    } else {
                        pendingBytes[pendingByteCount++] = b;
                        pendingChars[pendingCharCount++] = decodeSingle(b);

                        // Filled the buffer, continue with the next byte
                        continue;
                    }
                } else {
                    // In SO mode an ESC held last is tried as the lead of a pair with this byte.
                    // An ESC after an ESC becomes ESC plus '?' instead.
                    if (pendingBytes[pendingByteCount - 1] == 0x1B) {
                        if (b == 0x1B) {
                            pendingChars[pendingCharCount - 1] = '\u001B';
                            pendingChars[pendingCharCount++] = '?';
                        } else {
                            pendingChars[pendingCharCount - 1] = decodePair(pendingBytes[pendingByteCount - 1], b);
                        }

                        pendingBytes[pendingByteCount++] = b;
                    } else if (b == 0x1B) {
                        pendingChars[pendingCharCount++] = '?';
                        pendingBytes[pendingByteCount++] = b;
                    } else {
                        // Tab, line feed and space keep their own codes even in SO mode.
                        if (b == 0x09 || b == 0x0A || b == 0x20) {
                            pendingChars[pendingCharCount++] = decodeSingle(b);
                            pendingBytes[pendingByteCount++] = b;
                        } else if (b == 0x0E || b == 0x0F) {
                            // Ignore bytes
                            pendingBytes[pendingByteCount++] = b;
                        } else {
                            pendingChars[pendingCharCount++] = '?';
                            pendingBytes[pendingByteCount++] = b;
                        }
                    }
                }
            }

            // With one byte held in SO mode, that byte is either an ESC or the lead byte of a
            // pair.
            if (pendingByteCount == 1) {
                if (!asciiMode) {
                    if (pendingBytes[0] == 0x1B) {
                        if (b == 0x1B) {
                            pendingChars[pendingCharCount - 1] = '\u001B';
                            pendingChars[pendingCharCount++] = '?';
                            pendingBytes[pendingByteCount++] = b;
                            continue;
                        } else {
                            // ESC plus a byte is held as a tentative pair char, so later bytes can
                            // still tell a designation from a real pair.
                            pendingChars[pendingCharCount - 1] = decodePair(
                                    pendingBytes[pendingByteCount - 1], b);
                            pendingBytes[pendingByteCount++] = b;
                            continue;
                        }
                    } else {
                        // Fill the last byte (actual double byte)
                        chars[charIndex++] = decodePair(pendingBytes[0], b);

                        pendingBytes = new byte[3];
                        pendingByteCount = 0;
                        pendingCharCount = 0;
                        pendingChars = new char[3];
                        continue;
                    }
                } else {
                    // In ASCII mode a held ESC takes the next byte. SO and SI are held but given
                    // no char. For example, ESC then 24 holds two bytes with chars ESC and '$'.
                    if (pendingBytes[0] == 0x1B) {
                        if (b == 0x0E || b == 0x0F) {
                            // Ignore
                        } else {
                            pendingChars[pendingCharCount++] = decodeSingle(b);
                        }

                        pendingBytes[pendingByteCount++] = b;
                    }
                }
            }

            // SO and SI only switch the mode and never reach the output. They still switch here
            // when the blocks above have held them.
            if (b == 0x0E) {
                asciiMode = false;
                continue;
            } else if (b == 0x0f) {
                asciiMode = true;
                continue;
            }

            // Nothing is held. ESC is held in case a designation follows, with ESC as its char in
            // ASCII mode and '?' in SO mode. In SO mode, any other byte except tab, line feed and
            // space waits as the lead byte of a pair.
            if (pendingByteCount == 0) {
                if (b == 0x1B) {
                    pendingBytes[pendingByteCount++] = b;

                    if (asciiMode) {
                        pendingChars[pendingCharCount++] = decodeSingle(b);
                    } else {
                        pendingChars[pendingCharCount++] = '?';
                    }
                } else {
                    if (asciiMode) {
                        chars[charIndex++] = decodeSingle(b);
                    } else if (b == 0x09 || b == 0x0A || b == 0x20) {
                        chars[charIndex++] = decodeSingle(b);
                    } else {
                        pendingBytes[pendingByteCount++] = b;
                        pendingChars[pendingCharCount++] = '?';
                    }
                }
            }
        }

        if (flush) {
            // Output whatever is still pending
            for (int i = 0; i < pendingCharCount; i++) {
                chars[charIndex++] = pendingChars[i];
            }

            // Drops the held bytes and returns to ASCII mode, so the next call starts a new
            // stream.
            reset();
        }

        return charIndex - startIndex;
    }

    private char decodeSingle(byte b) {
        // Bytes below 0x80 keep their code, and every other byte gives '?'.
        if ((b & 0xFF) < 0x80) {
            return (char) (b & 0xFF);
        } else {
            return '?';
        }
    }

    private char decodePair(byte b1, byte b2) {
        // The first byte is the high half of the table index, so B0 A1 reads entry 0xB0A1.
        return (char) table.toUnicode[((b1 & 0xFF) << 8) | (b2 & 0xFF)];
    }

    @Override
    public void reset() {
        // New arrays replace the held bytes and chars, and asciiMode returns to true as at
        // construction.
        pendingBytes = new byte[3];
        pendingByteCount = 0;
        pendingCharCount = 0;
        asciiMode = true;
        pendingChars = new char[3];

        super.reset();
    }

    /** Decoder of hidden strings: hands back what it is given, undecoded. */
    static final class ArgumentMessages {
        static String decode(String value) {
            return value;
        }
    }

    /** Decoder of hidden strings: hands back what it is given, undecoded. */
    static final class ErrorMessages {
        static String decode(String value) {
            return value;
        }
    }
}
