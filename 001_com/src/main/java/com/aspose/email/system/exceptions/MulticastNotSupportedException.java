/*
 * Final exception for an unsupported multicast, built from a decrypted default, a message, or a
 * message with an inner exception.
 */
package com.aspose.email.system.exceptions;

public final class MulticastNotSupportedException extends SystemException {
    public MulticastNotSupportedException() {
        super(Messages$InvalidOperationException.decrypt(""));
    }

    public MulticastNotSupportedException(String message) {
        super(message);
    }

    public MulticastNotSupportedException(String message, Exception innerException) {
        super(message, innerException);
    }
}
