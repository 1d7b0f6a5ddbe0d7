package com.aspose.email;

import com.aspose.email.internal.actions.ActionRunner;
import com.aspose.email.internal.arrays.Guid;
import com.aspose.email.internal.arrays.StringExtensions;
import com.aspose.email.internal.arrays.TimeZoneHelper;
import com.aspose.email.internal.binary.FileHelper;
import com.aspose.email.internal.helpers.HeaderKeyTable;
import com.aspose.email.internal.helpers.TypeCasts;
import com.aspose.email.system.BitConverter;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.TimeSpan;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.FileNotFoundException;
import com.aspose.email.system.exceptions.InvalidEnumArgumentException;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.exceptions.NotSupportedException;
import com.aspose.email.system.io.FileStream;
import com.aspose.email.system.io.Stream;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.Date;
import java.util.TimeZone;

/** 
 <p>Represents an Outlook Task item.</p>*/
public final class MapiTask extends MapiMessageItemBase
{
	private static final String messageClass = StringDecoder.decodeString(new byte[] {});
	private int flags;
	private int percentComplete;
	private int actualEffort;
	private int estimatedEffort;
	private DateTime dueDate = new DateTime();
	private DateTime startDate = new DateTime();
	private DateTime dateCompleted = new DateTime();
	private DateTime lastUpdate = new DateTime();
	private MapiCalendarRecurrencePattern recurrence;
	private int history;
	private MapiTaskUsers users;
	private int status;
	private int mode;
	private int state = 1;
	private int acceptanceState;
	private boolean reminderSet;
	private DateTime reminderTime = new DateTime();
	private String reminderFileParameter;

	/** 
	 <p>Initializes a new instance of MapiTask.</p>*/
	public MapiTask()
	{
		setProperty(MapiProperty.fromLong(873267203, 265849));
		users = new MapiTaskUsers();
		setsIMapiMessageItemMembers(messageClass, StringExtensions.Empty, StringExtensions.Empty);
	}

	/** 
	 <p>Initializes an instance of MapiTask.</p>
	 @param subject the task subject
	 @param body the task body
	 @param startDate the task start date
	 @param dueDate the task due date*/
	MapiTask(String subject, String body, DateTime startDate, DateTime dueDate)
	{
		this();
		setSubject(subject);
		setBody(body);
		startDate.CloneTo(MapiTask.this.startDate);
		dueDate.CloneTo(MapiTask.this.dueDate);
	}

	/** 
	 <p>Initializes an instance of MapiTask.</p>
	 @param subject the task subject
	 @param body the task body
	 @param startDate the task start date
	 @param dueDate the task due date*/
	public MapiTask(String subject, String body, Date startDate, Date dueDate)
	{
		this(subject, body, DateTime.fromJava(startDate), DateTime.fromJava(dueDate));
	}

	/** 
	 <p>Initializes a new instance of MapiTask from a MapiMessage object.</p>
	*/
	MapiTask(MapiMessage message)
	{
		super(message.getProperties());
		if (message == null)
		{
			throw new ArgumentNullException(StringDecoder.decodeString(new byte[] {}));
		}
		if (!(com.aspose.email.internal.arrays.StringUtil.equalsOptions(message.getMessageClass(), messageClass, (short) 5) || StringExtensions.startsWith(message.getMessageClass(), messageClass, (short) 5)))
		{
			throw new ArgumentException(StringExtensions.format(StringDecoder.decodeString(new byte[] {}), new Object[] { messageClass }), StringDecoder.decodeString(new byte[] {}));
		}
		setNamedPropertyMapping(message.getNamedPropertyMapping());
		byte[] tempArrayForOut;
		int[] tempVarForOut;
		DateTime[] tempDateForOut;
		// Reading Name Properties
		tempArrayForOut = message.tryGetPropertyData(message.findNamedPropertyTagById(33026));
		setPercentComplete(tempArrayForOut != null ? (int) Math.round(BitConverter.toDouble(tempArrayForOut, 0) * 100) : 0);
		tempVarForOut = new int[] { actualEffort };
		message.tryGetPropertyInt32(message.findNamedPropertyTagById(33040), tempVarForOut);
		actualEffort = tempVarForOut[0];
		tempVarForOut = new int[] { estimatedEffort };
		message.tryGetPropertyInt32(message.findNamedPropertyTagById(33041), tempVarForOut);
		estimatedEffort = tempVarForOut[0];
		tempDateForOut = new DateTime[] { dueDate };
		message.copyDateTimeProperty(message.findNamedPropertyTagById(33029), tempDateForOut);
		tempDateForOut[0].CloneTo(dueDate);
		tempDateForOut = new DateTime[] { startDate };
		message.copyDateTimeProperty(message.findNamedPropertyTagById(33028), tempDateForOut);
		tempDateForOut[0].CloneTo(startDate);
		tempDateForOut = new DateTime[] { dateCompleted };
		message.copyDateTimeProperty(message.findNamedPropertyTagById(33039), tempDateForOut);
		tempDateForOut[0].CloneTo(dateCompleted);
		tempDateForOut = new DateTime[] { lastUpdate };
		message.copyDateTimeProperty(message.findNamedPropertyTagById(33045), tempDateForOut);
		tempDateForOut[0].CloneTo(lastUpdate);
		tempArrayForOut = message.tryGetPropertyData(message.findNamedPropertyTagById(33046));
		if (tempArrayForOut != null)
		{
			recurrence = MapiCalendarRecurrencePatternFactory.fromBytes(tempArrayForOut);
		}
		tempVarForOut = new int[] { history };
		message.tryGetPropertyInt32(message.findNamedPropertyTagById(33050), tempVarForOut);
		history = tempVarForOut[0];
		users = new MapiTaskUsers(message);
		tempVarForOut = new int[] { status };
		message.tryGetPropertyInt32(message.findNamedPropertyTagById(33025), tempVarForOut);
		status = tempVarForOut[0];
		tempVarForOut = new int[] { mode };
		message.tryGetPropertyInt32(message.findNamedPropertyTagById(34072), tempVarForOut);
		mode = tempVarForOut[0];
		tempVarForOut = new int[] { state };
		message.tryGetPropertyInt32(message.findNamedPropertyTagById(33043), tempVarForOut);
		state = tempVarForOut[0];
		tempVarForOut = new int[] { acceptanceState };
		message.tryGetPropertyInt32(message.findNamedPropertyTagById(33066), tempVarForOut);
		acceptanceState = tempVarForOut[0];
		Boolean nullableBool = message.getPropertyBoolean(message.findNamedPropertyTagById(34051));
		if (nullableBool == null)
		{
			nullableBool = false;
		}
		reminderSet = nullableBool;
		tempDateForOut = new DateTime[] { reminderTime };
		message.copyDateTimeProperty(message.findNamedPropertyTagById(34050), tempDateForOut);
		tempDateForOut[0].CloneTo(reminderTime);
		String[] tempStringForOut = new String[] { reminderFileParameter };
		message.tryGetPropertyString(message.findNamedPropertyTagById(34079), tempStringForOut);
		reminderFileParameter = tempStringForOut[0];

		flags = readFlags(message);

		for (MapiAttachment attachment : message.getAttachments())
		{
			if (attachment.getBinaryData() != null && attachment.getBinaryData().length > 0)
			{
				attachments.add(attachment.getLongFileName(), attachment.getBinaryData());
			}
		}
	}

	/** 
	 <p>Gets and sets the percentage of task completion.</p>*/
	public int getPercentComplete()
	{
		return percentComplete;
	}
	/** 
	 <p>Gets and sets the percentage of task completion.</p>*/
	public void setPercentComplete(int value)
	{
		if (value < 0 || value > 100)
		{
			throw new ArgumentException(StringDecoder.decodeString(new byte[] {}));
		}
		if (value == 100)
		{
			setStatus(2);
		}
		percentComplete = value;
	}

	/** 
	 <p>Gets and sets the total number of minutes spent on the task.</p>*/
	public int getActualEffort()
	{
		return actualEffort;
	}
	/** 
	 <p>Gets and sets the total number of minutes spent on the task.</p>*/
	public void setActualEffort(int value)
	{
		if (value < 0 || value >= 1525252319)
		{
			throw new ArgumentException(StringDecoder.decodeString(new byte[] {}));
		}
		actualEffort = value;
	}

	/** 
	 <p>Gets and sets the total number of minutes it is estimated that the task will take, beginning from the .Start Date..</p>*/
	public int getEstimatedEffort()
	{
		return estimatedEffort;
	}
	/** 
	 <p>Gets and sets the total number of minutes it is estimated that the task will take, beginning from the .Start Date..</p>*/
	public void setEstimatedEffort(int value)
	{
		if (value < 0 || value >= 1525252319)
		{
			throw new ArgumentException(StringDecoder.decodeString(new byte[] {}));
		}
		estimatedEffort = value;
	}

	DateTime getDueTime()
	{
		return dueDate;
	}

	public Date getDueDate()
	{
		return DateTime.toJava(getDueTime());
	}

	void setDueTime(DateTime value)
	{
		value.CloneTo(dueDate);
	}

	public void setDueDate(Date value)
	{
		setDueTime(DateTime.fromJava(value));
	}

	DateTime getStartTime()
	{
		return startDate;
	}

	public Date getStartDate()
	{
		return DateTime.toJava(getStartTime());
	}

	void setStartTime(DateTime value)
	{
		if (DateTime.op_Inequality(dateCompleted, DateTime.MinValue) && DateTime.op_GreaterThan(value, dateCompleted))
		{
			throw new ArgumentException(StringDecoder.decodeString(new byte[] {}));
		}
		value.CloneTo(startDate);
	}

	public void setStartDate(Date value)
	{
		setStartTime(DateTime.fromJava(value));
	}

	DateTime getCompletedTime()
	{
		return dateCompleted;
	}

	public Date getDateCompleted()
	{
		return DateTime.toJava(getCompletedTime());
	}

	void setCompletedTime(DateTime value)
	{
		if (DateTime.op_Inequality(startDate, DateTime.MinValue) && DateTime.op_Inequality(value, DateTime.MinValue) && DateTime.op_LessThan(value, startDate))
		{
			throw new ArgumentException(StringDecoder.decodeString(new byte[] {}));
		}
		value.CloneTo(dateCompleted);
	}

	public void setDateCompleted(Date value)
	{
		setCompletedTime(DateTime.fromJava(value));
	}

	DateTime getUpdatedTime()
	{
		return lastUpdate;
	}

	public Date getLastUpdate()
	{
		return DateTime.toJava(getUpdatedTime());
	}

	void setUpdatedTime(DateTime value)
	{
		value.CloneTo(lastUpdate);
	}

	public void setLastUpdate(Date value)
	{
		setUpdatedTime(DateTime.fromJava(value));
	}

	/** 
	 <p>Gets and sets the task recurrence settings.</p>*/
	public MapiCalendarRecurrencePattern getRecurrence()
	{
		return recurrence;
	}
	/** 
	 <p>Gets and sets the task recurrence settings.</p>*/
	public void setRecurrence(MapiCalendarRecurrencePattern value)
	{
		recurrence = value;
		if (recurrence != null)
		{
			flags |= 8;
			updateRecurrence();
		}
	}

	/** 
	 <p>Gets and sets the type of task logging.</p>*/
	public int getHistory()
	{
		return history;
	}
	/** 
	 <p>Gets and sets the type of task logging.</p>*/
	public void setHistory(int value)
	{
		if (com.aspose.email.system.Enum.isDefined(TypeCasts.typeOf(MapiTaskHistory.class), value))
		{
			history = value;
		}
		else
		{
			throw new InvalidEnumArgumentException(StringDecoder.decodeString(new byte[] {}));
		}
	}

	/** 
	 <p>Gets and sets the users of the task.</p>*/
	public MapiTaskUsers getUsers()
	{
		return users;
	}
	/** 
	 <p>Gets and sets the users of the task.</p>*/
	public void setUsers(MapiTaskUsers value)
	{
		if (value != null)
		{
			users = value;
		}
		else
		{
			throw new ArgumentNullException(StringDecoder.decodeString(new byte[] {}));
		}
	}

	/** 
	 <p>Gets and sets the task status.</p>*/
	public int getStatus()
	{
		return status;
	}
	/** 
	 <p>Gets and sets the task status.</p>*/
	public void setStatus(int value)
	{
		if (com.aspose.email.system.Enum.isDefined(TypeCasts.typeOf(MapiTaskStatus.class), value))
		{
			status = value;
		}
		else
		{
			throw new InvalidEnumArgumentException(StringDecoder.decodeString(new byte[] {}));
		}
	}

	/** 
	 <p>Gets and sets the mode of task tracking.</p>*/
	public int getMode()
	{
		return mode;
	}
	/** 
	 <p>Gets and sets the mode of task tracking.</p>*/
	public void setMode(int value)
	{
		if (com.aspose.email.system.Enum.isDefined(TypeCasts.typeOf(MapiTaskMode.class), value))
		{
			mode = value;
		}
		else
		{
			throw new InvalidEnumArgumentException(StringDecoder.decodeString(new byte[] {}));
		}
	}

	/** 
	 <p>Gets and sets the state of the assigned task.</p>*/
	public int getState()
	{
		return state;
	}
	/** 
	 <p>Gets and sets the state of the assigned task.</p>*/
	public void setState(int value)
	{
		if (com.aspose.email.system.Enum.isDefined(TypeCasts.typeOf(MapiTaskState.class), value))
		{
			state = value;
		}
		else
		{
			throw new InvalidEnumArgumentException(StringDecoder.decodeString(new byte[] {}));
		}
	}

	/** 
	 <p>Gets and sets the state of the accepted task.</p>*/
	public int getAcceptanceState()
	{
		return acceptanceState;
	}
	/** 
	 <p>Gets and sets the state of the accepted task.</p>*/
	public void setAcceptanceState(int value)
	{
		if (com.aspose.email.system.Enum.isDefined(TypeCasts.typeOf(MapiTaskAcceptanceState.class), value))
		{
			acceptanceState = value;
		}
		else
		{
			throw new InvalidEnumArgumentException(StringDecoder.decodeString(new byte[] {}));
		}
	}

	public int getFlags()
	{
		return flags;
	}

	DateTime getReminderDateTime()
	{
		return reminderTime;
	}

	public Date getReminderTime()
	{
		return DateTime.toJava(getReminderDateTime());
	}

	void setReminderDateTime(DateTime value)
	{
		value.CloneTo(reminderTime);
	}

	public void setReminderTime(Date value)
	{
		setReminderDateTime(DateTime.fromJava(value));
	}

	/** 
	 <p>Gets and sets the state of the reminder.</p>*/
	public boolean getReminderSet()
	{
		return reminderSet;
	}
	/** 
	 <p>Gets and sets the state of the reminder.</p>*/
	public void setReminderSet(boolean value)
	{
		reminderSet = value;
	}

	/** 
	 <p>Gets and sets the underlying file parameter for the reminder.</p>*/
	public String getReminderFileParameter()
	{
		return reminderFileParameter;
	}
	/** 
	 <p>Gets and sets the underlying file parameter for the reminder.</p>*/
	public void setReminderFileParameter(String value)
	{
		reminderFileParameter = value;
	}

	/** 
	 <p>Saves the MAPI Task in a Stream.</p>
	 @param stream A Stream.
	 @param format The supported format of the MAPI Task
	*/
	void writeTo(Stream stream, int format)
	{
		if (stream == null)
		{
			throw new ArgumentNullException(StringDecoder.decodeString(new byte[] {}));
		}
		if (!stream.canWrite())
		{
			throw new NotSupportedException(StringDecoder.decodeString(new byte[] {}));
		}

		switch (format)
		{
			case 0:
				toMessage().writeMsgStream(stream);
				break;
			default:
				throw new NotSupportedException(StringDecoder.decodeString(new byte[] {}));
		}
	}

	/** 
	 <p>Enables the user to save the instance of the MAPI Task in a Stream.</p>
	 @param stream A Stream.
	 @param format The supported format of the MAPI Task.
	*/
	public void save(OutputStream stream, int format)
	{
		ActionRunner.run(new MapiTaskWriter(this, stream, format));
	}

	/** 
	 <p>Saves the MAPI Task in a file.</p>
	 @param fileName File name where to save the MAPI Task.
	 @param format The supported format of the MAPI Task.
	*/
	public void save(String fileName, int format)
	{
		if (StringExtensions.isNullOrEmpty(fileName))
		{
			throw new ArgumentException(StringDecoder.decodeString(new byte[] {}), StringDecoder.decodeString(new byte[] {}));
		}
		switch (format)
		{
			case 0:
				toMessage().save(fileName);
				break;
			default:
				throw new NotSupportedException(StringDecoder.decodeString(new byte[] {}));
		}
	}

	MapiMessage toMessage()
	{
		MapiMessage message = MapiMessage.fromPropertyCollectionInternal(getProperties(), false);
		message.setNamedPropertyMapping(namedPropertyMappingStorage);

		// Fill MapiTask properties to a MapiMessage object
		message.setSubject(getSubject());
		message.setMileage(getMileage());
		message.setBilling(getBilling());
		message.setProperty(MapiProperty.fromBytes((message.isStoreUnicodeOk() ? (1703936 + 31) : (1703936 + 30)), message.getStringEncoding().getBytes(getMessageClass())));
		message.setNamedPropertyById(5, BitConverter.getBytesDouble(TypeCasts.toDouble(percentComplete, 9) / 100d), 0x8102, EmptyValues.emptyBlob11.copy());
		message.setNamedPropertyById(3, BitConverter.getBytesInt64(TypeCasts.toLong(actualEffort, 9)), 0x8110, EmptyValues.emptyBlob11.copy());
		message.setNamedPropertyById(3, BitConverter.getBytesInt64(TypeCasts.toLong(estimatedEffort, 9)), 0x8111, EmptyValues.emptyBlob11.copy());
		if (DateTime.op_Inequality(dueDate, DateTime.MinValue))
		{
			message.setNamedPropertyById(64, MapiProperty.fromDateTime(0x610040, dueDate.Clone()).getData(), 0x8105, EmptyValues.emptyBlob11.copy());
		}
		if (DateTime.op_Inequality(startDate, DateTime.MinValue))
		{
			message.setNamedPropertyById(64, MapiProperty.fromDateTime(0x600040, startDate.Clone()).getData(), 0x8104, EmptyValues.emptyBlob11.copy());
		}
		if (DateTime.op_Inequality(dateCompleted, DateTime.MinValue))
		{
			message.setNamedPropertyById(64, MapiProperty.fromDateTime(0x610040, dateCompleted.Clone()).getData(), 0x810f, EmptyValues.emptyBlob11.copy());
		}
		message.setNamedPropertyById(64, MapiProperty.fromDateTime(0x610040, (DateTime.op_Equality(lastUpdate, DateTime.MinValue)) ? new DateTime(1601, 1, 1, 0, 0, 0, 1L) : lastUpdate.Clone()).getData(), 0x8115, EmptyValues.emptyBlob11.copy());
		message.setNamedPropertyById(3, BitConverter.getBytesInt64(history), 0x811A, EmptyValues.emptyBlob11.copy());
		message.setNamedPropertyById(3, BitConverter.getBytesInt64(status), 0x8101, EmptyValues.emptyBlob11.copy());
		message.setNamedPropertyById(3, BitConverter.getBytesInt64(mode), 0x8518, EmptyValues.emptyBlob1.copy());
		message.setNamedPropertyById(3, BitConverter.getBytesInt64(state), 0x8113, EmptyValues.emptyBlob11.copy());
		message.setNamedPropertyById(3, BitConverter.getBytesInt64(acceptanceState), 0x812A, EmptyValues.emptyBlob11.copy());
		message.setNamedPropertyById(11, reminderSet ? BitConverter.getBytesInt64(TypeCasts.toLong(1, 9)) : BitConverter.getBytesInt64(TypeCasts.toLong(0, 9)), 0x8503, EmptyValues.emptyBlob1.copy());
		MapiProperty reminderTimeProperty = MapiProperty.fromDateTime(0x610040, (DateTime.op_Equality(reminderTime, DateTime.MinValue)) ? new DateTime(1601, 1, 1, 0, 0, 0, 1L) : reminderTime.Clone());
		message.setNamedPropertyById(64, reminderTimeProperty.getData(), 0x8502, EmptyValues.emptyBlob1.copy());
		message.setNamedPropertyById(64, reminderTimeProperty.getData(), 0x8560, EmptyValues.emptyBlob1.copy());
		message.setNamedPropertyById(3, BitConverter.getBytesInt64(TypeCasts.toLong(0, 9)), 0x8501, EmptyValues.emptyBlob1.copy());

		if (!StringExtensions.isNullOrEmpty(reminderFileParameter))
		{
			message.setNamedPropertyById(11, BitConverter.getBytesInt64(TypeCasts.toLong(1, 9)), 0x851E, EmptyValues.emptyBlob1.copy());
			message.setNamedPropertyById(11, BitConverter.getBytesInt64(TypeCasts.toLong(1, 9)), 0x851C, EmptyValues.emptyBlob1.copy());
			message.setNamedPropertyById((message.isStoreUnicodeOk() ? 30 + 1 : 30), message.getStringEncoding().getBytes(reminderFileParameter), 0x851F, EmptyValues.emptyBlob1.copy());
		}

		if (!message.getProperties().containsKey(0x0E070003L))
		{
			message.setProperty(MapiProperty.fromLong(0x0E070003, 1));
		}

		if (!message.getProperties().containsKey(0x300B0102L))
		{
			byte[] subj = BitConverter.getBytesInt64(TypeCasts.toLong(Long.valueOf(!StringExtensions.isNullOrEmpty(getSubject()) ? com.aspose.email.internal.ChecksumCalculator.create(0L, 0L).compute(getSubject()) : 0L), 10));
			byte[] startDate = BitConverter.getBytesInt64(getStartTime().getTicks());
			message.setProperty(new MapiProperty(0x300B0102, MapiFilterHelper.concat(subj, startDate)));
		}

		if (!message.getProperties().containsKey(0x30070040L))
		{
			message.setProperty(MapiProperty.fromDateTime(0x30070040, DateTime.getNow().Clone()));
		}

		if (!message.getProperties().containsKey(0x30080040L))
		{
			message.setProperty(MapiProperty.fromDateTime(0x30080040, DateTime.getNow().Clone()));
		}

		writeFlags(message);

		// Users
		if (users != null)
		{
			users.writeTo(message);
		}

		// Recurrence Pattern
		if (recurrence != null)
		{
			// Start date
			DateTime startDate = (DateTime.op_Inequality(recurrence.getStartDateTime(), DateTime.MinValue)) ? recurrence.getStartDateTime() : getStartTime().Clone();
			// Due date
			DateTime dueDate = (DateTime.op_Inequality(recurrence.getEndDateTime(), DateTime.MinValue)) ? recurrence.getEndDateTime() : getDueTime().Clone();

			byte[] recurData = MapiCalendarRecurrencePatternFactory.serializePattern(recurrence, startDate.Clone(), dueDate.Clone(), 0);

			if (recurData != null)
			{
				message.setNamedPropertyById(258, recurData, 0x8116, EmptyValues.emptyBlob11.copy());
			}
		}

		// Attachments
		for (MapiAttachment attachment : attachments)
		{
			if (attachment.getBinaryData() != null && attachment.getBinaryData().length > 0)
			{
				message.getAttachments().add(attachment.getLongFileName(), attachment.getBinaryData());
			}
		}

		message.setProperty(MapiProperty.fromLong(0xE1F000B, 1));
		return message;
	}

	private int readFlags(MapiMessage message)
	{
		int tags = 0;
		if (com.aspose.email.internal.runtime.TypeCasts.valueOrDefault(message.getPropertyBoolean(message.findNamedPropertyTagById(0x811C)), Boolean.valueOf(false)).booleanValue())
		{
			tags |= 1;
		}
		if (com.aspose.email.internal.runtime.TypeCasts.valueOrDefault(message.getPropertyBoolean(message.findNamedPropertyTagById(0x8108)), Boolean.valueOf(false)).booleanValue())
		{
			tags |= 2;
		}
		if (com.aspose.email.internal.runtime.TypeCasts.valueOrDefault(message.getPropertyBoolean(message.findNamedPropertyTagById(0x811B)), Boolean.valueOf(false)).booleanValue())
		{
			tags |= 4;
		}
		if (com.aspose.email.internal.runtime.TypeCasts.valueOrDefault(message.getPropertyBoolean(message.findNamedPropertyTagById(0x8126)), Boolean.valueOf(false)).booleanValue())
		{
			tags |= 8;
		}
		if (com.aspose.email.internal.runtime.TypeCasts.valueOrDefault(message.getPropertyBoolean(message.findNamedPropertyTagById(0x8119)), Boolean.valueOf(false)).booleanValue())
		{
			tags |= 16;
		}
		if (com.aspose.email.internal.runtime.TypeCasts.valueOrDefault(message.getPropertyBoolean(message.findNamedPropertyTagById(0x8109)), Boolean.valueOf(false)).booleanValue())
		{
			tags |= 32;
		}
		if (com.aspose.email.internal.runtime.TypeCasts.valueOrDefault(message.getPropertyBoolean(message.findNamedPropertyTagById(0x8107)), Boolean.valueOf(false)).booleanValue())
		{
			tags |= 64;
		}
		return tags;
	}

	private void writeFlags(MapiMessage message)
	{
		final Guid MAPI_TAGS_GUID = new Guid(StringDecoder.decodeString(new byte[] {}));

		message.setNamedPropertyById(11, ((flags & 1) == 1) ? BitConverter.getBytesInt64(1) : BitConverter.getBytesInt64(0), 0x811C, new com.aspose.email.internal.arrays.StringBytes(MAPI_TAGS_GUID));
		message.setNamedPropertyById(11, ((flags & 2) == 2) ? BitConverter.getBytesInt64(1) : BitConverter.getBytesInt64(0), 0x8108, new com.aspose.email.internal.arrays.StringBytes(MAPI_TAGS_GUID));
		message.setNamedPropertyById(11, ((flags & 4) == 4) ? BitConverter.getBytesInt64(1) : BitConverter.getBytesInt64(0), 0x811B, new com.aspose.email.internal.arrays.StringBytes(MAPI_TAGS_GUID));
		message.setNamedPropertyById(11, ((flags & 8) == 8) ? BitConverter.getBytesInt64(1) : BitConverter.getBytesInt64(0), 0x8126, new com.aspose.email.internal.arrays.StringBytes(MAPI_TAGS_GUID));
		message.setNamedPropertyById(11, ((flags & 16) == 16) ? BitConverter.getBytesInt64(1) : BitConverter.getBytesInt64(0), 0x8119, new com.aspose.email.internal.arrays.StringBytes(MAPI_TAGS_GUID));
		message.setNamedPropertyById(11, ((flags & 32) == 32) ? BitConverter.getBytesInt64(1) : BitConverter.getBytesInt64(0), 0x8109, new com.aspose.email.internal.arrays.StringBytes(MAPI_TAGS_GUID));
		message.setNamedPropertyById(11, ((flags & 64) == 64) ? BitConverter.getBytesInt64(1) : BitConverter.getBytesInt64(0), 0x8107, new com.aspose.email.internal.arrays.StringBytes(MAPI_TAGS_GUID));
	}

	private void updateRecurrence()
	{
		validateRecurrence();

		TimeSpan dif = DateTime.op_Subtraction(getDueTime(), getStartTime()).Clone();

		if (recurrence != null)
		{
			// Recurrence with an explicit start date
			if (DateTime.op_Inequality(recurrence.getStartDateTime(), DateTime.MinValue))
			{
				DateTime startDateTime = recurrence.getStartDateTime().Clone();

				if (!isAfterCompleted(startDateTime.Clone()))
				{
					setStartTime(startDateTime.Clone());
					setDueTime(getStartTime().add(dif.Clone()).Clone());
				}
			}
			else
			{
				// Yearly and monthly recurrence
				MapiCalendarYearlyAndMonthlyRecurrencePattern yearlyMonthlyTaskRecurrencePattern = TypeCasts.asType(recurrence, MapiCalendarYearlyAndMonthlyRecurrencePattern.class);
				if (yearlyMonthlyTaskRecurrencePattern != null)
				{
					if (yearlyMonthlyTaskRecurrencePattern.getDay() > 0 && yearlyMonthlyTaskRecurrencePattern.getDay() < 31)
					{
						DateTime startDateTime = new DateTime(getStartTime().getYear(), getStartTime().getMonth(),
								TypeCasts.toInt(Long.valueOf(yearlyMonthlyTaskRecurrencePattern.getDay()), 10),
								getStartTime().getHour(), getStartTime().getMinute(), getStartTime().getSecond(), 1L);

						if (!isAfterCompleted(startDateTime.Clone()))
						{
							setStartTime(startDateTime.Clone());
							setDueTime(getStartTime().add(dif.Clone()).Clone());
						}
					}
					return;
				}

				// Weekly recurrence
				MapiCalendarWeeklyRecurrencePattern weeklyRecurrencePattern = TypeCasts.asType(recurrence, MapiCalendarWeeklyRecurrencePattern.class);
				if (weeklyRecurrencePattern != null)
				{
					PropertyValue ruleValue = weeklyRecurrencePattern.toInternalPattern();
					RecurrenceRule rule = RecurrenceRule.parse(StringExtensions.format(StringDecoder.decodeString(new byte[] {}), new Object[] { ruleValue }));
					CalendarRecurrence calendarRecurrence = new CalendarRecurrence();
					calendarRecurrence.getRRules().add(rule);
					calendarRecurrence.setStartDateTime(getStartTime().Clone());

					DateCollection occurrences = null;
					if (weeklyRecurrencePattern.getEndType() == 8225) // pattern end date
					{
						occurrences = calendarRecurrence.generateOccurrencesUntil(weeklyRecurrencePattern.getEndDateTime().Clone());
					}
					else if (weeklyRecurrencePattern.getEndType() == 8226) // pattern counts occurrences
					{
						occurrences = calendarRecurrence.generateOccurrencesLimit(TypeCasts.toInt(Long.valueOf(weeklyRecurrencePattern.getOccurrenceCount()), 10));
					}
					else if (weeklyRecurrencePattern.getEndType() == 8227) // pattern never ends
					{
						occurrences = calendarRecurrence.generateOccurrencesLimit(1);
					}
					else
					{
						occurrences = calendarRecurrence.generateAllOccurrences();
					}

					if (occurrences != null && occurrences.size() > 0)
					{
						TimeSpan timeOffset = TimeZoneHelper.getUtcOffset(TimeZone.getDefault(), DateTime.getNow().Clone()).Clone();
						DateTime startDateTime = occurrences.get_Item(0).add(timeOffset.Clone()).Clone();
						if (!isAfterCompleted(startDateTime.Clone()))
						{
							setStartTime(startDateTime.Clone());
							setDueTime(getStartTime().add(dif.Clone()).Clone());
						}
					}
				}
			}
		}
	}

	private boolean isAfterCompleted(DateTime startDateTime)
	{
		return (DateTime.op_Inequality(dateCompleted, DateTime.MinValue) && DateTime.op_GreaterThan(startDateTime, dateCompleted));
	}

	private void validateRecurrence()
	{
		if (recurrence != null)
		{
			if (recurrence.getEndType() == 8226 && recurrence.getOccurrenceCount() <= 0)
			{
				throw new InvalidOperationException(StringDecoder.decodeString(new byte[] {}));
			}

			if (recurrence.getEndType() == 8225 && DateTime.op_Equality(recurrence.getEndDateTime(), DateTime.MinValue))
			{
				throw new InvalidOperationException(StringDecoder.decodeString(new byte[] {}));
			}
		}
	}

    /**
     * Creates a MAPI task from VTODO data loaded from a file.
     *
     * @param fileName the name of the file from which VTODO data is loaded.
     * @return the created MAPI task.
     */
    public static MapiTask fromVTodo(String fileName)
	{
		return fromVTodo(fileName, false);
	}

	/**
	 * Creates a MAPI task from VTODO data loaded from a file.
	 *
	 * @param fileName the name of the file from which VTODO data is loaded.
	 * @param loadEncapsulatedItem passed on to the VTODO parser
	 * @return the created MAPI task.
	 */
	public static MapiTask fromVTodo(String fileName, boolean loadEncapsulatedItem)
	{
		if (StringExtensions.isNullOrEmpty(fileName))
		{
			throw new ArgumentException(StringDecoder.decodeString(new byte[] {}));
		}

		if (!FileHelper.exists(fileName))
		{
			throw new FileNotFoundException(StringDecoder.decodeString(new byte[] {}), fileName);
		}
		FileStream fileStream = new FileStream(fileName, 3, 1);

		try
		{
			return parseVTodo(fileStream, loadEncapsulatedItem);
		}
		finally
		{
			if (fileStream != null)
			{
				fileStream.dispose();
			}
		}
	}

    /**
     * Creates a MAPI task from VTODO data loaded from a stream.
     *
     * @param vtodoData a stream from which VTODO data is loaded.
     * @return the created MAPI task.
     */
    static MapiTask parseVTodo(Stream vtodoData)
	{
		return parseVTodo(vtodoData, false);
	}

	/**
	 * Creates a MAPI task from VTODO data loaded from a stream.
	 *
	 * @param vtodoData a stream from which VTODO data is loaded.
	 * @return the created MAPI task.
	 */
	public static MapiTask fromVTodo(java.io.InputStream vtodoData)
	{
		return MapiTask.parseVTodo(Stream.fromJava(vtodoData));
	}

	/**
	 * Creates a MAPI task from VTODO data loaded from a stream.
	 *
	 * @param vtodoData a stream from which VTODO data is loaded.
	 * @param loadEncapsulatedItem passed on to the VTODO parser
	 * @return the created MAPI task.
	 */
	static MapiTask parseVTodo(Stream vtodoData, boolean loadEncapsulatedItem)
	{
		if (vtodoData == null)
		{
			throw new ArgumentNullException(StringDecoder.decodeString(new byte[] {}));
		}

		if (!vtodoData.canRead())
		{
			throw new NotSupportedException(StringDecoder.decodeString(new byte[] {}));
		}

		CalendarDocument messageParser = CalendarDocument.parse(vtodoData, loadEncapsulatedItem);
		return new MapiTask(messageParser);
	}

	/**
	 * Creates a MAPI task from VTODO data loaded from a stream.
	 *
	 * @param vtodoData a stream from which VTODO data is loaded.
	 * @param loadEncapsulatedItem passed on to the VTODO parser
	 * @return the created MAPI task.
	 */
	public static MapiTask fromVTodo(InputStream vtodoData, boolean loadEncapsulatedItem)
	{
		return parseVTodo(Stream.fromJava(vtodoData), loadEncapsulatedItem);
	}

	MapiTask(CalendarDocument messageParser)
	{
		this();
		TaskComponent vTodo = (TaskComponent)messageParser.getAttribute(CalendarComponent.TODO);

		if (vTodo == null)
		{
			throw new InvalidOperationException(StringDecoder.decodeString(new byte[] {}));
		}

		// percentComplete
		if (vTodo.getPercentComplete() != null)
		{
			setPercentComplete(vTodo.getPercentComplete().getValue2());
		}

		// startDate
		if (vTodo.getStart() != null)
		{
			if (vTodo.getStart().getDateValue() != null)
			{
				vTodo.getStart().getDateValue().getDate().CloneTo(startDate);
			}
		}

		// dueDate
		if (vTodo.getDue() != null && vTodo.getDue().getDateValue() != null)
		{
			vTodo.getDue().getDateValue().getDate().CloneTo(dueDate);
		}
		else if (vTodo.getDuration() != null && vTodo.getDurationValue() != null && DateTime.op_Inequality(startDate, DateTime.MinValue))
		{
			// Due Date = Start Date + Duration
			vTodo.getDurationValue().addTo(startDate.Clone()).CloneTo(dueDate);
		}

		// dateCompleted
		if (vTodo.getCompleted() != null)
		{
			if (vTodo.getCompleted().getDateValue() != null)
			{
				vTodo.getCompleted().getDateValue().getDate().CloneTo(dateCompleted);
			}
		}

		if (DateTime.op_Inequality(getDueTime(), DateTime.MinValue) && DateTime.op_Inequality(getStartTime(), DateTime.MinValue))
		{
			estimatedEffort = (int) getDueTime().subtract(getStartTime().Clone()).Clone().getTotalMinutes();
		}
		actualEffort = (estimatedEffort * percentComplete) / 100;

		// lastUpdate
		if (vTodo.getLastModified() != null)
		{
			if (vTodo.getLastModified().getDateValue() != null)
			{
				vTodo.getLastModified().getDateValue().getDate().CloneTo(lastUpdate);
			}
		}

		// recurrence
		byte[] recurData = MapiCalendarRecurrencePatternFactory.serializeAppointment(vTodo, null, 0);

		if (recurData != null)
		{
			recurrence = MapiCalendarRecurrencePatternFactory.fromBytes(recurData);
		}

		// users

		//Assigner
		if (vTodo.getOrganizer() != null)
		{
			BaseText dNameHeader = vTodo.getOrganizer().findAttribute(StringDecoder.decodeString(new byte[] {}));
			if (dNameHeader != null)
			{
				users.getAssigner().setDisplayName(dNameHeader.getValue());
			}
			users.getAssigner().setEmailAddress(com.aspose.email.internal.arrays.StringUtil.replaceAll(vTodo.getOrganizer().getValue(), StringDecoder.decodeString(new byte[] {}), StringExtensions.Empty));
		}
		//Attendees
		Iterable<TextAttachmentItem> attendeesAttach = vTodo.getPropertyList(HeaderField.TEXT_ATTACHMENT_ITEM);
		if (attendeesAttach != null)
		{
			for (TextAttachmentItem attendee : attendeesAttach)
			{
				int recipientType = MapiRecipientType.MAPI_TO;
				String displayName = StringExtensions.Empty;

				BaseText dNameHeader = attendee.getParameter(StringDecoder.decodeString(new byte[] {}));
				if (dNameHeader != null)
				{
					displayName = dNameHeader.getValue();
				}

				String emailAddress = com.aspose.email.internal.arrays.StringUtil.replaceAll(attendee.getValue(), StringDecoder.decodeString(new byte[] {}), StringExtensions.Empty);

				users.getAttendees().add(emailAddress, StringExtensions.isNullOrEmpty(displayName) ? emailAddress : displayName, recipientType);
			}
		}

		// status
		if (vTodo.getStatus() != null)
		{
			status = mapStatus(vTodo.getStatus());
		}

		// flags
		flags = readFlagsFromCalendar(vTodo);

		if (vTodo.getSummary() != null)
		{
			setSubject(vTodo.getSummary().getValue());
		}

		if (vTodo.getDescription() != null)
		{
			setBody(vTodo.getDescription().getValue());
		}
	}

	/**
	 * Gets parsed flags value
	 *
	 * @param calendar - calendar that was parsed.
	 * @return flags.
	 */
	private int readFlagsFromCalendar(TaskComponent calendar)
	{
		int tags = 0;

		if (calendar.getStatus() != null && mapStatus(calendar.getStatus()) == 2)
		{
			tags |= 1;
		}

		if (recurrence != null)
		{
			tags |= 8;
		}

		return tags;
	}

	private static final HeaderKeyTable statusValues = new HeaderKeyTable(StringDecoder.decodeString(new byte[] {}),
			StringDecoder.decodeString(new byte[] {}),
			StringDecoder.decodeString(new byte[] {}),
			StringDecoder.decodeString(new byte[] {}));

	// Maps the position of the VTODO status value in statusValues to a task status.
	private int mapStatus(HeaderField statusVal)
	{
		int result = statusValues.indexOf(statusVal.getValue());
		switch (result)
		{
			case 0:
				result = 1;
				break;
			case 1:
				result = 2;
				break;
			case 2:
				result = 3;
				break;
			case 3:
				result = 4;
				break;
			default:
				result = 0;
				break;
		}

		return result;
	}
}
