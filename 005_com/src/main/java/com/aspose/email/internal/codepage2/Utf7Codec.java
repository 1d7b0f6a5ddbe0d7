package com.aspose.email.internal.codepage2;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

class Utf7Codec extends Encoding
{
    Utf7Codec(int codePage)
    {
        super(codePage);
    }

    /**
     * Calculates The Number Of Bytes Produced By Encoding The Specified Character Array.
     * 
     * @param chars The Character Array Containing The Set Of Characters To Encode.
     * @param index The Index Of The First Character To Encode.
     * @param count The Number Of Characters To Encode.
     * @return the number of bytes result by specified character array.
     */
    @Override
    public int getByteCount(char[] chars, int index, int count)
    {
        if (chars == null)
        {
            throw new ArgumentNullException(MessageLookupS.get(""));
        }

        if ((index < 0) || (index > chars.length))
        {
            throw new ArgumentOutOfRangeException(MessageLookupS.get(""));
        }

        if ((count < 0) || (count > chars.length - index))
        {
            throw new ArgumentOutOfRangeException(MessageLookupS.get(""));
        }

        return getEncoder().getByteCount(chars, index, count, true);
    }

    /**
     * Encodes All The Characters In The Specified Character Array Into A Sequence Of Bytes.
     * 
     * @param chars The Character Array Containing The Set Of Characters To Encode.
     * @return A Byte Array Containing The Results Of Encoding The Specified Set Of Characters.
     */
    @Override
    public byte[] getBytes(char[] chars)
    {
        if (chars == null)
        {
            throw new ArgumentNullException(MessageLookupS.get(""));
        }

        // Preallocate six bytes per character, then copy only the
        // bytes actually written into a new array.

        byte[] buf = new byte[chars.length * 6];

        int count = getBytes(chars, 0, chars.length, buf, 0);

        byte[] result = new byte[count];

        System.arraycopy(buf, 0, result, 0, count);
        return result;
    }

    /**
     * Encodes A Set Of Characters From The Specified Character Array Into The Specified Byte Array.
     * 
     * @param chars The Character Array Containing The Set Of Characters To Encode.
     * @param charIndex The Index Of The First Character To Encode.
     * @param charCount The Number Of Characters To Encode.
     * @return A Byte Array Containing The Results Of Encoding The Specified Set Of Characters.
     */
    @Override
    public byte[] encodeToBytes(char[] chars, int charIndex, int charCount)
    {
        if (chars == null)
        {
            throw new ArgumentNullException(MessageLookupQ.get(""));
        }

        if ((charIndex < 0) || (charIndex > chars.length))
        {
            throw new ArgumentOutOfRangeException(MessageLookupQ.get(""));
        }

        if ((charCount < 0) || (charCount > chars.length - charIndex))
        {
            throw new ArgumentOutOfRangeException(MessageLookupQ.get(""));
        }

        // Preallocate six bytes per character, then copy only the
        // bytes actually written into a new array.
        byte[] buf = new byte[charCount * 6];
        int count = getBytes(chars, charIndex, charCount, buf, 0);

        byte[] result = new byte[count];
        System.arraycopy(buf, 0, result, 0, count);

        return result;
    }

    /**
     * Encodes A Set Of Characters From The Specified Character Array Into The Specified Byte Array.
     * 
     * @param chars The Character Array Containing The Set Of Characters To Encode.
     * @param charIndex The Index Of The First Character To Encode.
     * @param charCount The Number Of Characters To Encode.
     * @param bytes The Byte Array To Contain The Resulting Sequence Of Bytes.
     * @param byteIndex The Index At Which To Start Writing The Resulting Sequence Of Bytes.
     * @return The Actual Number Of Bytes Written Into Bytes.
     */
    @Override
    public int getBytes(char[] chars, int charIndex, int charCount, byte[] bytes, int byteIndex)
    {
        return getEncoder().getBytes(chars, charIndex, charCount, bytes, byteIndex, true);
    }

    /**
     * Calculates The Number Of Characters Produced By Decoding The Specified Byte Array.
     * 
     * @param bytes The Byte Array Containing The Sequence Of Bytes To Decode.
     * @param index The Index Of The First Byte To Decode.
     * @param count The Number Of Byte(s) To Decode.
     * @return The Number Of Characters.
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
        return getDecoder().getChars(bytes, byteIndex, byteCount, chars, charIndex, true);
    }

    /**
     * Calculates The Maximum Number Of Bytes Produced By Encoding The Specified Number Of Characters.
     * 
     * @param charCount The Number Of Characters To Encode.
     * @return The Maximum Number Of Bytes Produced By Encoding The Specified Number Of Characters.
     */
    @Override
    public int getMaxByteCount(int charCount)
    {
        if (charCount < 0)
        {
            throw new ArgumentOutOfRangeException(MessageLookupH.get(""));
        }

        return (charCount + 1) * 4;
    }

    /**
     * Calculates The Maximum Number Of Characters Produced By Decoding The Specified Number Of Bytes.
     * 
     * @param byteCount The Number Of Bytes To Decode.
     * @return The Maximum Number Of Characters.
     */
    @Override
    public int getMaxCharCount(int byteCount)
    {
        if (byteCount < 0)
        {
            throw new ArgumentOutOfRangeException(MessageLookupH.get(""));
        }
        return byteCount + 1;
    }
}
