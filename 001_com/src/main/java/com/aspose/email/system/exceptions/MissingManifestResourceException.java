/*
 * Reports a missing resource, carrying either a decrypted default message, a caller message, or a
 * message with an inner exception.
 */
package com.aspose.email.system.exceptions;

public class MissingManifestResourceException extends SystemException {
    public MissingManifestResourceException() {
        super(ThreadStateException$TargetParameterCountException.decrypt(""));
    }

    public MissingManifestResourceException(String message) {
        super(message);
    }

    /**
     * The inner exception goes to SystemException as the cause.
     */
    public MissingManifestResourceException(String message, Exception innerException) {
        super(message, innerException);
    }
}
