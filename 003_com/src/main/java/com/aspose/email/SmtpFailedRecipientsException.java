/*
 * Groups several per-recipient failures into one exception, whose own failedRecipient and cause
 * are taken from the first failure. After any constructor that completes, innerExceptions is
 * non-null: the no-argument and message-only forms use an empty array, and the cause form keeps
 * the cause only when it is itself a SmtpFailedRecipientException. The array constructor keeps the
 * caller's array itself, so later changes to it show through getInnerExceptions, while the list
 * constructor copies into a new array.
 */
package com.aspose.email;

import com.aspose.email.internal.conversion.ObjectConverter;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.ArgumentNullException;

/**
 * <p>Represents the exception that is thrown when an SMTP failed to respond on single recipient address.</p>
 */
public class SmtpFailedRecipientsException extends SmtpFailedRecipientException    {
	private static final long serialVersionUID = 1L;
    private SmtpFailedRecipientException[] innerExceptions;

    public SmtpFailedRecipientsException()    {
        innerExceptions = new SmtpFailedRecipientException[0];
    }

    public SmtpFailedRecipientsException(String message) {
        super(message);
        innerExceptions = new SmtpFailedRecipientException[0];
    }

    public SmtpFailedRecipientsException(String message, Throwable innerException)    {
        super(message, innerException);
        // When safeCast gives null, the array is empty; otherwise it holds the cause as its single
        // entry.
        final SmtpFailedRecipientException sfrex = ObjectConverter.safeCast(innerException, SmtpFailedRecipientException.class);
        innerExceptions = sfrex == null ? new SmtpFailedRecipientException[0] : new SmtpFailedRecipientException[] { sfrex };
    }

    /**
     * Constructs the exception with the given message and exceptions array.
     * @param message Message text
     * @param exceptions Set of single recipient exceptions    
     */
    public SmtpFailedRecipientsException(String message, SmtpFailedRecipientException[] exceptions) 
    {
        // The super call runs before the null check, so it guards each argument itself: an empty
        // array gives a null recipient and a null cause, and a null array reaches super with both
        // null and then throws ArgumentNullException.
        super(message, exceptions != null && exceptions.length > 0 ? exceptions[0].getFailedRecipient() : null, exceptions != null && exceptions.length > 0 ? exceptions[0] : null);
        if (exceptions == null) throw new ArgumentNullException(StringDecoder.decode(new byte[]{})); 
        innerExceptions = exceptions == null ? new SmtpFailedRecipientException[0] : exceptions;
    }

	/**
	 * singl only chooses between two CategoryMessages texts for the message.
	 */
	SmtpFailedRecipientsException(List<SmtpFailedRecipientException> exceptions, boolean singl) {
        super((singl ? CategoryMessages.getString("") : CategoryMessages.getString("")), exceptions != null && exceptions.size() > 0 ? 
            exceptions.get_Item(0).getFailedRecipient() : null, exceptions != null && exceptions.size() > 0 ? exceptions.get_Item(0) : null);
        if (exceptions == null)        {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));        
        }
        // The array takes the list size, so three failures fill indexes 0 to 2, with entry 0 also
        // used as the cause.
        innerExceptions = new SmtpFailedRecipientException[exceptions.size()];
        int i = 0;
        for (SmtpFailedRecipientException ex : exceptions)
        {
            innerExceptions[i++] = ex;
        }
    }

    /**
     * Returns array with single recipient exceptions.
     * @return Returns array with single recipient exceptions.
     */
    public SmtpFailedRecipientException[] getInnerExceptions()    {
        return innerExceptions;
    }

}
