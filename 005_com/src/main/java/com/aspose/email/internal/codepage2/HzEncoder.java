/*
 * Encodes chars into HZ bytes using DoubleByteTable.HZ. A char whose table entry has a nonzero
 * high byte is written as two bytes inside a "~{" ... "~}" section; any other char is written as
 * one byte outside such a section. inGbMode records whether a section is open and carries over
 * between calls made with flush false. Flush true closes an open section with "~}" and resets the
 * mode.
 */
package com.aspose.email.internal.codepage2;

import com.aspose.email.internal.encoding.Decoder;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

class HzEncoder extends Decoder
{
    private DoubleByteTable table = DoubleByteTable.HZ;

    private boolean inGbMode = false;

    @Override
    public int getByteCount(char[] chars, int index, int count, boolean flush) {
        // Counting encodes into a scratch buffer of four bytes per char plus six, which covers a
        // two-byte escape and two data bytes per char plus a closing "~}". Like a real encode, it
        // changes inGbMode.
        return encodeInto(chars, index, count, new byte[count * 4 + 6], 0, flush);
    }

    @Override
    public int encodeInto(char[] chars, int index, int count, byte[] bytes, int byteIndex, boolean flush) {
        if (chars == null)
            throw new ArgumentNullException(MessageLookupH.lookup(""));
        if (bytes == null)
            throw new ArgumentNullException(MessageLookupH.lookup(""));
        if (index < 0 || index > chars.length)
            throw new ArgumentOutOfRangeException(MessageLookupH.lookup(""));
        if (count < 0 || count > chars.length - index)
            throw new ArgumentOutOfRangeException(MessageLookupH.lookup(""));

        if (byteIndex < 0 || byteIndex > bytes.length)
            throw new ArgumentOutOfRangeException(MessageLookupH.lookup(""));

        int iMax = index + count, start = byteIndex;

        for (int i = index; i < iMax; i++, count--) {
            char currentChar = chars[i];

            byte[] encodedBytes = encodeChar(currentChar);

            // "~{" switches to GB mode for double-byte output, "~}" switches back
            if (encodedBytes.length == 2) {

                // A '~' whose entry is two bytes is written as plain bytes after any open GB
                // section is closed.
                if (currentChar == '~') {
                    if (inGbMode) {
                        bytes[byteIndex++] = 0x7e;
                        bytes[byteIndex++] = 0x7d;
                        inGbMode = false;
                    }

                    for (byte b : encodedBytes)
                        bytes[byteIndex++] = b;
                }
                else {
                    // Consecutive double-byte chars share one section, so "~{" is written only on
                    // entering it.
                    if (!inGbMode) {
                        bytes[byteIndex++] = 0x7e;
                        bytes[byteIndex++] = 0x7b;
                        inGbMode = true;
                    }

                    for (byte b : encodedBytes)
                        bytes[byteIndex++] = b;
                }
            }
            else {
                // Single-byte output goes outside any section, so an open one is closed first.
                if (inGbMode) {
                    bytes[byteIndex++] = 0x7e;
                    bytes[byteIndex++] = 0x7d;
                    inGbMode = false;
                }

                for (byte b : encodedBytes)
                    bytes[byteIndex++] = b;
            }
        }

        if (flush) {
            if (inGbMode) {
                bytes[byteIndex++] = 0x7e;
                bytes[byteIndex++] = 0x7d;
            }
            flush();
        }

        return byteIndex - start;
    }

    @Override
    public void flush() {
        super.flush();
        inGbMode = false;
    }

    private byte[] encodeChar(char currentChar){
        // Each char owns two table slots, high byte then low, and a zero high byte marks a
        // single-byte char.
        byte high = table.encodeTable[currentChar * 2], low =  table.encodeTable[currentChar * 2 + 1];
        return high != 0? new byte[]{high, low} : new byte[]{low};
    }
}
