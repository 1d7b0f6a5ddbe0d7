/*
 * Drives char-to-byte encoding. encode validates the arrays, wraps them in an EncoderBuffer, calls
 * the subclass's encodeNext until every input char is consumed, then calls flush and returns the
 * number of bytes written. Overloads without a flag pass true. Overloads without an output array
 * encode into a scratch array sized by getMaxByteCount, so they return only a count.
 */
package com.aspose.email.internal.encoding2;

import com.aspose.email.internal.encoding.Encoder;
import com.aspose.email.internal.encoding.EncoderFallback;
import com.aspose.email.internal.encoding.EncoderFallbackBuffer;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

public abstract class EncoderBase extends Encoder {

    protected EncoderFallback encoder;
    protected EncoderFallbackBuffer fallbackBuffer;

    protected EncoderBase(EncoderFallback encoder) {
        this.encoder = encoder;
        // One fallback buffer is created here and kept for the encoder's life. A null fallback
        // fails here with NullPointerException.
        this.fallbackBuffer = encoder.createFallbackBuffer();
    }

    protected abstract int getMaxByteCount(int charCount);

    public int encode(char[] chars, int charIndex, int charCount) {
        return encode(chars, charIndex, charCount, true);
    }

    @Override
    public int encode(char[] chars, int charIndex, int charCount, boolean flush) {
        byte[] buffer = new byte[getMaxByteCount(charCount)];
        return encode(chars, charIndex, charCount, buffer, 0, flush);
    }

    public int encode(char[] chars, int charIndex, int charCount, byte[] bytes, int byteIndex) {
        return encode(chars, charIndex, charCount, bytes, byteIndex, true);
    }

    @Override
    public int encode(char[] chars, int charIndex, int charCount, byte[] bytes, int byteIndex, boolean flush) {
        checkBuffers(chars, charIndex, charCount, bytes, byteIndex);
        // Empty input returns before any state is built, so flush is not called.
        if (charCount == 0) return 0;
        EncoderBuffer state = createState(chars, charIndex, charCount, bytes, byteIndex, flush);
        // encodeNext must advance state.charIndex on each call, or this loop never ends.
        while (state.charIndex < state.charLimit) {
            encodeNext(state);
        }
        flush(state);
        // Example: writing from byteIndex 4 up to 9 returns 5.
        return state.byteIndex - byteIndex;
    }

    protected EncoderBuffer createState(char[] chars, int charIndex, int charCount, byte[] bytes, int byteIndex, boolean flush) {
        return new EncoderBuffer(chars, charIndex, charCount, bytes, byteIndex, flush);
    }

    protected abstract void encodeNext(EncoderBuffer state);

    protected void flush(EncoderBuffer state) {
    }

    protected void checkBuffers(char[] chars, int charIndex, int charCount, byte[] bytes, int byteIndex) {
        if (chars == null)
            throw new ArgumentNullException(Messages.get(""));
        if (bytes == null)
            throw new ArgumentNullException(Messages.get(""));
        if (charIndex < 0 || charIndex > chars.length)
            throw new ArgumentOutOfRangeException(Messages.get(""), Messages.get(""));
        // Example: with 10 chars, charIndex 8 allows a charCount of at most 2, so 3 throws.
        // byteIndex may equal bytes.length, which leaves no room for putByte.
        if (charCount < 0 || charCount > chars.length - charIndex)
            throw new ArgumentOutOfRangeException(Messages.get(""), Messages.get(""));
        if (byteIndex < 0 || byteIndex > bytes.length)
            throw new ArgumentOutOfRangeException(Messages.get(""), Messages.get(""));
    }

}
