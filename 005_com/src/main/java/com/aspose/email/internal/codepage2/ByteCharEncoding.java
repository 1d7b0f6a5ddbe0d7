/*
 * Single-byte encoding base in which every char becomes exactly one byte and every byte exactly
 * one char, with the per-unit mapping left to subclasses through encodeChar and decodeByte. The
 * count methods only validate their ranges and return the requested count, because the one-to-one
 * mapping makes byte and char counts equal. getBytes and getChars check all arguments and output
 * room before writing anything, then call the hook once per element in order. No state is kept
 * between calls.
 */
package com.aspose.email.internal.codepage2;

import com.aspose.email.internal.encoding.CodePage;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

public abstract class ByteCharEncoding extends CodePage
{
    public ByteCharEncoding(int p)
    {
        super(p);
    }

    @Override
    public boolean isBrowserSafe()
    {
        return true;
    }
	
    @Override
	public int getByteCount(char[] chars, int index, int count)
    {
        if (chars == null)
            throw new ArgumentNullException(MessageLookupS.lookup(""));

        if (index < 0 || index > chars.length)
            throw new ArgumentOutOfRangeException(MessageLookupS.lookup(""));

        if (count < 0 || count > (chars.length-index))
            throw new ArgumentOutOfRangeException(MessageLookupS.lookup(""));

        // Always equals count at this point, since the check above rejects count larger than
        // chars.length - index; index equal to chars.length is allowed with count 0 and gives 0.
        return Math.min(chars.length - index, count);
    }

    @Override
    public int getBytes(char[] chars, int charIndex, int charCount, byte[] bytes, int byteIndex)
    {
        if (chars == null)
            throw new ArgumentNullException(MessageLookupS.lookup(""));
        if (bytes == null)
            throw new ArgumentNullException(MessageLookupS.lookup(""));

        if (charIndex < 0 || charIndex > chars.length)
            throw new ArgumentOutOfRangeException(MessageLookupS.lookup(""));

        if (charCount < 0 || charCount > (chars.length-charIndex))
            throw new ArgumentOutOfRangeException(MessageLookupS.lookup(""));

        if (byteIndex < 0 || byteIndex > bytes.length)
            throw new ArgumentOutOfRangeException(MessageLookupS.lookup(""));

        // Room is compared with charCount because each char yields one byte; e.g. bytes of length
        // 8 with byteIndex 5 leaves 3 slots, so charCount 4 throws before any byte is written.
        if (bytes.length - byteIndex < charCount)
            throw new ArgumentException(MessageLookupS.lookup(""));

        // Counts i down from charCount while advancing both indices together, so charCount 0
        // writes nothing and returns 0.
        for (int i = charCount; i-- > 0; ++charIndex, ++byteIndex)
            bytes[byteIndex] = encodeChar(chars[charIndex]);

        return charCount;
    }

    /**
     * Subclass mapping of one char to its single byte, called once per input char.
     */
    protected abstract byte encodeChar(char ch);

    @Override
    public int getCharCount(byte[] bytes, int index, int count)
    {
        if (bytes == null)
            throw new ArgumentNullException(MessageLookupS.lookup(""));

        if (index < 0 || index > bytes.length)
            throw new ArgumentOutOfRangeException(MessageLookupS.lookup(""));

        if (count < 0 || count > (bytes.length - index))
            throw new ArgumentOutOfRangeException(MessageLookupS.lookup(""));

        return count;
    }

    @Override
    public int getChars(byte[] bytes, int byteIndex, int byteCount, char[] chars, int charIndex)
    {
        if (bytes == null)
            throw new ArgumentNullException(MessageLookupH.lookup(""));
        if (chars == null)
            throw new ArgumentNullException(MessageLookupH.lookup(""));

        if (byteIndex < 0 || byteIndex > bytes.length)
            throw new ArgumentOutOfRangeException(MessageLookupH.lookup(""));

        if (byteCount < 0 || byteCount > (bytes.length - byteIndex))
            throw new ArgumentOutOfRangeException(MessageLookupH.lookup(""));

        if (charIndex < 0 || charIndex > chars.length)
            throw new ArgumentOutOfRangeException(MessageLookupH.lookup(""));

        // Same room rule as getBytes, one char per input byte, checked before any char is written.
        if (chars.length - charIndex < byteCount)
            throw new ArgumentException(MessageLookupH.lookup(""));

        for (int i = byteCount; i-- > 0; ++byteIndex, ++charIndex)
            chars[charIndex] = decodeByte(bytes[byteIndex]);

        return byteCount;
    }

    /**
     * Inverse of encodeChar, called once per input byte by getChars.
     */
    protected abstract char decodeByte(byte b);
    

    @Override
    public int getMaxByteCount(int charCount)
    {
        if (charCount < 0)
            throw new ArgumentOutOfRangeException(MessageLookupH.lookup(""));

        // Allows one byte beyond the char count, e.g. 10 chars gives 11.
        return charCount + 1;
    }
	
    @Override
	public int getMaxCharCount(int byteCount)
    {
        if (byteCount < 0)
            throw new ArgumentOutOfRangeException(MessageLookupS.lookup(""));

        // One char per byte, so the bound is the byte count itself; 0 gives 0.
        return byteCount;
    }
}
