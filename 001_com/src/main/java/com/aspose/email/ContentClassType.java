/*
 * Provides a fixed set of shared content-class values. Each one is a ContentClassType built once,
 * when the class loads, from a decoded string, and its matching static getter returns it
 * unchanged. Each instance holds only that string and exposes it through toString. Since equals is
 * not overridden, two instances are equal only when they are the same object. Code that compares
 * against the shared values should therefore use the getter results, not new instances made with
 * the public constructor.
 */
package com.aspose.email;

/**
 * Represents the possible values of a message's content class.
*/
public final class ContentClassType
{
	/**
	 * The text form of this content class. It is set once in the constructor and is the only state
	 * an instance carries.
	 */
	private final String value;
	/**
	 * Each shared value is created during class initialization, so a getter hands back the same
	 * object on every call. No code in this class reassigns these fields after their initializers
	 * run.
	 */
	private static ContentClassType activity = new ContentClassType(StringDecoder.decodeString(new byte[] {}));
	private static ContentClassType appointment = new ContentClassType(StringDecoder.decodeString(new byte[] {}));
	private static ContentClassType calendarMessage = new ContentClassType(StringDecoder.decodeString(new byte[] {}));
	private static ContentClassType document = new ContentClassType(StringDecoder.decodeString(new byte[] {}));
	private static ContentClassType dsn = new ContentClassType(StringDecoder.decodeString(new byte[] {}));
	private static ContentClassType group = new ContentClassType(StringDecoder.decodeString(new byte[] {}));
	private static ContentClassType mdn = new ContentClassType(StringDecoder.decodeString(new byte[] {}));
	private static ContentClassType message = new ContentClassType(StringDecoder.decodeString(new byte[] {}));
	private static ContentClassType person = new ContentClassType(StringDecoder.decodeString(new byte[] {}));
	private static ContentClassType recallMessage = new ContentClassType(StringDecoder.decodeString(new byte[] {}));
	private static ContentClassType recallReport = new ContentClassType(StringDecoder.decodeString(new byte[] {}));
	private static ContentClassType reportMessage = new ContentClassType(StringDecoder.decodeString(new byte[] {}));
	private static ContentClassType note = new ContentClassType(StringDecoder.decodeString(new byte[] {}));
	private static ContentClassType task = new ContentClassType(StringDecoder.decodeString(new byte[] {}));
	private static ContentClassType calendarFolder = new ContentClassType(StringDecoder.decodeString(new byte[] {}));
	private static ContentClassType contactFolder = new ContentClassType(StringDecoder.decodeString(new byte[] {}));
	private static ContentClassType folder = new ContentClassType(StringDecoder.decodeString(new byte[] {}));
	private static ContentClassType journalFolder = new ContentClassType(StringDecoder.decodeString(new byte[] {}));
	private static ContentClassType mailFolder = new ContentClassType(StringDecoder.decodeString(new byte[] {}));
	private static ContentClassType noteFolder = new ContentClassType(StringDecoder.decodeString(new byte[] {}));
	private static ContentClassType taskFolder = new ContentClassType(StringDecoder.decodeString(new byte[] {}));
	
	/**
	 * Public, so callers can wrap any string, including one that matches a shared value. That
	 * wrapper is still a separate object, so identity comparison with the shared instance is
	 * false.
	 */
	public ContentClassType(String value)
	{
		this.value = value;
	}
	public static ContentClassType getActivity()
	{
		return activity;
	}
	public static ContentClassType getAppointment()
	{
		return appointment;
	}
	
	public static ContentClassType getCalendarFolder()
	{
		return calendarFolder;
	}
	public static ContentClassType getCalendarMessage()
	{
		return calendarMessage;
	}
	public static ContentClassType getContactFolder()
	{
		return contactFolder;
	}
	public static ContentClassType getDocument()
	{
		return document;
	}
	public static ContentClassType getDSN()
	{
		return dsn;
	}
	public static ContentClassType getFolder()
	{
		return folder;
	}
	public static ContentClassType getGroup()
	{
		return group;
	}
	public static ContentClassType getJournalFolder()
	{
		return journalFolder;
	}
	public static ContentClassType getMailFolder()
	{
		return mailFolder;
	}
	public static ContentClassType getMDN()
	{
		return mdn;
	}
	public static ContentClassType getMessage()
	{
		return message;
	}
	public static ContentClassType getNote()
	{
		return note;
	}
	public static ContentClassType getNoteFolder()
	{
		return noteFolder;
	}
	public static ContentClassType getPerson()
	{
		return person;
	}
	/**
	 * Returns the object held in recallMessage, so results from separate calls compare equal by
	 * identity.
	 */
	public static ContentClassType getRecallMesage()
	{
		return recallMessage;
	}
	public static ContentClassType getRecallReport()
	{
		return recallReport;
	}
	public static ContentClassType getReportMessage()
	{
		return reportMessage;
	}
	public static ContentClassType getTask()
	{
		return task;
	}
	public static ContentClassType getTaskFolder()
	{
		return taskFolder;
	}
	
	/**
	 * Returns the stored string as it is, with no copying or formatting. A null passed to the
	 * constructor comes back here as null.
	 */
	@Override
	public String toString() 
	{
		return value;
	}
}
