/*
 * Turns bytes into chars using the EUC_CN table, and can be fed input in pieces, so a two-byte
 * sequence may be split across calls. Bytes 0x81 to 0xFE start a pair whose two bytes together
 * index the table; every other byte is mapped by itself. The leadByte and pendingLead fields carry
 * an unfinished pair from one getChars call to the next, until a call with flush true or reset
 * clears them.
 */
package com.aspose.email.internal.codepage2;

import com.aspose.email.internal.encoding.Encoder;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

class EucCnDecoder extends Encoder {
    private DoubleByteTable table = DoubleByteTable.EUC_CN;
    byte leadByte;
    /**
     * Set while a lead byte waits for its partner; it survives between calls, so a chunk ending in
     * 0xB0 followed by a chunk starting with 0xA1 still yields one char.
     */
    boolean pendingLead = false;

    @Override
    public int getCharCount(byte[] bytes, int index, int count) {
        return getCharCount(bytes, index, count, false);
    }

    @Override
    public int getCharCount(byte[] bytes, int index, int count, boolean flush) {
        if (bytes == null)
            throw new ArgumentNullException(MessageLookupS.get(""));
        if (index < 0 || index > bytes.length)
            throw new ArgumentOutOfRangeException(MessageLookupS.get(""));
        if (count < 0 || count > bytes.length - index)
            throw new ArgumentOutOfRangeException(MessageLookupS.get(""));
        char[] chars = new char[count];
        return getChars(bytes, index, count, chars, 0, flush);
    }

    @Override
    public int getChars(byte[] bytes, int byteIndex, int byteCount, char[] chars, int charIndex) {
        return getChars(bytes, byteIndex, byteCount, chars, charIndex, false);
    }

    @Override
    public int getChars(byte[] bytes, int byteIndex, int byteCount, char[] chars, int charIndex, boolean flush) {
        if (bytes == null)
            throw new ArgumentNullException(MessageLookupS.get(""));
        if (chars == null)
            throw new ArgumentNullException(MessageLookupS.get(""));
        if (byteIndex < 0 || byteIndex > bytes.length)
            throw new ArgumentOutOfRangeException(MessageLookupS.get(""));
        if (byteCount < 0 || byteIndex + byteCount > bytes.length)
            throw new ArgumentOutOfRangeException(MessageLookupS.get(""));
        if (charIndex < 0 || charIndex > chars.length)
            throw new ArgumentOutOfRangeException(MessageLookupS.get(""));

        // The starting position is kept so the return value is the number of chars this call
        // wrote.
        int charCount = charIndex;

        while (byteCount-- > 0) {
            byte ch = bytes[byteIndex++];
            if (pendingLead) {
                // Whatever byte follows a lead is taken as the second byte, with no range check on
                // it.
                chars[charIndex++] = decodeDoubleByte(leadByte, ch);
                pendingLead = false;
                continue;
            }

            // lead byte of a two-byte sequence: remember it until the next byte arrives
            if ((ch & 0xFF) > 0x80 && (ch & 0xFF) < 0xFF) {
                pendingLead = true;
                leadByte = ch;
                continue;
            }

            chars[charIndex++] = decodeSingleByte(ch);
        }

        if (flush) {
            // an unfinished sequence at the end becomes a replacement char
            if (pendingLead) {
                chars[charIndex++] = '?';
            }
            // Clearing the state here means the next call starts with no pending lead byte.
            reset();
        }

        return charIndex - charCount;
    }

    @Override
    public void reset() {
        super.reset();
        pendingLead = false;
    }

    private char decodeSingleByte(byte ch) {
        // Bytes below 0x80 pass through unchanged, and 0x80 and 0xFF each get a fixed char;
        // anything else returns '?'.
        if ((ch & 0xFF) < 0x80) return (char) (ch & 0xFF);
        if ((ch & 0xFF) == 0x80) return '\u20AC';
        if ((ch & 0xFF) == 0xFF) return '\uF8F5';

        return '?';
    }

    private char decodeDoubleByte(byte left, byte right) {
        // The lead byte forms the high half of the index and the second byte the low half, so 0xB0
        // then 0xA1 reads entry 0xB0A1.
        return (char) table.chars[(((char) (left & 0xFF) << 8) | (char) (right & 0xFF))];
    }
}
