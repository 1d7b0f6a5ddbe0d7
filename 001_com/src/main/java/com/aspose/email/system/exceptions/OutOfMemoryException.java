/*
 * Out-of-memory error that takes a decrypted default, a message, or a message with a cause.
 */
package com.aspose.email.system.exceptions;

public class OutOfMemoryException extends OutOfMemoryError {
    public OutOfMemoryException() {
        super(CryptographicException$SmtpFailedRecipientsException.decrypt(""));
    }

    public OutOfMemoryException(String message) {
        super(message);
    }

    /**
     * OutOfMemoryError has no message-and-cause constructor, so the cause is set by initCause,
     * which may be called only once.
     */
    public OutOfMemoryException(String message, Throwable cause) {
        super(message);
        initCause(cause);
    }

    /**
     * Returns the cause of this exception.
     *
     * @return the inner exception.
     */
    public Throwable getInnerException() {
        return getCause();
    }
}
