/*
 * Holds the mutable cursor that a decoding pass shares between DecoderBase and its subclasses. It
 * carries the input array with the read window [pos, limit), the output array with its write
 * index, and whether this call flushes.
 */
package com.aspose.email.internal.decoders;

import com.aspose.email.system.exceptions.ArgumentException;

public class DecoderState {
    public byte[] bytes;
    public char[] chars;
    public int pos;
    public int limit;
    public int charPos;
    public boolean flushing;

    public DecoderState(byte[] bytes, int startPos, int length, char[] chars, int charPos, boolean flush) {
        this.bytes = bytes;
        this.chars = chars;
        this.pos = startPos;
        // limit is exclusive, one past the last byte of this call's input.
        this.limit = startPos + length;
        this.charPos = charPos;
        this.flushing = flush;
    }

    /**
     * Compares against the full array length, not against limit.
     */
    public boolean hasMoreBytes() {
        return (pos < bytes.length);
    }

    /**
     * True when n bytes from pos still fit inside the array; like hasMoreBytes, it ignores limit.
     */
    public boolean hasAtLeast(int n) {
        return (pos <= bytes.length - n);
    }

    /**
     * Checked write: throws ArgumentException when the output array is full, instead of an index
     * error.
     */
    public void putChar(char ch) {
        if (charPos >= chars.length) {
            throw new ArgumentException(DecoderMessages.decryptString(""), DecoderMessages.decryptString(""));
        }
        chars[charPos++] = ch;
    }
}
