package com.aspose.email.system.exceptions;

/**
 * The exception that is thrown when the number of parameters for an invoked
 * method does not match the parameter count in the method signature.
 * 
 * 
 */
public class TargetParameterCountException extends ApplicationException {
    public TargetParameterCountException() {
        super(CryptographicException$SmtpFailedRecipientsException.localize(""));
    }

    public TargetParameterCountException(String message) {
        super(message);
    }

    public TargetParameterCountException(String message, Throwable cause) {
        super(message, cause);
    }
}
