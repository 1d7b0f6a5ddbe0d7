/*
 * Field-access subtype of MemberAccessException whose constructors forward the message and cause.
 * The no-argument form supplies a decoded default message.
 */
package com.aspose.email.system.exceptions;

public class FieldAccessException extends MemberAccessException {

    public FieldAccessException() {
        super(StringDecoder.decode(""));
    }

    public FieldAccessException(String message) {
        super(message);
    }

    public FieldAccessException(String message, Exception cause) {
        super(message, cause);
    }
}
