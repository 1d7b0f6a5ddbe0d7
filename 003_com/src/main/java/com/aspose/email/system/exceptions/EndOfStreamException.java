package com.aspose.email.system.exceptions;

/**
 * The exception that is thrown when reading is attempted past the end of a stream.
 */
public class EndOfStreamException extends IOException
{
    public EndOfStreamException()
    {
        super(SynchronizationLockException$FieldAccessException.decode(""));
    }

    public EndOfStreamException(String message)
    {
        super(message);
    }

    public EndOfStreamException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
