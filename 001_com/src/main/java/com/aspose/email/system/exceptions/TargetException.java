package com.aspose.email.system.exceptions;

/**
 * The exception that is thrown when an attempt is made to call an invalid
 * target method.
 * 
 * 
 */
public class TargetException extends ApplicationException {
    public TargetException() {
        super(Strings$InvalidOperationException.decrypt(""));
    }

    public TargetException(String message) {
        super(message);
    }

    public TargetException(String message, Throwable cause) {
        super(message, cause);
    }
}
