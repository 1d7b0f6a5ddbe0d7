package com.aspose.email.system.exceptions;

import com.aspose.email.internal.encoding.EncoderFallbackBuffer;

/**
 * Provides a buffer that throws an exception for surrogate pair characters that cannot be converted to a character.
 * This class cannot be inherited.
 */
public final class EncoderExceptionFallbackBuffer extends EncoderFallbackBuffer
{
    /**
     * Gets the number of characters remaining to be processed.
     */
    @Override
    public final int getRemaining()
    {
        // Exception fallback doesn't have anything
        return 0;
    }

    /**
     * Prepares the fallback buffer to process an unknown surrogate pair.
     * @param charUnknownHigh An unknown input character that represents a Unicode high surrogate.
     * @param charUnknownLow An unknown input character that represents a Unicode low surrogate.
     * @param index The index position of the unknown surrogate pair character sequence.
     * @return never returns; always throws an EncoderFallbackException.
     */
    @Override
    public final boolean fallback(char charUnknownHigh, char charUnknownLow, int index)
    {
        // Throw an exception
        throw new EncoderFallbackException(null, charUnknownHigh, charUnknownLow, index);
    }

    /**
     * Prepares the fallback buffer to process an unknown input character.
     * @param charUnknown An unknown input character.
     * @param index The index position of the unknown character.
     * @return never returns; always throws an EncoderFallbackException.
     */
    @Override
    public final boolean fallback(char charUnknown, int index)
    {
        // Throw an exception
        throw new EncoderFallbackException(null, charUnknown, index);
    }

    /**
     * Gets the unknown input character at the current position of the fallback buffer.
     * @return The current unknown input character which cannot be encoded.
     */
    @Override
    public final char getNextChar()
    {
        // Exception fallback is always empty.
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
