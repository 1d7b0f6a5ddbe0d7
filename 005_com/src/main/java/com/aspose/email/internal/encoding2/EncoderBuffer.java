/*
 * Holds the cursors that one encode call shares with its encodeNext steps: chars are read up to
 * charLimit, and bytes are written at byteIndex.
 */
package com.aspose.email.internal.encoding2;

import com.aspose.email.system.exceptions.ArgumentException;

public class EncoderBuffer {

    public char[] chars;
    public byte[] bytes;
    public int charIndex;
    public int charLimit;
    public int byteIndex;
    public boolean flushing;

    public EncoderBuffer(char[] chars, int charIndex, int charCount, byte[] bytes, int byteIndex, boolean flushing) {
        this.chars = chars;
        this.bytes = bytes;
        this.charIndex = charIndex;
        // Exclusive end: charIndex 3 with charCount 4 gives 7.
        this.charLimit = charIndex + charCount;
        this.byteIndex = byteIndex;
        this.flushing = flushing;
    }

    public void putByte(byte b) {
        // A full output array raises ArgumentException before any write, so byteIndex stays
        // unchanged.
        if (byteIndex >= bytes.length)
            throw new ArgumentException(Resources.get(""), Resources.get(""));
        bytes[byteIndex++] = b;
    }

}
