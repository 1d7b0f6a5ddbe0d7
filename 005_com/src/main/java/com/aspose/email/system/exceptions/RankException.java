package com.aspose.email.system.exceptions;

/**
  The exception that is thrown when an array with the wrong number of dimensions is passed to a method.
 */
public class RankException extends SystemException {
    /**
     * Initializes a new instance of the {@link RankException} class.
     */
    public RankException() {
        super(MessageDecryptor.decrypt(""));
    }

    /**
     * Initializes a new instance of the {@link RankException} class with a specified error message.
     * @param message The error message that explains the reason for this exception.
     */
    public RankException(String message) {
        super(message);
    }

    /**
     * Initializes a new instance of the {@link RankException} class with a specified error message and a reference to the inner exception that is the cause of this exception.
     * @param message The error message that explains the reason for this exception.
     * @param inner The exception that is the cause of this exception.
     */
    public RankException(String message, Throwable inner) {
        super(message, inner);
    }

    /**
     * Initializes a new instance of the {@link RankException} class with a reference to the inner exception that is the cause of this exception.
     * @param inner The exception that is the cause of this exception.
     */
    public RankException(Throwable inner) {
        super(inner);
    }
}
