package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;

/**
 * This Class extends the custom type Exception. It represents the exception
 * thrown when SMTP request is not successfully.
 */
public class SmtpException extends com.aspose.email.system.exceptions.Exception {
    private static final long serialVersionUID = 1L;

    /**
     * Represents the exception condition, returned by the SMTP service
     */
    private int statusCode = SmtpStatusCode.GeneralFailure;

    static String formatMessage(int statusCode, String description) {
        return StringUtil.concatAll(new String[] { describeStatus(statusCode),
                ResourceDecoder.decodeString(new byte[] { -111 }),
                StringUtil.format(InstantMessengerList$KeyedTextDecoder.decode(""), new Object[] { description }) });
    }

    /**
     * Returns an error message for a standard SMTP status code.
     * 
     * @param statusCode
     *            An SMTP status code.
     * 
     * @return An error message.
     */
    static String describeStatus(int statusCode) {
        String status = ErrorMessages.decode("");

        switch (statusCode) {
        case SmtpStatusCode.SystemStatus:
            status = ErrorMessages.decode("");
            break;

        case SmtpStatusCode.HelpMessage:
            status = ErrorMessages.decode("");
            break;
        case SmtpStatusCode.ServiceReady:
            status = ErrorMessages.decode("");
            break;
        case SmtpStatusCode.ServiceClosingTransmissionChannel:
            status = ErrorMessages.decode("");
            break;
        case SmtpStatusCode.Ok:
            status = ErrorMessages.decode("");
            break;
        case SmtpStatusCode.UserNotLocalWillForward:
            status = ErrorMessages.decode("");
            break;
        case SmtpStatusCode.StartMailInput:
            status = ErrorMessages.decode("");
            break;
        case SmtpStatusCode.ServiceNotAvailable:
            status = ErrorMessages.decode("");
            break;
        case SmtpStatusCode.MailboxBusy:
            status = ErrorMessages.decode("");
            break;
        case SmtpStatusCode.LocalErrorInProcessing:
            status = ErrorMessages.decode("");
            break;
        case SmtpStatusCode.InsufficientStorage:
            status = ErrorMessages.decode("");
            break;
        case SmtpStatusCode.ClientNotPermitted:
            status = ErrorMessages.decode("");
            break;
        case SmtpStatusCode.SyntaxError:
            status = ErrorMessages.decode("");
            break;
        case SmtpStatusCode.CommandNotImplemented:
            status = ErrorMessages.decode("");
            break;
        case SmtpStatusCode.CommandNotPermitted:
            status = ErrorMessages.decode("");
            break;
        case SmtpStatusCode.UnrecognizedAuthenticationType:
            status = ErrorMessages.decode("");
            break;
        case SmtpStatusCode.AuthenticationRequired:
            status = ErrorMessages.decode("");
            break;
        case SmtpStatusCode.MailboxUnavailable:
            status = ErrorMessages.decode("");
            break;
        case SmtpStatusCode.UserNotLocalTryAlternatePath:
            status = ErrorMessages.decode("");
            break;
        case SmtpStatusCode.ExceededStorageAllocation:
            status = ErrorMessages.decode("");
            break;
        case SmtpStatusCode.MailboxNameNotAllowed:
            status = ErrorMessages.decode("");
            break;
        case SmtpStatusCode.TransactionFailed:
            status = ErrorMessages.decode("");
            break;
        default:
            break;
        }

        return status;
    }

    /**
     * Initializes a new instance of the class with the specified status code.
     * 
     * @param statusCode
     *            An SMTP status code.
     */
    public SmtpException(int statusCode) {
        super(describeStatus(statusCode));
        this.statusCode = statusCode;
    }

    /**
     * Initializes a new instance of the class with the specified status code and
     * description.
     * 
     * @param statusCode
     *            An SMTP status code.
     * @param description
     *            An optional description of the exceptional condition.
     */
    public SmtpException(int statusCode, String description) {
        super(description);
        this.statusCode = statusCode;
    }

    /**
     * Initializes a new instance of the class.
     */
    public SmtpException() {
        this(SmtpStatusCode.GeneralFailure);
    }

    /**
     * Initializes a new instance of the class with the specified error message.
     * 
     * @param message
     *            The error message.
     */
    public SmtpException(String message) {
        super(message);
    }

    /**
     * Initializes a new instance of the class with the specified error message and a
     * reference to the inner exception that is the cause of this exception.
     * 
     * @param message
     *            Error message indicating the reason for throwing the exception.
     * @param cause
     *            The exception that is cause of the current exception.
     */
    public SmtpException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * Initializes a new instance of the class with the specified status code and
     * description.
     * 
     * @param statusCode
     *            An SMTP status code.
     * @param description
     *            An optional description of the exceptional condition.
     * @param dummy
     *            A dummy parameter.
     */
    SmtpException(int statusCode, String description, boolean dummy) {
        super(formatMessage(statusCode, description));

        this.statusCode = statusCode;
    }

    /**
     * Initializes a new instance of the class with a description followed by a
     * formatted detail.
     */
    SmtpException(String description, String server) {
        super(StringUtil.concatAll(new String[] { description,
                ResourceDecoder.decodeString(new byte[] { -111 }),
                StringUtil.format(ErrorTextDecoder.decode(""), new Object[] { server }) }));
    }

    /**
     * Returns the SMTP error code.
     * 
     * @return An SMTP status code.
     */
    public int getStatusCode() {
        return statusCode;
    }

    /**
     * Sets an SMTP error code
     * 
     * @param statusCode
     *            An SMTP status code.
     */
    public void setStatusCode(int statusCode) {

        this.statusCode = statusCode;

    }

}
