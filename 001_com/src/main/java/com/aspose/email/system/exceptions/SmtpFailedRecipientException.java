package com.aspose.email.system.exceptions;

/**
 * Throws an exception if the SMTP host rejects one of the recipient e-mail
 * addresses and indicates which recipient caused the problem. The SMTP server
 * accepts e-mail messages for delivery to multiple recipients with a single
 * e-mail message transaction. If the SMTP host rejects some recipient while
 * accepting others, an
 * {@link SmtpFailedRecipientsException SmtpFailedRecipientsException} is thrown
 * and the message is sent to the accepted recipient.
 * 
 * 
 */
public class SmtpFailedRecipientException extends SmtpException {
    private String failedRecipient;

    public SmtpFailedRecipientException() {

    }

    public SmtpFailedRecipientException(String message) {
        super(message);
    }

    public SmtpFailedRecipientException(int statusCode, String failedRecipient) {
        super(statusCode);
        this.failedRecipient = failedRecipient;
    }

    public SmtpFailedRecipientException(String s, Exception inner) {
        super(s, inner);
    }

    public SmtpFailedRecipientException(String message, String
            failedRecipient, Exception innerException) {
        super(message, innerException);

        this.failedRecipient = failedRecipient;
    }

    public SmtpFailedRecipientException(int statusCode,
                                        String failedRecipient,
                                        String _string) {
        super(statusCode, SmtpException.getMessage(statusCode) +
                Strings$InvalidOperationException.decrypt("") + _string);

        this.failedRecipient = failedRecipient;
    }

    /**
     * Gets the e-mail address of the recipient that caused the exception.
     * 
     * 
     * Returns {@link String String}.
     */
    public String getFailedRecipient() {
        return failedRecipient;
    }
}
