package com.aspose.email.system.exceptions;

/**
  Represents the exception that is thrown when the execution of a method is not implemented.
 */
public class NotImplementedException extends SystemException {

    /**
     * Initializes a new instance of the {@link NotImplementedException} class.
     */
    public NotImplementedException() {
        super(MessageDecryptor.decrypt(""));
    }

    /**
     * Initializes a new instance of the {@link NotImplementedException} class with the specified error message.
     * @param message The error message that explains the reason for this exception.
     */
    public NotImplementedException(String message) {
        super(message);
    }

    /**
     * Initializes a new instance of the {@link NotImplementedException} class with a specified error message and a reference to the inner exception that is the cause of this exception.
     * @param message The error message that explains the reason for this exception.
     * @param inner The exception that is the cause of this exception.
     */
    public NotImplementedException(String message, Throwable inner) {
        super(message, inner);
    }
}
