package com.aspose.email.internal.codepage2;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

/**
 * Class Is Used For Windows Multi Byte Code Pages\Double-Byte Character Set
 */
abstract class MultiByteCodec extends Encoding
{
    public MultiByteCodec(int codePage)
    {
        super(codePage);
    }

    abstract DoubleByteTable getIso88591();

    abstract boolean[] getLeadByteFlags();

    /**
     * Calculates The Number Of Bytes Produced By Encoding The Specified Character Array.
     * 
     * @param chars The Character Array Containing The Set Of Characters To Encode.
     * @param index The Index Of The First Character To Encode.
     * @param count The Number Of Characters To Encode.
     * @return The Number Of Bytes Produced By Encoding The Specified Set Of Characters In The Specified Character
     *         Array.
     */
    @Override
    public int getByteCount(char[] chars, int index, int count)
    {
        if (chars == null)
        {
            throw new ArgumentNullException(MessageLookupQ.get(""));
        }

        if ((index < 0) || (index > chars.length))
        {
            throw new ArgumentOutOfRangeException(MessageLookupQ.get(""));
        }

        if ((count < 0) || ((index + count) > chars.length))
        {
            throw new ArgumentOutOfRangeException(MessageLookupQ.get(""));
        }

        int bytes = 0;

        DoubleByteTable iso88591 = getIso88591();

        for (; count-- > 0; )
        {
            char c = chars[index++];
            if (iso88591.bytes[(c * 2)] == 0)
            {
                bytes++;
            }
            else
            {
                bytes += 2;
            }
        }
        return bytes;
    }

    /**
     * Encodes A Set Of Characters From The Specified Character Array Into A Byte Array.
     * 
     * @param chars The Character Array Containing The Set Of Characters To Encode.
     * @param index The Index Of The First Character To Encode.
     * @param count The Number Of Characters To Encode.
     * @param bytes The Byte Array To Contain The Resulting Sequence Of Bytes.
     * @param byteIndex The Index At Which To Start Writing The Resulting Sequence Of Bytes.
     * @return The Actual Number Of Bytes Written Into The Byte Buffer.
     */
    @Override
    public int getBytes(char[] chars, int index, int count, byte[] bytes, int byteIndex)
    {
        int end = index + count;
        int orgByteIndex = byteIndex;

        // for lookup tables

        DoubleByteTable iso88591 = getIso88591();

        for (int i = index; i < end; i++, count--)
        {
            char ch = chars[i];
            byte b1 = iso88591.bytes[ch * 2];
            byte b2 = iso88591.bytes[ch * 2 + 1];

            if (b1 != 0)
                bytes[byteIndex++] = b1;
            bytes[byteIndex++] = b2;
        }

        return byteIndex - orgByteIndex;
    }

    /**
     * Calculates The Number Of Characters Produced By Decoding The Specified Byte Array.
     * 
     * @param bytes The Byte Array Containing The Sequence Of Bytes To Decode.
     * @param index The Index Of The First Byte To Decode.
     * @param count The Number Of Byte(s) To Decode.
     * @return The Number Of Characters Produced By Decoding The Sequence Of Bytes In The Specified Byte Array.
     */
    @Override
    public int getCharCount(byte[] bytes, int index, int count)
    {
        if (bytes == null)
        {
            throw new ArgumentNullException(MessageLookupS.get(""));
        }

        if ((index < 0) || (index > bytes.length))
        {
            throw new ArgumentOutOfRangeException(MessageLookupS.get(""));
        }

        if ((count < 0) || ((index + count) > bytes.length))
        {
            throw new ArgumentOutOfRangeException(MessageLookupS.get(""));
        }

        return getDecoder().getCharCount(bytes, index, count, true);
    }

    /**
     * Decodes A Sequence Of Bytes From The Specified Byte Array Into The Specified Character Array.
     * 
     * @param bytes The Byte Array Containing The Sequence Of Bytes To Decode.
     * @param byteIndex The Index Of The First Byte To Decode.
     * @param byteCount The Number Of Bytes To Decode.
     * @param chars The Character Array To Contain The Resulting Set Of Characters.
     * @param charIndex The Index At Which To Start Writing The Resulting Set Of Characters.
     * @return The Actual Number Of Characters Written Into The Character Array.
     */
    @Override
    public int getChars(byte[] bytes, int byteIndex, int byteCount, char[] chars, int charIndex)
    {
        if (bytes == null)
        {
            throw new ArgumentNullException(MessageLookupQ.get(""));
        }
        if (chars == null)
        {
            throw new ArgumentNullException(MessageLookupQ.get(""));
        }

        if ((byteIndex < 0) || (byteIndex > bytes.length))
        {
            throw new ArgumentOutOfRangeException(MessageLookupQ.get(""));
        }

        if ((byteCount < 0) || ((byteIndex + byteCount) > bytes.length))
        {
            throw new ArgumentOutOfRangeException(MessageLookupQ.get(""));
        }

        if ((charIndex < 0) || (charIndex > chars.length))
        {
            throw new ArgumentOutOfRangeException(MessageLookupQ.get(""));
        }

        // Set when a lead byte has been read and its trail byte is still pending.
        boolean isTruncatedByteSequence = false;
        byte a = 0;

        int charCount = 0;
        for (int i = byteIndex; i < byteIndex + byteCount; i++)
        {
            // If In A Truncated Sequence, We Should Decode Two Bytes
            if (isTruncatedByteSequence)
            {
                int uniCode = ((a & 0xff) << 8) | (bytes[i] & 0xff);
                chars[charIndex++] = (char)getIso88591().chars[uniCode];
                isTruncatedByteSequence = false;
                charCount++;
            }
            else
            {
                a = bytes[i];
                // If This Is The First Byte In A Two Byte Sequence, Our
                // Truncated Flag Will Be Set To True.
                if (getLeadByteFlags()[a & 0xff])
                {
                    isTruncatedByteSequence = true;
                    continue;
                }
                chars[charIndex++] = (char)getIso88591().chars[a & 0xff];
                charCount++;
            }
        }
        // A lead byte left without its trail byte is decoded on its own
        if (isTruncatedByteSequence)
        {
            chars[charIndex++] = (char)getIso88591().chars[a & 0xff];
            charCount++;
        }

        // Set Up Our Output Value
        return charCount;
    }

    /**
     * Calculates The Maximum Number Of Bytes Produced By Encoding The Specified Number Of Characters.
     * 
     * @param charCount The Number Of Characters To Encode.
     */
    @Override
    public int getMaxByteCount(int charCount)
    {
        if (charCount < 0)
        {
            throw new ArgumentOutOfRangeException(MessageLookupQ.get(""));
        }
        return charCount * 2;
    }

    /**
     * Calculates The Maximum Number Of Characters Produced By Decoding The Specified Number Of Bytes.
     * 
     * @param byteCount The Number Of Bytes To Decode.
     */
    @Override
    public int getMaxCharCount(int byteCount)
    {
        if (byteCount < 0)
        {
            throw new ArgumentOutOfRangeException(MessageLookupH.get(""));
        }
        return byteCount;
    }
}
