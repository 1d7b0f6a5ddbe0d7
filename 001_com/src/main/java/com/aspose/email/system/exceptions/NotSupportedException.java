package com.aspose.email.system.exceptions;

/**
 * An exception thrown when a method cannot be run on a given object.
 */
public class NotSupportedException extends UnsupportedOperationException {
    public NotSupportedException() {
        super(Messages$InvalidOperationException.decrypt(""));
    }

    public NotSupportedException(String message) {
        super(message);
    }

    public NotSupportedException(String message, Exception cause) {
        super(message, cause);
    }
}
