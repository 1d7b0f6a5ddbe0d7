package com.aspose.email.system.exceptions;

import com.aspose.email.internal.encoding.DecoderFallback;
import com.aspose.email.internal.encoding.DecoderFallbackBuffer;

/**
 * Provides an exception fallback mechanism for bytes that cannot be converted to a character.
 * This class cannot be inherited.
 */
public final class DecoderExceptionFallback extends DecoderFallback
{
    /**
     * Gets the maximum number of characters that can be produced if the input byte cannot be converted to a character.
     */
    @Override
    public final int getMaxCharCount()
    {
        return 0;
    }

    /**
     * Initializes a new fallback buffer instance that throws an exception for bytes that cannot be converted to characters.
     * @return A new instance that is initialized for the current fallback object.
     */
    @Override
    public final DecoderFallbackBuffer createFallbackBuffer()
    {
        return new DecoderExceptionFallbackBuffer();
    }

    /**
     * Compares this fallback with another object for equality.
     * @param obj object to compare with.
     * @return True if the other object is also a DecoderExceptionFallback, false otherwise.
     */
    @Override
    public final boolean equals(Object obj)
    {
        // Any old instance is good enough
        return obj instanceof DecoderExceptionFallback;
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
