/*
 * Decodes HZ text, which is ASCII bytes where "~{" and "~}" switch into and out of a mode whose
 * byte pairs are GB chars looked up in DoubleByteTable.HZ. decodeInto is a byte-at-a-time state
 * machine. Outside GB mode, a '~' is held until the next byte shows which escape it starts. Inside
 * GB mode, the first byte of each pair is held until the second arrives. The mode and held byte
 * live in fields and carry over between calls made with flush false. Flush true writes '?' for a
 * byte still held and returns to ASCII mode.
 */
package com.aspose.email.internal.codepage2;

import com.aspose.email.internal.encoding.Encoder;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

class HzDecoder extends Encoder
{
    private DoubleByteTable table = DoubleByteTable.HZ;
    private boolean inGbMode = false;
    /**
     * Only index 0 is ever filled, because at most one byte is pending at a time.
     */
    private byte[] pendingBytes = new byte[2];
    /**
     * Holds the '?' written in place of the pending byte when a flush comes before its partner.
     */
    private char[] pendingChars = new char[2];
    private int pendingByteCount = 0, pendingCharCount = 0;

    @Override
    public int getCharCount(byte[] bytes, int index, int count) {
        // Counting runs the full decode with flush false, so it also advances the mode and
        // held-byte state that the next call sees.
        return countChars(bytes, index, count, false);
    }

    @Override
    public int countChars(byte[] bytes, int index, int count, boolean flush) {
        if (bytes == null)
            throw new ArgumentNullException(MessageLookupE.lookup(""));
        if (index < 0 || index > bytes.length)
            throw new ArgumentOutOfRangeException(MessageLookupE.lookup(""));
        if (count < 0 || count > bytes.length - index)
            throw new ArgumentOutOfRangeException(MessageLookupE.lookup(""));
        // Decodes into a scratch array of count chars and returns only how many were written.
        return decodeInto(bytes, index, count, new char[count], 0, flush);
    }

    @Override
    public int decode(byte[] bytes, int index, int count, char[] chars, int charIndex) {
        return decodeInto(bytes, index, count, chars, charIndex, false);
    }

    @Override
    public int decodeInto(byte[] bytes, int index, int count, char[] chars, int charIndex, boolean flush) {
        if (bytes == null)
            throw new ArgumentNullException(MessageLookupE.lookup(""));
        if (chars == null)
            throw new ArgumentNullException(MessageLookupE.lookup(""));
        if (index < 0 || index > bytes.length)
            throw new ArgumentOutOfRangeException(MessageLookupE.lookup(""));
        if (count < 0 || index + count > bytes.length)
            throw new ArgumentOutOfRangeException(MessageLookupE.lookup(""));
        if (charIndex < 0 || charIndex > chars.length)
            throw new ArgumentOutOfRangeException(MessageLookupE.lookup(""));

        int start = charIndex;

        // Each byte either completes the pending byte, or is itself held, or is written directly.
        while (count-- > 0) {
            byte currentByte = bytes[index++];

            if (pendingByteCount == 1) {

                if (inGbMode) {
                    // "~}" leaves GB mode, "~{" and "~\n" are ignored
                    if (pendingBytes[0] == 0x7e) {
                        switch (currentByte) {
                            case 0x7b:
                            case 0x0a:
                                break;

                            case 0x7d:
                                inGbMode = false;
                                break;

                            // A '~' followed by any other byte is decoded as an ordinary GB pair.
                            default:
                                chars[charIndex++] = decodeDoubleByte(pendingBytes[0], currentByte);
                                break;
                        }
                    }
                    else {
                        chars[charIndex++] = decodeDoubleByte(pendingBytes[0], currentByte);
                    }

                    // Whatever the second byte was, the pair is finished and the pending state is
                    // cleared.
                    reset();
                }
                else {
                    // escape after '~': "~{" enters GB mode, "~~" is a literal tilde
                    switch (currentByte) {
                        // A '~' before a newline or '}' is dropped together with that byte, adding
                        // nothing to the output.
                        case 0x0a:
                        case 0x7d:
                            break;

                        case 0x7b:
                            inGbMode = true;
                            break;

                        case 0x7e:
                            chars[charIndex++] = '~';
                            break;

                        // Any other escape keeps both bytes, so 'a' after '~' yields '~' then 'a'.
                        default:
                            chars[charIndex++] = '~';
                            chars[charIndex++] = decodeSingleByte(currentByte);
                            break;
                    }

                    reset();
                }
            }
            else if (pendingByteCount == 0) {
                if (inGbMode) {
                    // Control bytes below 0x20 pass through singly in GB mode, so a line break
                    // never starts a pair.
                    if ((currentByte & 0xff) < 0x20) {
                        chars[charIndex++] = decodeSingleByte(currentByte);
                    }
                    else {
                        pendingBytes[pendingByteCount++] = currentByte;
                        pendingChars[pendingCharCount++] = '?';
                    }
                }
                else {
                    if (currentByte == 0x7e) {
                        pendingBytes[pendingByteCount++] = currentByte;
                        pendingChars[pendingCharCount++] = '?';
                    }
                    else {
                        chars[charIndex++] = decodeSingleByte(currentByte);
                    }
                }
            }
        }

        if (flush) {
            // A lone held byte, such as a trailing '~', becomes '?' in the output.
            if (pendingCharCount > 0)
                chars[charIndex++] = pendingChars[0];

            flush();
        }

        return charIndex - start;
    }

    private void reset() {
        // Fresh arrays are allocated, so no earlier held byte remains.
        pendingBytes = new byte[2];
        pendingByteCount = 0;

        pendingChars = new char[2];
        pendingCharCount = 0;
    }

    @Override
    public void flush() {
        super.flush();

        reset();

        inGbMode = false;
    }

    /**
     * ASCII other than '~' maps to itself, 0x80 to the euro sign, 0xFF to U+F8F5 and every other
     * byte to '?'.
     */
    private char decodeSingleByte(byte singleByte) {
        if ((singleByte & 0xff) < 0x80 && (singleByte & 0xff) != 0x7e)
            return (char) (singleByte & 0xff);

        if ((singleByte & 0xff) == 0x80)
            return '\u20ac';
        if ((singleByte & 0xff) == 0xff)
            return '\uf8f5';

        return '?';
    }

    private char decodeDoubleByte(byte firstByte, byte secondByte) {
        // The two bytes form a 16-bit index, so 0xB0 0xA1 reads entry 0xB0A1.
        return (char) table.decodeTable[((firstByte & 0xff) << 8) | (secondByte & 0xff)];
    }
}
