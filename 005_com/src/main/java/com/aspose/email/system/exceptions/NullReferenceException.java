package com.aspose.email.system.exceptions;

/**
  Represents the error that occurs when there is an attempt to dereference a null object reference.
 */
public class NullReferenceException extends NullPointerException {
    /**
     * Initializes a new instance of the {@link NullReferenceException} class.
     */
    public NullReferenceException() {
        super(TextDecryptor.decrypt(""));
    }

    /**
     * Initializes a new instance of the {@link NullReferenceException} class with a specified error message.
     * @param message The error message that explains the reason for this exception.
     */
    public NullReferenceException(String message) {
        super(message);
    }

    /**
     * Initializes a new instance of the {@link NullReferenceException} class with a specified error message and a reference to the inner exception that is the cause of this exception.
     * @param message The error message that explains the reason for this exception.
     * @param inner The exception that is the cause of this exception.
     */
    public NullReferenceException(String message, Throwable inner) {
        super(message);
        initCause(inner); // initCause must be called as cause wasn't initialized by previous constructor.
    }

    /**
     * Gets the {@link Exception} instance that caused this exception.
     * @return a {@link Throwable} object.
     */
    public Throwable getInnerException() {
        return getCause();
    }
}
