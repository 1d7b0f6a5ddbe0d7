package com.aspose.email.system.exceptions;

public class PathTooLongException extends IOException {
    /**
     * Initializes a new instance of the {@link PathTooLongException} class with a system-supplied message.
     */
    public PathTooLongException() {
        super(StringDecryptor.decrypt(""));
    }

    /**
     * Initializes a new instance of the {@link PathTooLongException} class with its message string set to <i>message</i>.
     * @param message A String describing the error.
     */
    public PathTooLongException(String message) {
        super(message);
    }

    /**
     * Initializes a new instance of the {@link PathTooLongException} class with its message string set to <i>message</i>, and its inner exception set to <i>inner</i>.
     * @param message A String describing the error.
     * @param inner The exception that is the cause of the current exception.
     */
    public PathTooLongException(String message, Throwable inner) {
        super(message, inner);
    }
}
