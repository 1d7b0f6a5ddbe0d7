/*
 * Models a calendar reminder and converts it to and from an EntityBase property bag. The
 * package-private constructor copies each property the entity carries, and toNative writes the
 * fields back as headers. Action codes 0 to 4 map to ContentProperty1 kinds through toActionType
 * on output, and through the actionCodes table on input, so both mappings must keep the same
 * order.
 */
package com.aspose.email;

import com.aspose.email.internal.helpers.HeaderKeyTable;
import com.aspose.email.system.TimeSpan;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.InvalidOperationException;

import java.util.Iterator;

public class AppointmentReminder
{
	/**
	 * Repeat count; setRepeat keeps it at zero or above, and zero means toNative writes no repeat
	 * header.
	 */
	private int repeat;
	private ReminderAttendeeCollection attendees = new ReminderAttendeeCollection();
	private ReminderAttachmentCollection attachments = new ReminderAttachmentCollection();
	/**
	 * Action code, expected in 0 to 4; setAction accepts any int, so a value outside that range
	 * only fails when toNative calls toActionType.
	 */
	private int action;
	private ReminderTrigger trigger;
	private String description;
	private String summary;
	private ReminderDuration duration;

	// Action names; the index of a name is its action code
	private static final HeaderKeyTable actionCodes = new HeaderKeyTable(
		ResourceDecoder.decodeString(new byte[] {}),
		ResourceDecoder.decodeString(new byte[] {}),
		ResourceDecoder.decodeString(new byte[] {}),
		ResourceDecoder.decodeString(new byte[] {}),
		ResourceDecoder.decodeString(new byte[] {}));

	public AppointmentReminder()
	{
	}

	/**
	 * Each property is copied only when present, so absent ones keep action 0, repeat 0 and a null
	 * trigger, description, summary and duration. An action name missing from actionCodes makes
	 * toActionCode throw, which aborts construction.
	 */
	AppointmentReminder(EntityBase entity)
	{
		this();

		if (entity.getByteAttachmentItem() != null)
			attachments.addItem(new ReminderAttachment(entity.getByteAttachmentItem()));

		if (entity.getContentProperty1() != null)
			setAction(toActionCode(entity.getContentProperty1()));

		if (entity.getParsedHeaderValue() != null)
			setTrigger(new ReminderTrigger(entity.getParsedHeaderValue()));

		if (entity.getEncodedTextProperty2() != null)
			setDescription(entity.getEncodedTextProperty2().getValue());

		if (entity.getInitialTextOption() != null)
			setSummary(entity.getInitialTextOption().getValue());

		if (entity.getContentProperty52() != null && entity.getContentProperty52().getDuration() != null)
			setDuration(new ReminderDuration(entity.getContentProperty52().getDuration()));

		if (entity.getContentProperty16() != null)
			setRepeat(entity.getContentProperty16().getNumber());
	}

	public ReminderAttendeeCollection getAttendees()
	{
		return attendees;
	}

	public ReminderAttachmentCollection getAttachments()
	{
		return attachments;
	}

	public int getAction()
	{
		return action;
	}

	public void setAction(int value)
	{
		action = value;
	}

	public ReminderTrigger getTrigger()
	{
		return trigger;
	}

	public void setTrigger(ReminderTrigger value)
	{
		trigger = value;
	}

	public String getDescription()
	{
		return description;
	}

	public void setDescription(String value)
	{
		description = value;
	}

	public String getSummary()
	{
		return summary;
	}

	public void setSummary(String value)
	{
		summary = value;
	}

	public ReminderDuration getDuration()
	{
		return duration;
	}

	public void setDuration(ReminderDuration value)
	{
		duration = value;
	}

	public int getRepeat()
	{
		return repeat;
	}

	/**
	 * Negatives throw InvalidOperationException and leave the old value; zero is allowed.
	 */
	public void setRepeat(int value)
	{
		if (value < 0)
			throw new InvalidOperationException(ResourceDecoder.decodeString(new byte[] {}));
		repeat = value;
	}

	/**
	 * The action header is always written, so an invalid action code throws here; the other
	 * headers follow in the order below, and only when set.
	 */
	EntityBase toNative()
	{
		PropertyBag collection = new PropertyBag();
		collection.addHeader(toActionType(getAction()));

		if (repeat > 0)
			collection.addHeader(new ContentProperty16(repeat));

		if (getDuration() != null)
			collection.addHeader(new ContentProperty52(getDuration().toComponents()));

		// An empty description is skipped like null, as is an empty summary below, so after a
		// round trip through the constructor either one reads back as null.
		if (!com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(getDescription()))
			collection.addHeader(new EncodedTextProperty2(getDescription()));

		if (!com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(getSummary()))
			collection.addHeader(new InitialTextOption(getSummary()));

		if (getTrigger() != null)
			collection.addHeader(getTrigger().toMapiReminder());

		Iterator attendeeIterator = attendees.iterator();
		while (attendeeIterator.hasNext())
			collection.addHeader(((ReminderAttendee) attendeeIterator.next()).toFormattedAddress());

		Iterator attachmentIterator = attachments.iterator();
		while (attachmentIterator.hasNext())
			collection.addHeader(((ReminderAttachment) attachmentIterator.next()).toBinaryContent());

		return new EntityBase(collection);
	}

	/**
	 * Maps codes 0 to 4 to the five kinds in order; for example, code 1 yields richKind. Any other
	 * code throws ArgumentException.
	 */
	private ContentProperty1 toActionType(int action)
	{
		switch (action)
		{
			case 0:
				return ContentProperty1.plainKind;
			case 1:
				return ContentProperty1.richKind;
			case 2:
				return ContentProperty1.binaryKind;
			case 3:
				return ContentProperty1.encodedKind;
			case 4:
				return ContentProperty1.unknownKind;
			default:
				throw new ArgumentException(com.aspose.email.internal.arrays.StringUtil.concatAll(new String[] {}));
		}
	}

	private int toActionCode(ContentProperty1 action)
	{
		// Returns the value's position in actionCodes as the code, so the third name gives code 2;
		// any other index throws ArgumentException.
		switch (actionCodes.indexOf(action.getValue()))
		{
			case 0:
				return 0;
			case 1:
				return 1;
			case 2:
				return 2;
			case 3:
				return 3;
			case 4:
				return 4;
			default:
				throw new ArgumentException(com.aspose.email.internal.arrays.StringUtil.concatAll(new String[] {}));
		}
	}

	/**
	 * Uses action 1 and a trigger built from a duration of minus 15 minutes; repeat stays 0 and no
	 * duration is set.
	 */
	public static AppointmentReminder getDefault15MinReminder()
	{
		AppointmentReminder reminder = new AppointmentReminder();
		reminder.setAction(1);
		reminder.setDescription(ResourceDecoder.decodeString(new byte[] {}));
		ReminderDuration reminderDuration = new ReminderDuration(new TimeSpan(0, -15, 0));
		reminder.setTrigger(new ReminderTrigger(reminderDuration, 0));
		return reminder;
	}
}
