/*
 * Array rank error built from a decrypted default, a message, a cause, or both a message and
 * cause.
 */
package com.aspose.email.system.exceptions;

public class RankException extends SystemException {
    public RankException() {
        super(CryptographicException$SmtpFailedRecipientsException.decrypt(""));
    }

    public RankException(String message) {
        super(message);
    }

    public RankException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * Only the cause is passed on, and SystemException decides the message.
     */
    public RankException(Throwable cause) {
        super(cause);
    }
}
