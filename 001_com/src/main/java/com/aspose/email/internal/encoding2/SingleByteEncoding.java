/*
 * Maps chars to bytes one for one. Subclasses supply encodeChar and decodeByte, and this base
 * validates the array ranges, checks that the destination has room, then walks the slice applying
 * the per-unit mapping. Because each char becomes exactly one byte and each byte one char, every
 * count method returns the requested count. The maximum sizes follow the same rule, with one extra
 * byte allowed on the encoding side. The class keeps no fields, so one instance can serve repeated
 * calls.
 */
package com.aspose.email.internal.encoding2;

import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

public abstract class SingleByteEncoding extends Encoding {

    public SingleByteEncoding(int codePage) {
        super(codePage);
    }

    @Override
    public boolean isAlwaysSingleByte() {
        return true;
    }

    @Override
    public int getByteCount(char[] chars, int index, int count) {
        if (chars == null) {
            throw new ArgumentNullException(ArgumentMessages.decryptString(""));
        }
        if (index < 0 || index > chars.length) {
            throw new ArgumentOutOfRangeException(ArgumentMessages.decryptString(""));
        }
        if (count < 0 || count > chars.length - index) {
            throw new ArgumentOutOfRangeException(ArgumentMessages.decryptString(""));
        }
        // The range checks above already ensure count is at most chars.length - index, so the min
        // yields count; for 10 chars, index 4 and count 3 the result is 3.
        return Math.min(chars.length - index, count);
    }

    @Override
    public int getBytes(char[] chars, int index, int count, byte[] bytes, int indexByte) {
        if (chars == null) {
            throw new ArgumentNullException(ArgumentMessagesX.decryptString(""));
        }
        if (bytes == null) {
            throw new ArgumentNullException(ArgumentMessagesX.decryptString(""));
        }
        if (index < 0 || index > chars.length) {
            throw new ArgumentOutOfRangeException(ArgumentMessagesX.decryptString(""));
        }
        if (count < 0 || count > chars.length - index) {
            throw new ArgumentOutOfRangeException(ArgumentMessagesX.decryptString(""));
        }
        if (indexByte < 0 || indexByte > bytes.length) {
            throw new ArgumentOutOfRangeException(ArgumentMessagesX.decryptString(""));
        }

        // Room is checked before any byte is written, so a short destination throws and leaves the
        // array untouched; for count 5 with only 4 bytes free after indexByte this throws.
        if (bytes.length - indexByte < count) {
            throw new ArgumentException(ArgumentMessagesX.decryptString(""));
        }

        // Counts down from count while index and indexByte both advance, so chars from index
        // onward land in bytes from indexByte onward, in the same order.
        for (int i = count; i-- > 0; ) {
            bytes[indexByte++] = encodeChar(chars[index++]);
        }
        return count;
    }

    /**
     * Subclass hook that returns the single byte for one char; if it throws, the bytes written for
     * earlier chars stay in the destination.
     */
    abstract protected byte encodeChar(char value);

    @Override
    public int getCharCount(byte[] bytes, int index, int count) {
        if (bytes == null) {
            throw new ArgumentNullException(StringDecryptor.decryptString(""));
        }
        if (index < 0 || index > bytes.length) {
            throw new ArgumentOutOfRangeException(StringDecryptor.decryptString(""));
        }
        if (count < 0 || count > bytes.length - index) {
            throw new ArgumentOutOfRangeException(StringDecryptor.decryptString(""));
        }
        // Each byte decodes to exactly one char, so the validated count is already the answer.
        return count;
    }

    @Override
    public int getChars(byte[] bytes, int index, int count, char[] chars, int indexChar) {
        if (bytes == null) {
            throw new ArgumentNullException(ArgumentMessagesD.decryptString(""));
        }
        if (chars == null) {
            throw new ArgumentNullException(ArgumentMessagesD.decryptString(""));
        }
        if (index < 0 || index > bytes.length) {
            throw new ArgumentOutOfRangeException(ArgumentMessagesD.decryptString(""));
        }
        if (count < 0 || count > bytes.length - index) {
            throw new ArgumentOutOfRangeException(ArgumentMessagesD.decryptString(""));
        }
        if (indexChar < 0 || indexChar > chars.length) {
            throw new ArgumentOutOfRangeException(ArgumentMessagesD.decryptString(""));
        }

        // This is the same pre-check as in getBytes, so the loop below cannot write past the end
        // of chars.
        if (chars.length - indexChar < count) {
            throw new ArgumentException(ArgumentMessagesD.decryptString(""));
        }

        for (int i = count; i-- > 0; ) {
            chars[indexChar++] = decodeByte(bytes[index++]);
        }
        return count;
    }

    /**
     * Subclass hook that returns the char for one byte; getChars calls it once per byte, in order.
     */
    abstract protected char decodeByte(byte b);

    @Override
    public int getMaxByteCount(int charCount) {
        if (charCount < 0) {
            throw new ArgumentOutOfRangeException(ArgumentMessages.decryptString(""));
        }
        // One char needs one byte, and the extra byte gives the bound a margin, so even 0 chars
        // yields 1.
        return charCount + 1;
    }

    @Override
    public int getMaxCharCount(int byteCount) {
        if (byteCount < 0) {
            throw new ArgumentOutOfRangeException(ArgumentMessagesX.decryptString(""));
        }
        return byteCount;
    }

}
