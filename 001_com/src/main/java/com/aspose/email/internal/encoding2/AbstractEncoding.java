package com.aspose.email.internal.encoding2;

import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

abstract class AbstractEncoding extends Encoding {

    protected AbstractEncoding(int codePage) {
        super(codePage);
    }

    /**
     * @param chars [In] Character pointer that points to the set of characters to encode.This parameter cannot be NULL.If this is NULL, an {@link ArgumentNullException} is thrown.
     * @param index     the character index to begin encoding.
     * @param count     the number of characters to encode.
     * @return The number of bytes produced by encoding the specified character array.
     */
    @Override
    public int getByteCount(final char[] chars, int index, int count) {
        if (chars == null) {
            throw new ArgumentNullException(ArgumentMessages.decryptString(""));
        }
        if (index < 0 || index > chars.length) {
            throw new ArgumentOutOfRangeException(ArgumentMessages.decryptString(""));
        }
        if (count < 0 || count > chars.length - index) {
            throw new ArgumentOutOfRangeException(ArgumentMessages.decryptString(""));
        }
        return this.getEncoder().getByteCount(chars, index, count, true);
    }

    /**
     * @param chars [In] Character array containing the set of characters to encode.This parameter cannot be NULL.If this is NULL, an {@link ArgumentNullException} is thrown.
     * @return A byte array containing the result of encoding the specified set of characters.
     */
    @Override
    public byte[] getBytes(final char[] chars) {
        if (chars == null) {
            throw new ArgumentNullException(ArgumentMessagesX.decryptString(""));
        }
        return this.encodeChars(chars, 0, chars.length);
    }

    /**
     * @param chars [In] The character array containing the set of characters to encode.
     */
    @Override
    public byte[] encodeChars(final char[] chars, int index, int count) {
        if (chars == null) {
            throw new ArgumentNullException(StringDecryptor.decryptString(""));
        }
        if (index < 0 || index > chars.length) {
            throw new ArgumentOutOfRangeException(StringDecryptor.decryptString(""));
        }
        if (count < 0 || count > chars.length - index) {
            throw new ArgumentOutOfRangeException(StringDecryptor.decryptString(""));
        }

        final byte[] buffer = new byte[this.getMaxByteCount(count)];
        final int length = getBytes(chars, index, count, buffer, 0);
        final byte[] temp = new byte[length];
        System.arraycopy(buffer, 0, temp, 0, length);
        return temp;
    }

    /**
     * @param chars      [In] Char array to encode.
     * @param bytes      [In] Byte array to hold the encoded bytes.
     * @return The number of bytes produced by encoding the specified character array.
     */
    @Override
    public int getBytes(final char[] chars, final int charIndex, final int charCount, final byte[] bytes, final int byteIndex) {
        return getEncoder().getBytes(chars, charIndex, charCount, bytes, byteIndex, true);
    }

    /**
     * @param bytes [In] Byte array containing the sequence of bytes to decode.
     * @return The number of characters produced by decoding the specified sequence of bytes.
     */
    @Override
    public int getCharCount(final byte[] bytes, int index, int count) {
        if (bytes == null) {
            throw new ArgumentNullException(StringDecryptor.decryptString(""));
        }
        if (index < 0 || index > bytes.length) {
            throw new ArgumentOutOfRangeException(StringDecryptor.decryptString(""));
        }
        if (count < 0 || index + count > bytes.length) {
            throw new ArgumentOutOfRangeException(StringDecryptor.decryptString(""));
        }
        return this.getDecoder().getCharCount(bytes, index, count, true);
    }

    /**
     * @param bytes [In] Byte array containing the bytes to decode.
     * @return A character array containing the result of decoding the specified set of bytes.
     */
    @Override
    public char[] getChars(final byte[] bytes, int index, int count) {
        if (bytes == null) {
            throw new ArgumentNullException(ArgumentMessagesX.decryptString(""));
        }
        if (index < 0 || bytes.length <= index) {
            throw new ArgumentOutOfRangeException(ArgumentMessagesX.decryptString(""));
        }
        if (count < 0 || bytes.length < index + count) {
            throw new ArgumentOutOfRangeException(ArgumentMessagesX.decryptString(""));
        }
        final char[] buffer = new char[this.getMaxCharCount(count)];
        final int length = getChars(bytes, index, count, buffer, 0);
        final char[] temp = new char[length];
        System.arraycopy(buffer, 0, temp, 0, length);
        return temp;
    }

    /**
     * @param bytes     [In] Byte array containing the bytes to decode.
     * @param chars     [In,Out] Character array to hold the decoded characters.
     * @return The number of characters produced by decoding the specified sequence of bytes.
     */
    @Override
    public int getChars(final byte[] bytes, final int byteIndex, final int byteCount, final char[] chars, final int charIndex) {
        return this.getDecoder().getChars(bytes, byteIndex, byteCount, chars, charIndex, true);
    }
}
