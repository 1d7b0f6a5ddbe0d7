package com.aspose.email.system.exceptions;

/**
  The exception that is thrown when an arithmetic, casting, or conversion operation results in an overflow.
 */
public class OverflowException extends ArithmeticException {

    /**
     * Initializes a new instance of the {@link OverflowException} class.
     */
    public OverflowException() {
        super(StringDecryptor.decrypt(""));
    }

    /**
     * Initializes a new instance of the {@link OverflowException} class with a specified error message.
     * @param message The error message that explains the reason for this exception.
     */
    public OverflowException(String message) {
        super(message);
    }

    /**
     * Initializes a new instance of the {@link OverflowException} class with a specified error message and a reference to the inner exception that is the cause of this exception.
     * @param message The error message that explains the reason for this exception.
     * @param inner The exception that is the cause of this exception.
     */
    public OverflowException(String message, Throwable inner) {
        super(message);
        initCause(inner);
    }
}
