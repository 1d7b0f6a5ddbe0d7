package com.aspose.email;

/**
 * Defines a representation for message class type.
 */
public final class ContentClassType
{
 
	private final String value;
	/**
	 * Initializes new ContentClass object with specified value.
	 * @param value The value of the content class.
	 */
	public ContentClassType(String value)
	{
		this.value = value;
	}
	private static ContentClassType activity = new ContentClassType(HiddenStringDecoder.decode(new byte[]{}));
	private static ContentClassType appointment = new ContentClassType(HiddenStringDecoder.decode(new byte[]{}));
	private static ContentClassType calendarMessage = new ContentClassType(HiddenStringDecoder.decode(new byte[]{}));
	private static ContentClassType document = new ContentClassType(HiddenStringDecoder.decode(new byte[]{}));
	private static ContentClassType dsn = new ContentClassType(HiddenStringDecoder.decode(new byte[]{}));
	private static ContentClassType group = new ContentClassType(HiddenStringDecoder.decode(new byte[]{}));
	private static ContentClassType mdn = new ContentClassType(HiddenStringDecoder.decode(new byte[]{}));
	private static ContentClassType message = new ContentClassType(HiddenStringDecoder.decode(new byte[]{}));
	private static ContentClassType person = new ContentClassType(HiddenStringDecoder.decode(new byte[]{}));
	private static ContentClassType recallMessage = new ContentClassType(HiddenStringDecoder.decode(new byte[]{}));
	private static ContentClassType recallReport = new ContentClassType(HiddenStringDecoder.decode(new byte[]{}));
	private static ContentClassType reportMessage = new ContentClassType(HiddenStringDecoder.decode(new byte[]{}));
	private static ContentClassType note = new ContentClassType(HiddenStringDecoder.decode(new byte[]{}));
	private static ContentClassType task = new ContentClassType(HiddenStringDecoder.decode(new byte[]{}));
	private static ContentClassType calendarFolder = new ContentClassType(HiddenStringDecoder.decode(new byte[]{}));
	private static ContentClassType contactFolder = new ContentClassType(HiddenStringDecoder.decode(new byte[]{}));
	private static ContentClassType folder = new ContentClassType(HiddenStringDecoder.decode(new byte[]{}));
	private static ContentClassType journalFolder = new ContentClassType(HiddenStringDecoder.decode(new byte[]{}));
	private static ContentClassType mailFolder = new ContentClassType(HiddenStringDecoder.decode(new byte[]{}));
	private static ContentClassType noteFolder = new ContentClassType(HiddenStringDecoder.decode(new byte[]{}));
	private static ContentClassType taskFolder = new ContentClassType(HiddenStringDecoder.decode(new byte[]{}));
	/**
	 * @return Activity class value.
	 */
	public static ContentClassType getActivity()
	{
		return activity;
	}
	/**
	 * @return Appointment class value.
	 */
	public static ContentClassType getAppointment()
	{
		return appointment;
	}
	/**
	 * @return CalendarFolder class value.
	 */
	public static ContentClassType getCalendarFolder()
	{
		return calendarFolder;
	}
	/**
	 * @return CalendarMessage class value.
	 */
	public static ContentClassType getCalendarMessage()
	{
		return calendarMessage;
	}
	/**
	 * @return ContactFolder class value.
	 */
	public static ContentClassType getContactFolder()
	{
		return contactFolder;
	}
	/**
	 * @return Document class value.
	 */
	public static ContentClassType getDocument()
	{
		return document;
	}
	/**
	 * @return Delivery status notification report class value.
	 */
	public static ContentClassType getDSN()
	{
		return dsn;
	}
	/**
	 * @return Folder class value.
	 */
	public static ContentClassType getFolder()
	{
		return folder;
	}
	/**
	 * @return Group class value.
	 */
	public static ContentClassType getGroup()
	{
		return group;
	}
	/**
	 * @return JournalFolder class value.
	 */
	public static ContentClassType getJournalFolder()
	{
		return journalFolder;
	}
	/**
	 * @return MailFolder class value.
	 */
	public static ContentClassType getMailFolder()
	{
		return mailFolder;
	}
	/**
	 * @return Message disposition notification report class value.
	 */
	public static ContentClassType getMDN()
	{
		return mdn;
	}
	/**
	 * @return Message class value.
	 */
	public static ContentClassType getMessage()
	{
		return message;
	}
	/**
	 * @return Note class value.
	 */
	public static ContentClassType getNote()
	{
		return note;
	}
	/**
	 * @return NoteFolder class value.
	 */
	public static ContentClassType getNoteFolder()
	{
		return noteFolder;
	}
	/**
	 * @return Person class value.
	 */
	public static ContentClassType getPerson()
	{
		return person;
	}
	/**
	 * @return RecallMessage class value.
	 */
	public static ContentClassType getRecallMesage()
	{
		return recallMessage;
	}
	/**
	 * @return RecallReport class value.
	 */
	public static ContentClassType getRecallReport()
	{
		return recallReport;
	}
	/**
	 * @return ReportMessage class value.
	 */
	public static ContentClassType getReportMessage()
	{
		return reportMessage;
	}
	/**
	 * @return Task class value.
	 */
	public static ContentClassType getTask()
	{
		return task;
	}
	/**
	 * @return TaskFolder class value.
	 */
	public static ContentClassType getTaskFolder()
	{
		return taskFolder;
	}
	/**
	 * Returns a String that represents the current ContentClassType instance.
	 */ 
	@Override
	public String toString()
	{
		return value;
	}
}
