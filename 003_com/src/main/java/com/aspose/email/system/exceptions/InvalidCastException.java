/*
 * ClassCastException subtype that can also carry a cause, exposed through getInnerException.
 */
package com.aspose.email.system.exceptions;

public class InvalidCastException extends ClassCastException {

    public InvalidCastException() {
        super(TextDecoder.decode(""));
    }

    public InvalidCastException(String message) {
        super(message);
    }

    /**
     * The parent receives only the message, so the cause is attached afterwards with initCause.
     * After that, getCause and getInnerException return it.
     */
    public InvalidCastException(String message, Throwable cause) {
        super(message);
        super.initCause(cause);
    }

    public Throwable getInnerException() {
        return getCause();
    }
}
