/*
 * Keeps the item values that the Exchange web services code fills in, in plain fields behind
 * package-access accessors. The overrides of ExchangeMessageInfo members (unique URI, read,
 * attachments, info type) are served from these local fields. getUniqueUri and getId read one
 * shared field, so either setter changes both. Both date fields start as new DateTime() instances,
 * and their setters replace the reference.
 */
package com.aspose.email;

import com.aspose.email.system.DateTime;

/**
 * The message info of an item listed through the Exchange web services: the item id (its unique URI) and change key,
 * the kind of item (0 other, 1 message, 2 calendar item, 4 task, 5 post item), its flags and times.
 */
class ExchangeItemInfo extends ExchangeMessageInfo
{
    /**
     * The single store behind both the unique URI and the id; no separate URI field exists.
     */
    private String id;
    private String changeKey;
    /**
     * Holds the item kind code as given; the setter does not check that it is one of the listed
     * kinds.
     */
    private int itemKind;
    private boolean read;
    private boolean draft;
    private boolean fromMe;
    private boolean resend;
    private boolean submitted;
    private boolean unmodified;
    private boolean attachments;
    private int messageInfoType;
    private DateTime lastModifiedTime = new DateTime();
    private DateTime receivedDate = new DateTime();

    ExchangeItemInfo()
    {
    }

    /** The item id. */
    @Override
    public String getUniqueUri()
    {
        return id;
    }

    /**
     * Writes the same field as setId, so a later setId overrides a URI set here, and the reverse.
     */
    @Override
    void setUniqueUri(String value)
    {
        id = value;
    }

    String getId()
    {
        return id;
    }

    void setId(String value)
    {
        id = value;
    }

    String getChangeKey()
    {
        return changeKey;
    }

    void setChangeKey(String value)
    {
        changeKey = value;
    }

    int getItemKind()
    {
        return itemKind;
    }

    void setItemKind(int value)
    {
        itemKind = value;
    }

    @Override
    public boolean isRead()
    {
        return read;
    }

    @Override
    void setRead(boolean value)
    {
        read = value;
    }

    boolean isDraft()
    {
        return draft;
    }

    void setDraft(boolean value)
    {
        draft = value;
    }

    boolean isFromMe()
    {
        return fromMe;
    }

    void setFromMe(boolean value)
    {
        fromMe = value;
    }

    boolean isResend()
    {
        return resend;
    }

    void setResend(boolean value)
    {
        resend = value;
    }

    boolean isSubmitted()
    {
        return submitted;
    }

    void setSubmitted(boolean value)
    {
        submitted = value;
    }

    boolean isUnmodified()
    {
        return unmodified;
    }

    void setUnmodified(boolean value)
    {
        unmodified = value;
    }

    @Override
    public boolean hasAttachments()
    {
        return attachments;
    }

    @Override
    void setHasAttachments(boolean value)
    {
        attachments = value;
    }

    @Override
    public int getMessageInfoType()
    {
        return messageInfoType;
    }

    @Override
    void setMessageInfoType(int value)
    {
        messageInfoType = value;
    }

    DateTime getLastModifiedTime()
    {
        return lastModifiedTime;
    }

    /**
     * Stores the given reference itself rather than copying it, so later changes to that DateTime
     * object show here; a null value is kept as null.
     */
    void setLastModifiedTime(DateTime value)
    {
        lastModifiedTime = value;
    }

    DateTime getReceivedDate()
    {
        return receivedDate;
    }

    /**
     * Same reference store as setLastModifiedTime: the caller's DateTime object is kept as is.
     */
    void setReceivedDate(DateTime value)
    {
        receivedDate = value;
    }
}
