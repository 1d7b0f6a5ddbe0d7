/*
 * Holds thirteen folder URIs for a mailbox, each in its own PropertyValue that pairs a name with a
 * value, and exposes them through overridden getters and setters that read and write that value in
 * place. getFolderProperties hands out twelve of these same PropertyValue objects in a new array.
 * A value changed through a setter therefore shows up in that array, and a setValue call on an
 * array element shows up in the matching getter. The fields are never reassigned, so those links
 * last for the life of the object.
 */
package com.aspose.email;

class ExchangeFolderUris extends ExchangeMailboxInfo {

    /**
     * Every field below is created once by its initializer with a decoded name and a decoded
     * starting value. The setters change only the value, never the object, which keeps the
     * references returned by getFolderProperties valid.
     */
    private PropertyValue calendarUri = new PropertyValue(HiddenStringDecoder.decode(new byte[]{}), HiddenStringDecoder.decode(new byte[]{}));

    private PropertyValue contactsUri = new PropertyValue(HiddenStringDecoder.decode(new byte[]{}), HiddenStringDecoder.decode(new byte[]{}));

    private PropertyValue deletedItemsUri = new PropertyValue(HiddenStringDecoder.decode(new byte[]{}), HiddenStringDecoder.decode(new byte[]{}));

    private PropertyValue draftsUri = new PropertyValue(HiddenStringDecoder.decode(new byte[]{}), HiddenStringDecoder.decode(new byte[]{}));

    private PropertyValue inboxUri = new PropertyValue(HiddenStringDecoder.decode(new byte[]{}), HiddenStringDecoder.decode(new byte[]{}));

    private PropertyValue journalUri = new PropertyValue(HiddenStringDecoder.decode(new byte[]{}), HiddenStringDecoder.decode(new byte[]{}));

    private PropertyValue notesUri = new PropertyValue(HiddenStringDecoder.decode(new byte[]{}), HiddenStringDecoder.decode(new byte[]{}));

    private PropertyValue outboxUri = new PropertyValue(HiddenStringDecoder.decode(new byte[]{}), HiddenStringDecoder.decode(new byte[]{}));

    private PropertyValue sentItemsUri = new PropertyValue(HiddenStringDecoder.decode(new byte[]{}), HiddenStringDecoder.decode(new byte[]{}));

    private PropertyValue tasksUri = new PropertyValue(HiddenStringDecoder.decode(new byte[]{}), HiddenStringDecoder.decode(new byte[]{}));

    private PropertyValue submissionUri = new PropertyValue(HiddenStringDecoder.decode(new byte[]{}), HiddenStringDecoder.decode(new byte[]{}));

    private PropertyValue rootUri = new PropertyValue(HiddenStringDecoder.decode(new byte[]{}), HiddenStringDecoder.decode(new byte[]{}));

    private PropertyValue junkEMailsUri = new PropertyValue(HiddenStringDecoder.decode(new byte[]{}), HiddenStringDecoder.decode(new byte[]{}));

    /**
     * Nothing is done here because all field initializers have run before this body, so every
     * getter works right after construction.
     */
    public ExchangeFolderUris() {
    }

    // The junk e-mail folder is not part of this list
    PropertyValue[] getFolderProperties() {
        // A new array is built on each call, so replacing or reordering its elements does not
        // touch this object; only calls on the elements themselves do. Elements come in the fixed
        // order written here, calendar first and root last.
        return new PropertyValue[]{
                calendarUri,
                contactsUri,
                deletedItemsUri,
                draftsUri,
                inboxUri,
                journalUri,
                notesUri,
                outboxUri,
                sentItemsUri,
                tasksUri,
                submissionUri,
                rootUri
        };
    }

    /**
     * Each getter reads the value straight from its PropertyValue, so it reflects writes made
     * through the array from getFolderProperties as well as writes made through the setter.
     */
    @Override
    public String getCalendarUri() {
        return calendarUri.getValue();
    }

    /**
     * Each setter writes into the existing PropertyValue rather than building a new one, since
     * replacing the field would cut it off from arrays already returned.
     */
    @Override
    public void setCalendarUri(String value) {
        calendarUri.setValue(value);
    }

    @Override
    public String getContactsUri() {
        return contactsUri.getValue();
    }

    @Override
    public void setContactsUri(String value) {
        contactsUri.setValue(value);
    }

    @Override
    public String getDeletedItemsUri() {
        return deletedItemsUri.getValue();
    }

    @Override
    public void setDeletedItemsUri(String value) {
        deletedItemsUri.setValue(value);
    }

    @Override
    public String getDraftsUri() {
        return draftsUri.getValue();
    }

    @Override
    public void setDraftsUri(String value) {
        draftsUri.setValue(value);
    }

    @Override
    public String getInboxUri() {
        return inboxUri.getValue();
    }

    @Override
    public void setInboxUri(String value) {
        inboxUri.setValue(value);
    }

    @Override
    public String getJournalUri() {
        return journalUri.getValue();
    }

    @Override
    public void setJournalUri(String value) {
        journalUri.setValue(value);
    }

    @Override
    public String getSubmissionUri() {
        return submissionUri.getValue();
    }

    @Override
    public void setSubmissionUri(String value) {
        submissionUri.setValue(value);
    }

    @Override
    public String getNotesUri() {
        return notesUri.getValue();
    }

    @Override
    public void setNotesUri(String value) {
        notesUri.setValue(value);
    }

    @Override
    public String getOutboxUri() {
        return outboxUri.getValue();
    }

    @Override
    public void setOutboxUri(String value) {
        outboxUri.setValue(value);
    }

    @Override
    public String getRootUri() {
        return rootUri.getValue();
    }

    @Override
    public void setRootUri(String value) {
        rootUri.setValue(value);
    }

    @Override
    public String getSentItemsUri() {
        return sentItemsUri.getValue();
    }

    @Override
    public void setSentItemsUri(String value) {
        sentItemsUri.setValue(value);
    }

    @Override
    public String getTasksUri() {
        return tasksUri.getValue();
    }

    @Override
    public void setTasksUri(String value) {
        tasksUri.setValue(value);
    }

    @Override
    public String getJunkeMailsUri() {
        return junkEMailsUri.getValue();
    }

    @Override
    public void setJunkeMailsUri(String value) {
        junkEMailsUri.setValue(value);
    }
}
