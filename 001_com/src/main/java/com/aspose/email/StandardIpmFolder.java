package com.aspose.email;

/**
 * Identify standard folders in the mailbox.
 */
public final class StandardIpmFolder extends com.aspose.email.system.Enum {
	/**
	 * Inbox folder.
	 */
	public static final int Inbox = 0;

	/**
	 * Deleted items.
	 */
	public static final int DeletedItems = 1;

	/**
	 * Outbox folder.
	 */
	public static final int Outbox = 2;

	/**
	 * Sent items.
	 */
	public static final int SentItems = 3;

	/**
	 * Appointments.
	 */
	public static final int Appointments = 4;

	/**
	 * Contacts.
	 */
	public static final int Contacts = 5;

	/**
	 * Drafts items.
	 */
	public static final int Drafts = 6;

	/**
	 * Journal folder.
	 */
	public static final int Journal = 7;

	/**
	 * Notes folder.
	 */
	public static final int Notes = 8;

	/**
	 * Tasks folder.
	 */
	public static final int Tasks = 9;

	/**
	 * Unspecified folder.
	 */
	public static final int Unspecified = 10;

	static {
		com.aspose.email.system.Enum.register(new ErrorCategory(StandardIpmFolder.class, Integer.class));
	}

	private StandardIpmFolder() {
	}

}
