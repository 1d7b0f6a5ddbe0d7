package com.aspose.email.system.exceptions;

/**
 * Occurs when problems happen with the configuration of a user's system security.
 */
public class SecurityException extends SystemException {
    public SecurityException() {
        super(CryptographicException$SmtpFailedRecipientsException.decrypt(""));
    }

    public SecurityException(String message) {
        super(message);
    }
}
