/*
 * Exposes HZ as a CodePage created with 52936, checking arguments and handing the work to the
 * converters. getDecoder returns an HzEncoder, which turns chars into bytes, and getEncoder
 * returns an HzDecoder, which turns bytes into chars. Each conversion method builds a fresh
 * converter and passes flush true. So each conversion starts in ASCII mode and ends with any GB
 * section closed and any held byte written. The array-returning methods allocate a worst-case
 * buffer, convert into it and copy out the used prefix.
 */
package com.aspose.email.internal.codepage2;

import com.aspose.email.internal.encoding.CodePage;
import com.aspose.email.internal.encoding.Decoder;
import com.aspose.email.internal.encoding.Encoder;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

public class HzEncoding extends CodePage {
   
	public HzEncoding() {
		super(52936);
	}

    @Override
    public int getMaxByteCount(int charCount) {
        if (charCount < 0)
            throw new ArgumentOutOfRangeException(MessageLookupQ.lookup(""));
        // Four bytes per char plus six, matching the scratch size HzEncoder uses; 3 chars give 18.
        return charCount * 4 + 6;
    }

    @Override
    public int getMaxCharCount(int byteCount) {
        if (byteCount < 0)
            throw new ArgumentOutOfRangeException(MessageLookupE.lookup(""));
        // One char per input byte plus one.
        return byteCount + 1;
    }

    @Override
    public int getByteCount(char[] chars, int index, int count) {
        if (chars == null)
            throw new ArgumentNullException(MessageLookupS.lookup(""));
        if (index < 0 || index > chars.length)
            throw new ArgumentOutOfRangeException(MessageLookupS.lookup(""));
        if (count < 0 || count > chars.length - index)
            throw new ArgumentOutOfRangeException(MessageLookupS.lookup(""));

        // HzEncoder counts by encoding into its own scratch buffer.
        return getDecoder().getByteCount(chars, index, count, true);
    }

    @Override
    public byte[] getBytes(char[] chars) {
        if (chars == null)
            throw new ArgumentNullException(MessageLookupH.lookup(""));
        return encodeToBytes(chars, 0, chars.length);
    }

    @Override
    public byte[] encodeToBytes(char[] chars, int index, int count) {
        if (chars == null)
            throw new ArgumentNullException(MessageLookupQ.lookup(""));
        if (index < 0 || index > chars.length)
            throw new ArgumentOutOfRangeException(MessageLookupQ.lookup(""));
        if (count < 0 || count > chars.length - index)
            throw new ArgumentOutOfRangeException(MessageLookupQ.lookup(""));

        // The worst-case buffer is filled, then copied down to the byteCount bytes actually
        // written.
        byte[] intermediateBytes = new byte[getMaxByteCount(count)];
        int byteCount = getBytes(chars, index, count, intermediateBytes, 0);
        byte[] outputBytes = new byte[byteCount];
        System.arraycopy(intermediateBytes, 0, outputBytes, 0, byteCount);
        return  outputBytes;
    }

    @Override
    public int getBytes(char[] chars, int charIndex, int charCount, byte[] bytes, int byteIndex) {
        return getDecoder().encodeInto(chars, charIndex, charCount, bytes, byteIndex, true);
    }

    @Override
    public int getCharCount(byte[] bytes, int index, int count) {
        if (bytes == null)
            throw new ArgumentNullException(MessageLookupQ.lookup(""));
        if (index < 0 || index > bytes.length)
            throw new ArgumentOutOfRangeException(MessageLookupQ.lookup(""));
        if (count < 0 || index + count > bytes.length)
            throw new ArgumentOutOfRangeException(MessageLookupQ.lookup(""));

        return getEncoder().countChars(bytes, index, count, true);
    }

    @Override
    public char[] decode(byte[] bytes, int index, int count) {
        if (bytes == null)
            throw new ArgumentNullException(MessageLookupH.lookup(""));
        if (index < 0 || index > bytes.length)
            throw new ArgumentOutOfRangeException(MessageLookupH.lookup(""));
        if (count < 0 || bytes.length < index + count)
            throw new ArgumentOutOfRangeException(MessageLookupH.lookup(""));

        // Decodes into byteCount + 1 slots, then keeps only the charCount chars written.
        char[] intermediateChars = new char[getMaxCharCount(count)];
        int charCount = getChars(bytes, index, count, intermediateChars, 0);
        char[] outputChars = new char[charCount];
        System.arraycopy(intermediateChars, 0, outputChars, 0, charCount);
        return  outputChars;
    }

    @Override
    public int getChars(byte[] bytes, int index, int count, char[] chars, int charIndex) {
        return getEncoder().decodeInto(bytes, index, count, chars, charIndex, true);
    }

    @Override
    public Decoder getDecoder() {
        // Returns the converter from chars to bytes.
        return new HzEncoder();
    }

    @Override
    public Encoder getEncoder() {
        // Returns the converter from bytes to chars.
        return new HzDecoder();
    }
}
