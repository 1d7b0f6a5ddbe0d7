/*
 * Exception type derived from SystemException whose constructors pass a message and optional cause
 * straight through.
 */
package com.aspose.email.system.exceptions;

public class AmbiguousMatchException  extends SystemException
{
    public AmbiguousMatchException()
    {
        // With no arguments, a decoded default message is used.
        super(MissingFieldException$IOException.decode(""));
    }

    public AmbiguousMatchException(String message)
    {
        super(message);
    }

    public AmbiguousMatchException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
