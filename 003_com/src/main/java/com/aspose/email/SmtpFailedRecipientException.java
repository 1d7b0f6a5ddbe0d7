/*
 * Extends SmtpException so that it also carries the address of one rejected recipient.
 * Constructors that take failedRecipient store it; the others leave it null. The package-private
 * flags allFailed and detailed are plain fields with no logic of their own here.
 */
package com.aspose.email;

import com.aspose.email.system.exceptions.Exception;

public class SmtpFailedRecipientException extends SmtpException    {
	private static final long serialVersionUID = 1L;
    private String failedRecipient;
    // set when the delivery failed for every recipient of the message (the send is then a transport failure)
    boolean allFailed;

    public SmtpFailedRecipientException()    {
    }

    public SmtpFailedRecipientException(String message) {
        super(message);
    }

    public SmtpFailedRecipientException(String message, Throwable innerException)    {
        super(message, innerException);
    }

    /**
     * The message comes from describeStatus for the code alone.
     */
    public SmtpFailedRecipientException(int statusCode, String failedRecipient)    {
        super(statusCode);
        this.failedRecipient = failedRecipient;
    }

    /**
     * This uses the formatting constructor, so the message becomes the status text plus the
     * formatted message.
     */
    public SmtpFailedRecipientException(int statusCode, String failedRecipient, String message)    {
        super(statusCode, message, true);
        this.failedRecipient = failedRecipient;
    }

    /**
     * statusCode stays -1 on this path.
     */
    public SmtpFailedRecipientException(String message, String failedRecipient, Exception innerException)    {
        super(message, innerException);
        this.failedRecipient = failedRecipient;
    }

    /**
     * Returns failed recipient E-mail address.
     * @return String
     */
    public String getFailedRecipient()    {
        return failedRecipient;
    }

    boolean detailed;
}
