/*
 * Converts between chars and bytes by checking arguments and handing the work to a new HzEncoder
 * or HzDecoder created on each call, always with flush set. Because each call gets its own encoder
 * or decoder, no escape mode or half-read pair carries over from one call to the next. Only a
 * single object from getDecoder or getEncoder keeps state across the pieces of a stream.
 * encodeChars and getChars allocate a worst-case buffer, convert into it, then copy out just the
 * part that was used.
 */
package com.aspose.email.internal.encoding2;

import com.aspose.email.internal.encoding.Decoder;
import com.aspose.email.internal.encoding.Encoder;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

public class HzEncoding extends Encoding {

    public HzEncoding(){
        super(52936);
    }
    @Override
    public int getMaxByteCount(int charCount)
    {
        if (charCount < 0) throw new ArgumentOutOfRangeException(ExceptionMessages.decryptString(""));

        // The bound is four bytes per char plus six, so 3 chars allow 18 bytes.
        return charCount * 4 + 6;
    }

    @Override
    public int getMaxCharCount(int byteCount)
    {
        if (byteCount < 0) throw new ArgumentOutOfRangeException(ExceptionMessages.decryptString(""));

        // The bound is one char per byte plus one, so 10 bytes allow 11 chars.
        return byteCount + 1;
    }

    @Override
    public int getByteCount(char[] chars, int index, int count)
    {
        if (chars == null) throw new ArgumentNullException(ExceptionMessages.decryptString("")); ;
        if (index < 0 || index > chars.length) throw new ArgumentOutOfRangeException(ExceptionMessages.decryptString(""));
        if (count < 0 || count > chars.length - index) throw new ArgumentOutOfRangeException(ExceptionMessages.decryptString(""));

        // A fresh encoder is asked with flush true, so the count covers the whole output for these
        // chars alone, with nothing left pending.
        return getEncoder().getByteCount(chars, index, count, true);
    }

    @Override
    public byte[] getBytes(char[] chars)
    {
        if (chars == null) throw new ArgumentNullException(StringDecryptor.decryptString(""));
        return encodeChars(chars, 0, chars.length);
    }

    @Override
    public byte[] encodeChars(char[] s, int index, int count)
    {
        if (s == null) throw new ArgumentNullException(ArgumentMessages.decryptString("")); ;
        if (index < 0 || index > s.length) throw new ArgumentOutOfRangeException(ArgumentMessages.decryptString(""));
        if (count < 0 || count > s.length - index) throw new ArgumentOutOfRangeException(ArgumentMessages.decryptString(""));

        // For 3 chars, an 18-byte buffer is filled and then cut down to the number of bytes
        // actually written.
        byte[] bytes = new byte[getMaxByteCount(count)];
        int numBytes = getBytes(s, index, count, bytes, 0);
        byte[] resultBytes = new byte[numBytes];
        System.arraycopy(bytes, 0, resultBytes, 0, numBytes);
        return resultBytes;
    }

    @Override
    public int getBytes(char[] chars, int charIndex, int charCount, byte[] bytes, int byteIndex)
    {
        return getEncoder().getBytes(chars, charIndex, charCount, bytes, byteIndex, true);
    }

    @Override
    public int getCharCount(byte[] bytes, int index, int count)
    {
        if (bytes == null) throw new ArgumentNullException(ExceptionMessages.decryptString("")); ;
        if (index < 0 || index > bytes.length) throw new ArgumentOutOfRangeException(ExceptionMessages.decryptString(""));
        if (count < 0 || index + count > bytes.length) throw new ArgumentOutOfRangeException(ExceptionMessages.decryptString(""));

        return getDecoder().getCharCount(bytes, index, count, true);
    }

    @Override
    public char[] getChars(byte[] bytes, int index, int count)
    {
        if (bytes == null) throw new ArgumentNullException(ExceptionMessages.decryptString("")); ;
        // Here index must be strictly below bytes.length, so an empty array is rejected even when
        // count is zero.
        if (index < 0 || bytes.length <= index) throw new ArgumentOutOfRangeException(ExceptionMessages.decryptString(""));
        if (count < 0 || bytes.length < index + count) throw new ArgumentOutOfRangeException(ExceptionMessages.decryptString(""));

        // For 10 bytes the scratch array holds 11 chars, and the result is cut to the number
        // actually decoded.
        char[] chars = new char[getMaxCharCount(count)];
        int numChars = getChars(bytes, index, count, chars, 0);
        char[] resultChars = new char[numChars];
        System.arraycopy(chars, 0, resultChars, 0, numChars);
        return resultChars;
    }

    @Override
    public int getChars(byte[] bytes, int byteIndex, int byteCount, char[] chars, int charIndex)
    {
        // The decoder is new and flushed at the end, so a byte left waiting at the end of this
        // range becomes '?' and an open pair mode ends without output.
        return getDecoder().getChars(bytes, byteIndex, byteCount, chars, charIndex, true);
    }

    @Override
    public Encoder getEncoder()
    {
        // Each call returns a new instance, so encoders obtained separately share no state.
        return new HzEncoder();
    }

    @Override
    public Decoder getDecoder()
    {
        return new HzDecoder();
    }
}
