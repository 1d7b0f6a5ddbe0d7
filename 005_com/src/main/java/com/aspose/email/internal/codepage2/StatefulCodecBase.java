package com.aspose.email.internal.codepage2;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

/**
 * Base {@link Encoding} that delegates to its stateful encoder and decoder.
 */
abstract class StatefulCodecBase extends Encoding
{
    protected StatefulCodecBase(int codePage)
    {
        super(codePage);
    }

    /**
     * Get a count of the bytes necessary to encode the given characters.
     * 
     * @param chars array of characters
     * @param index index of first character
     * @param count number of characters
     * @return count of bytes needed to encode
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
     * Encode a character array to a byte array.
     * 
     * @param chars characters to encode
     * @return byte array containing encoded bytes
     */
    @Override
    public byte[] getBytes(char[] chars)
    {
        if (chars == null)
        {
            throw new ArgumentNullException(MessageLookupS.get(""));
        }
        return encodeToBytes(chars, 0, chars.length);
    }

    /**
     * Encode a range of characters to a byte array.
     * 
     * @param chars character array
     * @param index index of first character
     * @param count number of characters
     * @return byte array containing encoded bytes
     */
    @Override
    public byte[] encodeToBytes(char[] chars, int index, int count)
    {
        if (chars == null)
        {
            throw new ArgumentNullException(MessageLookupE.get(""));
        }
        if ((index < 0) || (index > chars.length))
        {
            throw new ArgumentOutOfRangeException(MessageLookupE.get(""));
        }
        if ((count < 0) || (count > chars.length - index))
        {
            throw new ArgumentOutOfRangeException(MessageLookupE.get(""));
        }

        byte[] buf = new byte[this.getMaxByteCount(count)];

        int bytes = getBytes(chars, index, count, buf, 0);
        byte[] res = new byte[bytes];
        System.arraycopy(buf, 0, res, 0, bytes);

        return res;
    }

    /**
     * Get a sequence of bytes from a sequence of characters.
     * 
     * @param chars array of characters
     * @param charIndex index of first character
     * @param charCount count of characters
     * @param bytes array to store encoded bytes
     * @param byteIndex index of first byte
     * @return number of bytes used
     */
    @Override
    public int getBytes(char[] chars, int charIndex, int charCount, byte[] bytes, int byteIndex)
    {
        return getEncoder().getBytes(chars, charIndex, charCount, bytes, byteIndex, true);
    }

    /**
     * Get a count of the characters encoded by the given bytes.
     * 
     * @param bytes byte array to decode
     * @param index index of first byte
     * @param count number of bytes
     * @return count of characters
     */
    @Override
    public int getCharCount(byte[] bytes, int index, int count)
    {
        if (bytes == null)
        {
            throw new ArgumentNullException(MessageLookupE.get(""));
        }
        if ((index < 0) || (index > bytes.length))
        {
            throw new ArgumentOutOfRangeException(MessageLookupE.get(""));
        }
        if ((count < 0) || (index + count > bytes.length))
        {
            throw new ArgumentOutOfRangeException(MessageLookupE.get(""));
        }

        return getDecoder().getCharCount(bytes, index, count, true);
    }

    /**
     * Decode characters from a sequence of bytes.
     * 
     * @param bytes array of bytes
     * @param index index of first byte
     * @param count number of bytes
     * @return array of characters
     */
    @Override
    public char[] decode(byte[] bytes, int index, int count)
    {
        if (bytes == null)
        {
            throw new ArgumentNullException(MessageLookupS.get(""));
        }
        if ((index < 0) || (bytes.length <= index))
        {
            throw new ArgumentOutOfRangeException(MessageLookupS.get(""));
        }
        if ((count < 0) || (bytes.length < index + count))
        {
            throw new ArgumentOutOfRangeException(MessageLookupS.get(""));
        }

        char[] buf = new char[this.getMaxCharCount(count)];

        int chars = getChars(bytes, index, count, buf, 0);
        char[] res = new char[chars];
        System.arraycopy(buf, 0, res, 0, chars);

        return res;
    }

    /**
     * Get a sequence of characters from a sequence of bytes.
     * 
     * @param bytes array of bytes
     * @param byteIndex index of first byte
     * @param byteCount number of bytes
     * @param chars array to store decoded characters
     * @param charIndex index of first char
     * @return number of characters used
     */
    @Override
    public int getChars(byte[] bytes, int byteIndex, int byteCount, char[] chars, int charIndex)
    {
        return getDecoder().getChars(bytes, byteIndex, byteCount, chars, charIndex, true);
    }
}
