/*
 * Base exception for system errors in this package. Each of the four constructors passes its
 * message or cause to the parent, then sets one fixed error code.
 */
package com.aspose.email.system.exceptions;

/**
 * Represents errors that occur during application execution.
 * 
 * 
 */
public class SystemException extends Exception {
    public SystemException() {
        super(CryptographicException$SmtpFailedRecipientsException.localize(""));
        // The code is set after the parent constructor runs, so subclasses built through any
        // constructor also get it.
        super.setErrorCode(-2146233087);
    }

    public SystemException(String message) {
        super(message);
        super.setErrorCode(-2146233087);
    }

    public SystemException(String message, Throwable cause) {
        super(message, cause);
        super.setErrorCode(-2146233087);
    }

    public SystemException(Throwable cause) {
        super(cause);
        super.setErrorCode(-2146233087);
    }
}
