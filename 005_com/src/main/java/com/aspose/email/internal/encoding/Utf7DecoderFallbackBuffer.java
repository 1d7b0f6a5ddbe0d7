/*
 * Holds one replacement character for a UTF-7 decoder. fallback turns a single undecodable byte
 * into a char, and getNextChar hands that char out once. The remaining field is the shared state:
 * -1 means idle, and a new fallback is accepted only after reset or after the char has been
 * drained.
 */
package com.aspose.email.internal.encoding;

import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

class Utf7DecoderFallbackBuffer extends DecoderFallbackBuffer {

    private char fallbackChar;
    /**
     * Starts at -1 for idle. getNextChar counts it down 1, 0, -1, returning the stored char first
     * and then '\0'.
     */
    private int remaining;
    private int bufferLength;

    Utf7DecoderFallbackBuffer() {
        this.fallbackChar = 0;
        this.remaining = -1;
    }

    @Override
    public void reset() {
        this.remaining = -1;
    }

    @Override
    public int getRemaining() {
        return remaining > 0 ? remaining : 0;
    }

    @Override
    public boolean fallback(byte[] bytesUnknown, int index) {

        if (bytesUnknown == null) {
            throw new ArgumentNullException(FallbackStrings.decode(""));
        }

        if (index < 0 || bytesUnknown.length < index) {
            throw new ArgumentOutOfRangeException(FallbackStrings.decode(""));
        }
        
        if (remaining >= 0) {
            throw new ArgumentException(FallbackStrings.decode(""));
        }
        
        if (bytesUnknown.length != 1) {
            throw new ArgumentException(FallbackStrings.decode(""));
        }
        
        // Masking maps the signed byte into 0–255, so byte -23 becomes char 233.
        fallbackChar = (char)(bytesUnknown[0] & 0xFF);
        
        // A zero byte gives no replacement and leaves the buffer idle, with remaining still -1.
        if(fallbackChar == '\0') {
            return false;
        }
        
        remaining = 1;
        bufferLength = 1;
        
        return true;
    }

    @Override
    public char getNextChar() {

        return (remaining-- > 0) ? fallbackChar : '\0';
    }

    @Override
    public boolean movePrevious() {
        if (remaining >= 0) {
            remaining++;
        }
        return remaining >= 0 && remaining <= bufferLength;
    }
}
