package com.aspose.email.system.exceptions;

import com.aspose.email.internal.serialization.SerializationInfo;
import com.aspose.email.internal.serialization.StreamingContext;

public class SerializationException extends SystemException {
    /**
     * Initializes a new instance of the {@link SerializationException} class.
     */
    public SerializationException() {
        super(MessageDecryptor.decrypt(""));
    }

    /**
     * Initializes a new instance of the {@link SerializationException} class with a specified error message.
     * @param message The error message that explains the reason for the exception.
     */
    public SerializationException(String message) {
        super(message);
    }

    /**
     * Initializes a new instance of the {@link SerializationException} class with a specified error message and a reference to the inner exception that is the cause of this exception.
     * @param message The error message that explains the reason for the exception.
     * @param inner The exception that is the cause of the current exception.
     */
    public SerializationException(String message, Exception inner) {
        super(message, inner);
    }

    /**
     * Initializes a new instance of the {@link SerializationException} class with serialized data.
     * @param info The object that holds the serialized object data.
     * @param context The contextual information about the source or destination.
     */
    protected SerializationException(SerializationInfo info, StreamingContext context) {
        throw new NotImplementedException();
    }
}
