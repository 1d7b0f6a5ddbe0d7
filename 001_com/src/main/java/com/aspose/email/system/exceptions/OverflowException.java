/*
 * Arithmetic overflow error with a decrypted default, a message, or a message with a cause.
 */
package com.aspose.email.system.exceptions;

public class OverflowException extends ArithmeticException {
    public OverflowException() {
        super(ThreadStateException$TargetParameterCountException.decrypt(""));
    }

    public OverflowException(String message) {
        super(message);
    }

    /**
     * ArithmeticException takes no cause, so initCause attaches it here.
     */
    public OverflowException(String message, Throwable cause) {
        super(message);
        initCause(cause);
    }
}
