/*
 * Plain holder for mailbox folder URIs, each a private string with accessors that store and return
 * the value as given, with no checks. All fields start null, so a URI read before it is set comes
 * back null. Unlike MailboxInfoImpl, it extends nothing, so it is separate from
 * ExchangeMailboxInfo.
 */
package com.aspose.email;

class MailboxUriHolder
{
    private String calendarUri;

    public String getCalendarUri()
    {
        return this.calendarUri;
    }

    public void setCalendarUri(String value)
    {
        this.calendarUri = value;
    }

    private String tasksUri;

    public String getTasksUri()
    {
        return this.tasksUri;
    }

    public void setTasksUri(String value)
    {
        this.tasksUri = value;
    }

    private String sentItemsUri;

    public String getSentItemsUri()
    {
        return this.sentItemsUri;
    }

    public void setSentItemsUri(String value)
    {
        this.sentItemsUri = value;
    }

    private String rootUri;

    public String getRootUri()
    {
        return this.rootUri;
    }

    public void setRootUri(String value)
    {
        this.rootUri = value;
    }

    private String outboxUri;

    public String getOutboxUri()
    {
        return this.outboxUri;
    }

    public void setOutboxUri(String value)
    {
        this.outboxUri = value;
    }

    private String notesUri;

    public String getNotesUri()
    {
        return this.notesUri;
    }

    public void setNotesUri(String value)
    {
        this.notesUri = value;
    }

    private String submissionUri;

    public String getSubmissionUri()
    {
        return this.submissionUri;
    }

    public void setSubmissionUri(String value)
    {
        this.submissionUri = value;
    }

    private String journalUri;

    public String getJournalUri()
    {
        return this.journalUri;
    }

    public void setJournalUri(String value)
    {
        this.journalUri = value;
    }

    private String draftsUri;

    public String getDraftsUri()
    {
        return this.draftsUri;
    }

    public void setDraftsUri(String value)
    {
        this.draftsUri = value;
    }

    private String inboxUri;

    /**
     * Stores null as readily as a URI; getInboxUri below returns whatever was stored last.
     */
    public void setInboxUri(String value)
    {
        this.inboxUri = value;
    }

    private String deletedItemsUri;

    /**
     * This getter is declared after the deleted-items field but reads inboxUri, which setInboxUri
     * writes.
     */
    public String getInboxUri()
    {
        return this.inboxUri;
    }

    public void setDeletedItemsUri(String value)
    {
        this.deletedItemsUri = value;
    }
}
