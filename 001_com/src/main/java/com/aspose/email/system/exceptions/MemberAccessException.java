package com.aspose.email.system.exceptions;

/**
 * The class of errors that occur when an attempt to access a class member fails.
 */
public class MemberAccessException extends SystemException {
    public MemberAccessException() {
        super(Messages$InvalidOperationException.decrypt(""));
    }

    public MemberAccessException(String message) {
        super(message);
    }

    public MemberAccessException(String message, Throwable cause) {
        super(message, cause);
    }
}
