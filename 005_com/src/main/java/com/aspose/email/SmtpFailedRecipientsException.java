/*
 * Gathers several per-recipient failures into one exception, while still exposing the first of
 * them through the single-recipient base type. Every constructor gives innerExceptions a non-null
 * array, so getInnerExceptions never returns null for a constructed object. The array-taking
 * constructor stores the caller's array itself, and the getter hands out that same array, so
 * changes to it by either side show through.
 */
package com.aspose.email;

import com.aspose.email.internal.helpers.ArrayHelper;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.ArgumentNullException;

import java.util.Iterator;

/**
 * The exception thrown when an SMTP failed recipients error pairs has occurred.
 **/
public class SmtpFailedRecipientsException extends SmtpFailedRecipientException {
    private static final long serialVersionUID = 1L;

    private SmtpFailedRecipientException innerExceptions[];

    public SmtpFailedRecipientsException() {
        this.innerExceptions = new SmtpFailedRecipientException[0];
    }

    public SmtpFailedRecipientsException(String message) {
        super(message);
        this.innerExceptions = new SmtpFailedRecipientException[0];
    }

    public SmtpFailedRecipientsException(String message, Throwable innerException) {
        super(message, innerException);

        // If safeCast yields null the array is empty; otherwise the cause becomes its only
        // element.
        SmtpFailedRecipientException single = ArrayHelper.safeCast(innerException, SmtpFailedRecipientException.class);
        this.innerExceptions = (single == null) ? new SmtpFailedRecipientException[0] : new SmtpFailedRecipientException[] {
                single };
    }

    public SmtpFailedRecipientsException(final String message, final SmtpFailedRecipientException[] innerExceptions) {
        // The base receives the first element's recipient and the first element as its cause. A
        // null or empty array passes null for both, so the null check below can only run after the
        // super call.
        super(message, innerExceptions != null && innerExceptions.length > 0 ? innerExceptions[0].getFailedRecipient() : null,
                innerExceptions != null && innerExceptions.length > 0 ? innerExceptions[0] : null);
        // A null array is rejected here rather than before super, because Java requires the super
        // call to come first.
        if (innerExceptions == null) {
            throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[] {}));
        }
        this.innerExceptions = innerExceptions == null ? new SmtpFailedRecipientException[0] : innerExceptions;
    }

    /**
     * The boolean only picks between two message texts. The list's elements are copied into a new
     * array in iteration order, so later changes to the list don't affect it.
     */
    SmtpFailedRecipientsException(final List<SmtpFailedRecipientException> innerExceptions, boolean ignore) {
        super(ignore ? CipherStrings.decrypt("")
                : CipherStrings.decrypt(""),
                innerExceptions != null && innerExceptions.size() > 0 ? innerExceptions.get_Item(0).getFailedRecipient() : null,
                innerExceptions != null && innerExceptions.size() > 0 ? innerExceptions.get_Item(0) : null);
        if (innerExceptions == null) {
            throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[] {}));
        }

        // The array is sized from the list, so index never runs past the end; an empty list gives
        // an empty array.
        this.innerExceptions = new SmtpFailedRecipientException[innerExceptions.size()];
        int index = 0;
        for (Iterator<SmtpFailedRecipientException> iterator = innerExceptions.iterator(); iterator.hasNext();) {
            SmtpFailedRecipientException current = iterator.next();
            this.innerExceptions[index++] = current;
        }
    }

    /**
     * Returns the array of failed recipient exceptions.
     **/
    public SmtpFailedRecipientException[] getInnerExceptions() {
        return this.innerExceptions;
    }
}
