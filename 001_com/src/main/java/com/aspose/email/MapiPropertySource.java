/*
 * Read-only view of ten folder URI strings. Each getter returns its protected field as it is, and
 * nothing here assigns those fields, so the values come from subclasses or same-package code and
 * stay null until set.
 */
package com.aspose.email;

public class MapiPropertySource {

    /**
     * Every field here is a plain String reference, with no validation or normalisation when read.
     */
    protected String calendarUri;

    protected String draftsUri;

    protected String inboxUri;

    protected String journalUri;

    protected String notesUri;

    protected String outboxUri;

    protected String rootUri;

    protected String sentItemsUri;

    protected String submissionUri;

    protected String tasksUri;

    public String getCalendarUri() {
        return calendarUri;
    }

    public String getDraftsUri() {
        return draftsUri;
    }

    public String getInboxUri() {
        return inboxUri;
    }

    public String getJournalUri() {
        return journalUri;
    }

    public String getNotesUri() {
        return notesUri;
    }

    public String getOutboxUri() {
        return outboxUri;
    }

    public String getRootUri() {
        return rootUri;
    }

    public String getSentItemsUri() {
        return sentItemsUri;
    }

    public String getSubmissionUri() {
        return submissionUri;
    }

    public String getTasksUri() {
        return tasksUri;
    }

}
