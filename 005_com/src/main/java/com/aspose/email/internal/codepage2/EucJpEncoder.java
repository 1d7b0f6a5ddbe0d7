/*
 * Turns chars into bytes by looking each char up in the EUC_JP table, giving one or two bytes per
 * char. No state is kept from one char to the next, so flush does nothing beyond calling reset.
 */
package com.aspose.email.internal.codepage2;

import com.aspose.email.internal.encoding.Decoder;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

class EucJpEncoder extends Decoder {
    private DoubleByteTable table = DoubleByteTable.EUC_JP;

    @Override
    public int getBytes(char[] chars, int index, int count, boolean flush) {
        // Two bytes per char plus two spare is the largest possible output, so four chars get a
        // ten-byte scratch buffer; only the returned count is used, which is how getByteCount
        // measures output.
        byte[] bytes = new byte[count * 2 + 2];
        return getBytes(chars, index, count, bytes, 0, flush);
    }

    @Override
    public int getBytes(char[] chars, int charIndex, int charCount, byte[] bytes, int byteIndex, boolean flush) {
        if (chars == null)
            throw new ArgumentNullException(MessageLookupS.get(""));
        if (bytes == null)
            throw new ArgumentNullException(MessageLookupS.get(""));
        if (charIndex < 0 || charIndex > chars.length)
            throw new ArgumentOutOfRangeException(MessageLookupS.get(""));
        if (charCount < 0 || charCount > chars.length - charIndex)
            throw new ArgumentOutOfRangeException(MessageLookupS.get(""));
        if (byteIndex < 0 || byteIndex > bytes.length)
            throw new ArgumentOutOfRangeException(MessageLookupS.get(""));

        int byteCount = byteIndex;
        int endIndex = charIndex + charCount;
        // The caller must leave room for up to two bytes per char from byteIndex onward.
        for (int index = charIndex; index < endIndex; index++, charCount--) {
            byte[] byteRes = encodeChar(chars[index]);
            for (byte aByteRes : byteRes) bytes[byteIndex++] = aByteRes;
        }

        if (flush) {
            reset();
        }

        // Returns how many bytes this call wrote.
        return byteIndex - byteCount;
    }

    // the table holds two bytes per char; a zero first byte means a single-byte code
    private byte[] encodeChar(char ch) {
        // Each char owns entries ch*2 and ch*2+1, so char 0x30 reads entries 0x60 and 0x61.
        byte left = table.bytes[ch * 2];
        byte right = table.bytes[ch * 2 + 1];

        return left != 0 ? new byte[]{left, right} : new byte[]{right};
    }

}
