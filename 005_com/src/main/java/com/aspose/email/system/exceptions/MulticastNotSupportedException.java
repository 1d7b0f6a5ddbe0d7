package com.aspose.email.system.exceptions;

/**
  Represents the error that occurs when trying to send a multicast but sockets multicast support is not enabled or is not available.
 */
public final class MulticastNotSupportedException extends SystemException {
    /**
     * Initializes a new instance of the {@link MulticastNotSupportedException} class.
     */
    public MulticastNotSupportedException() {
        super(MessageDecryptor.decrypt(""));
    }

    /**
     * Initializes a new instance of the {@link MulticastNotSupportedException} class and adds an informative message.
     * @param message A {@link String} indicating the reason the exception was thrown.
     */
    public MulticastNotSupportedException(String message) {
        super(message);
    }

    /**
     * Initializes a new instance of the {@link MulticastNotSupportedException} class with a specified message and an inner exception.
     * @param message The error message that explains the reason for the exception.
     * @param inner The inner exception.
     */
    public MulticastNotSupportedException(String message, Exception inner) {
        super(message, inner);
    }
}
