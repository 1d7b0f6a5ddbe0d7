/*
 * Keeps the per-folder URIs of one mailbox, each in its own PropertyValue2 that pairs a property
 * name with a value. The constructor creates all thirteen holders, with names and initial values
 * from decoded resource strings. Each getter and setter then reads or writes the value of one
 * holder. getFolderProperties hands out the holder objects themselves, so values set through the
 * setters show up in that array, and changes made through its elements show up in the getters. The
 * mailbox URI is a plain string kept apart from the holders.
 */
package com.aspose.email;

class ExchangeMailboxFolderUris extends ExchangeMailboxInfo
{
    public ExchangeMailboxFolderUris()
    {
        // Every holder is created here, before any accessor can run, so the getters and setters
        // never meet a null holder; the field declarations below have no initializers, so their
        // position after the constructor changes nothing.
        calendar = new PropertyValue2(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}));
        contacts = new PropertyValue2(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}));
        deletedItems = new PropertyValue2(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}));
        drafts = new PropertyValue2(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}));
        inbox = new PropertyValue2(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}));
        journal = new PropertyValue2(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}));
        notes = new PropertyValue2(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}));
        outbox = new PropertyValue2(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}));
        sentItems = new PropertyValue2(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}));
        tasks = new PropertyValue2(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}));
        submission = new PropertyValue2(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}));
        root = new PropertyValue2(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}));
        junkEmails = new PropertyValue2(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}));
    }

    /**
     * One holder per folder, each reached only through its accessor pair or, for twelve of them,
     * also through getFolderProperties.
     */
    private PropertyValue2 calendar;
    private PropertyValue2 contacts;
    private PropertyValue2 deletedItems;
    private PropertyValue2 drafts;
    private PropertyValue2 inbox;
    private PropertyValue2 journal;
    private PropertyValue2 notes;
    private PropertyValue2 outbox;
    private PropertyValue2 sentItems;
    private PropertyValue2 tasks;
    private PropertyValue2 submission;
    private PropertyValue2 root;
    private PropertyValue2 junkEmails;

    /**
     * Builds a new array on each call, holding references to the live holders in the order
     * calendar, contacts, deletedItems, drafts, inbox, journal, notes, outbox, sentItems, tasks,
     * submission, root. junkEmails is not among them, so it is reached only through its own
     * accessors. Replacing a slot in the returned array does not affect this object, but calling
     * setValue on an element does.
     */
    PropertyValue2[] getFolderProperties()
    {
        return new PropertyValue2[] {
              calendar, contacts, deletedItems, drafts, inbox, journal, notes, outbox, sentItems, tasks, submission, root};
    }

        /**
         * Represents a calendar URI for given user.
         * 
         */
    @Override
    public String getCalendarUri()
    {
        return calendar.getValue();
    }
    @Override
    public void setCalendarUri(String value)
    {
        // Mutates the shared holder rather than replacing it, which keeps any array from
        // getFolderProperties in step; every setter here follows the same rule.
        calendar.setValue(value);
    }

        /**
         * Represents a contacts URI for given user.
         * 
         */
    @Override
    public String getContactsUri()
    {
        return contacts.getValue();
    }
    @Override
    public void setContactsUri(String value)
    {
        contacts.setValue(value);
    }

        /**
         * Represents a deleted items URI for given user.
         * 
         */
    @Override
    public String getDeletedItemsUri()
    {
        return deletedItems.getValue();
    }
    @Override
    public void setDeletedItemsUri(String value)
    {
        deletedItems.setValue(value);
    }

        /**
         * Represents a drafts URI for given user.
         * 
         */
    @Override
    public String getDraftsUri()
    {
        return drafts.getValue();
    }
    @Override
    public void setDraftsUri(String value)
    {
        drafts.setValue(value);
    }

        /**
         * Represents an inbox URI for given user.
         * 
         */
    @Override
    public String getInboxUri()
    {
        return inbox.getValue();
    }
    @Override
    public void setInboxUri(String value)
    {
        inbox.setValue(value);
    }

        /**
         * Represents a journal URI for given user.
         * 
         */
    @Override
    public String getJournalUri()
    {
        return journal.getValue();
    }
    @Override
    public void setJournalUri(String value)
    {
        journal.setValue(value);
    }

        /**
         * Represents a submission (Send) URI for given user.
         * 
         */
    @Override
    public String getSubmissionUri()
    {
        return submission.getValue();
    }

    @Override
    public void setSubmissionUri(String value)
    {
        submission.setValue(value);
    }

        /**
         * Represents a notes URI for given user.
         * 
         */
    @Override
    public String getNotesUri()
    {
        return notes.getValue();
    }
    @Override
    public void setNotesUri(String value)
    {
        notes.setValue(value);
    }

        /**
         * Represents an outbox URI for given user.
         * 
         */
    @Override
    public String getOutboxUri()
    {
        return outbox.getValue();
    }
    @Override
    public void setOutboxUri(String value)
    {
        outbox.setValue(value);
    }

        /**
         * Represents a root URI for given user.
         * 
         */
    @Override
    public String getRootUri()
    {
        return root.getValue();
    }
    @Override
    public void setRootUri(String value)
    {
        root.setValue(value);
    }

        /**
         * Represents a sent items URI for given user.
         * 
         */
    @Override
    public String getSentItemsUri()
    {
        return sentItems.getValue();
    }
    @Override
    public void setSentItemsUri(String value)
    {
        sentItems.setValue(value);
    }

        /**
         * Represents the tasks URI for given user.
         * 
         */
    @Override
    public String getTasksUri()
    {
        return tasks.getValue();
    }
    @Override
    public void setTasksUri(String value)
    {
        tasks.setValue(value);
    }

        /**
         * Represents the Junk e-mails Uri
         * 
         */
    @Override
    public String getJunkeMailsUri()
    {
        return junkEmails.getValue();
    }
    @Override
    public void setJunkeMailsUri(String value)
    {
        junkEmails.setValue(value);
    }

    // the mailbox the folder URIs were read for
    private String mailboxUri;

    /**
     * Returns null until setMailboxUri has been called, since the field has no initializer and the
     * constructor does not set it.
     */
    public String getMailboxUri()
    {
        return mailboxUri;
    }

    /**
     * Package-private, so only code in this package records which mailbox the URIs belong to;
     * outside code can only read it.
     */
    void setMailboxUri(String value)
    {
        mailboxUri = value;
    }
}
