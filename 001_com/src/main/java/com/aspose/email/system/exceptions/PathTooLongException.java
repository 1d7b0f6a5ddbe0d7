/*
 * Path-length error that extends IOException, with a decrypted default, a message, or a message
 * and cause.
 */
package com.aspose.email.system.exceptions;

public class PathTooLongException extends IOException {
    public PathTooLongException() {
        super(CryptographicException$SmtpFailedRecipientsException.decrypt(""));
    }

    public PathTooLongException(String message) {
        super(message);
    }

    public PathTooLongException(String message, Throwable cause) {
        super(message, cause);
    }
}
