/*
 * Exception for lock misuse. It derives from SystemException, so each instance also gets that
 * class's fixed error code.
 */
package com.aspose.email.system.exceptions;

public class SynchronizationLockException extends SystemException {
    public SynchronizationLockException() {
        // The default message comes from a helper call.
        super(SmtpException$CryptographicUnexpectedOperationException.decrypt(""));
    }

    public SynchronizationLockException(String message) {
        super(message);
    }

    public SynchronizationLockException(String message, Throwable cause) {
        super(message, cause);
    }
}
