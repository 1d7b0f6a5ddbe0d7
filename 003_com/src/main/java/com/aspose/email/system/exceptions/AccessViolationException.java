/*
 * Exception type under SystemException; each constructor hands its message, and any cause, to the
 * base class.
 */
package com.aspose.email.system.exceptions;

public class AccessViolationException extends SystemException
{
    public AccessViolationException()
    {
        // The default message comes from a decode helper.
        super(SynchronizationLockException$FieldAccessException.decode(""));
    }

    public AccessViolationException(String message)
    {
        super(message);
    }

    public AccessViolationException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
