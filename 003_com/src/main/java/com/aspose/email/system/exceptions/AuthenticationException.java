/*
 * Exception type under SystemException that only forwards messages and causes to its base
 * constructors.
 */
package com.aspose.email.system.exceptions;

public class AuthenticationException extends SystemException
{
    public AuthenticationException()
    {
        super(SynchronizationLockException$FieldAccessException.decode(""));
    }

    public AuthenticationException(String message)
    {
        super(message);
    }

    /**
     * The cause is typed as java.lang.Exception, so an Error cannot be passed here.
     */
    public AuthenticationException(String message, java.lang.Exception cause)
    {
        super(message, cause);
    }
}
