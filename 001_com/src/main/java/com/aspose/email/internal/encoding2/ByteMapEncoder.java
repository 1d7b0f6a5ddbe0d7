/*
 * Encodes characters into bytes by looking each one up in the two-byte-per-char table of
 * CodePage.eucCn, so each char becomes one or two bytes. getBytes checks its arguments, copies
 * each char's encoded bytes into the caller's array and returns how many it wrote. getByteCount
 * counts by running the same encoding into a scratch buffer and discarding the bytes. Each char is
 * encoded on its own, so no state passes from one char or call to the next.
 */
package com.aspose.email.internal.encoding2;

import com.aspose.email.internal.encoding.Encoder;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

class EucCnEncoder extends Encoder {
    private CodePage codePage;
    {
        codePage = CodePage.eucCn;
    }
    @Override
    public int getByteCount(char[] chars, int charIndex, int charCount, boolean flush)
    {
        // Each char yields at most two bytes, so twice the count plus two always fits; for 5 chars
        // the scratch buffer holds 12 bytes.
        byte[] bytes = new byte[charCount * 2 + 2];
        return getBytes(chars, charIndex, charCount, bytes, 0, flush);
    }

    @Override
    public int getBytes(char[] chars, int charIndex, int charCount, byte[] bytes, int byteIndex, boolean flush)
    {
        if (chars == null) throw new ArgumentNullException(ArgumentMessages.decryptString("")); ;
        if (bytes == null) throw new ArgumentNullException(ArgumentMessages.decryptString("")); ;
        if (charIndex < 0 || charIndex > chars.length) throw new ArgumentOutOfRangeException(ArgumentMessages.decryptString(""));
        if (charCount < 0 || charCount > chars.length - charIndex) throw new ArgumentOutOfRangeException(ArgumentMessages.decryptString(""));
        if (byteIndex < 0 || byteIndex > bytes.length) throw new ArgumentOutOfRangeException(ArgumentMessages.decryptString(""));

        int initialByteIndex = byteIndex;
        int charIndexEnd = charIndex + charCount;

        for (int i = charIndex; i < charIndexEnd; i++, charCount--)
        {
            byte[] encoded = encodeChar(chars[i]);
            for (byte b : encoded)
            {
                bytes[byteIndex++] = b;
            }
        }

        if (flush)
        {
            // With flush set, reset runs after the last char, so getByteCount resets the encoder
            // too whenever it is asked to flush.
            reset();
        }

        return byteIndex - initialByteIndex;
    }

    // the map holds two bytes per char; a zero first byte means a single-byte encoding
    private byte[] encodeChar(char c)
    {
        // The table is indexed by the char's code unit times two, so 'A' (0x41) reads entries 130
        // and 131.
        byte byte1 = codePage.byteMap[c * 2];
        byte byte2 = codePage.byteMap[c * 2 + 1];
        return byte1 != 0 ? new byte[] { byte1, byte2 } : new byte[] { byte2 };
    }
}
