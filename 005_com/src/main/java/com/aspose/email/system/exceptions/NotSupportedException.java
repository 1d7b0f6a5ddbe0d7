package com.aspose.email.system.exceptions;

/**
  Represents the exception that is thrown when an invoked method is not supported, or when there is an attempt to read, seek, or write to a stream that does not support the invoked functionality.
 */
public class NotSupportedException extends UnsupportedOperationException {
    /**
     * Initializes a new instance of the {@link NotSupportedException} class.
     */
    public NotSupportedException() {
        super(ResourceDecryptor.decrypt(""));
    }

    /**
     * Initializes a new instance of the {@link NotSupportedException} class with a specified error message.
     *
     * @param message The message that describes the error.
     */
    public NotSupportedException(String message) {
        super(message);
    }

    /**
     * Initializes a new instance of the {@link NotSupportedException} class with a specified error message and a reference to the inner exception that is the cause of this exception.
     *
     * @param message The message that describes the error.
     * @param innerException The exception that is the cause of the current exception.
     */
    public NotSupportedException(String message, Exception innerException) {
        super(message, innerException);
    }

}
