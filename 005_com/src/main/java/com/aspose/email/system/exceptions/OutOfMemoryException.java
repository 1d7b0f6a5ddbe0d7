package com.aspose.email.system.exceptions;

/**
  Represents the error that occurs when there is insufficient memory to continue the execution of the program.
 */
public class OutOfMemoryException extends OutOfMemoryError {
    /**
     * Initializes a new instance of the {@link OutOfMemoryException} class.
     */
    public OutOfMemoryException() {
        super(StringDecryptor.decrypt(""));
    }

    /**
     * Initializes a new instance of the {@link OutOfMemoryException} class with a specified error message.
     * @param message The message that describes the error.
     */
    public OutOfMemoryException(String message) {
        super(message);
    }

    /**
     * Initializes a new instance of the {@link OutOfMemoryException} class with a specified error message and a reference to the inner exception that is the cause of this exception.
     * @param message The message that describes the error.
     * @param inner The exception that is the cause of the current exception, or null.
     */
    public OutOfMemoryException(String message, Throwable inner) {
        super(message);
        initCause(inner);
    }

    /**
     * Gets the {@link Exception} instance that caused this exception.
     * @return a {@link Throwable} object.
     */
    public Throwable getInnerException() {
        return getCause();
    }
}
