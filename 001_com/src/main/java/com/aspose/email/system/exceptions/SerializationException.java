/*
 * Exception for failures while serializing or deserializing. Its public constructors pass to
 * SystemException either a default message from a helper call or the caller's message and an
 * optional cause.
 */
package com.aspose.email.system.exceptions;

import com.aspose.email.internal.serialization.SerializationInfo;
import com.aspose.email.internal.serialization.StreamingContext;

/**
 * The exception that is thrown when an error occurs during serialization or
 * deserialization.
 * 
 * 
 */
public class SerializationException extends SystemException {
    public SerializationException() {
        super(CryptographicException$SmtpFailedRecipientsException.localize(""));
    }

    public SerializationException(String message) {
        super(message);
    }

    /**
     * The cause goes to SystemException, so callers can still reach the underlying exception.
     */
    public SerializationException(String message, Exception amplification) {
        super(message, amplification);
    }

    protected SerializationException(SerializationInfo info, StreamingContext context) {
        throw new NotImplementedException();
    }
}
