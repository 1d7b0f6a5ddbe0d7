/*
 * Decodes a byte stream that switches between single-byte text and two-byte pairs looked up in
 * CodePage.hzGb2312, with '~' starting each escape. Outside pair mode, '~{' enters pair mode and
 * '~~' yields '~'. A '~' followed by a newline or '}' yields nothing, and '~' followed by any
 * other byte yields '~' plus that byte. Inside pair mode, bytes below 0x20 are decoded singly and
 * '~}' leaves the mode, while '~{' and '~' plus newline are dropped; all other bytes are read two
 * at a time. The mode and any half-read pair live in fields, so one decoder reused across the
 * pieces of a stream, with flush given only on the last piece, decodes it as a whole.
 */
package com.aspose.email.internal.encoding2;

import com.aspose.email.internal.encoding.Decoder;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

class HzDecoder extends Decoder {
    private CodePage codePage;
    {
        codePage = CodePage.hzGb2312;
    }
    /**
     * True from a '~{' escape until the next '~}', or until reset.
     */
    private boolean inGbMode = false;
    /**
     * Holds the one byte waiting for its partner, since pendingByteCount is only ever 0 or 1;
     * pendingChars holds the '?' written if the stream ends with that byte still waiting.
     */
    private byte[] pendingBytes = new byte[2];
    private char[] pendingChars = new char[2];
    private int pendingByteCount = 0;
    private int pendingCharCount = 0;

    @Override
    public int getCharCount(byte[] bytes, int byteIndex, int byteCount)
    {
        return getCharCount(bytes, byteIndex, byteCount, false);
    }

    @Override
    public int getCharCount(byte[] bytes, int byteIndex, int byteCount, boolean flush)
    {
        if (bytes == null) throw new ArgumentNullException(ExceptionMessages.decryptString(""));
        if (byteIndex < 0 || byteIndex > bytes.length) throw new ArgumentOutOfRangeException(ExceptionMessages.decryptString(""));
        if (byteCount < 0 || byteCount > bytes.length - byteIndex) throw new ArgumentOutOfRangeException(ExceptionMessages.decryptString(""));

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
        if (bytes == null) throw new ArgumentNullException(StringDecryptor.decryptString("")); ;
        if (chars == null) throw new ArgumentNullException(StringDecryptor.decryptString(""));;
        if (byteIndex < 0 || byteIndex > bytes.length) throw new ArgumentOutOfRangeException(StringDecryptor.decryptString(""));
        if (byteCount < 0 || byteIndex + byteCount > bytes.length) throw new ArgumentOutOfRangeException(StringDecryptor.decryptString(""));
        if (charIndex < 0 || charIndex > chars.length) throw new ArgumentOutOfRangeException(StringDecryptor.decryptString(""));

        int initialCharIndex = charIndex;

        while (byteCount-- > 0)
        {
            byte currentByte = bytes[byteIndex++];

            // Here the current byte completes a two-byte unit: a pair in pair mode, or the byte
            // after '~' outside it.
            if (pendingByteCount == 1)
            {
                if (inGbMode)
                {
                    if (pendingBytes[0] == (byte)'~')
                    {
                        if (currentByte == (byte)'{' || currentByte == (byte)'\n')
                        {
                            // nothing to output
                        }
                        else if (currentByte == (byte)'}')
                        {
                            inGbMode = false;
                        }
                        else
                        {
                            // Any other byte after '~' in pair mode is taken as a trail byte, so
                            // '~' 0x21 is looked up as the pair 0x7E21.
                            chars[charIndex++] = decodePair(pendingBytes[0], currentByte);
                        }
                    }
                    else
                    {
                        chars[charIndex++] = decodePair(pendingBytes[0], currentByte);
                    }
                    resetPending();
                }
                else
                {
                    // Outside pair mode the pending byte can only be '~', so this branch handles
                    // what follows it.
                    if (currentByte == (byte)'\n' || currentByte == (byte)'}')
                    {
                        // nothing to output
                    }
                    else if (currentByte == (byte)'{')
                    {
                        inGbMode = true;
                    }
                    else if (currentByte == (byte)'~')
                    {
                        chars[charIndex++] = '~';
                    }
                    else
                    {
                        // Two bytes give two chars here; for example '~' then 'A' yields "~A".
                        chars[charIndex++] = '~';
                        chars[charIndex++] = decodeSingle(currentByte);
                    }
                    resetPending();
                }
            }
            else if (pendingByteCount == 0)
            {
                if (inGbMode)
                {
                    // A byte such as 0x0D or 0x0A between pairs is output directly rather than
                    // starting a pair, so the pairs after it stay aligned.
                    if ((currentByte & 0xFF) < 0x20)
                    {
                        chars[charIndex++] = decodeSingle(currentByte);
                    }
                    else
                    {
                        pendingBytes[pendingByteCount++] = currentByte;
                        // The placeholder is '?' (0x3F), which flush writes if no partner byte
                        // arrives.
                        pendingChars[pendingCharCount++] = (char)0x3F;
                    }
                }
                else
                {
                    if (currentByte == (byte)'~')
                    {
                        pendingBytes[pendingByteCount++] = currentByte;
                        pendingChars[pendingCharCount++] = (char)0x3F;
                    }
                    else
                    {
                        chars[charIndex++] = decodeSingle(currentByte);
                    }
                }
            }
        }

        // At most one byte can be pending, so flush adds at most one '?' and then clears both the
        // mode and the pending state.
        if (flush)
        {
            if (pendingCharCount > 0)
            {
                chars[charIndex++] = pendingChars[0];
            }

            reset();
        }

        return charIndex - initialCharIndex;
    }

    private void resetPending()
    {
        // New arrays are allocated rather than cleared; only the counts decide whether anything is
        // pending.
        pendingBytes = new byte[2];
        pendingByteCount = 0;
        pendingChars = new char[2];
        pendingCharCount = 0;
    }

    @Override
    public void reset()
    {
        super.reset();
        resetPending();
        inGbMode = false;
    }

    private char decodeSingle(byte b)
    {
        // '~' is excluded, so it maps to '?' here in the same way as bytes 0x81 to 0xFE.
        if ((b & 0xFF) < 0x80 && (b & 0xFF) != '~')
        {
            return (char)(b & 0xFF);
        }
        else if ((b & 0xFF) == 0x80)
        {
            return (char)0x20AC;
        }
        else if ((b & 0xFF) == 0xFF)
        {
            return (char)0xF8F5;
        }
        else
        {
            return (char)0x003F;
        }
    }

    private char decodePair(byte byte1, byte byte2)
    {
        // Pair bytes form a 16-bit index with the first byte high; for example 0x52 0x3B reads
        // charMap[0x523B], entry 21051.
        return (char)codePage.charMap[(byte1 & 0xFF) << 8 | (byte2 & 0xFF)];
    }
}
