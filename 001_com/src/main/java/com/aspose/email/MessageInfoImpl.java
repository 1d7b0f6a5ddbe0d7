/*
 * Concrete ExchangeMessageInfo that keeps message details in plain fields: URIs, read state,
 * attachment flag and info type through overridden accessors, plus package-only setters for
 * forwarded, replied, flagged, deleted and draft states and a date copy.
 */
package com.aspose.email;

import com.aspose.email.system.DateTime;

class MessageInfoImpl extends ExchangeMessageInfo
{
    private String uniqueUri;

    @Override
    public String getUniqueUri()
    {
        return uniqueUri;
    }

    @Override
    void setUniqueUri(String value)
    {
        uniqueUri = value;
    }

    private String sourceUri;

    /**
     * These accessors are package-only, not overrides, unlike uniqueUri above.
     */
    String getSourceUri()
    {
        return sourceUri;
    }

    void setSourceUri(String value)
    {
        sourceUri = value;
    }

    private boolean read;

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

    private boolean forwarded;

    void setForwarded(boolean value)
    {
        forwarded = value;
    }

    private boolean replied;

    void setReplied(boolean value)
    {
        replied = value;
    }

    private boolean flagged;

    void setFlagged(boolean value)
    {
        flagged = value;
    }

    private boolean deleted;

    void setDeleted(boolean value)
    {
        deleted = value;
    }

    private boolean draft;

    void setDraft(boolean value)
    {
        draft = value;
    }

    private DateTime date = new DateTime();

    /**
     * Passes the existing date object as the target of other.CloneTo, so the field keeps its own
     * instance and is never replaced or left null.
     */
    void copyDateFrom(DateTime other)
    {
        other.CloneTo(date);
    }

    private boolean hasAttachmentsFlag;

    @Override
    public boolean hasAttachments()
    {
        return hasAttachmentsFlag;
    }

    @Override
    void setHasAttachments(boolean value)
    {
        hasAttachmentsFlag = value;
    }

    /**
     * Starts at 0 until setMessageInfoType assigns a value.
     */
    private int messageInfoType = 0;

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
}
