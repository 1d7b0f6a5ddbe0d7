package com.aspose.email;

import com.aspose.email.internal.types.TypeCasts;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.ArgumentNullException;

/**
 * Smtp exception thrown for problems with one or more recipients.
 */
public class SmtpFailedRecipientsException extends SmtpFailedRecipientException {
    private static final long serialVersionUID = 1L;

    /**
     * The list of exceptions where detail information about each failed recipient
     * is provided.
     */
    private SmtpFailedRecipientException[] innerExceptions;

    /**
     * Initializes a new instance of the class.
     */
    public SmtpFailedRecipientsException() {

        innerExceptions = new SmtpFailedRecipientException[0];

    }

    /**
     * Initializes a new instance of the class with the specified error message.
     * 
     * @param message
     *            The error message.
     */
    public SmtpFailedRecipientsException(String message) {
        super(message);
        innerExceptions = new SmtpFailedRecipientException[0];
    }

    /**
     * Initializes a new instance of the class with the specified error message and a
     * inner exception.
     * 
     * @param message
     *            The error message.
     * @param innerException
     *            An inner exception.
     */
    public SmtpFailedRecipientsException(String message, Throwable innerException) {
        super(message, innerException);
        SmtpFailedRecipientException inner = TypeCasts.safeCast(innerException, SmtpFailedRecipientException.class);
        innerExceptions = inner == null ? new SmtpFailedRecipientException[0] : new SmtpFailedRecipientException[] { inner };
    }

    /**
     * Initializes a new instance of the class with the specified error message and an
     * array of inner exceptions.
     * 
     * @param message
     *            The error message.
     * @param innerException
     *            An array of inner exceptions.
     */
    public SmtpFailedRecipientsException(String message, SmtpFailedRecipientException[] innerException) {
        super(message,
                innerException != null && innerException.length > 0 ? innerException[0].getFailedRecipient() : null,
                innerException != null && innerException.length > 0 ? innerException[0] : null);
        if (innerException == null) {
            throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[] {}));
        }

        innerExceptions = innerException == null ? new SmtpFailedRecipientException[0] : innerException;
    }

    SmtpFailedRecipientsException(List<SmtpFailedRecipientException> failedRecipientsExceptions,
            boolean isTransportException) {
        super(isTransportException ? ErrorTextDecoder.decode("")
                : ErrorTextDecoder.decode(""),
                failedRecipientsExceptions != null && failedRecipientsExceptions.size() > 0 ? failedRecipientsExceptions
                        .get_Item(0).getFailedRecipient() : null,
                failedRecipientsExceptions != null && failedRecipientsExceptions.size() > 0 ? failedRecipientsExceptions
                        .get_Item(0) : null);
        if (failedRecipientsExceptions == null) {
            throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[] {}));
        }

        innerExceptions = new SmtpFailedRecipientException[failedRecipientsExceptions.size()];
        int index = 0;
        for (SmtpFailedRecipientException e : failedRecipientsExceptions) {
            innerExceptions[index++] = e;
        }

    }

    /**
     * Returns the exceptions of the failed recipients.
     * 
     * @return The array of exceptions.
     */
    public SmtpFailedRecipientException[] getInnerExceptions() {
        return innerExceptions;
    }
}
