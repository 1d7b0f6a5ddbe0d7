package com.aspose.email.system.exceptions;

/**
 * The exception that is thrown when a method invoked through reflection throws
 * an exception.
 * 
 * 
 */
public class TargetInvocationException extends ApplicationException {
    public TargetInvocationException() {
        super(CryptographicException$SmtpFailedRecipientsException.localize(""));
    }

    public TargetInvocationException(String message) {
        super(message);
    }

    public TargetInvocationException(Throwable innerException) {
        super(CryptographicException$SmtpFailedRecipientsException.localize(""),
                innerException);
    }

    public TargetInvocationException(String message, Throwable
            innerException) {
        super(message, innerException);
    }
}
