/*
 * Summarizes one message held on an IMAP server. A MailMessage holds the header fields, and the
 * address, subject and message-id getters read through it. Separate fields keep the server-side
 * data: flags, size, sequence number, unique id, internal date, parent folder and modification
 * sequence. The constructor starts with empty flags and a new MailMessage, and package code then
 * assigns the package-private fields directly. Each flag getter tests one bit of the flags mask,
 * and dispose releases the wrapped message.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.lang.TypeCasts;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.collections.generic.IGenericDictionary;

import java.util.Date;

/**
 * Represents message summary information on an IMAP server. Allows to get different message fields.
*/

public final class ImapMessageInfo implements IDisposable
{
    /**
     * Owned by this object; setInternalDate writes the caller's value into this instance through
     * CloneTo instead of replacing the reference.
     */
    private DateTime internalDate = new DateTime();
    /**
     * Package-private and assigned directly by package code; the constructor starts it as the
     * empty mask.
     */
    ImapMessageFlags flags;
    MailMessage message;
    long length;
    private int sequenceNumber;
    String uniqueId;
    private String parentFolder;
    private long modificationSequence;

    private final Dictionary<String, String> extraParameters = new Dictionary<String, String>();

    /**
     * Only the sequence number comes from the caller; unique id, length, parent folder and
     * modification sequence keep their defaults until package code sets them.
     */
    ImapMessageInfo(int sequenceNumber)
    {
        this.sequenceNumber = sequenceNumber;

        this.flags = ImapMessageFlags.getEmpty();
        this.message = new MailMessage();
    }

    public MailAddressCollection getCC()
    {
        return message.getCC();
    }

    public MailAddressCollection getBCC()
    {
        return message.getBcc();
    }

    public String getParentFolder()
    {
        return parentFolder;
    }

    void setParentFolder(String value)
    {
        parentFolder = value;
    }

    DateTime getSentDateTime()
    {
        return message.getDateTime();
    }

    public Date getDate()
    {
        return DateTime.toJava(getSentDateTime());
    }

    DateTime getInternalDateTime()
    {
        return internalDate;
    }

    public Date getInternalDate()
    {
        return DateTime.toJava(getInternalDateTime());
    }

    /**
     * The argument must be non-null, since CloneTo is called on it.
     */
    void setInternalDate(DateTime value)
    {
        value.CloneTo(this.internalDate);
    }

    public long getModificationSequence()
    {
        return modificationSequence;
    }

    void setModificationSequence(long value)
    {
        modificationSequence = value;
    }

    /**
     * Gets system and user message flags. The property Deleted defines whether message is deleted.
    */
    public ImapMessageFlags getFlags()
    {
        return this.flags;
    }

    public MailAddress getFrom()
    {
        return message.getFrom();
    }

    /**
     * Calls ImapMessageFlags.keyword, which registers an unknown name in the shared cache and
     * gives it a new bit, so just asking about a name adds that name.
     */
    public boolean containsKeyword(String keyword)
    {
        return ImapMessageFlags.op_Inequality(
            ImapMessageFlags.op_BitwiseAnd(this.flags, ImapMessageFlags.keyword(keyword)),
            ImapMessageFlags.getEmpty());
    }

    /**
     * Gets a value indicating whether message has been answered.
    */
    public boolean getAnswered()
    {
        // ANDs the mask with one system flag and compares the result with empty; this gives the
        // same answer as flags.hasFlag for that single bit.
        return ImapMessageFlags.op_Inequality(ImapMessageFlags.op_BitwiseAnd(this.flags, ImapMessageFlags.getAnswered()),
            ImapMessageFlags.getEmpty());
    }

    /**
     * Gets a value indicating whether message has been deleted.
    */
    public boolean getDeleted()
    {
        return ImapMessageFlags.op_Inequality(ImapMessageFlags.op_BitwiseAnd(this.flags, ImapMessageFlags.getDeleted()),
            ImapMessageFlags.getEmpty());
    }

    /**
     * Gets a value indicating whether message is marked as draft.
    */
    public boolean getDraft()
    {
        return ImapMessageFlags.op_Inequality(ImapMessageFlags.op_BitwiseAnd(this.flags, ImapMessageFlags.getDraft()),
            ImapMessageFlags.getEmpty());
    }

    /**
     * Gets a flagged mark of message.
    */
    public boolean getFlagged()
    {
        return ImapMessageFlags.op_Inequality(ImapMessageFlags.op_BitwiseAnd(this.flags, ImapMessageFlags.getFlagged()),
            ImapMessageFlags.getEmpty());
    }

    /**
     * Gets a value indicating whether message is recently came.
    */
    public boolean getRecent()
    {
        return ImapMessageFlags.op_Inequality(ImapMessageFlags.op_BitwiseAnd(this.flags, ImapMessageFlags.getRecent()),
            ImapMessageFlags.getEmpty());
    }

    /**
     * Gets a value indicating whether message is read.
    */
    public boolean isRead()
    {
        return ImapMessageFlags.op_Inequality(ImapMessageFlags.op_BitwiseAnd(this.flags, ImapMessageFlags.isRead()),
            ImapMessageFlags.getEmpty());
    }

    /**
     * Gets the message length.
    */
    public long getLength()
    {
        return length;
    }

    public MailAddress getReplyTo()
    {
        // Converts the message's reply-to list into a single address using
        // MailAddress.to_MailAddress.
        return MailAddress.to_MailAddress(message.getReplyToList());
    }

    public MailAddress getSender()
    {
        // Falls back to the From address when no Sender is set, and returns null when neither is
        // set.
        MailAddress adr = message.getSender();
        if (adr != null)
            return adr;
        if (message.getFrom() != null)
            return message.getFrom();

        return null;
    }

    public int getSequenceNumber()
    {
        return sequenceNumber;
    }

    /**
     * Gets the message subject.
    */
    public String getSubject()
    {
        return message.getSubject();
    }

    public MailAddressCollection getTo()
    {
        return message.getTo();
    }

    public String getMessageId()
    {
        return message.getMessageId();
    }

    /**
     * Gets the message unique ID.
    */
    public String getUniqueId()
    {
        return uniqueId;
    }

    /**
     * Gets the extra values received for this message.
    */
    public IGenericDictionary<String, String> getExtraParameters()
    {
        // Returns the live dictionary, so entries a caller adds or removes change this object.
        return extraParameters;
    }

    @Override
    public void dispose()
    {
        // Only the wrapped message is disposed; the flags, counters and extra parameters are left
        // as they are.
        if (message != null)
            message.dispose();
    }

    @Override
    public String toString()
    {
        // Formats the sequence number, unique id and subject with a decoded pattern; the unique id
        // may still be null if it was never assigned.
        return StringUtil.format(ResourceDecoder.decodeString(new byte[]{}), new Object[]{ TypeCasts.toObject(Integer.valueOf(getSequenceNumber())), getUniqueId(), getSubject() });
    }
}
