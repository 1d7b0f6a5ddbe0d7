package com.aspose.email.system.exceptions;

/**
 * The exception that is thrown when an encoder fallback operation fails.
 * This class cannot be inherited.
 */
public final class EncoderFallbackException extends ArgumentException
{
    private char charUnknown;

    private char charUnknownHigh;

    private char charUnknownLow;

    private int index = -1;

    /**
     * Initializes a new instance of the EncoderFallbackException class.
     */
    public EncoderFallbackException()
    {
        super(PathTooLongException$MissingSatelliteAssemblyException.decode(""));
    }

    /**
     * Initializes a new instance of the EncoderFallbackException class with a specified error message.
     * @param message The error message that explains the reason for the exception.
     */
    public EncoderFallbackException(String message)
    {
        super(message);
    }

    /**
     * Initializes a new instance of the EncoderFallbackException class with a specified error message and a reference to the inner exception that is the cause of this exception.
     * @param message The error message that explains the reason for the exception.
     * @param cause The exception that is the cause of the current exception.
     */
    public EncoderFallbackException(String message, Throwable cause)
    {
        super(message, cause);
    }

    public EncoderFallbackException(String message, char charUnknown, int index)
    {
        super(message);

        this.charUnknown = charUnknown;
        this.index = index;
    }

    public EncoderFallbackException(String message, char charUnknownHigh, char charUnknownLow, int index)
    {
        super(message);

        this.charUnknownHigh = charUnknownHigh;
        this.charUnknownLow = charUnknownLow;
        this.index = index;
    }

    /**
     * Returns the input character from the exception.
     */
    public char getCharUnknown()
    {
        return charUnknown;
    }

    /**
     * Returns the input character that represents a high surrogate.
     */
    public char getCharUnknownHigh()
    {
        return charUnknownHigh;
    }

    /**
     * Returns the input character that represents a low surrogate.
     */
    public char getCharUnknownLow()
    {
        return charUnknownLow;
    }

    /**
     * Gets the index into the input array of the current surrogate pair that causes the exception.
     */
    public int getIndex()
    {
        return index;
    }

    /**
     * Returns a value indicating whether the current exception is caused by an unknown surrogate pair character.
     */
    public boolean isUnknownSurrogate()
    {
        // See if it was an unknown pair
        return charUnknownHigh != (char) 0;
    }
}
