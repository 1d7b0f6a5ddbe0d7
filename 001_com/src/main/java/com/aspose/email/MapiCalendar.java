package com.aspose.email;

import com.aspose.email.internal.actions.ActionRunner;
import com.aspose.email.internal.arrays.DecimalMath;
import com.aspose.email.internal.arrays.Guid;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.arrays.UriComponents;
import com.aspose.email.internal.encoding.AccessControlTarget;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.runtime.HeaderKeyTable;
import com.aspose.email.internal.runtime.TypeCasts;
import com.aspose.email.system.Array;
import com.aspose.email.system.BitConverter;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.EventArgs;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.exceptions.NotSupportedException;
import com.aspose.email.system.io.FileStream;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

/** 
 Represents a MAPI based calendar item stored in various file formats.
 
*/
public final class MapiCalendar extends MapiMessageItemBase
{
	private static final String defaultMessageClass = StringDecoder.decodeString(new byte[] {});
	private static final String meetingMessageClass = StringDecoder.decodeString(new byte[] {});
	private int busyStatus;
	private String location;
	private int sequence;
	private int appointmentFlags;
	private DateTime startTime = new DateTime();
	private MapiCalendarTimeZone startDateTimeZone;
	private DateTime endTime = new DateTime();
	private MapiCalendarTimeZone endDateTimeZone;
	private String keyWords;
	private boolean allDay;
	private int meetingFlags;
	private MapiCalendarEventRecurrence recurrence;
	private MapiCalendarAttendees attendees;
	private byte[] globalObjectId;
	private DateTime lastModifiedTime = new DateTime();
	private int clientIntent;
	private boolean appointmentCounterProposal;
	private boolean reminderSet;
	private int reminderDelta;
	private String reminderFileParameter;
	private String senderEmailAddress;
	private String senderName;
	// maps the lower-cased message class to the calendar method variant
	private static final HeaderKeyTable messageClassMap = new HeaderKeyTable(StringDecoder.decodeString(new byte[] {}),
			StringDecoder.decodeString(new byte[] {}),
			StringDecoder.decodeString(new byte[] {}),
			StringDecoder.decodeString(new byte[] {}),
			StringDecoder.decodeString(new byte[] {}),
			StringDecoder.decodeString(new byte[] {}));
	
	/** 
	 Initializes a new instance of the MapiCalendar class.
	 
	*/
	public MapiCalendar()
	{
		this.setProperty(MapiProperty.fromLong(873267203L, 265849L));
		this.setsIMapiMessageItemMembers(defaultMessageClass, StringUtil.EMPTY, StringUtil.EMPTY);
	}
	
	/** 
	 Initializes a new instance of the MapiCalendar class.
	 
	 @param location Location of the appointment.
	 @param subject Subject.
	 @param body Body.
	 @param startDate Start date.
	 @param endDate End date.
	*/
	MapiCalendar(String location, String subject, String body, DateTime startDate, DateTime endDate)
	{
		this();
		this.location = location;
		this.setSubject(subject);
		this.setBody(body);
		startDate.CloneTo(this.startTime);
		endDate.CloneTo(this.endTime);
	}
	
	/** 
	 Initializes a new instance of the MapiCalendar class.
	 
	 @param location Location of the appointment.
	 @param subject Subject.
	 @param body Body.
	 @param startDate Start date.
	 @param endDate End date.
	*/
	public MapiCalendar(String location, String subject, String body, java.util.Date startDate, java.util.Date endDate)
	{
		this(location, subject, body, DateTime.fromJava(startDate), DateTime.fromJava(endDate));
	}
	
	/** 
	 Initializes a new (meeting) instance of the MapiCalendar class.
	 
	 @param location Location of the meeting.
	 @param startDate Start time of the meeting.
	 @param endDate End time of the meeting.
	 @param organizer Organizer email address.
	 @param recipients List with appointment recipients.
	*/
	MapiCalendar(String location, DateTime startDate, DateTime endDate, String organizer, MapiRecipientCollection recipients)
	{
		this.setsIMapiMessageItemMembers(meetingMessageClass, StringUtil.EMPTY, StringUtil.EMPTY);
		
		this.senderEmailAddress = organizer;
		this.location = location;
		startDate.CloneTo(this.startTime);
		endDate.CloneTo(this.endTime);
		
		this.attendees = new MapiCalendarAttendees();
		this.attendees.setAppointmentRecipients(recipients);
	}
	
	/** 
	 Initializes a new (meeting) instance of the MapiCalendar class.
	 
	 @param location Location of the meeting.
	 @param subject Meeting subject.
	 @param body Meeting body.
	 @param startDate Start time of the meeting.
	 @param endDate End time of the meeting.
	 @param organizer Organizer email address.
	 @param recipients List with appointment recipients.
	*/
	MapiCalendar(String location, String subject, String body, DateTime startDate, DateTime endDate, String organizer, MapiRecipientCollection recipients)
	{
		this(location, startDate.Clone(), endDate.Clone(), organizer, recipients);
		this.setSubject(subject);
		this.setBody(body);
	}
	
	/** 
	 Initializes a new (meeting) instance of the MapiCalendar class.
	 
	 @param location Location of the meeting.
	 @param subject Meeting subject.
	 @param body Meeting body.
	 @param startDate Start time of the meeting.
	 @param endDate End time of the meeting.
	 @param organizer Organizer email address.
	 @param recipients List with appointment recipients.
	*/
	public MapiCalendar(String location, String subject, String body, java.util.Date startDate, java.util.Date endDate, String organizer, MapiRecipientCollection recipients)
	{
		this(location, subject, body, DateTime.fromJava(startDate), DateTime.fromJava(endDate), organizer, recipients);
	}
	
	/** 
	 Initializes a new instance of the MapiCalendar class using given MapiMessage instance.
	 
	 @param message MapiMessage instance to read the calendar item from.
	*/
	MapiCalendar(MapiMessage message)
		
	{
		super(message.getProperties());
		if (message == null)
			throw new ArgumentNullException(StringDecoder.decodeString(new byte[] {}));
		boolean matches = StringUtil.equalsOptions(message.getMessageClass(), StringDecoder.decodeString(new byte[] {}), (short) 5) || StringUtil.startsWith(message.getMessageClass(), StringDecoder.decodeString(new byte[] {}), (short) 5) || StringUtil.startsWith(message.getMessageClass(), StringDecoder.decodeString(new byte[] {}), (short) 5);
		if (!matches)
		{
			throw new ArgumentException(StringDecoder.decodeString(new byte[] {}), StringDecoder.decodeString(new byte[] {}));
		}
		
		this.setNamedPropertyMapping(message.getNamedPropertyMapping());
		this.senderEmailAddress = message.getSenderEmailAddress();
		this.senderName = message.getSenderName();
		
		//reading busy status
		int tempVar = 0;
		long tag = message.findNamedPropertyTagById(33285);
		int[] value = new int[] { tempVar };
		boolean hasValue = message.tryGetPropertyInt32(tag, value);
		int tempVar2 = value[0];
		int status;
		status = tempVar2;
		if (hasValue)
		{
			this.busyStatus = status;
		}
		
		//reading location
		this.location = message.tryGetPropertyString(message.findNamedPropertyTagById(33288));
		
		//reading sequence
		tag = message.findNamedPropertyTagById(33281);
		int[] tempVar3 = new int[] { this.sequence };
		message.tryGetPropertyInt32(tag, tempVar3);
		int tempVar4 = tempVar3[0];
		int sequence;
		sequence = tempVar4;
		this.sequence = sequence;
		
		//reading flags
		tag = message.findNamedPropertyTagById(33287);
		value[0] = status;
		hasValue = message.tryGetPropertyInt32(tag, value);
		tempVar2 = value[0];
		int flags;
		flags = tempVar2;
		if (hasValue)
		{
			this.appointmentFlags = flags;
		}
		
		//reading start time
		tag = message.findNamedPropertyTagById(33293);
		DateTime[] tempVar5 = new DateTime[] { this.startTime };
		message.copyDateTimeProperty(tag, tempVar5);
		tempVar5[0].CloneTo(this.startTime);
		
		//reading end time
		tag = message.findNamedPropertyTagById(33294);
		DateTime[] tempVar6 = new DateTime[] { this.endTime };
		message.copyDateTimeProperty(tag, tempVar6);
		tempVar6[0].CloneTo(this.endTime);
		
		//category
		this.keyWords = message.getPropertyString(message.findNamedPropertyTagByName(StringDecoder.decodeString(new byte[] {})));
		
		Boolean bool = message.getPropertyBoolean(message.findNamedPropertyTagById(33301));
		if (bool == null)
		{
			bool = Boolean.valueOf(false);
		}
		
		this.allDay = bool.booleanValue();
		
		bool = message.getPropertyBoolean(message.findNamedPropertyTagById(34051));
		if (bool == null)
		{
			bool = Boolean.valueOf(false);
		}
		
		this.reminderSet = bool.booleanValue();
		
		tag = message.findNamedPropertyTagById(34049);
		int[] tempVar7 = new int[] { this.reminderDelta };
		message.tryGetPropertyInt32(tag, tempVar7);
		int tempVar8 = tempVar7[0];
		int reminder;
		reminder = tempVar8;
		this.reminderDelta = reminder;
		if (this.reminderDelta == 1525252321)
		{
			this.reminderDelta = 15;
		}
		
		this.reminderFileParameter = message.tryGetPropertyString(message.findNamedPropertyTagById(34079));
		
		//reading meeting flags
		tag = message.findNamedPropertyTagById(33303);
		value[0] = flags;
		hasValue = message.tryGetPropertyInt32(tag, value);
		tempVar2 = value[0];
		int meetingFlags;
		meetingFlags = tempVar2;
		if (hasValue)
		{
			this.meetingFlags = meetingFlags;
		}
		
		bool = message.getPropertyBoolean(message.findNamedPropertyTagById(33315));
		if (bool == null)
		{
			bool = Boolean.valueOf(false);
		}
		
		if (bool.booleanValue())
		{
			this.recurrence = new MapiCalendarEventRecurrence(message);
		}
		
		//reading attendees information
		this.attendees = new MapiCalendarAttendees(message);
		
		//getting global id - same as Uid
		this.globalObjectId = message.tryGetPropertyData(message.findNamedPropertyTagById(35));
		
		//getting last modified time
		tag = message.findNamedPropertyTagById(26);
		DateTime[] tempVar9 = new DateTime[] { this.lastModifiedTime };
		message.copyDateTimeProperty(tag, tempVar9);
		tempVar9[0].CloneTo(this.lastModifiedTime);
		
		byte[] tempObj = message.tryGetPropertyData(message.findNamedPropertyTagById(33374));
		if (tempObj != null)
		{
			this.startDateTimeZone = MapiCalendarTimeZone.fromBytes(tempObj);
		}
		
		tempObj = message.tryGetPropertyData(message.findNamedPropertyTagById(33375));
		if (tempObj != null)
		{
			this.endDateTimeZone = MapiCalendarTimeZone.fromBytes(tempObj);
		}
		
		tag = message.findNamedPropertyTagById(21);
		value[0] = meetingFlags;
		hasValue = message.tryGetPropertyInt32(tag, value);
		tempVar2 = value[0];
		int clientIntent;
		clientIntent = tempVar2;
		if (hasValue)
		{
			this.clientIntent = clientIntent;
		}
		
		for (MapiAttachment attachment : message.getAttachments())
		{
			this.attachments.addMapiAttachment(attachment.copy());
		}
	}
	
	/** 
	 Creating event handler if possible.
	 
	*/
	private void subscribeRecurrence()
	{
		if (this.recurrence != null)
		{
			this.recurrence.changed.add(new MapiCalendarEventHandler(this));
		}
	}
	
	/** 
	 Occurs when recurrence is changed.
	 
	 @param sender Event sender.
	 @param e Empty arguments.
	*/
	void onRecurrenceChanged(Object sender, EventArgs e)
	{
		if (this.recurrence != null && this.recurrence.getRecurrencePattern() != null)
		{
			int durationStart = this.getDurationMinutes();
			if (durationStart > this.recurrence.getRecurrencePattern().getRecurrenceType())
			{
				throw new InvalidOperationException(StringDecoder.decodeString(new byte[] {}));
			}
		}
	}
	
	/** 
	 Unsubscribes from recurrence events.
	 
	*/
	private void unsubscribeRecurrence()
	{
		if (this.recurrence != null)
		{
			this.recurrence.changed.remove(new MapiCalendarNotifyHandler(this));
		}
	}
	
	/** 
	 Creates MapiMessage object representing calendar object using the named property identification used for storage in *.msg.
	 
	 @return Representing MapiMessage instance.
	*/
	MapiMessage createDefaultNamedPropertyStorage()
	{
		MapiMessage msg = MapiMessage.fromPropertyCollectionInternal(this.getProperties(), false);
		msg.setNamedPropertyMapping(this.namedPropertyMappingStorage);
		msg.setSubject(this.getSubject());
		msg.setMileage(this.getMileage());
		msg.setBilling(this.getBilling());
		// set structure for mutlibyte string(depends on unicode flag) 
		int flag1 = msg.isStoreUnicodeOk() ? 1 : 0;
		int namedPropertyStringFlag = msg.isStoreUnicodeOk() ? 31 : 30;
		// Message class: PR_MESSAGE_CLASS 
		msg.setProperty(MapiProperty.fromBytes(1703966L + flag1, msg.getStringEncoding().getBytes(this.getMessageClass())));
		// add attachments as it is
		for (MapiAttachment tmpAttachment : this.attachments)
		{
			msg.getAttachments().addMapiAttachment(tmpAttachment.copy());
		}
		
		//set flags
		long msgFlags = 1;
		if (msg.getAttachments().size() != 0)
		{
			msg.setProperty(MapiProperty.fromLong(236650507L, 1));
			msgFlags |= 0x10;
		}
		
		msg.setMessageFlags(msgFlags);
		//sender name
		if (!StringUtil.isNullOrEmpty(this.senderName))
		{
			msg.setSenderName(this.senderName);
		}
		
		//add fake
		// Display To: PR_DISPLAY_TO 
		msg.setProperty(MapiProperty.fromBytes(235143198L + flag1, new byte[0]));
		if (StringUtil.isNullOrEmpty(this.senderEmailAddress))
		{
			// Sender Email Address: PR_SENDER_EMAIL_ADDRESS 
			msg.setProperty(MapiProperty.fromBytes(203358238L + flag1, new byte[0]));
			// Sender Name: PR_SENDER_NAME 
			msg.setProperty(MapiProperty.fromBytes(203030558L + flag1, new byte[0]));
		}
		
		//add recipients
		msg.getRecipients().clear();
		if (this.attendees != null && this.attendees.getAppointmentRecipients() != null)
		{
			for (MapiRecipient recipient : this.attendees.getAppointmentRecipients())
			{
				msg.getRecipients().addMapiRecipient(recipient);
			}
			
			// Response Requested: PR_RESPONSE_REQUESTED 
			msg.setProperty(MapiProperty.fromLong(6488075L, this.attendees.getResponseRequested() ? 1 : 0));
		}
		
		// Busy Status: 
		msg.setNamedPropertyById(3, BitConverter.getBytesInt64(this.busyStatus), 33285L, EmptyValues.emptyBlob5.copy());
		
		// Location: 
		if (!StringUtil.isNullOrEmpty(this.location))
		{
			msg.setNamedPropertyById(namedPropertyStringFlag, msg.getStringEncoding().getBytes(this.location), 33288L, EmptyValues.emptyBlob5.copy());
		}
		
		// Sequence: 
		msg.setNamedPropertyById(3, BitConverter.getBytesInt64(this.sequence), 33281L, EmptyValues.emptyBlob5.copy());
		
		// Appointment flags
		msg.setNamedPropertyById(3, BitConverter.getBytesInt64(this.appointmentFlags), 33287L, EmptyValues.emptyBlob5.copy());
		
		// AppointmentStartWhole
		if (DateTime.op_Inequality(this.startTime, DateTime.MinValue))
		{
			msg.setNamedPropertyById(64, MapiProperty.fromDateTime(6291520L, DateTime.specifyKind(this.startTime.Clone(), this.startTime.getKind()).Clone()).getData(), 33293L, EmptyValues.emptyBlob5.copy());
		}
		
		// AppointmentEndWhole
		if (DateTime.op_Inequality(this.endTime, DateTime.MinValue))
		{
			msg.setNamedPropertyById(64, MapiProperty.fromDateTime(6357056L, DateTime.specifyKind(this.endTime.Clone(), this.endTime.getKind()).Clone()).getData(), 33294L, EmptyValues.emptyBlob5.copy());
		}
		
		//all Dayevent
		msg.setNamedPropertyById(11, this.isAllDay() ? BitConverter.getBytesInt64(1) : BitConverter.getBytesInt64(0), 33301L, EmptyValues.emptyBlob5.copy());
		// Reminder ON
		msg.setNamedPropertyById(11, this.reminderSet ? BitConverter.getBytesInt64(1) : BitConverter.getBytesInt64(0), 34051L, EmptyValues.emptyBlob1.copy());
		// ReminderDelta
		msg.setNamedPropertyById(3, BitConverter.getBytesInt64(this.reminderDelta), 34049L, EmptyValues.emptyBlob1.copy());
		// play sound
		if (!StringUtil.isNullOrEmpty(this.reminderFileParameter))
		{
			msg.setNamedPropertyById(11, BitConverter.getBytesInt64(1), 34078L, EmptyValues.emptyBlob1.copy());
			msg.setNamedPropertyById(11, BitConverter.getBytesInt64(1), 34076L, EmptyValues.emptyBlob1.copy());
			// ReminderFileParameter 
			msg.setNamedPropertyById(31, Encoding.getUnicode().getBytes(this.reminderFileParameter), 34079L, EmptyValues.emptyBlob1.copy());
		}
		
		/* Meeting status */
		msg.setNamedPropertyById(3, BitConverter.getBytesInt64(this.isAllDay() ? 0L : this.meetingFlags), 33303L, EmptyValues.emptyBlob5.copy());
		// global object id
		byte[] data7 = this.globalObjectId;
		if (data7 == null)
		{
			data7 = MapiPropertyWriter.buildPropertyBlob();
		}
		
		msg.setNamedPropertyById(258, data7, 35L, EmptyValues.emptyBlob6.copy());
		msg.setNamedPropertyById(258, data7, 3L, EmptyValues.emptyBlob6.copy());
		
		if (DateTime.op_Inequality(this.lastModifiedTime, DateTime.MinValue))
		{
			msg.setNamedPropertyById(64, MapiProperty.fromDateTime(805765184L, this.lastModifiedTime.Clone()).getData(), 26L, EmptyValues.emptyBlob6.copy());
		}
		
		msg.setNamedPropertyById(3, BitConverter.getBytesInt64(this.clientIntent), 21L, EmptyValues.emptyBlob17.copy());
		
		if (this.recurrence != null && this.recurrence.getRecurrencePattern() != null)
		{
			msg.setNamedPropertyById(11, BitConverter.getBytesInt64(1), 33315L, EmptyValues.emptyBlob1.copy());
			
			PropertyValue patternStringContainer = this.recurrence.getRecurrencePattern().toInternalPattern();
			RecurrenceRule newPattern = RecurrenceRule.parse(StringUtil.format(StringDecoder.decodeString(new byte[] {}), new Object[] { patternStringContainer }));
			if (newPattern != null && !StringUtil.isNullOrEmpty(newPattern.getFriendlyText()))
			{
				msg.setNamedPropertyById(namedPropertyStringFlag, (namedPropertyStringFlag == 31 ? Encoding.getUnicode() : Encoding.getAscii()).getBytes(newPattern.getFriendlyText()), 33330L, EmptyValues.emptyBlob5.copy());
			}
			
			//save start/end whole date and timezone struct
			MapiCalendarRecurrencePattern tempRecurrencePattern = this.recurrence.getRecurrencePattern();
			if (DateTime.op_Inequality(tempRecurrencePattern.getStartDateTime(), DateTime.MinValue))
			{
				tempRecurrencePattern.getStartDateTime().CloneTo(this.startTime);
			}
			
			if (DateTime.op_Inequality(tempRecurrencePattern.getEndDateTime(), DateTime.MinValue))
			{
				tempRecurrencePattern.getEndDateTime().CloneTo(this.endTime);
			}
			
			int bias = this.recurrence.getAppointmentTimeZoneDefinitionRecur() != null ? -this.recurrence.getAppointmentTimeZoneDefinitionRecur().getTimeZoneRules().get_Item(0).getBias() : 0;
			byte[] recurrencePattern = MapiCalendarRecurrencePatternFactory.serializePattern(tempRecurrencePattern, this.getMessageFlags().Clone(), this.getBodyText().Clone(), bias);
			// AppointmentRecur
			if (recurrencePattern != null)
			{
				msg.setNamedPropertyById(258, recurrencePattern, 33302L, EmptyValues.emptyBlob5.copy());
			}
			
			// TimeZoneStruct
			if (this.recurrence.getTimeZoneStruct() != null && this.recurrence.getTimeZoneStruct().getTimeZoneRules().size() > 0)
			{
				msg.setNamedPropertyById(258, this.recurrence.getTimeZoneStruct().getTimeZoneRules().get_Item(0).toBytes(), 33331L, EmptyValues.emptyBlob5.copy());
			}
			
			// AppointmentTimeZoneDefinitionRecur
			if (this.recurrence.getTimeZoneStruct() != null)
			{
				msg.setNamedPropertyById(258, this.recurrence.getTimeZoneStruct().toBytes(), 33376L, EmptyValues.emptyBlob5.copy());
			}
		}
		
		// AppointmentTimeZoneDefinitionStartDisplay
		if (this.getStartDateTimeZone() != null)
		{
			msg.setNamedPropertyById(258, this.getStartDateTimeZone().toBytes(), 33374L, EmptyValues.emptyBlob5.copy());
		}
		
		//AppointmentTimeZoneDefinitionEndDisplay
		if (this.getEndDateTimeZone() != null)
		{
			msg.setNamedPropertyById(258, this.getEndDateTimeZone().toBytes(), 33375L, EmptyValues.emptyBlob5.copy());
		}
		
		return msg;
	}
	
	/** 
	 Gets reminder delta.
	 
	*/
	public int getReminderDelta()
	{
		return this.reminderDelta;
	}
	
	/** 
	 Sets reminder delta.
	 
	*/
	public void setReminderDelta(int value)
	{
		this.reminderDelta = DecimalMath.abs(value);
	}
	
	/** 
	 Gets reminder state. ReminderSet property
	 
	*/
	public boolean getReminderSet()
	{
		return this.reminderSet;
	}
	
	/** 
	 Sets reminder state. ReminderSet property
	 
	*/
	public void setReminderSet(boolean value)
	{
		this.reminderSet = value;
	}
	
	/** 
	 Gets reminder sound file.
	 
	*/
	public String getReminderFileParameter()
	{
		return this.reminderFileParameter;
	}
	
	/** 
	 Sets reminder sound file.
	 
	*/
	public void setReminderFileParameter(String value)
	{
		this.reminderFileParameter = value;
	}
	
	/** 
	 Gets a flag which indicates if the object is modified from a counter proposal.
	 
	*/
	public boolean getAppointmentCounterProposal()
	{
		return this.appointmentCounterProposal;
	}
	
	/** 
	 Sets a flag which indicates if the object is modified from a counter proposal.
	 
	*/
	public void setAppointmentCounterProposal(boolean value)
	{
		this.appointmentCounterProposal = value;
	}
	
	/** 
	 How the object is modified from a counter proposal.
	 
	*/
	public int getClientIntent()
	{
		return this.clientIntent;
	}
	
	/** 
	 How the object is modified from a counter proposal.
	 
	*/
	public void setClientIntent(int value)
	{
		this.clientIntent = value;
	}
	
	/** 
	 Gets a Start time zone of appointment.
	 
	*/
	public MapiCalendarTimeZone getStartDateTimeZone()
	{
		return this.startDateTimeZone;
	}
	
	/** 
	 Sets a Start time zone of appointment.
	 
	*/
	public void setStartDateTimeZone(MapiCalendarTimeZone value)
	{
		this.startDateTimeZone = value;
	}
	
	/** 
	 Gets a End time zone of appointment.
	 
	*/
	public MapiCalendarTimeZone getEndDateTimeZone()
	{
		return this.endDateTimeZone;
	}
	
	/** 
	 Sets a End time zone of appointment.
	 
	*/
	public void setEndDateTimeZone(MapiCalendarTimeZone value)
	{
		this.endDateTimeZone = value;
	}
	
	/** 
	 Returns Calendar Attendees instance.
	 
	*/
	public MapiCalendarAttendees getAttendees()
	{
		return this.attendees;
	}
	
	/** 
	 Sets Calendar Attendees instance.
	 
	*/
	public void setAttendees(MapiCalendarAttendees value)
	{
		this.attendees = value;
	}
	
	/** 
	 Returns Recurrence information.
	 
	*/
	public MapiCalendarEventRecurrence getRecurrence()
	{
		if (this.recurrence == null)
		{
			this.recurrence = new MapiCalendarEventRecurrence();
			this.subscribeRecurrence();
		}
		
		return this.recurrence;
	}
	
	/** 
	 Sets Recurrence information.
	 
	*/
	public void setRecurrence(MapiCalendarEventRecurrence value)
	{
		this.unsubscribeRecurrence();
		this.recurrence = value;
		this.subscribeRecurrence();
		this.onRecurrenceChanged(null, null);
	}
	
	/** 
	 Determines whether the calendar appointment or meeting is an all-day event.
	 
	*/
	public boolean isAllDay()
	{
		return this.allDay;
	}
	
	/** 
	 Sets the calendar appointment or meeting is an all-day event.
	 
	*/
	public void setAllDay(boolean value)
	{
		this.allDay = value;
	}
	
	/** 
	 Gets the user-defined categories or label.
	 
	*/
	public String getKeyWords()
	{
		return this.keyWords;
	}
	
	/** 
	 Sets the user-defined categories or label.
	 
	*/
	public void setKeyWords(String value)
	{
		this.keyWords = value;
	}
	
	/** 
	 Gets start date and time of the calendar item.
	 
	*/
	DateTime getMessageFlags()
	{
		return this.startTime;
	}
	
	/** 
	 Gets start date and time of the calendar item.
	 
	*/
	public java.util.Date getStartDate()
	{
		return DateTime.toJava(this.getMessageFlags());
	}
	
	/** 
	 Sets start date and time of the calendar item.
	 
	*/
	void toOleDate(DateTime value)
	{
		value.CloneTo(this.startTime);
	}
	
	public void setStartDate(java.util.Date value)
	{
		this.toOleDate(DateTime.fromJava(value));
	}
	
	/** 
	 Gets time that the calendar item ends.
	 
	*/
	DateTime getBodyText()
	{
		return this.endTime;
	}
	
	/** 
	 Gets time that the calendar item ends.
	 
	*/
	public java.util.Date getEndDate()
	{
		return DateTime.toJava(this.getBodyText());
	}
	
	/** 
	 Sets time that the calendar item ends.
	 
	*/
	void setEndDateTime(DateTime value)
	{
		value.CloneTo(this.endTime);
	}
	
	/** 
	 Sets time that the calendar item ends.
	 
	*/
	public void setEndDate(java.util.Date value)
	{
		this.setEndDateTime(DateTime.fromJava(value));
	}
	
	/** 
	 Gets the revision sequence number of the calendar item.
	 
	*/
	public int getSequence()
	{
		return this.sequence;
	}
	
	/** 
	 Sets the revision sequence number of the calendar item
	 
	*/
	public void setSequence(int value)
	{
		this.sequence = value;
	}
	
	/** 
	 Gets the free or busy status of the calendar item.
	 
	*/
	public int getBusyStatus()
	{
		return this.busyStatus;
	}
	
	/** 
	 Sets the free or busy status of the calendar item.
	 
	*/
	public void setBusyStatus(int value)
	{
		this.busyStatus = value;
	}
	
	/** 
	 Gets the location of the calendar item.
	 
	*/
	public String getLocation()
	{
		return this.location;
	}
	
	/** 
	 Sets the location of the calendar item.
	 
	*/
	public void setLocation(String value)
	{
		this.location = value;
	}
	
	/** 
	 Provides access to the file attachments.
	 
	*/
	@Deprecated
	public MapiAttachmentCollection getAttachments_MapiCalendar_New()
	{
		return this.attachments;
	}
	
	/** 
	 Unique identifier for calendar item
	 
	*/
	public String getUid()
	{
		//if UID from the properties
		if (this.globalObjectId != null && this.globalObjectId.length >= 40)
		{
			int len = BitConverter.toInt32(this.globalObjectId, 36);
			if (len >= 1 && this.globalObjectId.length - 40 >= len)
			{
				byte[] uidBuffer = new byte[len];
				Array.copy(Array.boxing(this.globalObjectId), 40, Array.boxing(uidBuffer), 0, len);
				
				byte[] oNTPrefix = new byte[] {};
				boolean isUid = true;
				for (int i = 0; i < oNTPrefix.length; i++)
				{
					if (uidBuffer[i] != oNTPrefix[i])
					{
						isUid = false;
						break;
					}
				}
				
				if (isUid)
				{
					return Encoding.getUtf8().getString(uidBuffer, 13, len - 13);
				}
				
				// format globalObjectId into string representing the uid
				AccessControlTarget sidStringBuilder = new AccessControlTarget();
				for (byte x : this.globalObjectId)
				{
					sidStringBuilder.appendFormat(StringDecoder.decodeString(new byte[] {}), new Object[] { Byte.valueOf(x) });
				}
				
				return sidStringBuilder.toString();
			}
			else
			{
				return StringUtil.EMPTY;
			}
		}
		else
		{
			return StringUtil.EMPTY;
		}
	}
	
	/** 
	 Gets the meeting flags.
	 
	*/
	int getMeetingFlags()
	{
		int tmp = this.meetingFlags;
		return tmp;
	}
	
	/** 
	 Returns the duration of the calendar item in minutes.
	 
	 @return Duration in minutes.
	*/
	private int getDurationMinutes()
	{
		return TypeCasts.castToInt32(Double.valueOf(DateTime.op_Subtraction(this.endTime, this.startTime).getTotalMinutes()), 14);
	}
	
	/** 
	 Saves the calendar to a file.
	 
	 @param fileName The name of the file. Name cannot be null or empty.
	*/
	public void save(String fileName)
	{
		this.save(fileName, 0);
	}
	
	/** 
	 Saves the calendar data to a file using the specified file format type.
	 
	 @param fileName Name of the file to save.
	 @param saveOptions Format to save: 0 for ICS, 1 for MSG.
	*/
	public void save(String fileName, int saveOptions)
	{
		if (StringUtil.isNullOrEmpty(fileName))
		{
			throw new ArgumentException(StringDecoder.decodeString(new byte[] {}));
		}
		
		FileStream fs = new FileStream(fileName, 2, 2);
		try
		{
			this.saveToStreamWithFormat(fs, saveOptions);
		}
		finally
		{
			if (fs != null)
			{
				fs.dispose();
			}
		}
	}
	
	/** 
	 Saves the calendar to a stream in ICS format.
	 
	 @param stream The stream to save the calendar.
	*/
	void saveToStream(Stream stream)
	{
		this.saveToStreamWithFormat(stream, 0);
	}
	
	/** 
	 Saves the calendar to an output stream in ICS format.
	 
	 @param stream The stream to save the calendar.
	*/
	public void save(OutputStream stream)
	{
		ActionRunner.ActionRunner(new MapiCalendarStreamWriter(this, stream));
	}
	
	/** 
	 Saves the calendar to a stream using the encoding chosen from the unicode flag and code page.
	 
	 @param stream The stream to save the calendar.
	 @param saveOptions Format to save: 0 for ICS, 1 for MSG.
	*/
	void saveToStreamWithFormat(Stream stream, int saveOptions)
	{
		Encoding encoding = Encoding.getAscii();
		
		if (this.isStoreUnicodeOk())
		{
			encoding = Encoding.getUtf8();
		}
		else
		{
			if (this.getCodePage() > 0)
			{
				encoding = com.aspose.email.internal.encoding.Encoding.getEncoding(this.getCodePage());
			}
		}
		
		this.saveToStreamWithEncoding(stream, saveOptions, encoding);
	}
	
	/** 
	 Saves the calendar to an output stream using the specified file format type.
	 
	 @param stream The stream to save the calendar.
	 @param saveOptions Format to save: 0 for ICS, 1 for MSG.
	*/
	public void save(OutputStream stream, int saveOptions)
	{
		ActionRunner.ActionRunner(new MapiCalendarIndexedWriter(this, stream, saveOptions));
	}
	
	/** 
	 Saves the calendar data to a stream.
	 
	 @param stream The stream to save the calendar data.
	 @param saveOptions Format to save: 0 for ICS, 1 for MSG.
	 @param encoding Encoding of the ICS text.
	*/
	void saveToStreamWithEncoding(Stream stream, int saveOptions, Encoding encoding)
	{
		if (stream == null)
		{
			throw new ArgumentNullException(StringDecoder.decodeString(new byte[] {}));
		}
		
		if (!stream.canWrite())
		{
			throw new NotSupportedException(StringDecoder.decodeString(new byte[] {}));
		}
		
		String ics;
		byte[] data = new byte[0];
		switch (saveOptions)
		{
			case 0: // ICS
			ics = this.buildCalendarBody().toString();
			data = encoding.getBytes(ics);
			stream.write(data, 0, data.length);
			stream.seek(0, 0);
			break;
			case 1: // MSG
			MapiMessage msg = this.createDefaultNamedPropertyStorage();
			msg.writeMsgStream(stream);
			break;
			default:
			throw new NotSupportedException(StringUtil.format(StringDecoder.decodeString(new byte[] {}), new Object[] { Integer.valueOf(saveOptions) }));
		}
	}
	
	/** 
	 Builds the iCalendar document of the calendar item.
	 
	 @return Calendar document.
	*/
	private CalendarDocument buildCalendarBody()
	{
		CalendarDocument document = new CalendarDocument();
		PropertyBag appointmentList = document.getHeaders();
		appointmentList.addHeader(DefaultCalendarValue.EMPTY);
		
		String entityStatus = null;
		
		final int eventClassTypes = messageClassMap.lookup(StringUtil.toLower(this.getMessageClass()));
		switch (eventClassTypes)
		{
			case 0:
				appointmentList.addHeader(new CalendarMethod(StringDecoder.decodeString(new byte[] {})));
				break;
			case 1:
				appointmentList.addHeader(new CalendarMethod(StringDecoder.decodeString(new byte[] {})));
				entityStatus = StringDecoder.decodeString(new byte[] {});
				break;
			case 2:
				appointmentList.addHeader(new CalendarMethod(StringDecoder.decodeString(new byte[] {})));
				entityStatus = StringDecoder.decodeString(new byte[] {});
				break;
			case 3:
				appointmentList.addHeader(new CalendarMethod(StringDecoder.decodeString(new byte[] {})));
				break;
			case 4:
				if (this.appointmentCounterProposal)
				{
					appointmentList.addHeader(new CalendarMethod(StringDecoder.decodeString(new byte[] {})));
				}
				else
				{
					appointmentList.addHeader(new CalendarMethod(StringDecoder.decodeString(new byte[] {})));
				}
				entityStatus = StringDecoder.decodeString(new byte[] {});
				break;
			default:
				appointmentList.addHeader(new CalendarMethod(StringDecoder.decodeString(new byte[] {})));
				break;
		}
		
		appointmentList.addHeader(new StringAttributeItem(StringDecoder.decodeString(new byte[] {})));
		
		// event list
		MailContext vevent = this.buildMasterComponent(document, entityStatus);
		
		if (this.recurrence != null)
		{
			// calendar recurrence
			this.recurrence.applyRecurrence(document);
			// it is needed add recurrence exceptions to the calendar document
			if (this.recurrence.getRecurrencePattern() != null && this.recurrence.getRecurrencePattern().getExceptions().size() != 0)
			{
				this.addRecurrenceExceptions(document, vevent);
			}
		}
		
		return document;
	}
	
	private void addRecurrenceExceptions(CalendarDocument document, MailContext vevent)
	{
		CalendarRecurrence cr = new CalendarRecurrence(document.toString());
		
		for (MapiCalendarExceptionInfo nextException : this.getRecurrence().getRecurrencePattern().getExceptions())
		{
			MailContext vevent_exception = new MailContext();
			PropertyBag eventProperties = vevent_exception.getProperties();
			
			// exception body overridden
			if ((nextException.getOverrideFlags() & 0x200) == 0x200)
			{
				eventProperties.addHeader(new EncodedTextProperty2(nextException.getBody()));
			}
			
			// RecurrenceInfo
			DateCollection exChain = cr.generateOccurrencesUntil(nextException.getStartTime().Clone());
			if (exChain.size() > 0)
			{
				DateTime lastDateTime = exChain.get_Item(exChain.size() - 1).Clone();
				if (DateTime.op_LessThan(lastDateTime, nextException.getStartTime()))
				{
					lastDateTime = new DateTime(nextException.getStartTime().getYear(), nextException.getStartTime().getMonth(), nextException.getStartTime().getDay(), lastDateTime.getHour(), lastDateTime.getMinute(), lastDateTime.getSecond(), lastDateTime.getMillisecond(), lastDateTime.getKind());
				}
				eventProperties.addHeader(new RecurrenceInfo(new ZonedDateTimeValue(lastDateTime.Clone(), false)));
			}
			
			// sequence
			eventProperties.addHeader(new ImapNumericValue(this.sequence));
			
			//start/end time
			if (this.allDay)
			{
				//all Day event
				DateTime startTime = this.startDateTimeZone != null ? this.startDateTimeZone.toLocalTime(nextException.getStartTime().Clone()) : nextException.getStartTime().Clone();
				eventProperties.addHeader(new DateTimeProperty(new DateTimeValue(startTime.Clone())));
				DateTime endTime = this.endDateTimeZone != null ? this.endDateTimeZone.toLocalTime(nextException.getEndTime().Clone()) : nextException.getEndTime().Clone();
				eventProperties.addHeader(new AttachmentList(new DateTimeValue(endTime.Clone())));
			}
			else
			{
				DateTimeProperty startDate = new DateTimeProperty();
				startDate.setDateTimeWithFlag(nextException.getStartTime().Clone(), false);
				eventProperties.addHeader(startDate);
				
				AttachmentList endDate = new AttachmentList();
				endDate.setDateTimeWithFlag(nextException.getEndTime().Clone(), false);
				eventProperties.addHeader(endDate);
			}
			
			//location
			if (!StringUtil.isNullOrEmpty(nextException.getLocation()))
			{
				eventProperties.addHeader(new TextAttributeWithDefault(nextException.getLocation()));
			}
			
			//subject
			if (!StringUtil.isNullOrEmpty(nextException.getSubject()))
			{
				eventProperties.addHeader(new InitialTextOption(nextException.getSubject()));
			}
			
			// busy status overridden
			if ((nextException.getOverrideFlags() & 0x20) == 0x20)
			{
				switch (nextException.getBusyStatus())
				{
					case 0: // olFree:
						eventProperties.addHeader(new TextValue(StringDecoder.decodeString(new byte[] {})));
						break;
					case 1: // olTentative:
					case 2: // olBusy:
					case 3: // olOutOfOffice:
						eventProperties.addHeader(new TextValue(StringDecoder.decodeString(new byte[] {})));
						break;
					default:
						break;
				}
			}
			
			//uid
			String uid = this.getUid();
			if (StringUtil.isNullOrEmpty(uid))
			{
				uid = vevent.getSubject().getValue();
			}
			eventProperties.addHeader(new ContentProperty32(uid));
			
			//reminders
			if (nextException.getReminderSet())
			{
				int days = nextException.getReminderDelta() / 1440;
				int hours = (nextException.getReminderDelta() / 60) % 24;
				int minutes = (nextException.getReminderDelta() % 60);
				vevent_exception.getProperties2().add(new EntityBase(new Duration2(days, hours, minutes, 0)));
			}
			
			document.getChildren().add(vevent_exception);
		}
	}
	
	private MailContext buildMasterComponent(CalendarDocument document, String entityStatus)
	{
		MailContext vevent = new MailContext();
		final int isMeeting = 0x00000001;
		if ((this.meetingFlags & isMeeting) == isMeeting && this.attendees != null)
		{
			this.attendees.writeTo(vevent);
		}
		
		//attachments
		PropertyBag eventProperties = vevent.getProperties();
		for (MapiAttachment nextAttachment : this.attachments)
		{
			final String ATTACHMENT_KEY = StringDecoder.decodeString(new byte[] {});
			
			AttendeeBuilder contentTypeMimeType = new AttendeeBuilder();
			contentTypeMimeType.add(ConstantValue.OptionFive);
			contentTypeMimeType.add(StringConstant.Value01);
			contentTypeMimeType.add(ValueFormatRegistry.getInstance().create(ATTACHMENT_KEY, nextAttachment.getLongFileName()));
			
			eventProperties.addHeader(new ByteAttachmentItem(contentTypeMimeType, nextAttachment.getBinaryData()));
		}
		
		// make any remaining changes to the message body before building VEVENT
		if (!StringUtil.isNullOrEmpty(entityStatus))
		{
			PropertyBag attendeeProperties = vevent.getPropertiesByName(HeaderField.TEXT_ATTACHMENT_ITEM);
			if (attendeeProperties != null && attendeeProperties.size() > 0)
			{
				for (TextAttachmentItem nextAttendeeProperty : (Iterable<TextAttachmentItem>) (Iterable) attendeeProperties)
				{
					if (nextAttendeeProperty != null)
					{
						nextAttendeeProperty.getAttributes().removeByName(BaseText.ARCHIVE_NAME);
						nextAttendeeProperty.getAttributes().add(new ExtendedValue(entityStatus));
					}
				}
			}
			
			eventProperties.addHeader(new StringProperty(this.getBody()));
		}
		else
		{
			eventProperties.addHeader(new EncodedTextProperty2(this.getBody()));
		}
		
		//organizer with address
		if (!StringUtil.isNullOrEmpty(this.senderEmailAddress))
		{
			ContentParameter organizerProperty = new ContentParameter();
			String cn = StringUtil.isNullOrEmpty(this.senderName) ? this.senderEmailAddress : this.senderName;
			
			// remove brackets if they are exist in cn
			int indexOfBracket = StringUtil.indexOf(cn, '<');
			if (indexOfBracket >= 0 && indexOfBracket < cn.length())
			{
				cn = StringUtil.substringLength(cn, 0, indexOfBracket);
			}
			
			String emailAddress = this.senderEmailAddress;
			indexOfBracket = StringUtil.indexOf(emailAddress, '<');
			if (indexOfBracket >= 0 && indexOfBracket < emailAddress.length())
			{
				emailAddress = StringUtil.substring(emailAddress, indexOfBracket);
				emailAddress = StringUtil.trimChars(emailAddress, new char[] {});
			}
			
			organizerProperty.getAttributes().add(new EncodedTextProperty(cn));
			organizerProperty.setValue(StringUtil.format(StringDecoder.decodeString(new byte[] {}), new Object[] { emailAddress }));
			eventProperties.addHeader(organizerProperty);
		}
		
		//added category 
		if (!StringUtil.isNullOrEmpty(this.keyWords))
		{
			eventProperties.addHeader(new StringListProperty(this.keyWords));
		}
		
		//whole day event
		if (this.allDay)
		{
			//all Day event
			DateTime startTime = this.startDateTimeZone != null ? this.startDateTimeZone.toLocalTime(this.startTime.Clone()) : this.startTime.Clone();
			eventProperties.addHeader(new DateTimeProperty(new DateTimeValue(startTime.Clone())));
			DateTime endTime = this.endDateTimeZone != null ? this.endDateTimeZone.toLocalTime(this.endTime.Clone()) : this.endTime.Clone();
			eventProperties.addHeader(new AttachmentList(new DateTimeValue(endTime.Clone())));
		}
		else
		{
			DateTime startTime = this.startDateTimeZone != null ? this.startDateTimeZone.toLocalTime(this.startTime.Clone()) : this.startTime.Clone();
			DateTimeProperty startDate = new DateTimeProperty();
			startDate.setDateTimeWithFlag(startTime.Clone(), false);
			if (this.startDateTimeZone != null)
			{
				TimeZoneRules tokenInfo = TimeZoneRegistry.findZoneWithAliases(this.startDateTimeZone.getKeyName());
				if (tokenInfo != null)
				{
					startDate.setTimeZone(new FolderInfo2(tokenInfo));
				}
			}
			
			eventProperties.addHeader(startDate);
			
			DateTime endTime = this.endDateTimeZone != null ? this.endDateTimeZone.toLocalTime(this.endTime.Clone()) : this.endTime.Clone();
			AttachmentList endDate = new AttachmentList();
			endDate.setDateTimeWithFlag(endTime.Clone(), false);
			if (this.endDateTimeZone != null)
			{
				TimeZoneRules tokenInfo = TimeZoneRegistry.findZoneWithAliases(this.endDateTimeZone.getKeyName());
				if (tokenInfo != null)
				{
					endDate.setCharset(new FolderInfo2(tokenInfo));
				}
			}
			
			eventProperties.addHeader(endDate);
		}
		
		//ical exdates
		if (this.recurrence != null && this.recurrence.getRecurrencePattern() != null)
		{
			for (DateTime item : this.getRecurrence().getRecurrencePattern().getDeletedInstanceDateTimes())
			{
				ParentNode exdatesValue = new ParentNode();
				exdatesValue.addValue(new DateTimeValue(item.Clone()));
				eventProperties.addHeader(new NodeEntry(exdatesValue));
			}
		}
		
		// location
		if (!StringUtil.isNullOrEmpty(this.location))
		{
			eventProperties.addHeader(new TextAttributeWithDefault(this.location));
		}
		
		// sequence
		eventProperties.addHeader(new ImapNumericValue(this.sequence));
		
		//subject
		String subject = this.getSubject();
		if (subject == null)
		{
			subject = StringUtil.EMPTY;
		}
		eventProperties.addHeader(new InitialTextOption(subject));
		
		//free/busy status for outlook-specific ical 
		switch (this.busyStatus)
		{
			case 0: // olFree:
			{
				eventProperties.addHeader(new TextValue(StringDecoder.decodeString(new byte[] {})));
				eventProperties.addHeader(new MailTextProperty(StringDecoder.decodeString(new byte[] {})));
				break;
			}
			case 1: // olTentative:
			{
				eventProperties.addHeader(new TextValue(StringDecoder.decodeString(new byte[] {})));
				eventProperties.addHeader(new MailTextProperty(StringDecoder.decodeString(new byte[] {})));
				break;
			}
			case 2: // olBusy:
			{
				eventProperties.addHeader(new TextValue(StringDecoder.decodeString(new byte[] {})));
				eventProperties.addHeader(new MailTextProperty(StringDecoder.decodeString(new byte[] {})));
				break;
			}
			case 3: // olOutOfOffice:
			{
				eventProperties.addHeader(new TextValue(StringDecoder.decodeString(new byte[] {})));
				eventProperties.addHeader(new MailTextProperty(StringDecoder.decodeString(new byte[] {})));
				break;
			}
			default:
				break;
		}
		
		if (this.isAllDay())
		{
			eventProperties.addHeader(new TextProperty(StringDecoder.decodeString(new byte[] {})));
		}
		
		//uid
		String uid = this.getUid();
		if (StringUtil.isNullOrEmpty(uid))
		{
			uid = Guid.newGuid().toString();
		}
		eventProperties.addHeader(new ContentProperty32(uid));
		
		//reminders
		if (this.reminderSet)
		{
			int days = -(this.reminderDelta) / 1440;
			int hours = -((this.reminderDelta) / 60) % 24;
			int minutes = -((this.reminderDelta) % 60);
			EntityBase item = new EntityBase(new Duration2(days, hours, minutes, 0));
			if (!StringUtil.isNullOrEmpty(this.reminderFileParameter))
			{
				item.getProperties().addHeader(ContentProperty1.plainKind);
				item.getProperties().addHeader(new ByteAttachmentItem(new UriComponents(this.reminderFileParameter)));
			}
			else
			{
				item.getProperties().addHeader(ContentProperty1.richKind);
			}
			
			vevent.getProperties2().add(item);
		}
		
		// add event to the document
		document.getChildren().add(vevent);
		return vevent;
	}
	
	/** 
	 Disposes all allocated resources
	 
	*/
	@Override
	public void dispose()
	{
		this.unsubscribeRecurrence();
		super.dispose();
	}
}
