package com.aspose.email.system.exceptions;

/**
 * The exception that is thrown when part of a file or directory cannot be found.
 */
public class DirectoryNotFoundException extends IOException
{
    public DirectoryNotFoundException()
    {
        super(MissingFieldException$IOException.decode(""));
    }

    public DirectoryNotFoundException(String message)
    {
        super(message);
    }

    public DirectoryNotFoundException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
