package com.aspose.email.system.exceptions;

/**
 * The exception that is thrown when a decoder fallback operation fails.
 * This class cannot be inherited.
 */
public final class DecoderFallbackException extends ArgumentException
{
    private byte[] bytesUnknown;
    private int index = -1;

    /**
     * DecoderFallbackException - Initializes a new instance of the DecoderFallbackException class.
     */
    public DecoderFallbackException()
    {
        this(SynchronizationLockException$FieldAccessException.decode(""));
    }

    /**
     * DecoderFallbackException(String) -Initializes a new instance of the DecoderFallbackException class with a specified error message.
     * @param message The error message that explains the reason for the exception.
     */
    public DecoderFallbackException(String message)
    {
        super(message);
    }

    /**
     * DecoderFallbackException(String, Throwable) - Initializes a new instance of the DecoderFallbackException class with a specified error message and a reference to the inner exception that is the cause of this exception.
     * @param message The error message that explains the reason for the exception.
     * @param cause The exception that is the cause of the current exception.
     */
    public DecoderFallbackException(String message, Throwable cause)
    {
        super(message, cause);
    }

    /**
     * DecoderFallbackException(String, byte[], int) - Initializes a new instance of the DecoderFallbackException class with a specified error message, the bytes being interpreted, and the index of the current byte.
     * @param message - The error message that explains the reason for the exception.
     * @param bytesUnknown - The input array of bytes.
     * @param index - The index position of the invalid byte in the input byte array.
     */
    public DecoderFallbackException(String message, byte[] bytesUnknown, int index)
    {
        super(message);
        this.bytesUnknown = bytesUnknown;
        this.index = index;
    }

    /**
     * The array of bytes that contains from the decoder fallback operation.
     */
    public byte[] getBytesUnknown()
    {
        return bytesUnknown;
    }

    /**
     * Gets the index position in the array of input bytes of the current byte that cause the decoder fallback exception.
     */
    public final int getIndex()
    {
        return index;
    }
}
