/*
 * Reports an SMTP failure tied to one recipient address, adding failedRecipient to the status code
 * and message kept by SmtpException. Constructors that take no address leave failedRecipient null.
 */
package com.aspose.email.system.exceptions;

public class SmtpFailedRecipientException extends SmtpException
{
    /**
     * Implicitly runs SmtpException's no-argument constructor, so the code is -1 and
     * failedRecipient stays null.
     */
    public SmtpFailedRecipientException()
    {

    }

    public SmtpFailedRecipientException(String message)
    {
        super(message);
    }

    public SmtpFailedRecipientException(int statusCode, String failedRecipient)
    {
        super(statusCode);
        this.failedRecipient = failedRecipient;
    }

    public SmtpFailedRecipientException(String message, Exception innerException)
    {
        super(message, innerException);
    }

    public SmtpFailedRecipientException(String message, String failedRecipient, Exception innerException)
    {
        super(message, innerException);
        this.failedRecipient = failedRecipient;
    }

    public SmtpFailedRecipientException(int statusCode, String failedRecipient, String serverResponse)
    {
        // Joins the text for the code, a decrypted separator and the server's reply. For example,
        // code 550 gives getMessage(550), then the separator, then serverResponse.
        super(statusCode, getMessage(statusCode) + PathTooLongException.MissingSatelliteAssemblyException.decrypt("") + serverResponse);
        this.failedRecipient = failedRecipient;
    }

    private String failedRecipient;

    /**
     * Gets the e-mail address of the recipient that could not receive the message.
     *
     * @return the failed recipient, or null if none was given
     */
    public String getFailedRecipient()
    {
        return failedRecipient;
    }
}
