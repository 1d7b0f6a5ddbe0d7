package com.aspose.email.system.exceptions;

/**
 * The exception that is thrown when attempting to access a drive that is not available.
 */
public class DriveNotFoundException extends IOException
{
    public DriveNotFoundException()
    {
        super(MissingFieldException$IOException.decode(""));
    }

    public DriveNotFoundException(String message)
    {
        super(message);
    }

    public DriveNotFoundException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
