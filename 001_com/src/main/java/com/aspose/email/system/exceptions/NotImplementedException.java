/*
 * Exception for work with no implementation, taking a decrypted default, a message, or a message
 * and cause.
 */
package com.aspose.email.system.exceptions;

public class NotImplementedException extends SystemException {
    public NotImplementedException() {
        super(SmtpException$CryptographicUnexpectedOperationException.decrypt(""));
    }

    public NotImplementedException(String message) {
        super(message);
    }

    public NotImplementedException(String message, Throwable cause) {
        super(message, cause);
    }
}
