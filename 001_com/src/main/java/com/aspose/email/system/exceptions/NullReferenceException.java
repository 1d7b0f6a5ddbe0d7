package com.aspose.email.system.exceptions;

/**
 * An exception for referencing a null reference. In Java a null pointer exception is used.
 */
public class NullReferenceException extends NullPointerException {
    public NullReferenceException() {
        super(ThreadStateException$TargetParameterCountException.decrypt(""));
    }

    public NullReferenceException(String message) {
        super(message);
    }

    public NullReferenceException(String message, Throwable cause) {
        super(message);
        initCause(cause);
    }

    /**
     * Returns the cause of this exception.
     *
     * @return the inner exception.
     */
    public Throwable getInnerException() {
        return getCause();
    }
}
