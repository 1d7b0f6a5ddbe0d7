package com.aspose.email.system.exceptions;

/**
 * MethodAccessException, the class of errors that occur when an attempt to access a method fails.
 */
public class MethodAccessException extends MemberAccessException {
    public MethodAccessException() {
        super(ThreadStateException$TargetParameterCountException.decrypt(""));
    }

    public MethodAccessException(String message) {
        super(message);
    }

    public MethodAccessException(String message, Throwable cause) {
        super(message, cause);
    }
}
