/*
 * Concrete ExchangeMailboxInfo that keeps the URI of each well-known mailbox folder in its own
 * string field, with one overridden getter and setter pair per folder. Setters store what they get
 * without checks, including null, and getters return it unchanged, so a folder that was never
 * assigned reads as null. calendarUri alone is package-visible, so code in this package can set it
 * directly as well as through setCalendarUri.
 */
package com.aspose.email;

class MailboxInfoImpl extends ExchangeMailboxInfo
{
    String calendarUri;

    @Override
    public String getCalendarUri()
    {
        return calendarUri;
    }

    @Override
    public void setCalendarUri(String value)
    {
        calendarUri = value;
    }

    /**
     * All of these start null, and each is read and written only by its own accessor pair below.
     */
    private String tasksUri;
    private String sentItemsUri;
    private String rootUri;
    private String outboxUri;
    private String notesUri;
    private String submissionUri;
    private String journalUri;
    private String draftsUri;
    private String inboxUri;
    private String deletedItemsUri;
    private String contactsUri;
    private String junkEmailUri;

    /**
     * Leaves every URI null.
     */
    public MailboxInfoImpl()
    {

    }

    @Override
    public String getContactsUri()
    {
        return contactsUri;
    }

    @Override
    public void setContactsUri(String value)
    {
        contactsUri = value;
    }

    @Override
    public String getDeletedItemsUri()
    {
        return this.deletedItemsUri;
    }

    /**
     * The parameter shares the field's name, which is why this method qualifies the field with
     * this.
     */
    @Override
    public void setDeletedItemsUri(String deletedItemsUri)
    {
        this.deletedItemsUri = deletedItemsUri;
    }

    @Override
    public String getDraftsUri()
    {
        return draftsUri;
    }

    @Override
    public void setDraftsUri(String value)
    {
        draftsUri = value;
    }

    @Override
    public String getInboxUri()
    {
        return inboxUri;
    }

    @Override
    public void setInboxUri(String value)
    {
        inboxUri = value;
    }

    @Override
    public String getJournalUri()
    {
        return journalUri;
    }

    @Override
    public void setJournalUri(String value)
    {
        journalUri = value;
    }

    @Override
    public String getSubmissionUri()
    {
        return submissionUri;
    }

    @Override
    public void setSubmissionUri(String value)
    {
        submissionUri = value;
    }

    @Override
    public String getNotesUri()
    {
        return notesUri;
    }

    @Override
    public void setNotesUri(String value)
    {
        notesUri = value;
    }

    @Override
    public String getOutboxUri()
    {
        return outboxUri;
    }

    @Override
    public void setOutboxUri(String value)
    {
        outboxUri = value;
    }

    @Override
    public String getRootUri()
    {
        return rootUri;
    }

    @Override
    public void setRootUri(String value)
    {
        rootUri = value;
    }

    @Override
    public String getSentItemsUri()
    {
        return sentItemsUri;
    }

    @Override
    public void setSentItemsUri(String value)
    {
        sentItemsUri = value;
    }

    @Override
    public String getTasksUri()
    {
        return tasksUri;
    }

    @Override
    public void setTasksUri(String value)
    {
        tasksUri = value;
    }

    @Override
    public String getJunkeMailsUri()
    {
        return junkEmailUri;
    }

    @Override
    public void setJunkeMailsUri(String value)
    {
        junkEmailUri = value;
    }
}
