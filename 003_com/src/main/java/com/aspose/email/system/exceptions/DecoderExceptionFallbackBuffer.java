package com.aspose.email.system.exceptions;

import com.aspose.email.internal.encoding.DecoderFallbackBuffer;

/**
 * Provides a buffer that throws an exception for bytes that cannot be converted to characters.
 * This class cannot be inherited.
 */
public final class DecoderExceptionFallbackBuffer extends DecoderFallbackBuffer
{
    /**
     * Gets the number of characters remaining to be processed from the current fallback buffer.
     */
    @Override
    public final int getRemaining()
    {
        // Exception fallback doesn't have anything
        return 0;
    }

    /**
     * Prepares the fallback buffer to process an unknown input byte sequence.
     * @param bytesUnknown A byte array that contains the unknown input sequence.
     * @param index The position of the bytesUnknown array that contains the unknown input.
     * @return never returns; always throws a DecoderFallbackException.
     */
    @Override
    public final boolean fallback(byte[] bytesUnknown, int index)
    {
        // Throw an exception
        throw new DecoderFallbackException(null, bytesUnknown, index);
    }


    /**
     * Gets the unknown input character at the current position in the fallback buffer.
     * @return The current unknown input character which cannot be decoded.
     */
    @Override
    public final char getNextChar()
    {
        return (char) 0;
    }

    /**
     * Causes the next call to GetNextChar() to access the data previous in the fallback buffer relative to the current position.
     * @return true if the move has been successful or false when the start of the array is reached and the move cannot be performed.
     */
    @Override
    public final boolean movePrevious()
    {
        // Exception buffer is always empty
        return false;
    }
}
