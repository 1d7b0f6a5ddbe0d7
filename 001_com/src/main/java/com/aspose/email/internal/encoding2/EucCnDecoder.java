/*
 * Decodes bytes into chars through CodePage.eucCn, treating bytes 0x81 to 0xFE as the first half
 * of a two-byte pair and every other byte as a char of its own. A lead byte that ends one call is
 * kept in hasLeadByte and leadByte and paired with the first byte of the next call. A caller
 * feeding a stream in pieces must therefore reuse one decoder and pass flush only with the last
 * piece. Flushing turns an unpaired lead byte into '?' and clears the state.
 */
package com.aspose.email.internal.encoding2;

import com.aspose.email.internal.encoding.Decoder;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

class EucCnDecoder extends Decoder {
    {
        codePage = CodePage.eucCn;
    }

    private CodePage codePage;
    /**
     * Set after a lead byte is read, and cleared once its trail byte arrives or on reset; leadByte
     * only matters while this is true.
     */
    boolean hasLeadByte =false;
    byte leadByte;

    @Override
    public  int getCharCount(byte[] bytes, int byteIndex, int byteCount)
    {
        return getCharCount(bytes, byteIndex, byteCount, false);
    }

    @Override
    public int getCharCount(byte[] bytes, int byteIndex, int byteCount, boolean flush)
    {
        if (bytes == null) throw new ArgumentNullException(StringDecryptor.decryptString("")); ;
        if (byteIndex < 0 || byteIndex > bytes.length) throw new ArgumentOutOfRangeException(StringDecryptor.decryptString(""));
        if (byteCount < 0 || byteCount > bytes.length - byteIndex) throw new ArgumentOutOfRangeException(StringDecryptor.decryptString(""));

        // Counting decodes into a scratch array through getChars, so it stores or consumes a
        // pending lead byte exactly as a real decode would.
        char[] chars = new char[byteCount];
        return getChars(bytes, byteIndex, byteCount, chars, 0, flush);
    }

    @Override
    public int getChars(byte[] bytes, int byteIndex, int byteCount, char[] chars, int charIndex)
    {
        return getChars(bytes, byteIndex, byteCount, chars, charIndex, false);
    }

    @Override
    public int getChars(byte[] bytes, int byteIndex, int byteCount, char[] chars, int charIndex, boolean flush)
    {
        if (bytes == null) throw new ArgumentNullException(ParameterMessages.decryptString("")); ;
        if (chars == null) throw new ArgumentNullException(ParameterMessages.decryptString("")); ;
        if (byteIndex < 0 || byteIndex > bytes.length) throw new ArgumentOutOfRangeException(ParameterMessages.decryptString(""));
        if (byteCount < 0 || byteIndex + byteCount > bytes.length) throw new ArgumentOutOfRangeException(ParameterMessages.decryptString(""));
        if (charIndex < 0 || charIndex > chars.length) throw new ArgumentOutOfRangeException(ParameterMessages.decryptString(""));

        int initialCharIndex = charIndex;

        // Pairs are matched one byte at a time, so bytes 0xB0 0xA1 give one char whether they
        // arrive in one call or are split over two.
        while (byteCount-- > 0)
        {
            byte currentByte = bytes[byteIndex++];

            if (hasLeadByte)
            {
                // Once a lead byte is pending, the next byte is used as its trail byte whatever
                // its value.
                chars[charIndex++] = decodePair(leadByte, currentByte);
                hasLeadByte = false;
            }
            else if ((currentByte & 0xFF) > 0x80 && (currentByte & 0xFF) < 0xFF)
            {
                // lead byte of a double-byte character, wait for the trail byte
                hasLeadByte = true;
                leadByte = currentByte;
            }
            else
            {
                chars[charIndex++] = decodeSingle(currentByte);
            }
        }

        if (flush)
        {
            // a lead byte without its trail byte becomes '?'
            if (hasLeadByte)
            {
                chars[charIndex++] = '?';
            }

            reset();
        }

        return charIndex - initialCharIndex;
    }

    @Override
    public void reset()
    {
        super.reset();
        hasLeadByte = false;
    }

    /**
     * Bytes below 0x80 map to the char with the same value, while 0x80 and 0xFF map to fixed
     * chars.
     */
    private char decodeSingle(byte b)
    {
        if ((b & 0xFF) < 0x80)
        {
            return (char)(b & 0xFF);
        }
        else if ((b & 0xFF) == 0x80)
        {
            return '\u20AC';
        }
        else if ((b & 0xFF) == 0xFF)
        {
            return (char)0xF8F5;
        }  else
        {
            return '?';
        }
    }

    private char decodePair(byte byte1, byte byte2){
        // The lead byte forms the high eight bits of the index and the trail byte the low eight,
        // so 0xB0 0xA1 reads charMap[0xB0A1], entry 45217.
        return (char)codePage.charMap[(byte1 & 0xFF) << 8 | (byte2 & 0xFF)];
    }
}
