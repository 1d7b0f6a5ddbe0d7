package com.aspose.email.system.exceptions;

import com.aspose.email.internal.encoding.EncoderFallback;
import com.aspose.email.internal.encoding.EncoderFallbackBuffer;

/**
 * Provides an exception fallback mechanism for surrogate pair characters that cannot be converted to a character.
 * This class cannot be inherited.
 */
public final class EncoderExceptionFallback extends EncoderFallback
{
    /**
     * Gets the maximum number of characters that can be produced by the error-handling strategy implemented the current exception fallback.
     */
    @Override
    public final int getMaxCharCount()
    {
        return 0;
    }

    /**
     * Initializes a new encoder fallback buffer that throws an exception for surrogate pair characters that cannot be converted to a character.
     * @return A new encoder fallback buffer that is initialized for the current encoder fallback object.
     */
    @Override
    public final EncoderFallbackBuffer createFallbackBuffer()
    {
        return new EncoderExceptionFallbackBuffer();
    }

    /**
     * Compares this fallback with another object for equality.
     * @param obj object to compare with.
     * @return True if the other object is also an EncoderExceptionFallback, false otherwise.
     */
    @Override
    public final boolean equals(Object obj)
    {
        // Any old instance is good enough
        return obj instanceof EncoderExceptionFallback;
    }

    /**
     * Get hash code of an object
     * @return Hash code of an object
     */
    @Override
    public final int hashCode()
    {
        // Any old instance is good enough
        return 0;
    }
}
