/*
 * Holds a task item as typed fields and converts it to and from a MapiMessage property set, and
 * also builds it from VTodo calendar text. The MapiMessage constructor reads named properties into
 * the fields, and toMapiMessage writes them back together with default properties. writeToStream
 * and save(String, int) both serialize through toMapiMessage, while fromVTodo and readFromStream
 * parse a VTODO component through VTodoReader into a dedicated constructor. The flags bitmask is
 * kept in step with seven boolean named properties by readFlags and writeFlags, and
 * DateTime.MinValue marks a date as unset throughout. setRecurrence immediately moves the start
 * and due dates, so those dates should be set before the recurrence.
 */
package com.aspose.email;

import com.aspose.email.system.DateTime;

/** 
 <p>Represents a Task item in an Outlook Message.</p>
*/
public final class MapiTask extends MapiMessageItemBase
{
	/**
	 * Message class that identifies a task: the MapiMessage constructor requires the source
	 * message's class to equal it or start with it, and the no-argument constructor stamps it on
	 * every new task.
	 */
	private static final String messageClassName = StringDecoder.decode(new byte[] {});
	/**
	 * Bitmask in which bits 1, 2, 4, 8, 0x10, 0x20 and 0x40 each mirror one boolean named property
	 * through readFlags and writeFlags; bit 8 is also set whenever a recurrence is assigned or
	 * parsed from VTodo.
	 */
	private int flags;
	private int percentComplete;
	private int actualEffort;
	private int estimatedEffort;
	/**
	 * The four dates and the reminder time are compared against DateTime.MinValue to decide
	 * whether they are set. Setters copy values in with CloneTo rather than keeping the caller's
	 * instance.
	 */
	private DateTime dueDate = new DateTime();
	private DateTime startDate = new DateTime();
	private DateTime dateCompleted = new DateTime();
	private DateTime lastUpdate = new DateTime();
	/**
	 * Stays null unless a recurrence blob is read, parsed from VTodo or assigned; toMapiMessage
	 * writes a recurrence property only when it is non-null.
	 */
	private com.aspose.email.MapiCalendarRecurrencePattern recurrence;
	private int history;
	private com.aspose.email.MapiTaskUsers users;
	private int status;
	private int mode;
	/**
	 * Starts at 1 rather than 0, so a task that is never given a state is still written with state
	 * 1.
	 */
	private int state = 1;
	private int acceptanceState;
	private boolean reminderSet;
	private DateTime reminderTime = new DateTime();
	private String reminderFileParameter;

	/** 
	 <p>Constructor for <code>MapiTask</code></p>
	*/
	public MapiTask()
	{
		// Stored before the message class is set, so every new task carries this property in its
		// base property set, and toMapiMessage copies that set into the outgoing message.
		this.setProperty(MapiProperty.fromLong(873267203L, 265849L));
		// Starts with an empty users collection so that the VTodo constructor can add the assigner
		// and attendees without a null check.
		this.users = new MapiTaskUsers();
		this.setsIMapiMessageItemMembers(MapiTask.messageClassName, com.aspose.email.internal.runtime.StringFormatter.empty, com.aspose.email.internal.runtime.StringFormatter.empty);
	}
	/**
	 * Chains to the default constructor first so the message class and users exist, then copies
	 * both dates directly. This bypasses setStartDateTime, so the start-versus-completion check
	 * does not run here.
	 */
	MapiTask(String subject, String body, com.aspose.email.system.DateTime startDate, com.aspose.email.system.DateTime dueDate)
	{
		this();
		this.setSubject(subject);
		this.setBody(body);
		startDate.CloneTo(this.startDate);
		dueDate.CloneTo(this.dueDate);
	}
	/**
	 * Public entry point that converts java.util.Date values to the internal DateTime type before
	 * delegating.
	 */
	public MapiTask(String subject, String body, java.util.Date startDate, java.util.Date dueDate)
	{
		this(subject, body, com.aspose.email.system.DateTime.fromJava(startDate),
				com.aspose.email.system.DateTime.fromJava(dueDate));
	}
	/**
	 * Builds a task from an existing message by reusing its property set and then decoding each
	 * known named property into a field. Each property tag is first resolved through the message's
	 * named-property mapping.
	 */
	MapiTask(MapiMessage message)
	{
		super(message.getProperties());
		if (message == null)
		{
			throw new com.aspose.email.system.exceptions.ArgumentNullException(StringDecoder.decode(new byte[] {}));
		}

		// A class that only starts with the task class still passes, so derived task classes are
		// accepted; anything else is rejected with an ArgumentException.
		if (!com.aspose.email.internal.runtime.StringFormatter.areEqual(message.getMessageClass(), MapiTask.messageClassName, 
			(short)5) && !com.aspose.email.internal.runtime.StringFormatter.startsWith(message.getMessageClass(), MapiTask.messageClassName, 
			(short)5))
		{
			String s = com.aspose.email.internal.runtime.StringFormatter.format(StringDecoder.decode(new byte[] {}), new Object[] { MapiTask.messageClassName });

			throw new com.aspose.email.system.exceptions.ArgumentException(s, StringDecoder.decode(new byte[] {}));
		}


		// The mapping is copied before any resolveNamedTag call. toMapiMessage later passes the
		// same mapping on to the message it builds.
		this.setNamedPropertyMapping(message.getNamedPropertyMapping());

		byte[] percentValue = message.tryGetPropertyData(message.resolveNamedTag(0x8102));

		// The stored value is a double fraction, so 0.5 becomes 50 and 0.999 truncates to 99.
		// Going through setPercentComplete means an out-of-range value throws, and exactly 100
		// also sets status 2.
		this.setPercentComplete(percentValue != null ? (int)(com.aspose.email.internal.runtime.IntegerUtils.toDouble(percentValue, 0) * 100.0) : 0);

		// One-element array used as an out parameter. It is preloaded with the field's current
		// value, so that value carries through unless the try-get writes a new one. The array is
		// reused for each later int property.
		int[] access = new int[] { this.actualEffort };
		message.tryGetPropertyInt32(message.resolveNamedTag(0x8110), access);

		this.actualEffort = access[0];

		access[0] = this.estimatedEffort;
		message.tryGetPropertyInt32(message.resolveNamedTag(0x8111), access);

		this.estimatedEffort = access[0];

		// Each date uses the same out-parameter pattern: the array holds the field's current
		// value, and the result is copied back into the field with CloneTo.
		com.aspose.email.system.DateTime[] dueDateRef = new com.aspose.email.system.DateTime[] { this.dueDate };
		message.tryGetPropertyDateTime(message.resolveNamedTag(0x8105), dueDateRef);

		dueDateRef[0].CloneTo(this.dueDate);

		com.aspose.email.system.DateTime[] startDateRef = new com.aspose.email.system.DateTime[] {  this.startDate };
		message.tryGetPropertyDateTime(message.resolveNamedTag(0x8104), startDateRef);

		startDateRef[0].CloneTo(this.startDate);

		com.aspose.email.system.DateTime[] completedRef = new com.aspose.email.system.DateTime[] { this.dateCompleted };
		message.tryGetPropertyDateTime(message.resolveNamedTag(0x810f), completedRef);

		completedRef[0].CloneTo(this.dateCompleted);

		com.aspose.email.system.DateTime[] lastUpdateRef = new com.aspose.email.system.DateTime[] { this.lastUpdate };
		message.tryGetPropertyDateTime(message.resolveNamedTag(0x8115), lastUpdateRef);

		lastUpdateRef[0].CloneTo(this.lastUpdate);

		// The recurrence is parsed only when the binary property exists; otherwise recurrence
		// stays null.
		byte[] recurrenceValue = message.tryGetPropertyData(message.resolveNamedTag(0x8116));

		if (recurrenceValue != null)
		{
			this.recurrence = MapiCalendarRecurrencePatternFactory.readPattern(recurrenceValue);
		}

		access[0] = this.history;
		message.tryGetPropertyInt32(message.resolveNamedTag(0x811a), access);

		this.history = access[0];
		// Replaces the empty users collection from field initialisation with one read from the
		// message.
		this.users = new MapiTaskUsers(message);

		access[0] = this.status;
		message.tryGetPropertyInt32(message.resolveNamedTag(0x8101), access);

		this.status = access[0];

		access[0] = this.mode;
		message.tryGetPropertyInt32(message.resolveNamedTag(0x8518), access);

		this.mode = access[0];

		access[0] = this.state;
		message.tryGetPropertyInt32(message.resolveNamedTag(0x8113), access);

		this.state = access[0];

		access[0] = this.acceptanceState;
		message.tryGetPropertyInt32(message.resolveNamedTag(0x812A), access);

		this.acceptanceState = access[0];

		// A missing boolean property comes back as null and is treated as no reminder.
		Boolean reminderSetValue = message.getPropertyBoolean(message.resolveNamedTag(0x8503));

		if (reminderSetValue == null)
		{
			reminderSetValue = Boolean.FALSE;
		}

		this.reminderSet = reminderSetValue;

		com.aspose.email.system.DateTime[] reminderTimeRef = new com.aspose.email.system.DateTime[] { this.reminderTime };
		message.tryGetPropertyDateTime(message.resolveNamedTag(0x8502), reminderTimeRef);

		reminderTimeRef[0].CloneTo(this.reminderTime);

		String[] reminderFileParameterRef = new String[] { this.reminderFileParameter };
		message.tryGetPropertyString(message.resolveNamedTag(0x851F), reminderFileParameterRef);

		this.reminderFileParameter = reminderFileParameterRef[0];

		// Flags are rebuilt from seven separate boolean properties rather than read as a single
		// value.
		this.flags = this.readFlags(message);

		// Only attachments with non-empty binary data are copied, keyed by long file name. Empty
		// or data-less attachments are dropped here and again in toMapiMessage.
		for (MapiAttachment attachment : message.getAttachments())
		{
			if (attachment.getBinaryData() != null && attachment.getBinaryData().length > 0)
			{
				this.attachments.add(attachment.getLongFileName(), attachment.getBinaryData());
			}
		}
	}

	/** 
	 Gets or sets the percentage of task completion.
	 Value is between 0 and 100.
	*/
	public int getPercentComplete()
	{
		return this.percentComplete;
	}

	/**
	 * Accepts 0 to 100 inclusive. Reaching 100 forces status 2, but lowering the value afterwards
	 * does not reset the status. For example, setting 100 and then 40 leaves status 2 with
	 * percentComplete 40.
	 */
	public void setPercentComplete(int value)
	{
		if (value < 0 || value > 100)
		{
			throw new com.aspose.email.system.exceptions.ArgumentException(StringDecoder.decode(new byte[] {}));
		}

		if (value == 100)
		{
			this.setStatus(2);
		}

		this.percentComplete = value;
	}

	/** 
	 Gets or sets the actual amount of time spent or to be spent on the task, 
	 in minutes.
	*/
	public int getActualEffort()
	{
		return this.actualEffort;
	}

	/**
	 * Accepts values from zero up to, but not including, the upper bound; negative values and the
	 * bound itself throw ArgumentException.
	 */
	public void setActualEffort(int value)
	{
		if (value >= 0 && value < 1525252319)
		{
			this.actualEffort = value;
		}
		else
		{
			throw new com.aspose.email.system.exceptions.ArgumentException(StringDecoder.decode(new byte[] {}));
		}

	}

	/** 
	 Gets or sets the estimated amount of time spent or to be spent on the 
	 task, in minutes.
	*/
	public int getEstimatedEffort()
	{
		return this.estimatedEffort;
	}

	/**
	 * Uses the same range as setActualEffort; the two values are not checked against each other.
	 */
	public void setEstimatedEffort(int value)
	{
		if (value >= 0 && value < 1525252319)
		{
			this.estimatedEffort = value;
		}
		else
		{
			throw new com.aspose.email.system.exceptions.ArgumentException(StringDecoder.decode(new byte[] {}));
		}

	}

	/** 
	 Gets or sets the due date time of the task.
	*/
	com.aspose.email.system.DateTime getDueDateTime()
	{
		return this.dueDate;
	}

	public java.util.Date getDueDate()
	{
		return com.aspose.email.system.DateTime.toJava(this.getDueDateTime());
	}

	/**
	 * No ordering check is made here, unlike the start and completion setters.
	 * updateNextOccurrence and the constructors rely on this to move the due date freely.
	 */
	void setDueDateTime(com.aspose.email.system.DateTime value)
	{
		value.CloneTo(this.dueDate);
	}

	public void setDueDate(java.util.Date value)
	{
		this.setDueDateTime(com.aspose.email.system.DateTime.fromJava(value));
	}

	/** 
	 Gets or sets the start date time of the task.
	*/
	com.aspose.email.system.DateTime getStartDateTime()
	{
		return this.startDate;
	}

	public java.util.Date getStartDate()
	{
		return com.aspose.email.system.DateTime.toJava(this.getStartDateTime());
	}

	/**
	 * When a completion date is set, a start later than it is rejected. If completion is MinValue,
	 * any start is accepted.
	 */
	void setStartDateTime(com.aspose.email.system.DateTime value)
	{
		if (com.aspose.email.system.DateTime.op_Inequality(this.dateCompleted, com.aspose.email.system.DateTime.MinValue) && com.aspose.email.system.DateTime.op_GreaterThan(value, this.dateCompleted))
		{
			throw new com.aspose.email.system.exceptions.ArgumentException(StringDecoder.decode(new byte[] {}));
		}

		value.CloneTo(this.startDate);
	}

	public void setStartDate(java.util.Date value)
	{
		this.setStartDateTime(com.aspose.email.system.DateTime.fromJava(value));
	}

	/** 
	 Gets or sets the date and time that the receiver completed the task.
	*/
	com.aspose.email.system.DateTime getDateCompletedTime()
	{
		return this.dateCompleted;
	}

	public java.util.Date getDateCompleted()
	{
		return com.aspose.email.system.DateTime.toJava(this.getDateCompletedTime());
	}

	/**
	 * The check applies only when both the start and the new value are set, so assigning MinValue
	 * always clears the completion date. Equal dates are allowed; only strictly earlier ones
	 * throw.
	 */
	void setDateCompletedTime(com.aspose.email.system.DateTime value)
	{
		if (com.aspose.email.system.DateTime.op_Inequality(this.startDate, com.aspose.email.system.DateTime.MinValue) && com.aspose.email.system.DateTime.op_Inequality(value, com.aspose.email.system.DateTime.MinValue) 
			&& com.aspose.email.system.DateTime.op_LessThan(value, this.startDate))
		{
			throw new com.aspose.email.system.exceptions.ArgumentException(StringDecoder.decode(new byte[] {}));
		}

		value.CloneTo(this.dateCompleted);
	}

	public void setDateCompleted(java.util.Date value)
	{
		this.setDateCompletedTime(com.aspose.email.system.DateTime.fromJava(value));
	}

	/** 
	 Gets or sets time the task was last updated.
	*/
	com.aspose.email.system.DateTime getLastUpdateTime()
	{
		return this.lastUpdate;
	}

	public java.util.Date getLastUpdate()
	{
		return com.aspose.email.system.DateTime.toJava(this.getLastUpdateTime());
	}

	void setLastUpdateTime(com.aspose.email.system.DateTime value)
	{
		value.CloneTo(this.lastUpdate);
	}

	public void setLastUpdate(java.util.Date value)
	{
		this.setLastUpdateTime(com.aspose.email.system.DateTime.fromJava(value));
	}

	/** 
	 Gets or sets the recurrence pattern for the MapiTask object.
	*/
	public com.aspose.email.MapiCalendarRecurrencePattern getRecurrence()
	{
		return this.recurrence;
	}

	/**
	 * A non-null pattern sets flag bit 8 and immediately shifts the start and due dates to the
	 * next occurrence. Assigning null stores null and leaves the flags and dates as they are.
	 */
	public void setRecurrence(com.aspose.email.MapiCalendarRecurrencePattern value)
	{
		this.recurrence = value;

		if (this.recurrence != null)
		{
			this.flags = this.flags | 8;
			this.updateNextOccurrence();
		}
	}

	/** 
	 Gets or sets the task status change history. 
	*/
	public int getHistory()
	{
		return this.history;
	}

	/**
	 * The value must be a defined MapiTaskHistory constant; otherwise InvalidEnumArgumentException
	 * is thrown. The status, mode, state and acceptance-state setters below follow the same
	 * pattern with their own enum types.
	 */
	public void setHistory(int value)
	{
		if (com.aspose.email.system.Enum.isDefined(com.aspose.email.internal.conversion.ObjectConverter.typeOf(com.aspose.email.MapiTaskHistory.class), value))
			this.history = value;
		else
			throw new com.aspose.email.system.exceptions.InvalidEnumArgumentException(StringDecoder.decode(new byte[] {}));
	}

	/** 
	 Gets or sets the users involved in the task.
	*/
	public com.aspose.email.MapiTaskUsers getUsers()
	{
		return this.users;
	}

	/**
	 * Rejects null, so after construction users can only be replaced with another collection.
	 */
	public void setUsers(com.aspose.email.MapiTaskUsers value)
	{
		if (value != null)
		{
			this.users = value;
		}
		else
		{
			throw new com.aspose.email.system.exceptions.ArgumentNullException(StringDecoder.decode(new byte[] {}));
		}
	}

	/** 
	 Gets or sets the MAPI task status. 
	*/
	public int getStatus()
	{
		return this.status;
	}

	public void setStatus(int value)
	{
		if (com.aspose.email.system.Enum.isDefined(com.aspose.email.internal.conversion.ObjectConverter.typeOf(com.aspose.email.MapiTaskStatus.class), value))
			this.status = value;
		else
			throw new com.aspose.email.system.exceptions.InvalidEnumArgumentException(StringDecoder.decode(new byte[] {}));
	}

	/** 
	 Gets or sets a value that indicates whether a changed MapiTask object is
	 sent as an update or an assignment request.
	*/
	public int getMode()
	{
		return this.mode;
	}

	public void setMode(int value)
	{
		if (com.aspose.email.system.Enum.isDefined(com.aspose.email.internal.conversion.ObjectConverter.typeOf(com.aspose.email.MapiTaskMode.class), value))
			this.mode = value;
		else
			throw new com.aspose.email.system.exceptions.InvalidEnumArgumentException(StringDecoder.decode(new byte[] {}));
	}

	/** 
	 Gets or sets the MAPI state of the task. 
	*/
	public int getState()
	{
		return this.state;
	}

	public void setState(int value)
	{
		if (com.aspose.email.system.Enum.isDefined(com.aspose.email.internal.conversion.ObjectConverter.typeOf(com.aspose.email.MapiTaskState.class), value))
			this.state = value;
		else
			throw new com.aspose.email.system.exceptions.InvalidEnumArgumentException(StringDecoder.decode(new byte[] {}));
	}

	/** 
	 Gets or sets a value indicating the acceptance state of the task. 
	*/
	public int getAcceptanceState()
	{
		return this.acceptanceState;
	}

	public void setAcceptanceState(int value)
	{
		if (com.aspose.email.system.Enum.isDefined(com.aspose.email.internal.conversion.ObjectConverter.typeOf(com.aspose.email.MapiTaskAcceptanceState.class), value))
			this.acceptanceState = value;
		else
			throw new com.aspose.email.system.exceptions.InvalidEnumArgumentException(StringDecoder.decode(new byte[] {}));
	}

	/** 
	 Gets a value indicating the flags specific to the attributes of the task.
	*/
	public int getFlags()
	{
		return this.flags;
	}

	/** 
	 Gets or sets the date and time that a reminder should be generated for the task.
	*/
	com.aspose.email.system.DateTime getReminderTimeValue()
	{
		return this.reminderTime;
	}

	public java.util.Date getReminderTime()
	{
		return com.aspose.email.system.DateTime.toJava(this.getReminderTimeValue());
	}

	void setReminderTimeValue(com.aspose.email.system.DateTime value)
	{
		value.CloneTo(this.reminderTime);
	}

	public void setReminderTime(java.util.Date value)
	{
		this.setReminderTimeValue(com.aspose.email.system.DateTime.fromJava(value));
	}

	/** 
	 Gets or sets whether a reminder should be generated for the current task.
	*/
	public boolean getReminderSet()
	{
		return this.reminderSet;
	}

	public void setReminderSet(boolean value)
	{
		this.reminderSet = value;
	}

	/** 
	 Gets or sets a fully qualified path to a sound file to play
	 when the reminder is displayed. Default is null.
	*/
	public String getReminderFileParameter()
	{
		return this.reminderFileParameter;
	}

	public void setReminderFileParameter(String value)
	{
		this.reminderFileParameter = value;
	}

	/** 
	 Gets MapiTask attachments collection.
	*/
	@Override
	public MapiAttachmentCollection getAttachments()
	{
		return this.attachments;
	}

	/**
	 * Only format 0 is supported, and it serializes through toMapiMessage. Any other format throws
	 * NotSupportedException, as does a stream that cannot be written.
	 */
	void writeToStream(com.aspose.email.system.io.Stream stream, int format)
	{
		if (stream == null)
		{
			throw new com.aspose.email.system.exceptions.ArgumentNullException(StringDecoder.decode(new byte[] {}));
		}

		if (!stream.canWrite())
		{
			throw new com.aspose.email.system.exceptions.NotSupportedException(StringDecoder.decode(new byte[] {}));
		}

		switch(format)
		{
			case 0:
			{
				this.toMapiMessage().saveToStream(stream);
				break;
			}
			default:
			{
				throw new com.aspose.email.system.exceptions.NotSupportedException(StringDecoder.decode(new byte[] {}));
			}

		}

	}

	/**
	 * Delegates the work to a MapiTaskWriter executed inside StreamScope.run, so stream handling
	 * is left to that writer and scope.
	 */
	public void save(java.io.OutputStream stream, int options)
	{
		com.aspose.email.internal.streams.StreamScope.run(new com.aspose.email.MapiTaskWriter(this, stream, options));
	}

	/**
	 * Mirrors writeToStream for file names: option 0 saves the message built by toMapiMessage, and
	 * any other option throws NotSupportedException.
	 */
	public void save(String fileName, int options)
	{
		if (com.aspose.email.internal.runtime.StringFormatter.isNullOrEmpty(fileName))
		{
			throw new com.aspose.email.system.exceptions.ArgumentException(StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}));
		}

		switch(options)
		{
			case 0:
			{
				this.toMapiMessage().save(fileName);
				break;
			}
			default:
			{
				throw new com.aspose.email.system.exceptions.NotSupportedException(StringDecoder.decode(new byte[] {}));
			}

		}

	}

	/**
	 * Rebuilds a full message on each call: it starts from the base property set, then overwrites
	 * task named properties from the fields. Defaults are added only where absent, followed by
	 * flags, users, recurrence and attachments. Repeated calls therefore produce independent
	 * messages.
	 */
	MapiMessage toMapiMessage()
	{
		MapiMessage msg = MapiMessage.fromProperties(this.getProperties(), false);
		msg.setNamedPropertyMapping(this.namedPropertyMappingStorage);
		msg.setSubject(this.getSubject());
		msg.setMileage(this.getMileage());
		msg.setBilling(this.getBilling());
		// The tag is bumped by one when the store accepts Unicode. This selects the matching
		// string property type so it agrees with the encoding used for the bytes.
		msg.setProperty(MapiProperty.fromBytes(1703966L + (msg.isStoreUnicodeOk() ? 1 : 0), msg.getStringEncoding().getBytes(this.getMessageClass())));

		// The first argument of setNamedProperty is the MAPI property type.
		msg.setNamedProperty(5, com.aspose.email.internal.runtime.IntegerUtils.getDoubleBytes(com.aspose.email.internal.conversion.ObjectConverter.toDouble(Integer.valueOf(this.percentComplete), 9) / 
			100.0), 33026, PropertySetGuids.TASK.toByteArray());

		// Type 3 is a 32-bit integer; the effort values go through an unsigned 32-bit conversion
		// before being turned into bytes.
		msg.setNamedProperty(3, com.aspose.email.internal.runtime.IntegerUtils.getBytes(
			com.aspose.email.internal.conversion.ObjectConverter.toUInt32(Integer.valueOf(this.actualEffort), 9)), 33040, PropertySetGuids.TASK.toByteArray());

		msg.setNamedProperty(3, com.aspose.email.internal.runtime.IntegerUtils.getBytes(
			com.aspose.email.internal.conversion.ObjectConverter.toUInt32(Integer.valueOf(this.estimatedEffort), 9)), 33041, PropertySetGuids.TASK.toByteArray());

		// Type 64 is a system time. Due, start and completion dates are written only when set, so
		// a MinValue date leaves any copied property untouched.
		if (com.aspose.email.system.DateTime.op_Inequality(this.dueDate, com.aspose.email.system.DateTime.MinValue))
		{
			msg.setNamedProperty(64, MapiProperty.fromDateTime(0x610040L, this.dueDate.Clone()).getData(), 33029, PropertySetGuids.TASK.toByteArray());
		}

		if (com.aspose.email.system.DateTime.op_Inequality(this.startDate, com.aspose.email.system.DateTime.MinValue))
		{
			msg.setNamedProperty(64, MapiProperty.fromDateTime(0x600040L, this.startDate.Clone()).getData(), 33028, PropertySetGuids.TASK.toByteArray());
		}

		if (com.aspose.email.system.DateTime.op_Inequality(this.dateCompleted, com.aspose.email.system.DateTime.MinValue))
		{
			msg.setNamedProperty(64, MapiProperty.fromDateTime(0x610040L, this.dateCompleted.Clone()).getData(), 33039, PropertySetGuids.TASK.toByteArray());
		}

		// Unlike the other dates, last-update is always written; an unset value is replaced with 1
		// January 1601 instead of MinValue.
		MapiProperty lastUpdateProperty = MapiProperty.fromDateTime(0x610040L, 
			(com.aspose.email.system.DateTime.op_Equality(this.lastUpdate, com.aspose.email.system.DateTime.MinValue) ? new com.aspose.email.system.DateTime
			(1601, 1, 1, 0, 0, 0, 1L) : this.lastUpdate.Clone()));

		msg.setNamedProperty(64, lastUpdateProperty.getData(), 33045, PropertySetGuids.TASK.toByteArray());

		// History, status, state and acceptance state go to the task property set, while mode goes
		// to the common set.
		msg.setNamedProperty(3, com.aspose.email.internal.runtime.IntegerUtils.getBytes((long)this.history), 33050, PropertySetGuids.TASK.toByteArray());

		msg.setNamedProperty(3, com.aspose.email.internal.runtime.IntegerUtils.getBytes((long)this.status), 33025, PropertySetGuids.TASK.toByteArray());

		msg.setNamedProperty(3, com.aspose.email.internal.runtime.IntegerUtils.getBytes((long)this.mode), 34072, PropertySetGuids.COMMON.toByteArray());

		msg.setNamedProperty(3, com.aspose.email.internal.runtime.IntegerUtils.getBytes((long)this.state), 33043, PropertySetGuids.TASK.toByteArray());

		msg.setNamedProperty(3, com.aspose.email.internal.runtime.IntegerUtils.getBytes((long)this.acceptanceState), 33066, PropertySetGuids.TASK.toByteArray());

		// Type 11 is a boolean, written as 1 or 0 under the common property set.
		msg.setNamedProperty(11, this.reminderSet ? com.aspose.email.internal.runtime.IntegerUtils.getBytes(
			com.aspose.email.internal.conversion.ObjectConverter.toUInt32(Integer.valueOf(1), 9)) : 
			com.aspose.email.internal.runtime.IntegerUtils.getBytes(com.aspose.email.internal.conversion.ObjectConverter.toUInt32(
			Integer.valueOf(0), 9)), 34051, PropertySetGuids.COMMON.toByteArray());

		// As with last-update, an unset reminder time is replaced with 1 January 1601 so the
		// property is always present.
		MapiProperty reminderProperty = MapiProperty.fromDateTime(0x610040L, (com.aspose.email.system.DateTime.op_Equality(this.reminderTime, com.aspose.email.system.DateTime.MinValue)? new com.aspose.email.system.DateTime(1601, 1, 1, 0, 0, 0, 1L): this.reminderTime.Clone()));
		
		msg.setNamedProperty(64, reminderProperty.getData(), 34050, PropertySetGuids.COMMON.toByteArray());
		
		// The same reminder bytes are written under a second named id in the common set, so both
		// properties always hold identical times.
		msg.setNamedProperty(64, reminderProperty.getData(), 34144, PropertySetGuids.COMMON.toByteArray());

		// Always written as zero regardless of task state.
		msg.setNamedProperty(3, com.aspose.email.internal.runtime.IntegerUtils.getBytes(com.aspose.email.internal.conversion.ObjectConverter.toUInt32(Integer.valueOf(0), 9)), 34049, PropertySetGuids.COMMON.toByteArray());

		// An empty or null sound path writes none of the three properties below. A non-empty path
		// writes two boolean flags as 1, plus the path string.
		if (!com.aspose.email.internal.runtime.StringFormatter.isNullOrEmpty(this.reminderFileParameter))
		{
			msg.setNamedProperty(11, com.aspose.email.internal.runtime.IntegerUtils.getBytes(
				com.aspose.email.internal.conversion.ObjectConverter.toUInt32(Integer.valueOf(1), 9)), 34078, PropertySetGuids.COMMON.toByteArray());

			msg.setNamedProperty(11, com.aspose.email.internal.runtime.IntegerUtils.getBytes(
				com.aspose.email.internal.conversion.ObjectConverter.toUInt32(Integer.valueOf(1), 9)), 34076, PropertySetGuids.COMMON.toByteArray());
			
			// Type 0x1f is a Unicode string and 0x1e an 8-bit string; the choice follows the same
			// store setting as the encoding that produces the bytes.
			msg.setNamedProperty(msg.isStoreUnicodeOk() ? 0x1f : 0x1e, msg.getStringEncoding().getBytes(this.reminderFileParameter), 34079, PropertySetGuids.COMMON.toByteArray());
		}


		// The properties added from here on are defaults. Each is written only when the copied
		// property set lacks it, so values read from an existing message survive a round trip.
		if (!msg.getProperties().contains(235339779L))
		{
			msg.setProperty(MapiProperty.fromLong(235339779L, 1L));
		}

		if (!msg.getProperties().contains(806027522L))
		{
			// Joins a checksum of the subject (0 when the subject is empty) with the start date's
			// ticks. For example, an empty subject with an unset start yields 0 followed by
			// MinValue's ticks.
			byte[] propBuffer = ByteArrayJoiner.join(com.aspose.email.internal.runtime.IntegerUtils.getBytes(com.aspose.email.internal.conversion.ObjectConverter.toUInt32(
				Long.valueOf(!com.aspose.email.internal.runtime.StringFormatter.isNullOrEmpty(this.getSubject()) ? ChecksumCalculator.create(0L, 0L).compute(this.getSubject()) :
				0L), 10)), com.aspose.email.internal.runtime.IntegerUtils.getBytes(this.getStartDateTime().getTicks()));

			msg.setProperty(new MapiProperty(806027522L, propBuffer));
		}

		if (!msg.getProperties().contains(805765184L))
		{
			// Both timestamps default to the current time at conversion, so two conversions of a
			// new task can produce different values.
			msg.setProperty(MapiProperty.fromDateTime(805765184L, com.aspose.email.system.DateTime.getNow().Clone()));
		}

		if (!msg.getProperties().contains(805830720L))
		{
			msg.setProperty(MapiProperty.fromDateTime(805830720L, com.aspose.email.system.DateTime.getNow().Clone()));
		}

		// Flags are written after the field properties, so all seven flag booleans always reflect
		// the bitmask, even if the copied property set held other values.
		this.writeFlags(msg);

		if (this.users != null)
		{
			this.users.saveTo(msg);
		}

		// The pattern's own start and end are preferred. When they are MinValue, the task's start
		// and due dates bound the encoded recurrence instead.
		if (this.recurrence != null)
		{
			com.aspose.email.system.DateTime startTime = com.aspose.email.system.DateTime.op_Inequality(this.recurrence.getStartTime(), com.aspose.email.system.DateTime.MinValue) ? this.recurrence.getStartTime() : this.getStartDateTime().Clone();

			com.aspose.email.system.DateTime endTime = com.aspose.email.system.DateTime.op_Inequality(this.recurrence.getEndTime(), com.aspose.email.system.DateTime.MinValue) ? this.recurrence.getEndTime() : this.getDueDateTime().Clone();

			byte[] recurr = MapiCalendarRecurrencePatternFactory.writePattern(this.recurrence, startTime.Clone(), endTime.Clone(), 0);
			
			if (recurr != null)
			{
				// Type 258 is binary; nothing is written when the factory returns null.
				msg.setNamedProperty(258, recurr, 33046, PropertySetGuids.TASK.toByteArray());
			}
		}

		for (MapiAttachment attachment : this.attachments)
		{
			if (attachment.getBinaryData() != null && attachment.getBinaryData().length > 0)
			{
				msg.getAttachments().add(attachment.getLongFileName(), attachment.getBinaryData());
			}
		}

		// Written unconditionally after everything else, so it overrides any value copied from the
		// source properties.
		msg.setProperty(MapiProperty.fromLong(236912651L, 1L));
		return msg;
	}

	/**
	 * Rebuilds the bitmask from seven boolean named properties, treating missing ones as false.
	 * For example, if only 33052 and 33062 are true, the result is 1 | 8 = 9. The bit-to-id
	 * pairing must match writeFlags.
	 */
	private int readFlags(MapiMessage msg)
	{
		int result = 0;

		if (com.aspose.email.internal.conversion.ObjectConverter.coalesce(msg.getPropertyBoolean(msg.resolveNamedTag(33052)), Boolean.FALSE))
		{
			result |= 1;
		}

		if (com.aspose.email.internal.conversion.ObjectConverter.coalesce(msg.getPropertyBoolean(msg.resolveNamedTag(33032)), Boolean.FALSE))
		{
			result |= 2;
		}

		if (com.aspose.email.internal.conversion.ObjectConverter.coalesce(msg.getPropertyBoolean(msg.resolveNamedTag(33051)), Boolean.FALSE))
		{
			result |= 4;
		}

		if (com.aspose.email.internal.conversion.ObjectConverter.coalesce(msg.getPropertyBoolean(msg.resolveNamedTag(33062)), Boolean.FALSE))
		{
			result |= 8;
		}

		if (com.aspose.email.internal.conversion.ObjectConverter.coalesce(msg.getPropertyBoolean(msg.resolveNamedTag(33049)), Boolean.FALSE))
		{
			result |= 0x10;
		}

		if (com.aspose.email.internal.conversion.ObjectConverter.coalesce(msg.getPropertyBoolean(msg.resolveNamedTag(33033)), Boolean.FALSE))
		{
			result |= 0x20;
		}

		if (com.aspose.email.internal.conversion.ObjectConverter.coalesce(msg.getPropertyBoolean(msg.resolveNamedTag(33031)), Boolean.FALSE))
		{
			result |= 0x40;
		}

		return result;
	}

	/**
	 * Writes every bit, clear ones as 0, under a property-set GUID built here. Because each id is
	 * always written, a cleared bit overwrites a true value copied from the source message.
	 */
	private void writeFlags(MapiMessage msg)
	{
		com.aspose.email.internal.runtime.MapiGuid guid = new com.aspose.email.internal.runtime.MapiGuid
			(StringDecoder.decode(new byte[] {}));

		msg.setNamedProperty(11, (((this.flags & 1) == 1) ? com.aspose.email.internal.runtime.IntegerUtils.getBytes(
			1L) : com.aspose.email.internal.runtime.IntegerUtils.getBytes(0L)), 33052, guid.toByteArray());

		msg.setNamedProperty(11, (((this.flags & 2) == 2) ? com.aspose.email.internal.runtime.IntegerUtils.getBytes(
			1L) : com.aspose.email.internal.runtime.IntegerUtils.getBytes(0L)), 33032, guid.toByteArray());

		msg.setNamedProperty(11, (((this.flags & 4) == 4) ? com.aspose.email.internal.runtime.IntegerUtils.getBytes(
			1L) : com.aspose.email.internal.runtime.IntegerUtils.getBytes(0L)), 33051, guid.toByteArray());

		msg.setNamedProperty(11, (((this.flags & 8) == 8) ? com.aspose.email.internal.runtime.IntegerUtils.getBytes(
			1L) : com.aspose.email.internal.runtime.IntegerUtils.getBytes(0L)), 33062, guid.toByteArray());

		msg.setNamedProperty(11, (((this.flags & 0x10) == 16) ? com.aspose.email.internal.runtime.IntegerUtils.getBytes(
			1L) : com.aspose.email.internal.runtime.IntegerUtils.getBytes(0L)), 33049, guid.toByteArray());

		msg.setNamedProperty(11, (((this.flags & 0x20) == 32) ? com.aspose.email.internal.runtime.IntegerUtils.getBytes(
			1L) : com.aspose.email.internal.runtime.IntegerUtils.getBytes(0L)), 33033, guid.toByteArray());

		msg.setNamedProperty(11, (((this.flags & 0x40) == 64) ? com.aspose.email.internal.runtime.IntegerUtils.getBytes(
			1L) : com.aspose.email.internal.runtime.IntegerUtils.getBytes(0L)), 33031, guid.toByteArray());

	}

	/**
	 * Moves the start to the next occurrence and keeps the original due-minus-start span. The span
	 * is measured before any change. For example, start 3 March 09:00 and due 5 March 09:00 with
	 * monthly day 10 become 10 March 09:00 and 12 March 09:00. A move is skipped when the new
	 * start falls after a set completion date.
	 */
	private void updateNextOccurrence()
	{
		this.validateRecurrence();

		com.aspose.email.system.TimeSpan timespanDueStart = com.aspose.email.system.DateTime.op_Subtraction(this.getDueDateTime(), this.getStartDateTime()).Clone();

		if (this.recurrence != null)
		{
			// An explicit pattern start time wins over every pattern-specific calculation.
			if (com.aspose.email.system.DateTime.op_Inequality(this.recurrence.getStartTime(), com.aspose.email.system.DateTime.MinValue))
			{
				com.aspose.email.system.DateTime nextTaskDateTime = this.recurrence.getStartTime().Clone();

				if (!this.isAfterDateCompleted(nextTaskDateTime.Clone()))
				{
					this.setStartDateTime(nextTaskDateTime.Clone());
					this.setDueDateTime(this.getStartDateTime().add(timespanDueStart.Clone()).Clone());
				}
			}
			else
			{
				com.aspose.email.MapiCalendarMonthlyRecurrencePattern monthlyPattern = com.aspose.email.internal.conversion.ObjectConverter.safeCast(this.recurrence, com.aspose.email.MapiCalendarMonthlyRecurrencePattern.class);

				if (monthlyPattern != null)
				{
					// Only days 1 to 30 are used; day 0 or day 31 and above leave the dates
					// unchanged. The year, month and time of day come from the current start.
					if (monthlyPattern.getDay() > 0L && monthlyPattern.getDay() < 31L)
					{
						com.aspose.email.system.DateTime nextTaskDateTime = new DateTime(this.getStartDateTime().getYear(), this.getStartDateTime().getMonth(), 
							com.aspose.email.internal.conversion.ObjectConverter.toInt32(Long.valueOf(monthlyPattern.getDay()), 10),
							this.getStartDateTime().getHour(), this.getStartDateTime().getMinute(), 
							this.getStartDateTime().getSecond(), 1L);

						if (!this.isAfterDateCompleted(nextTaskDateTime.Clone()))
						{
							this.setStartDateTime(nextTaskDateTime.Clone());
							this.setDueDateTime(this.getStartDateTime().add(timespanDueStart.Clone()).Clone());
						}
					}

					// Returns after any monthly pattern, even one whose day is out of range, so
					// the weekly branch is never tried for it.
					return;
				}

				com.aspose.email.MapiCalendarWeeklyRecurrencePattern weeklyPattern = com.aspose.email.internal.conversion.ObjectConverter.safeCast(this.recurrence, com.aspose.email.MapiCalendarWeeklyRecurrencePattern.class);

				if (weeklyPattern != null)
				{
					RecurrenceData bytes = weeklyPattern.buildRule();

					RecurrenceRule rule = RecurrenceRule.parse(com.aspose.email.internal.runtime.StringFormatter.format(StringDecoder.decode(new byte[] {}), new Object[] { bytes }));

					CalendarRecurrence calendarRecurrence = new CalendarRecurrence();

					calendarRecurrence.getRRules().add(rule);

					calendarRecurrence.setStartDateTime(this.getStartDateTime().Clone());

					DateCollection dates = null;

					// End type 8225 stops at the pattern's end time and 8226 after its occurrence
					// count, matching what validateRecurrence demands. 8227 takes a single
					// occurrence, and any other type uses the default generation.
					if (weeklyPattern.getEndType() == 8225)
					{
						dates = calendarRecurrence.occurrencesUntil(weeklyPattern.getEndTime().Clone());
					}
					else
					{
						if (weeklyPattern.getEndType() == 8226)
						{
							dates = calendarRecurrence.generateOccurrences(com.aspose.email.internal.conversion.ObjectConverter.toInt32(Long.valueOf(weeklyPattern.getOccurrenceCount()), 10));
						}
						else
						{
							if (weeklyPattern.getEndType() == 8227)
							{
								dates = calendarRecurrence.generateOccurrences(1);
							}
							else
							{
								dates = calendarRecurrence.generateOccurrences();
							}
						}
					}

					if (dates != null && dates.size() > 0)
					{
						// The first generated occurrence is shifted by the default time zone's
						// current UTC offset before being used as the new start.
						com.aspose.email.system.TimeSpan tzOffset = com.aspose.email.internal.runtime.TimeZoneUtils.getUtcOffset(java.util.TimeZone.getDefault(), com.aspose.email.system.DateTime.getNow().Clone()).Clone();

						com.aspose.email.system.DateTime nextTaskDateTime = dates.get_Item(0).add(tzOffset.Clone()).Clone();

						if (!this.isAfterDateCompleted(nextTaskDateTime.Clone()))
						{
							this.setStartDateTime(nextTaskDateTime.Clone());
							this.setDueDateTime(this.getStartDateTime().add(timespanDueStart.Clone()).Clone());
						}
					}
				}
			}
		}
	}

	/**
	 * Returns false when no completion date is set, so an incomplete task never blocks a move.
	 */
	private boolean isAfterDateCompleted(com.aspose.email.system.DateTime date)
	{
		return com.aspose.email.system.DateTime.op_Inequality(this.dateCompleted, com.aspose.email.system.DateTime.MinValue) && com.aspose.email.system.DateTime.op_GreaterThan(date, this.dateCompleted);
	}

	/**
	 * Rejects a count-ended pattern with no positive count and a date-ended pattern with no end
	 * time. These would otherwise reach the weekly occurrence generation in updateNextOccurrence.
	 */
	private void validateRecurrence()
	{
		if (this.recurrence != null)
		{
			if (this.recurrence.getEndType() == 8226 && this.recurrence.getOccurrenceCount() <= 0L)
			{
				throw new com.aspose.email.system.exceptions.InvalidOperationException(StringDecoder.decode(new byte[] {}));
			}

			if (this.recurrence.getEndType() == 8225 && com.aspose.email.system.DateTime.op_Equality(this.recurrence.getEndTime(), com.aspose.email.system.DateTime.MinValue))
			{
				throw new com.aspose.email.system.exceptions.InvalidOperationException(StringDecoder.decode(new byte[] {}));
			}
		}
	}

	/** 
	 Creates a MapiTask using the data from a VTodo file.
	 
	 @param filePath The full name (including path) of the VTodo file.
	 @return An instance of <see cref="T:Aspose.Email.MapiTask">MapiTask</see>.
	*/
	public static MapiTask fromVTodo(String filePath)
	{
		return MapiTask.fromVTodo(filePath, false);
	}

	/** 
	 Creates a MapiTask using the data from a VTodo file.
	 
	 @param filePath The full name (including path) of the VTodo file.
	 @param allowBadMime Specifies whether bad mime messages are allowed.
	 @return An instance of <see cref="T:Aspose.Email.MapiTask">MapiTask</see>.
	*/
	public static MapiTask fromVTodo(String filePath, boolean allowBadMime)
	{
		if (com.aspose.email.internal.runtime.StringFormatter.isNullOrEmpty(filePath))
		{
			throw new com.aspose.email.system.exceptions.ArgumentException(StringDecoder.decode(new byte[] {}));
		}

		if (!com.aspose.email.internal.buffering.FileUtils.exists(filePath))
		{
			throw new com.aspose.email.system.exceptions.FileNotFoundException(StringDecoder.decode(new byte[] {}), filePath);
		}

		com.aspose.email.system.io.FileStream stream = new com.aspose.email.system.io.FileStream(filePath, 3, 1);

		try
		{
			return MapiTask.readFromStream(stream, allowBadMime);
		}
		finally
		{
			if (stream != null)
			{
				stream.dispose();
			}
		}

	}

	static MapiTask readFromStream(com.aspose.email.system.io.Stream stream)
	{
		return MapiTask.readFromStream(stream, false);
	}

	/** 
	 Creates a MapiTask using the data contained in a stream containing VTodo data.

	 @param stream A stream containing VTodo data.
	 @return An instance of <see cref="T:Aspose.Email.MapiTask">MapiTask</see>.
	*/
	public static MapiTask fromVTodo(java.io.InputStream stream)
	{
		return MapiTask.readFromStream(com.aspose.email.system.io.Stream.fromJava(stream));
	}

	/**
	 * Requires a non-null, readable stream; VTodoReader parses it and the VTodoReader constructor
	 * maps the result.
	 */
	static MapiTask readFromStream(com.aspose.email.system.io.Stream stream, boolean allowBadMime)
	{
		if (stream == null)
			throw new com.aspose.email.system.exceptions.ArgumentNullException(StringDecoder.decode(new byte[] {}));

		if (!stream.canRead())
			throw new com.aspose.email.system.exceptions.NotSupportedException(StringDecoder.decode(new byte[] {}));

		VTodoReader vTodoReader = VTodoReader.load(stream, allowBadMime);

		MapiTask mapiTask = new MapiTask(vTodoReader);

		return mapiTask;
	}

	/** 
	 Creates a MapiTask using the data contained in a stream containing VTodo data.

	 @param stream A stream containing VTodo data.
	 @param allowBadMime Specifies whether bad mime messages are allowed. 
	 @return An instance of <see cref="T:Aspose.Email.MapiTask">MapiTask</see>.
	*/
	public static MapiTask fromVTodo(java.io.InputStream stream, boolean allowBadMime)
	{
		return MapiTask.readFromStream(com.aspose.email.system.io.Stream.fromJava(stream), allowBadMime);
	}

	/**
	 * Maps one VTODO component onto the fields. It throws InvalidOperationException when the
	 * component is absent. Dates are copied directly into the fields, so the setters' ordering
	 * checks do not run here.
	 */
	MapiTask(VTodoReader value)
	{
		this();
		VTodoComponent vTodoComponent = (VTodoComponent)value.getProperty(ParameterizedHeader.VTODO);

		if (vTodoComponent == null)
			throw new com.aspose.email.system.exceptions.InvalidOperationException(StringDecoder.decode(new byte[] {}));
		if (vTodoComponent.getPercentCompleteProperty() != null)
			this.setPercentComplete(vTodoComponent.getPercentCompleteProperty().getPercent());
		if (vTodoComponent.getStartDateProperty() != null && vTodoComponent.getStartDateProperty().getDateValue() != null)
			vTodoComponent.getStartDateProperty().getDateValue().toDateTime().CloneTo(this.startDate);
		// DUE wins over DURATION. A duration is used only when a start date was found, giving due
		// = start + duration.
		if (vTodoComponent.getDueDateProperty() != null && vTodoComponent.getDueDateProperty().getDateValue() != null)
			vTodoComponent.getDueDateProperty().getDateValue().toDateTime().CloneTo(this.dueDate);
		else if (vTodoComponent.getDurationProperty() != null && 
			vTodoComponent.getDurationProperty().getDuration() != null && 
			com.aspose.email.system.DateTime.op_Inequality(this.startDate, com.aspose.email.system.DateTime.MinValue))
			vTodoComponent.getDurationProperty().getDuration().addTo(this.startDate.Clone()).CloneTo(this.dueDate);
		if (vTodoComponent.getCompletedProperty() != null && vTodoComponent.getCompletedProperty().getDateValue() != null)
			vTodoComponent.getCompletedProperty().getDateValue().toDateTime().CloneTo(this.dateCompleted);
		// Estimated effort is the start-to-due span in whole minutes, truncated by the int cast.
		// Actual effort is that span scaled by percent with integer division: start 09:00, due
		// 11:00 and 25 percent give 120 and 30.
		if (com.aspose.email.system.DateTime.op_Inequality(this.getDueDateTime(), com.aspose.email.system.DateTime.MinValue) && com.aspose.email.system.DateTime.op_Inequality(this.getStartDateTime(), com.aspose.email.system.DateTime.MinValue))
			this.estimatedEffort = (int)this.getDueDateTime().subtract(this.getStartDateTime().Clone()).Clone().getTotalMinutes();
		this.actualEffort = this.estimatedEffort * this.percentComplete / 100;
		if (vTodoComponent.getLastModifiedProperty() != null && vTodoComponent.getLastModifiedProperty().getDateValue() != null)
			vTodoComponent.getLastModifiedProperty().getDateValue().toDateTime().CloneTo(this.lastUpdate);
		// The recurrence is built as a binary blob from the component and parsed back into a
		// pattern, the same form read from a message.
		byte[] recurrenceData = MapiCalendarRecurrencePatternFactory.buildRecurrenceBlob(
			vTodoComponent, 
			null, 
			0);
		if (recurrenceData != null)
			this.recurrence = MapiCalendarRecurrencePatternFactory.readPattern(recurrenceData);
		if (vTodoComponent.getOrganizerProperty() != null)
		{
			HeaderParameter displayNameParam = vTodoComponent.getOrganizerProperty().getParameter(StringDecoder.decode(new byte[] {}));
			if (displayNameParam != null)
				this.users.getAssigner().setDisplayName(displayNameParam.getValue());
			// The organizer value, with one fixed substring removed, becomes the assigner's email
			// address. The display name comes from a parameter when present.
			this.users.getAssigner().setEmailAddress(com.aspose.email.internal.runtime.StringFormatter.replace(
				vTodoComponent.getOrganizerProperty().getValue(), 
				StringDecoder.decode(new byte[] {}), 
				com.aspose.email.internal.runtime.StringFormatter.empty));
		}
		Iterable<TextAttachmentNode> attendees = vTodoComponent.getPropertyList(Header.ATTENDEE);
		if (attendees != null)
		{
			for (TextAttachmentNode attend : attendees)
			{
				// Every attendee is added with the same response value 1. When no display name
				// parameter exists, the address doubles as the display name.
				int requireResponse = 1;
				String attendeeDisplayName = com.aspose.email.internal.runtime.StringFormatter.empty;
				HeaderParameter displayNameParam = attend.getParameter(StringDecoder.decode(new byte[] {}));
				if (displayNameParam != null)
					attendeeDisplayName = displayNameParam.getValue();
				String attendeeAddress = com.aspose.email.internal.runtime.StringFormatter.replace(attend.getValue(), StringDecoder.decode(new byte[] {}), com.aspose.email.internal.runtime.StringFormatter.empty);
				this.users.getAttendees().add(attendeeAddress,
					com.aspose.email.internal.runtime.StringFormatter.isNullOrEmpty(attendeeDisplayName) ? attendeeAddress : attendeeDisplayName,
					requireResponse);
			}
		}
		// The STATUS text replaces any status set earlier, including status 2 forced by a 100
		// percent value. A text that is not recognised maps to 0.
		if (vTodoComponent.getStatusProperty() != null)
			this.status = MapiTask.toAcceptanceCode(vTodoComponent.getStatusProperty());
		// Computed after the recurrence is parsed, because bit 8 depends on it.
		this.flags = this.computeFlags(vTodoComponent);
		if (vTodoComponent.getSummaryProperty() != null)
			this.setSubject(vTodoComponent.getSummaryProperty().getText());
		if (vTodoComponent.getDescriptionProperty() != null)
			this.setBody(vTodoComponent.getDescriptionProperty().getText());
	}

	/**
	 * Derives bit 1 when the STATUS text maps to code 2 and bit 8 when a recurrence exists. The
	 * other five bits are never set from VTodo.
	 */
	private int computeFlags(VTodoComponent source)
	{
		int result = 0;

		if ((source.getStatusProperty() != null) && (MapiTask.toAcceptanceCode(source.getStatusProperty()) == 2))
		{
			result |= 1;
		}

		if (this.recurrence != null)
		{
			result |= 8;
		}

		return result;
	}

	/**
	 * Maps a status text's position in codeMap to a code one higher: position 0 gives 1, position
	 * 3 gives 4. A text that is not found, or any other position, yields 0.
	 */
	private static int toAcceptanceCode(TaskStatusValue status)
	{
		switch (MapiTask.codeMap.indexOf(status.getStatusText()))
		{
			case 0:
				return 1;
			case 1:
				return 2;
			case 2:
				return 3;
			case 3:
				return 4;
			default:
				return 0;
		}
	}

	/**
	 * Four status texts in a fixed order; their positions determine the codes returned by
	 * toAcceptanceCode, so reordering them changes every mapped status.
	 */
	private static final com.aspose.email.internal.conversion.PropertyKeyIndex codeMap = new 
		com.aspose.email.internal.conversion.PropertyKeyIndex(StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}),

		StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}));
}
