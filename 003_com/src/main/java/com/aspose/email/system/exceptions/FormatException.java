/*
 * SystemException subtype whose constructors forward the message and an optional cause. A decoded
 * default message is used when none is given.
 */
package com.aspose.email.system.exceptions;

public class FormatException extends SystemException {

    public FormatException() {
        super(TextDecoder.decode(""));
    }

    public FormatException(String message) {
        super(message);
    }

    public FormatException(String message, Throwable cause) {
        super(message, cause);
    }
}
