package com.aspose.email.system.exceptions;

/**
 * The class of exception errors describing that a specified key, which is used to access a member in a collection,
 * could not be found.
 */
public class KeyNotFoundException extends SystemException {
    public KeyNotFoundException() {
        super(ThreadStateException$TargetParameterCountException.decrypt(""));
    }

    public KeyNotFoundException(String message) {
        super(message);
    }

    public KeyNotFoundException(String message, Throwable cause) {
        super(message, cause);
    }
}
