/*
 * Abstract contract for the well-known folder URIs of a mailbox, with one get/set pair of String
 * methods for each folder. Its members carry no state and no checks, so the subclass decides how
 * values are stored and what an unset folder returns.
 */
package com.aspose.email;

/**
 * <p>The URIs of the well-known folders of an Exchange mailbox.</p>
 */
public abstract class ExchangeMailboxInfo
{
	/**
	 * Every accessor is abstract, so a concrete subclass has to override all of these pairs.
	 */
	public abstract String getCalendarUri();

	public abstract void setCalendarUri(String value);

	public abstract String getContactsUri();

	public abstract void setContactsUri(String value);

	public abstract String getDeletedItemsUri();

	public abstract void setDeletedItemsUri(String value);

	public abstract String getDraftsUri();

	public abstract void setDraftsUri(String value);

	public abstract String getInboxUri();

	public abstract void setInboxUri(String value);

	public abstract String getJournalUri();

	public abstract void setJournalUri(String value);

	/**
	 * A subclass must override this pair under this exact name, spelling included, or it stays
	 * abstract.
	 */
	public abstract String getJunkeMailsUri();

	public abstract void setJunkeMailsUri(String value);

	public abstract String getNotesUri();

	public abstract void setNotesUri(String value);

	public abstract String getOutboxUri();

	public abstract void setOutboxUri(String value);

	public abstract String getRootUri();

	public abstract void setRootUri(String value);

	public abstract String getSentItemsUri();

	public abstract void setSentItemsUri(String value);

	public abstract String getSubmissionUri();

	public abstract void setSubmissionUri(String value);

	public abstract String getTasksUri();

	public abstract void setTasksUri(String value);
}
