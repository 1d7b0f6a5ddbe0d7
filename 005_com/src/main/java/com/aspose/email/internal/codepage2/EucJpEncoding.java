/*
 * Exposes EUC_JP conversion as a code page. Each public method checks its arguments, then hands
 * the work to a new EucJpEncoder (chars to bytes, from getDecoder) or EucJpDecoder (bytes to
 * chars, from getEncoder), always with flush true. Because every call gets a fresh object and
 * flushes, no partial sequence carries over between calls. The array-returning methods size a
 * buffer with the max-count methods, convert into it, and copy out the part that was used.
 */
package com.aspose.email.internal.codepage2;

import com.aspose.email.internal.encoding.CodePage;
import com.aspose.email.internal.encoding.Decoder;
import com.aspose.email.internal.encoding.Encoder;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

public class EucJpEncoding extends CodePage {
    public EucJpEncoding() {
        super(51932);
    }

    @Override
    public int getMaxByteCount(int charCount) {
        if (charCount < 0)
            throw new ArgumentOutOfRangeException(MessageLookupQ.get(""));
        // The worst case is two bytes per char, plus two spare, so 4 chars give 10.
        return (charCount * 2) + 2;
    }

    @Override
    public int getMaxCharCount(int byteCount) {
        if (byteCount < 0)
            throw new ArgumentOutOfRangeException(MessageLookupH.get(""));
        return byteCount + 1;
    }

    @Override
    public int getByteCount(char[] chars, int index, int count) {
        if (chars == null)
            throw new ArgumentNullException(MessageLookupQ.get(""));
        if (index < 0 || index > chars.length)
            throw new ArgumentOutOfRangeException(MessageLookupQ.get(""));
        if (count < 0 || count > chars.length - index)
            throw new ArgumentOutOfRangeException(MessageLookupQ.get(""));
        // Encodes into a throwaway buffer and returns only the number of bytes written.
        return getDecoder().getBytes(chars, index, count, true);
    }

    @Override
    public byte[] getBytes(char[] chars) {
        if (chars == null)
            throw new ArgumentNullException(MessageLookupS.get(""));
        return encodeToBytes(chars, 0, chars.length);
    }

    @Override
    public byte[] encodeToBytes(char[] chars, int index, int length) {
        if (chars == null)
            throw new ArgumentNullException(MessageLookupH.get(""));
        if (index < 0 || index > chars.length)
            throw new ArgumentOutOfRangeException(MessageLookupH.get(""));
        if (length < 0 || length > chars.length - index)
            throw new ArgumentOutOfRangeException(MessageLookupH.get(""));
        // For example, two ASCII chars and one double-byte char produce 4 bytes in an 8-byte
        // buffer, and the result is trimmed to those 4.
        byte[] buf = new byte[getMaxByteCount(length)];
        int realLength = getBytes(chars, index, length, buf, 0);
        byte[] result = new byte[realLength];
        System.arraycopy(buf, 0, result, 0, realLength);
        return result;
    }

    @Override
    public int getBytes(char[] chars, int charIndex, int charCount, byte[] bytes, int byteIndex) {
        // Flushing on a fresh instance means the caller's buffer must hold the whole output, up to
        // getMaxByteCount of charCount.
        return getDecoder().getBytes(chars, charIndex, charCount, bytes, byteIndex, true);
    }

    @Override
    public int getCharCount(byte[] bytes, int index, int count) {
        if (bytes == null)
            throw new ArgumentNullException(MessageLookupE.get(""));
        if (index < 0 || index > bytes.length)
            throw new ArgumentOutOfRangeException(MessageLookupE.get(""));
        if (count < 0 || index + count > bytes.length)
            throw new ArgumentOutOfRangeException(MessageLookupE.get(""));
        // Decodes for real and discards the chars, keeping only their count.
        return getEncoder().getCharCount(bytes, index, count, true);
    }

    @Override
    public char[] decode(byte[] bytes, int index, int count) {
        if (bytes == null)
            throw new ArgumentNullException(MessageLookupQ.get(""));
        // Unlike the other range checks, index must be strictly below bytes.length, so an empty
        // array, or an index at its end, throws even when count is zero.
        if (index < 0 || bytes.length <= index)
            throw new ArgumentOutOfRangeException(MessageLookupQ.get(""));
        if (count < 0 || bytes.length < index + count)
            throw new ArgumentOutOfRangeException(MessageLookupQ.get(""));
        char[] buf = new char[getMaxCharCount(count)];
        int realLength = getChars(bytes, index, count, buf, 0);
        char[] result = new char[realLength];
        System.arraycopy(buf, 0, result, 0, realLength);
        return result;
    }

    @Override
    public int getChars(byte[] bytes, int byteIndex, int byteCount, char[] chars, int charIndex) {
        return getEncoder().getChars(bytes, byteIndex, byteCount, chars, charIndex, true);
    }

    @Override
    public Decoder getDecoder() {
        return new EucJpEncoder();
    }

    @Override
    public Encoder getEncoder() {
        return new EucJpDecoder();
    }

}
