/*
 * Models one calendar event that can be created from arguments or loaded from an iCalendar
 * document, and turned back into an iCalendar document wrapped in an AlternateView. Loading runs
 * load, then loadFromStream, then CalendarDocument.parse, then fromCalendarEvent, which reads one
 * event's properties, settles its start and end times and zones, and builds the instance through a
 * constructor. Saving runs save, then saveToStream, then requestApointment, updateAppointment or
 * cancelAppointment, then buildCalendar and createAlternateView. The timeZones dictionary is keyed
 * by the same names held in startTimeZone and endTimeZone, and updateTimeZones keeps it limited to
 * those two. The static codeMap turns property strings into the integer codes that the switch
 * statements read.
 */
package com.aspose.email;

import com.aspose.email.internal.types.TypeCasts;
import com.aspose.email.internal.arrays.Int32Parser;
import com.aspose.email.internal.system.EnvironmentInfo;
import com.aspose.email.internal.util.Guid;
import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.internal.diagnostics.Debug;
import com.aspose.email.internal.binary.FileHelper;
import com.aspose.email.internal.actions.ActionRunner;
import com.aspose.email.internal.streams.StreamWriterBase;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.encoding.TextBuilder;
import com.aspose.email.internal.runtime.StringSwitchMap;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.TimeSpan;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.collections.generic.IGenericList;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.FileNotFoundException;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.exceptions.NotSupportedException;
import com.aspose.email.system.io.FileStream;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;
import java.util.Iterator;

/**
 * <p>Represents an appointment listed in calendar application.
 * Follows the iCalendar standard.</p>
 */
public class Appointment
{
	/// <summary>
	/// Dynamic properties collection.
	/// </summary>
	private Dictionary<PropertyDescriptor, Object> properties = new Dictionary<PropertyDescriptor, Object>();

	/**
	 * Returns the properties of this instance.
	 * 
	 * @return Dynamic properties list.
	 */
	Dictionary<PropertyDescriptor, Object> getProperties()
	{
		// Returns the dictionary held by the field itself, so a caller that adds or removes
		// entries changes this appointment's dynamic properties.
		return this.properties;
	}

	/**
	 * Delegates to the summary/description constructor with empty summary and description, passing
	 * clones of the two dates rather than the caller's objects.
	 */
	Appointment(String location, DateTime dateStart, DateTime dateEnd,
		MailAddress organizer, MailAddressCollection attendees)
	{
		this(location, StringHelper.EMPTY, StringHelper.EMPTY,
				dateStart.Clone(), dateEnd.Clone(), organizer, attendees);
	}

	/**
	 * Creates a new appointment.
	 * 
	 * @param location The location of the event.
	 * @param startTime The start date and time of the event.
	 * @param endTime The end date and time of the event.
	 * @param organizer The organizer of the appointment.
	 * @param attendees Attendees of the event.
	 */
	public Appointment(String location, java.util.Date startTime, java.util.Date endTime,
		MailAddress organizer, MailAddressCollection attendees)
	{
		// Converts both java.util.Date values with DateTime.fromJava and then follows the same
		// path as the package-private DateTime overload.
		this(location, DateTime.fromJava(startTime), DateTime.fromJava(endTime),
			organizer, attendees);
	}

	/**
	 * Passes a null unique id. Because buildCalendar generates a GUID when uniqueId is null and
	 * stores it, an appointment made this way gets its id on the first request, update or cancel,
	 * and keeps it afterwards.
	 */
	Appointment(String location, String summary, String description,
		DateTime dateStart, DateTime dateEnd, MailAddress organizer,
		MailAddressCollection attendees)
	{
		this(location, summary, description, dateStart.Clone(), dateEnd.Clone(),
			organizer, attendees, (String) null);
	}
	
	/**
	 * Creates a new appointment.
	 * 
	 * @param location The location of the event.
	 * @param summary The summary of the event.
	 * @param description The detailed description of the event.
	 * @param startTime The start date and time of the event.
	 * @param endTime The end date and time of the event.
	 * @param organizer The organizer of the appointment.
	 * @param attendees Attendees of the event.
	 */
	public Appointment(String location, String summary, String description,
		java.util.Date startTime, java.util.Date endTime, MailAddress organizer,
		MailAddressCollection attendees)
	{
		this(location, summary, description, DateTime.fromJava(startTime),
			DateTime.fromJava(endTime), organizer, attendees);
	}

	/**
	 * Core string-based constructor. The location, summary and description strings are wrapped in
	 * the property objects that buildCalendar later adds directly as event headers. The dates are
	 * written into the instance's own startTime and endTime objects through CloneTo, so the fields
	 * keep their object identity. The recurrence stays null.
	 */
	Appointment(String location, String summary, String description,
		DateTime dateStart, DateTime dateEnd, MailAddress organizer,
		MailAddressCollection attendees, String uniqueID)
	{
		// Runs the no-argument constructor first so that method is set to 2; getIcsMethod has no
		// case for 2 and returns PUBLISH for it.
		this();
		this.location = new TextAttributeWithDefault(location);
		this.summary = new InitialTextOption(summary);
		this.description = new EncodedTextProperty2(description);

		dateStart.CloneTo(this.startTime);
		dateEnd.CloneTo(this.endTime);

		this.organizer = organizer;
		this.attendees = attendees;
		this.recurrence = null;

		this.setUniqueId(uniqueID);
	}
    
	/**
	 * Creates a new appointment.
	 * 
	 * @param location
	 *            The location of the event.
	 * @param summary
	 *            The summary of the event.
	 * @param description
	 *            The detailed description of the event.
	 * @param startTime
	 *            The start date and time of the event.
	 * @param endTime
	 *            The end date and time of the event.
	 * @param organizer
	 *            The organizer of the appointment.
	 * @param attendees
	 *            Attendees of the event.
	 * @param uniqueID
	 *            Unique identifier for the event.
	 */
	public Appointment(String location, String summary, String description,
                   java.util.Date startTime, java.util.Date endTime, MailAddress organizer,
                   MailAddressCollection attendees, String uniqueID)
	{
		this(location, summary, description, DateTime.fromJava(startTime),
			DateTime.fromJava(endTime), organizer, attendees, uniqueID);
	}

	/**
	 * Used by fromCalendarEvent with property objects taken straight from a parsed event. Any null
	 * property is replaced by an empty one so that buildCalendar can add location, summary and
	 * description as headers without null checks.
	 */
	Appointment(
		TextAttributeWithDefault location,
		InitialTextOption summary,
		EncodedTextProperty2 description,
		DateTime startTime,
		DateTime endTime,
		MailAddress organizer,
		MailAddressCollection attendees,
		String uniqueID)
	{
		this();
		// An event without a location property reaches this point with null, because
		// fromCalendarEvent passes evt.getContent() unchanged.
		if (location == null)
			location = new TextAttributeWithDefault();
		this.location = location;

		if (summary == null)
			summary = new InitialTextOption();
		this.summary = summary;

		// Description is null whenever the loaded event has no sender property, since
		// fromCalendarEvent builds it only in that case.
		if (description == null)
			description = new EncodedTextProperty2();
		this.description = description;

        // startTime and endTime must not be null here; CloneTo is called on them directly.
        startTime.CloneTo(this.startTime);
        endTime.CloneTo(this.endTime);

		this.organizer = organizer;
		this.attendees = attendees;
		this.recurrence = null;

		this.setUniqueId(uniqueID);
	}

	/**
	 * Same as the string constructor above but with a recurrence pattern; the unique id is null,
	 * so one is generated on the first build.
	 */
	Appointment(String location, String summary, String description,
		DateTime startTime, DateTime endTime, MailAddress organizer,
		MailAddressCollection attendees, RecurrencePattern recurrencePattern)
	{
		this(location, summary, description, startTime.Clone(), endTime.Clone(),
			organizer, attendees, (String) null, recurrencePattern);
	}

	/**
	 * Creates a new appointment.
	 * 
	 * @param location
	 *            The location of the event.
	 * @param summary
	 *            The summary of the event.
	 * @param description
	 *            The detailed description of the event.
	 * @param startTime
	 *            The start date and time of the event.
	 * @param endTime
	 *            The end date and time of the event.
	 * @param organizer
	 *            The organizer of the appointment.
	 * @param attendees
	 *            Attendees of the event.
	 * @param recurrencePattern
	 *            Recurrence pattern of the event.
	 */
	public Appointment(String location, String summary, String description,
                   java.util.Date startTime, java.util.Date endTime, MailAddress organizer,
                   MailAddressCollection attendees, RecurrencePattern recurrencePattern)
	{
		this(location, summary, description, DateTime.fromJava(startTime),
			DateTime.fromJava(endTime), organizer, attendees, recurrencePattern);
	}

	/**
	 * String-based constructor that also stores a recurrence pattern; buildCalendar turns the
	 * pattern into a recurrence rule header through toRecurrenceRule.
	 */
	Appointment(String location, String summary, String description,
		DateTime startTime, DateTime endTime, MailAddress organizer,
		MailAddressCollection attendees, String uniqueID,
		RecurrencePattern recurrencePattern)
	{
		this();
		this.location = new TextAttributeWithDefault(location);
		this.summary = new InitialTextOption(summary);
		this.description = new EncodedTextProperty2(description);

		startTime.CloneTo(this.startTime);
		endTime.CloneTo(this.endTime);

		this.organizer = organizer;
		this.attendees = attendees;
		this.recurrence = recurrencePattern;

		this.setUniqueId(uniqueID);
	}

	/**
	 * Creates a new appointment.
	 * 
	 * @param location
	 *            The location of the event.
	 * @param summary
	 *            The summary of the event.
	 * @param description
	 *            The detailed description of the event.
	 * @param startTime
	 *            The start date and time of the event.
	 * @param endTime
	 *            The end date and time of the event.
	 * @param organizer
	 *            The organizer of the appointment.
	 * @param attendees
	 *            Attendees of the event.
	 * @param uniqueID
	 *            Unique identifier for the event.
	 * @param recurrencePattern
	 *            Recurrence pattern of the event.
	 */
	public Appointment(String location, String summary, String description,
                   java.util.Date startTime, java.util.Date endTime, MailAddress organizer,
                   MailAddressCollection attendees, String uniqueID, RecurrencePattern recurrencePattern)
	{
		this(location, summary, description, DateTime.fromJava(startTime),
			DateTime.fromJava(endTime), organizer, attendees, uniqueID,
			recurrencePattern);
	}

	/**
	 * Used by fromCalendarEvent when the event carries a recurrence rule. Null properties are
	 * replaced by empty ones, as in the overload without a pattern.
	 */
	Appointment(
		TextAttributeWithDefault location,
		InitialTextOption summary,
		EncodedTextProperty2 description,
		DateTime startTime,
		DateTime endTime,
		MailAddress organizer,
		MailAddressCollection attendees,
		String uniqueID,
		RecurrencePattern recurrencePattern)
	{
		this();
		if (location == null)
			location = new TextAttributeWithDefault();
		this.location = location;

		if (summary == null)
			summary = new InitialTextOption();
		this.summary = summary;

		if (description == null)
			description = new EncodedTextProperty2();
		this.description = description;

        startTime.CloneTo(this.startTime);
        endTime.CloneTo(this.endTime);

		this.organizer = organizer;
		this.attendees = attendees;
		this.recurrence = recurrencePattern;

		this.setUniqueId(uniqueID);
	}

	/**
	 * Base constructor run by every other constructor through this(). Field initializers give
	 * status 1, transparency 2 and busy and intended status -1 before method is set.
	 */
	Appointment()
	{
		this.method = 2;
	}

	/**
	 * These three property objects are added directly as headers by buildCalendar, so the getters
	 * and setters read and write through getValue and setValue instead of holding plain strings.
	 */
	private TextAttributeWithDefault location = new TextAttributeWithDefault();
	private InitialTextOption summary = new InitialTextOption();
	private EncodedTextProperty2 description = new EncodedTextProperty2();

    /**
     * Filled within this class only by fromCalendarEvent; buildCalendar writes categories as one
     * list property when any exist, and each exception date as its own node entry.
     */
    private final List<String> categories = new List<String>();
    private final List<DateTime> exceptionDates = new List<DateTime>();

	/// <summary>
	/// Gets the location of the event.
	/// </summary>
	public String getLocation()
	{
		return this.location.getValue();
	}

	/// <summary>
	/// Sets the location of the event.
	/// </summary>
	public void setLocation(String value)
	{
		this.location.setValue(value);
	}

	/**
	 * The setters copy into these objects with CloneTo instead of replacing them. timeStamp is set
	 * from the event's stamp property on load, or to MinValue when absent; buildCalendar
	 * substitutes the current UTC time when it equals MinValue.
	 */
	private DateTime startTime = new DateTime();
	private DateTime endTime = new DateTime();
	private DateTime timeStamp = new DateTime();

    /**
     * attendees may be null, since constructors and the setter store whatever they are given;
     * buildCalendar skips a null collection. optionalAttendees starts as an empty collection and
     * is replaced on load only when the event had optional attendees.
     */
    private MailAddressCollection attendees;
    private MailAddressCollection optionalAttendees = new MailAddressCollection();
	private MailAddress organizer;

	/**
	 * uniqueId stays null until set or until buildCalendar assigns a generated GUID. setSequenceId
	 * keeps sequenceId and the numeric sequenceHash in step.
	 */
	private String uniqueId;
	private String sequenceId;

	/**
	 * recurrenceIndex is set to 0 by requestApointment, 2 by cancelAppointment and 1 by
	 * updateAppointment; within this class it is otherwise only read by its getter.
	 */
	private RecurrencePattern recurrence;
	private int recurrenceIndex;

	/**
	 * Integer method code; getMethodCode maps a calendar's method property to it on load, and
	 * getIcsMethod maps it back to a method property on save.
	 */
	private int method;
	private final AppointmentReminderCollection reminders = new AppointmentReminderCollection();
	private final AttachmentCollection attachments = new AttachmentCollection();

	/// <summary>
	/// Calendar flags.
	/// </summary>
	private int flags;

	/**
	 * After any call to updateTimeZones or resetTimeZone this holds only the zones named by
	 * startTimeZone and endTimeZone, keyed by each zone's getName().
	 */
	private final Dictionary<String, TimeZoneRules> timeZones = new Dictionary<String, TimeZoneRules>();
	private String startTimeZone;
	private String endTimeZone;

	/// <summary>
	/// The appointment's microsoft busy status.
	/// </summary>
	private int microsoftBusyStatus = -1;
	/**
	 * Gets Microsoft busy status of appointment.
	 * 
	 * @return Microsoft busy status of appointment.
	 */
	public int getMicrosoftBusyStatus()
	{
		return microsoftBusyStatus;
	}
	/**
	 * Sets Microsoft busy status of appointment.
	 * 
	 * @param value
	 *            Microsoft busy status of appointment.
	 */
	public void setMicrosoftBusyStatus(int value)
	{
		microsoftBusyStatus = value;
	}

	/// <summary>
	/// The appointment's microsoft intended status.
	/// </summary>
	private int microsoftIntendedStatus = -1;
	/**
	 * Gets Microsoft intended status of appointment.
	 * 
	 * @return Microsoft intended status of appointment.
	 */
	public int getMicrosoftIntendedStatus()
	{
		return microsoftIntendedStatus;
	}
	/**
	 * Sets Microsoft intended status of appointment.
	 * 
	 * @param value
	 *            Microsoft intended status of appointment.
	 */
	public void setMicrosoftIntendedStatus(int value)
	{
		microsoftIntendedStatus = value;
	}

	/// <summary>
	/// The appointment's transparency
	/// </summary>
	private int transparency = 2;
	/**
	 * Gets Transparency.
	 * 
	 * @return Transparency.
	 */
	public int getTransparency()
	{
		return transparency;
	}
	/**
	 * Sets Transparency.
	 * 
	 * @param value
	 *            Transparency.
	 */
	public void setTransparency(int value)
	{
		transparency = value;
	}

	/// <summary>
	/// The appointment's status
	/// </summary>
	private int status = 1;
	/**
	 * Gets Status of appointment.
	 * 
	 * @return Status of appointment.
	 */
	public int getStatus()
	{
		return status;
	}
	/**
	 * Sets Status of appointment.
	 * 
	 * @param value
	 *            Status of appointment.
	 */
	public void setStatus(int value)
	{
		status = value;
	}

	/// <summary>
	/// Url of the attachment written as an attachment uri property.
	/// </summary>
	private String attachmentUrl;

	/// <summary>
	/// Numeric value of the sequence id.
	/// </summary>
	private int sequenceHash;

	/// <summary>
	/// True if the appointment was loaded from a calendar document.
	/// </summary>
	private boolean loaded = false;

	/// <summary>
	/// Additional events of the series with the same UID.
	/// </summary>
	private IGenericList<MailContext> extraEvents;

	/// <summary>
	/// Short description of event.
	/// </summary>
	public String getSummary()
	{
		return this.summary.getValue();
	}
	public void setSummary(String value)
	{
		this.summary.setValue(value);
	}

	/// <summary>
	/// Detailed description of event.
	/// </summary>
	public String getDescription()
	{
		// Returns null for a null value; otherwise one fixed character sequence in the stored text
		// is replaced by the platform line separator. setDescription performs the reverse
		// replacement before storing.
		String d = this.description.getValue();
		return (d != null) ? StringHelper.replace(d,
			ByteArrayStrings.decodeString(new byte[]{}),
				EnvironmentInfo.getNewLine())       
            : null;
	}

	/**
	 * Sets Detailed description of event.
	 * 
	 * @param value
	 *            Detailed description of event.
	 */
	public void setDescription(String value)
	{
		// A null value is stored as null rather than being passed to StringHelper.replace.
		this.description.setValue((value != null) ? StringHelper.replace(value,
			EnvironmentInfo.getNewLine(),
				ByteArrayStrings.decodeString(new byte[]{}))
       			: null);
	}

	/// <summary>
	/// Start date/time of event.
	/// </summary>
	DateTime getStartTime()
	{
		// Returns the field object itself, not a clone, so changing the returned DateTime changes
		// the appointment's start.
		return this.startTime;
	}

	/**
	 * Gets Start date/time of event.
	 * 
	 * @return Start date/time of event.
	 */
	public java.util.Date getStartDate()
	{
		return DateTime.toJava(this.getStartTime());
	}
	void setStartTime(DateTime value)
	{
		// Writes into the existing startTime object; value must not be null.
		value.CloneTo(this.startTime);
	}
	public void setStartDate(java.util.Date value)
	{
		// setStartDate and setEndDate convert the java.util.Date through DateTime.fromJava and
		// then copy it in through the DateTime setters.
		this.setStartTime(DateTime.fromJava(value));
	}

	/// <summary>
	/// End date/time of event.
	/// </summary>
	DateTime getEndTime()
	{
		return this.endTime;
	}
	public java.util.Date getEndDate()
	{
		return DateTime.toJava(this.getEndTime());
	}
	void setEndTime(DateTime value)
	{
		value.CloneTo(this.endTime);
	}
	public void setEndDate(java.util.Date value)
	{
		this.setEndTime(DateTime.fromJava(value));
	}

	/// <summary>
	/// Attendees of the event.
	/// </summary>	
	public MailAddressCollection getAttendees()
	{
		// Returns the stored collection itself, which may be null if null was given to a
		// constructor or setter.
		return attendees;
	}
	public void setAttendees(MailAddressCollection value)
	{
		attendees = value;
	}

	/// <summary>
	/// Optional attendees of the event.
	/// </summary>
	public MailAddressCollection getOptionalAttendees()
	{
		return optionalAttendees;
	}

	/// <summary>
	/// Organizer of the event
	/// </summary>
	public MailAddress getOrganizer()
	{
		return organizer;
	}
	public void setOrganizer(MailAddress value)
	{
		organizer = value;
	}

	/// <summary>
	/// Recurrence pattern of the event.
	/// </summary>
	public RecurrencePattern getRecurrence()
	{
		return recurrence;
	}
	public void setRecurrence(RecurrencePattern value)
	{
		recurrence = value;
	}

	/// <summary>
	/// Unique identifier for the event.
	/// </summary>
	public String getUniqueId()
	{
		return uniqueId;
	}
	public void setUniqueId(String value)
	{
		// No validation; a null id makes buildCalendar generate a GUID on its next call.
		uniqueId = value;
	}

	/// <summary>
	/// Sequence number of the event.
	/// </summary>
	public String getSequenceId()
	{
		return sequenceId;
	}
	void setSequenceId(String value)
	{
		// The string is parsed before either field is assigned, so a parse that throws leaves both
		// sequenceHash and sequenceId as they were.
		this.sequenceHash = Int32Parser.parse(value);
		this.sequenceId = value;
	}

	/// <summary>
	/// Calendar flags.
	/// </summary>
	public int getFlags()
	{
		return flags;
	}
	
	/**
	 * Sets Calendar flags.
	 * 
	 * @param value
	 *            Calendar flags.
	 */
	public void setFlags(int value)
	{
		flags = value;
	}

	/// <summary>
	/// The iCalendar method.
	/// </summary>
	public int getMethod()
	{
		return this.method;
	}
	
	/**
	 * Sets The iCalendar method.
	 * 
	 * @param value
	 *            The iCalendar method.
	 */
	public void setMethod(int value)
	{
		this.method = value;
	}

	/// <summary>
	/// The appointment's reminders.
	/// </summary>
	public AppointmentReminderCollection getReminders()
	{
		return reminders;
	}

	/// <summary>
	/// The appointment's attachments
	/// </summary>
	public AttachmentCollection getAttachments()
	{
		return attachments;
	}

	/// <summary>
	/// Start time zone ID.
	/// </summary>
	public String getStartTimeZone()
	{
		return this.startTimeZone;
	}

	/**
	 * Sets Start time zone ID.
	 * 
	 * @param value timeZone identifier
	 */
	public void setStartTimeZone(String value)
	{
		// A name equal to the current one (null-safe) returns at once. Otherwise findTimeZone
		// looks in this appointment's zones, then the registry, then registry aliases, and throws
		// if none match. The stored name is the zone's own getName(), which can differ from the
		// value passed, so an alias of the current zone still goes through the lookup.
		// updateTimeZones then adds the zone and drops any zone no longer used.
		if (StringHelper.equalsNullSafe(this.startTimeZone, value))
			return;
		TimeZoneRules timeZone = findTimeZone(value);
		if (timeZone == null)
			throw new com.aspose.email.system.exceptions.Exception(
				ByteArrayStrings.decodeString(new byte[]{}));
		this.startTimeZone = timeZone.getName();
		updateTimeZones(timeZone);
	}

	/// <summary>
	/// End time zone ID.
	/// </summary>
	public String getEndTimeZone()
	{
		return this.endTimeZone;
	}

	/**
	 * Sets End time zone ID.
	 * 
	 * @param value timeZone identifier
	 */
	public void setEndTimeZone(String value)
	{
		// Same steps as setStartTimeZone, applied to the end zone; the start zone is kept in the
		// dictionary because updateTimeZones keeps any name equal to either field.
		if (StringHelper.equalsNullSafe(this.endTimeZone, value))
			return;
		TimeZoneRules timeZone = findTimeZone(value);
		if (timeZone == null)
			throw new com.aspose.email.system.exceptions.Exception(
				ByteArrayStrings.decodeString(new byte[]{}));
		this.endTimeZone = timeZone.getName();
		updateTimeZones(timeZone);
	}

	TimeZoneRules getStartZone()
	{
		// Null when no start zone name is set or the name has no entry in timeZones.
		return this.startTimeZone != null
               && timeZones.containsKey(this.startTimeZone)
               ? timeZones.get_Item(this.startTimeZone)
               : null;
	}

	void setStartZone(TimeZoneRules value)
	{
		// Takes rules directly without a registry lookup; value must not be null because getName()
		// is called on it before anything else. fromCalendarEvent uses this to attach zones that
		// exist only in the loaded calendar.
		if (StringHelper.equalsNullSafe(this.startTimeZone, value.getName()))
			return;
		this.startTimeZone = value.getName();
		updateTimeZones(value);
	}

	TimeZoneRules getEndZone()
	{
		return this.endTimeZone != null && timeZones.containsKey(this.endTimeZone)
			? timeZones.get_Item(this.endTimeZone)
			: null;
	}

	void setEndZone(TimeZoneRules value)
	{
		if (StringHelper.equalsNullSafe(this.endTimeZone, value.getName()))
			return;
		this.endTimeZone = value.getName();
		updateTimeZones(value);
	}

	int getRecurrenceIndex()
	{
		return this.recurrenceIndex;
	}

	void setRecurrenceIndex(int value)
	{
		this.recurrenceIndex = value;
	}

	/// <summary>
	/// Reset timezone to current system time zone
	/// </summary>
	public void resetTimeZone()
	{
		// Clears every stored zone and makes the current system zone both start and end zone, with
		// a single dictionary entry.
		this.timeZones.clear();

        TimeZoneRules localTimeZone = TimeZoneRegistry.getCurrentZone();
		this.timeZones.addItem(localTimeZone.getName(), localTimeZone);
		this.startTimeZone = localTimeZone.getName();
		this.endTimeZone = localTimeZone.getName();
	}

	/// <summary>
	/// Set time zone 
	/// </summary>
	public void setTimeZone(String value)
	{
		// Sets the end zone first and then the start zone. Trace with start and end both A and
		// value B: the end change leaves {A, B}, since A is still the start; the start change then
		// drops A, leaving {B}.
		this.setEndTimeZone(value);
		this.setStartTimeZone(value);
	}

	/**
	 * Creates alternate view of an appointment using the appointment's
	 * iCalendar method.
	 * 
	 * @return New alternative view of an appointment.
	 */
	public AlternateView requestApointment()
	{
		// Uses sequence number 0.
		return requestApointment(0);
	}

	public AlternateView requestApointment(int sequence)
	{
		// Resets the recurrence index to 0, picks the method header from the method code, builds
		// the calendar with that method and wraps it. With the default method code 2 the result
		// carries PUBLISH.
		this.setRecurrenceIndex(0);
         
		KeywordEnum method = getIcsMethod();
		CalendarDocument cal = buildCalendar(method, sequence);

		AlternateView view = createAlternateView(cal, method.getValue());

		return view;
	}

	/**
	 * Creates alternate view of an appointment that cancels it.
	 * 
	 * @return Alternate view that can be saved and emailed to attendees.
	 */
	public AlternateView cancelAppointment()
	{
		// Uses sequence number 2.
		return cancelAppointment(2);
	}

	public AlternateView cancelAppointment(int sequence)
	{
		// Builds the calendar, then replaces the root method header with CANCEL and edits the
		// event component found by name: status becomes CANCELLED, the summary is rewritten both
		// on the component and on this appointment, and the sequence is recomputed. The returned
		// view comes from the edited document.
		this.setRecurrenceIndex(2);

		KeywordEnum method = KeywordEnum.CANCEL;

		CalendarDocument cal = buildCalendar(method, sequence);
        PropertyBag root = cal.getHeaders();

        root.removeByName(HeaderField.KEYWORD_ENUM);
        root.addHeader(KeywordEnum.CANCEL);

		MailContext evt = (MailContext) cal.getAttribute(ByteArrayStrings.decodeString(
				new byte[]{}));

        if (evt != null)
        {
            PropertyBag props = evt.getProperties();
            props.removeByName(EventStatus.STATUS);
            props.addHeader(EventStatus.CANCELLED);

            InitialTextOption sum = (InitialTextOption) (props.findByName(HeaderField.INITIAL_TEXT_OPTION));

            // A null summary gives one fixed text; any other summary gives a text built by
            // concatenation. setSummary changes this appointment as well, so a later request or
            // update carries the new summary.
            String value = sum.getValue();
            String sub;
            if (value == null)
                sub = ByteArrayStrings.decodeString(
                        new byte[]{});
            else
                sub = StringHelper.concat(new String[]{});

            this.setSummary(sub);
            sum.setValue(sub);

            // The removed header is the one buildCalendar wrote from the sequence argument. With
            // cancelAppointment() and a sequenceId set, its value 2 becomes 3; without a
            // sequenceId the new value is 1 whatever was passed.
            HeaderField seq = props.removeByName(HeaderField.IMAP_NUMERIC_VALUE);

            if (getSequenceId() != null)
            {
                int i = Int32Parser.parse(seq.getValue());
                i++;
                props.addHeader(new ImapNumericValue(i));
            }
            else
                props.addHeader(new ImapNumericValue(1));

            // buildCalendar has already assigned uniqueId when it was null, so after the build
            // getUniqueId() is non-null and the UID header is replaced with the same value.
            if (getUniqueId() != null)
            {
                props.removeByName(HeaderField.CONTENT_PROPERTY32);
                props.addHeader(new ContentProperty32(getUniqueId()));
            }

            // Each attendee of the event loses one parameter and gains ExtendedValue.VALUE_8 in
            // its place.
            for (TextAttachmentItem attendee : (Iterable<TextAttachmentItem>) (Iterable) evt.getPropertiesByName(HeaderField.TEXT_ATTACHMENT_ITEM))
            {
                attendee.getAttributes().removeByName(BaseText.ARCHIVE_NAME);
                attendee.getAttributes().add(ExtendedValue.VALUE_8);
            }

            // Clears the event's sub-components, which buildCalendar filled with the reminders, so
            // the cancel view carries none.
            evt.getProperties2().clear();
        }
 
		return createAlternateView(cal, method.getValue());
	}

	/**
	 * Creates alternate view of an updated appointment.
	 * 
	 * @return Updated appointment.
	 */
	public AlternateView updateAppointment()
	{
		// Uses sequence number 1.
		return updateAppointment(1);
	}

	public AlternateView updateAppointment(int sequence)
	{
		// Builds exactly as a request with the given sequence, then sets the recurrence index to
		// 1, overwriting the 0 that requestApointment stored.
		AlternateView view = requestApointment(sequence);
		this.setRecurrenceIndex(1);

		return view;
	}

    /**
     * Returns string containing formatted details of appointment as html.
     *
     * @return String representation of appointment.
     */
	public String getAppointmentHtml()
	{
		// Passing false selects HTML formatting, so getAppointmentText adds the fixed header and
		// footer lines and encodes text fields.
		return getAppointmentText(new AppointmentFormattingOptions(false));
	}

    /**
     * Returns string containing formatted details of appointment as text only.
     *
     * @return String representation of appointment.
     */
	public String getAppointmentText()
	{
		return getAppointmentText(new AppointmentFormattingOptions(true));
	}

    /**
     * Returns string containing formatted details of appointment.
     *
     * @param options AppointmentFormattingOptions
     * @return String representation of appointment.
     */
	public String getAppointmentText(AppointmentFormattingOptions options)
	{
        // Lines are appended in fixed order: summary, organizer, start, end, start zone, location,
        // description. Each goes through formatField with its pattern from options; a null or
        // empty value yields an empty line. Dates and the zone name are never HTML-encoded, since
        // false is passed for them.
        if (options == null)
            throw new ArgumentNullException(
                    ByteArrayStrings.decodeString(new byte[]{}),
                    ByteArrayStrings.decodeString(
                            new byte[]{}));

        TextBuilder sb = new TextBuilder();

        boolean bHtml = !options.isTextFormat();

        // In HTML mode a fixed block of lines is written first, one of them holding the summary.
        if (!options.isTextFormat())
        {
            sb.appendLine(ByteArrayStrings.decodeString(new byte[]{}));
            sb.appendLine(
                ByteArrayStrings.decodeString(
                    new byte[]{}));
            sb.appendLine(formatField(this.summary.getValue(), ByteArrayStrings.decodeString(new byte[]{}), true));
            sb.appendLine(ByteArrayStrings.decodeString(new byte[]{}));
            sb.appendLine(ByteArrayStrings.decodeString(new byte[]{}));
            sb.appendLine(ByteArrayStrings.decodeString(new byte[]{}));
        }

        sb.appendLine(formatField(this.getSummary(), options.getTitleFormat(), bHtml));

        // The organizer text is the display name when set; if an address is also set, both are
        // joined into one string, otherwise the address alone is used. With neither set an empty
        // line results.
        if (this.getOrganizer() != null)
        {
            String organizer = StringHelper.EMPTY;
                
            if (!StringHelper.isNullOrEmpty(this
    				.getOrganizer().getDisplayName()))
    			organizer = this.getOrganizer().getDisplayName();

    		if (!StringHelper
    				.isNullOrEmpty(this.getOrganizer().getAddress()))
                organizer = 
                        (organizer.length() > 0)
                                ? StringHelper.concat(new String[]{ByteArrayStrings.decodeString(new byte[]{}), organizer, ByteArrayStrings.decodeString(new byte[]{}), this.getOrganizer().getAddress(), ByteArrayStrings.decodeString(new byte[]{}) })
                                : this.getOrganizer().getAddress();

            sb.appendLine(formatField(organizer,
                				options.getOrganizerFormat(), bHtml));
        }

        // Start and end are each written as the long date string, a fixed separator and the long
        // time string of the stored DateTime, without conversion to any zone.
        sb.appendLine(formatField(StringHelper.concat(StringHelper.concat(this.getStartTime().toLongDateString(), ByteArrayStrings.decodeString(new byte[]{})), this.getStartTime().toLongTimeString()), options.getStartDateFormat(), false));
        sb.appendLine(formatField(StringHelper.concat(StringHelper.concat(this.getEndTime().toLongDateString(), ByteArrayStrings.decodeString(new byte[]{})), this.getEndTime().toLongTimeString()), options.getEndDateFormat(), false));

        if(this.getStartZone() != null)
        {
            sb.appendLine(formatField(this.getStartZone().getDisplayName(), options.getTimezoneFormat(), false));
        }

        if(this.getLocation() != null)
        {
            sb.appendLine(formatField(this.getLocation(), options.getLocationFormat(), bHtml));
        }                   

        sb.appendLine(formatField(this.getDescription(), options.getDescriptionFormat(), bHtml));

        // After the closing text, CSS styles are inserted only when options supply some. The first
        // marker is tried; if found at a position greater than 0 the styles go in right there.
        // Otherwise a second marker is searched, and a formatted style block is inserted six
        // characters past its start. If neither is found the HTML is returned unchanged.
        if (!options.isTextFormat())
        {
            sb.appendString(ByteArrayStrings.decodeString(new byte[]{}));
            sb.appendString(ByteArrayStrings.decodeString(new byte[]{}));

            if (StringHelper.isNullOrEmpty(options.getCssStyles()))
                return sb.toString();

            String html = sb.toString();

            final short STRINGREPLACECOMPARE_CURRENTCULTURE = 3;
            int from = StringHelper.indexOf(html, ByteArrayStrings.decodeString(new byte[]{}),
                    STRINGREPLACECOMPARE_CURRENTCULTURE);

            if (from > 0)
            {
                return StringHelper.insert(html, from, options
                        .getCssStyles());
            }

            from = StringHelper.indexOf(html, ByteArrayStrings.decodeString(new byte[]{}),
                    STRINGREPLACECOMPARE_CURRENTCULTURE);
            if (from > 0)
            {
                return StringHelper.insert(html, from + 6,
                        StringHelper.format(
                                ByteArrayStrings.decodeString(
                                        new byte[]{}),
                                new Object[]{options.getCssStyles()}));
            }

            return html;
        }

		return sb.toString();
	}

	/// <summary>
	/// Save Appointment in the iCalendar format.
	/// </summary>
	/// <param name="fileName">file name</param>
	public void save(String fileName)
	{
		// Delegates with format 0, the only format save(String, int) accepts.
		this.save(fileName, 0);
	}

	/**
	 * Save Appointment in the iCalendar format.
	 * 
	 * @param fileName
	 *            file name
	 * @param format
	 *            save format
	 */
	public void save(String fileName, int format)
	{
        // Format 0 uses the default iCalendar save options; any other value throws
        // NotSupportedException with the format number in its message.
        switch (format)
		{
            case 0:
                this.save(fileName, IcsSaveOptions.getDefault());
                break;
            default:
                throw new NotSupportedException(
                        StringHelper.format(
                                ByteArrayStrings.decodeString(
                                        new byte[]{}),
                                new Object[]{ Integer.valueOf(format) }));
		}
	}

	/**
	 * Saves current instance into a file.
	 * 
	 * @param fileName A filename to save this instance to.
	 * @param options Instance of IcsSaveOptions.
	 */
	public void save(String fileName, AppointmentSaveOptions options)
	{
        // A null or empty file name and null options are rejected before the file is opened.
        if (StringHelper.isNullOrEmpty(fileName))
            throw new ArgumentException(ByteArrayStrings.decodeString(new byte[]{}),
                    ByteArrayStrings.decodeString(new byte[]{}));

        if (options == null)
            throw new ArgumentNullException(
                    ByteArrayStrings.decodeString(new byte[]{})); 

        // The stream is disposed in the finally block, so the file handle is released even when
        // saving throws.
        FileStream stream = new FileStream(fileName, 2, 2);
        try
        {
            saveToStream(stream, options);
        }
        finally
        {
            if (stream != null)
                stream.dispose();
        }
	}
    
    /**
    *  Saves current instance to a stream.
    * @param stream  A stream to save this instance to.
    */
    void saveToStream(Stream stream)
    {
        // Delegates with format 0, which uses IcsSaveOptions.getDefault().
        saveToStream(stream, 0);
    } 

    /**
    *  Saves current instance to a stream.
    *
    * @param stream  A stream to save this instance to.
    */
	public void save(OutputStream stream)
	{
		// StreamWriterBase adapts the java OutputStream to the internal Stream type, and
		// ActionRunner runs the write with that adapted target.
		ActionRunner.run(new StreamWriterBase(stream) {
			@Override
			public void writeContent(Stream target)
			{
				saveToStream(target);
			}
		});
    }

    /**
    * Saves current instance to a stream.
    *
    * @param stream  A stream to save this instance to.
    * @param format  Save format.
    */
    void saveToStream(Stream stream, int format)
    {
        switch (format)
        {
            case 0:
                saveToStream(stream, IcsSaveOptions.getDefault());
                break;
            default:
                throw new NotSupportedException(
                        StringHelper.format(
                                ByteArrayStrings.decodeString(
                                        new byte[]{}),
                                new Object[]{ Integer.valueOf(format) }));
        }
    }

    /**
     * Saves current instance to a stream.
     *
     * @param stream  A stream to save this instance to.
     * @param format  Save format.
     */
	public void save(OutputStream stream, int format)
	{
		// The anonymous class reads format from the enclosing method's parameter.
		ActionRunner.run(new StreamWriterBase(stream) {
			@Override
			public void writeContent(Stream target)
			{
				saveToStream(target, format);
			}
		});
    }

	/**
	 * Saves current instance to a stream.
	 * 
	 * @param stream
	 *            A stream to save this instance to.
	 * @param options
	 *            Instance of IcsSaveOptions.
	 */
	void saveToStream(Stream stream, AppointmentSaveOptions options)
	{
        // Checks run in order: null stream, null options, then whether the stream can be written.
        if (stream == null)
            throw new ArgumentNullException(
                    ByteArrayStrings.decodeString(new byte[]{}));
        if (options == null)
            throw new ArgumentNullException(
                    ByteArrayStrings.decodeString(new byte[]{}));

        if (!stream.canWrite())
            throw new NotSupportedException(
                    ByteArrayStrings.decodeString(new byte[]{}));

        // Only save format 0 is accepted, and the options must then be an IcsSaveOptions instance.
        // Method 0 builds a request using sequenceHash as the sequence number; method 1 an update
        // with sequence 1; method 2 a cancel with sequence 2. Any other method throws
        // NotSupportedException before anything is written.
        switch (options.getSaveFormat())
        {
        case 0:
            IcsSaveOptions eso = TypeCasts.<IcsSaveOptions> as(options, IcsSaveOptions.class);
            if (eso == null)
                throw new NotSupportedException(
                   ByteArrayStrings.decodeString(new byte[]{}));

            AlternateView view;
            switch (eso.getMethod())
            {
            case 0:
                view = requestApointment(this.sequenceHash);
                break;
            case 1:
                view = updateAppointment();
                break;
            case 2:
                view = cancelAppointment();
                break;
            default:
                throw new NotSupportedException(
                        ByteArrayStrings.decodeString(new byte[]{}));
            }
            view.writeTo(stream);
            break;
        default:
            throw new NotSupportedException(StringHelper.format(
                    ByteArrayStrings.decodeString(
                            new byte[]{}),
                            new Object[]{ Integer.valueOf(options.getSaveFormat()) }));
        }
    }

    /**
	 * Saves current instance to a stream.
	 * 
	 * @param stream
	 *            A stream to save this instance to.
	 * @param options
	 *            Instance of IcsSaveOptions.
	 */
	public void save(OutputStream stream, AppointmentSaveOptions options)
	{
		ActionRunner.run(new StreamWriterBase(stream) {
			@Override
			public void writeContent(Stream target)
			{
				saveToStream(target, options);
			}
		});
   }
    
    /**
     * Loads an appointment from a file.
     * 
     * @param appointmentFile
     *            Appointment file to load.
     * @return An instance of Appointment.
     */
    public static Appointment load(String appointmentFile)
    {
        // Uses default load options.
        return load(appointmentFile, new AppointmentLoadOptions());
    }
    
    /**
     * Loads an appointment from a file.
     * 
     * @param appointmentFile
     *            Appointment file to load.
     * @param options
     *            Loading options.
     * @return An instance of Appointment.
     */
    public static Appointment load(String appointmentFile,
            AppointmentLoadOptions options)
    {
        // A null or empty path throws ArgumentException and a missing file throws
        // FileNotFoundException, both before any stream is opened.
        if (StringHelper.isNullOrEmpty(appointmentFile))
            throw new ArgumentException(
                    ByteArrayStrings.decodeString(new byte[]{}));

        if (!FileHelper.exists(appointmentFile))
            throw new FileNotFoundException(
                    ByteArrayStrings.decodeString(new byte[]{}), appointmentFile);

        // The stream is disposed in finally whether parsing succeeds or throws.
        FileStream stream = new FileStream(appointmentFile, 3, 1);
        try
        {
            return loadFromStream(stream, options);
        }
        finally
        {
            if (stream != null)
                stream.dispose();
        }
    }
    
    /**
     * Loads an appointment from a stream.
     * 
     * @param stream
     *            Input stream.
     * @return An instance of Appointment.
     */
    static Appointment loadStream(Stream stream)
    {
        // Uses default load options.
        return loadFromStream(stream, new AppointmentLoadOptions());
    }

    /**
     * Loads an appointment from a stream.
     * 
     * @param stream
     *            Input stream.
     * @return An instance of Appointment.
     */
    public static Appointment load(java.io.InputStream stream)
    {
        return loadStream(Stream.fromJava(stream));
    }

    /**
     * Loads an appointment from a stream.
     * 
     * @param stream
     *            Input stream.
     * @param applyLocalTZ
     *            Specifies if timezone related properties should be set to
     *            local timezone.
     * @return An instance of Appointment.
     */
    static Appointment loadLocal(Stream stream, boolean applyLocalTZ)
    {
        // Only the local-time flag differs from the defaults.
        AppointmentLoadOptions loadOptions = new AppointmentLoadOptions();
        loadOptions.setApplyLocalTZ(applyLocalTZ);
        return loadFromStream(stream, loadOptions);
    }

    /**
     * Loads an appointment from a stream.
     * 
     * @param stream
     *            Input stream.
     * @param applyLocalTZ
     *            Specifies if timezone related properties should be set to
     *            local timezone.
     * @return An instance of Appointment.
     */
    public static Appointment load(java.io.InputStream stream,
            boolean applyLocalTZ)
    {
        return loadLocal(Stream.fromJava(stream),
                applyLocalTZ);
    }

    /**
     * Loads appointment from stream.
     * 
     * @param stream
     *            Stream.
     * @param options
     *            AppointmentLoadOptions.
     * @return Appointment.
     */
    static Appointment loadFromStream(Stream stream,
            AppointmentLoadOptions options)
    {
        // Parses the whole stream as one calendar document, honouring the detect-encoding option.
        // The calendar's time zone components are looked up by name, with an empty list when there
        // are none, so fromCalendarEvent can iterate without a null check. The document's method
        // property becomes the appointment's method code.
        if (stream == null)
            throw new ArgumentNullException(
                    ByteArrayStrings.decodeString(new byte[]{}));

        if (!stream.canRead())
            throw new NotSupportedException(
                    ByteArrayStrings.decodeString(new byte[]{}));

        CalendarDocument doc = CalendarDocument.parse(stream, options
                .getDetectEncoding());

        Iterable timeZones = doc
                .getChildMap(ByteArrayStrings.decodeString(
                        new byte[]{}));

        if (timeZones == null)
            timeZones = new EntryList2();

        return fromCalendarEvent(doc.getChildren(), (EntryList2) timeZones, options.getEventIndex(),
                options.getApplyLocalTZ(), options.getIgnoreSmtpAddressCheck(), getMethodCode(doc.getComponent()));
    }

    /**
     * Builds the appointment from the event at the given index (counting events only) of a calendar's components.
     *
     * @param events The components of the calendar (its events among them).
     * @param timeZones The time zone components of the calendar.
     * @param eventIndex Index of the event to load.
     * @param applyLocalTZ Whether the times are converted to the local time zone.
     * @param ignoreSmtpAddressCheck Whether attendee addresses are taken without checking them.
     * @param method The calendar method code of the calendar.
     * @return The appointment.
     */
    static Appointment fromCalendarEvent(EntryList2 events, EntryList2 timeZones, int eventIndex,
            boolean applyLocalTZ, boolean ignoreSmtpAddressCheck, int method)
    {
        // Builds rules from every time zone component of the calendar, skipping any that
        // TimeZoneRules.fromDescription cannot turn into rules; later lookups by TZID fall back to
        // this map after the registry.
        Dictionary<String, TimeZoneRules> timeZoneInfos = new Dictionary<String, TimeZoneRules>();
        for (AddressListHeader component : (Iterable<AddressListHeader>) timeZones)
        {
            TimeZoneRules zone = TimeZoneRules.fromDescription(component);
            if (zone != null)
            {
                timeZoneInfos.addItem(zone.getName(), zone);
            }
        }
 
        // Picks the event at eventIndex, counting only components with the event name. evt is
        // reassigned at each event found, so an index past the last event yields the last one:
        // with three events, index 1 gives the second and index 5 gives the third.
        MailContext evt = null;

        for (CalendarComponent comp : (Iterable<CalendarComponent>) events)
        {
            if (StringHelper.equalsNullSafe(
                    ByteArrayStrings.decodeString(new byte[]{}), comp.getName()))
            {
                evt = (MailContext) comp;
                if (eventIndex == 0)
                    break;
                eventIndex--;
            }
        }

        if (evt == null)
            throw new InvalidOperationException(
                    ByteArrayStrings.decodeString(
                            new byte[]{}));

        // Collect all events that have the same UID as the appointment
        String uid = (evt.getSubject() != null)
                ? evt.getSubject().getValue() : StringHelper.EMPTY;
        // Gathers every event with the same UID and a non-empty sequence value; the list is stored
        // on the appointment and written back when it is saved.
        List<MailContext> extraEvents = new List<MailContext>();
        for (CalendarComponent comp : (Iterable<CalendarComponent>) events)
        {
            if (StringHelper.equalsNullSafe(
                    ByteArrayStrings.decodeString(new byte[]{}), comp.getName()))
            {
                MailContext ev = (MailContext) comp;
                if (ev.getProperty(HeaderField.IMAP_NUMERIC_VALUE) != null
                        && !StringHelper.isNullOrEmpty(ev
                                .getProperty(HeaderField.IMAP_NUMERIC_VALUE).getValue())
                        && ev.getSubject() != null
                        && StringHelper.equalsNullSafe(
                                ev.getSubject().getValue(), uid))
                {
                    extraEvents.addItem(ev);
                }
            }
        }

        // Location and summary are the parsed property objects themselves and may be null; the
        // constructor replaces nulls with empty ones.
        TextAttributeWithDefault location = evt.getContent();
        InitialTextOption summary = evt.getDate();
        EncodedTextProperty2 description = null;
        if (evt.getSender() != null)
        {
            // The description keeps the parsed property's attributes, with one fixed sequence in
            // its text replaced by another.
            String dName = StringHelper
                    .replace(evt.getSender().getValue(),
                            ByteArrayStrings.decodeString(
                                      new byte[]{}),
                            ByteArrayStrings.decodeString(
                                      new byte[]{}));

            description = new EncodedTextProperty2(evt.getSender()
                    .getAttributes(), dName);
        }

        DateTimeProperty dtStart = evt.getRecipient();
        AttachmentList dtEnd = (AttachmentList) evt
                .getProperty(ByteArrayStrings.decodeString(
                        new byte[]{}));
        // A missing start or end property gives a new DateTime instead of null, so the kind checks
        // below can run in every case.
        DateTime start = (dtStart != null) ? dtStart.getValue6().getDate()
                : new DateTime().Clone();
        DateTime end = (dtEnd != null) ? dtEnd.getValue6().getDate()
                : new DateTime().Clone();

        // Date-only values are marked as kind 1.
        if (dtStart != null && dtStart.isDateOnly())
            DateTime.specifyKind(start.Clone(), 1L).CloneTo(start);
        if (dtEnd != null && dtEnd.isDateOnly())
            DateTime.specifyKind(end.Clone(), 1L).CloneTo(end);

        // When the date property carries a charset attribute and the value is not kind 1, it is
        // marked kind 2 and converted to universal time through the registry zone found under that
        // attribute's name.
        if (dtStart != null && dtStart.getCharset() != null
                && start.getKind() != 1L)
        {
            DateTime.specifyKind(start.Clone(), 2L).CloneTo(start);
            TimeZoneRegistry.findZone(dtStart.getCharset().getName())
                    .toUniversalTime(start.Clone()).CloneTo(start);
        }

        if (dtEnd != null && dtEnd.getCharset() != null
                && end.getKind() != 1L)
        {
            DateTime.specifyKind(end.Clone(), 2L).CloneTo(end);
            TimeZoneRegistry.findZone(dtEnd.getCharset().getName())
                    .toUniversalTime(end.Clone()).CloneTo(end);
        }

        // With no time zone components in the calendar, any start whose kind is not 0 makes both
        // start and end kind 1; the end is changed even if its own kind was different.
        if (timeZoneInfos.size() == 0 && start.getKind() != 0L)
        {
            DateTime.specifyKind(start.Clone(), 1L).CloneTo(start);
            DateTime.specifyKind(end.Clone(), 1L).CloneTo(end);
        }

        // Check for all day events
        boolean isAllDay = false;
        HeaderField tempVar = evt
                .getProperty(ByteArrayStrings.decodeString(
                        new byte[]{}));
        // An explicit all-day property wins: codeMap code 0 sets all-day, code 1 clears it, and
        // unknown text leaves it false. Only without that property are the value-type parameters
        // of start and end compared with a fixed value (comparison mode 5), both having to match.
        if (tempVar != null && !StringHelper.isNullOrEmpty(tempVar.getValue()))
        {
            switch (codeMap.lookup(StringHelper.toLower(tempVar.getValue())))
            {
            case 0:
                isAllDay = true;
                break;
            case 1:
                isAllDay = false;
                break;
            default:
                break;
            }
        }
        else if (dtStart != null && dtEnd != null)
        {
            BaseText dtStartType = dtStart
                    .findAttribute(ByteArrayStrings.decodeString(
                            new byte[]{}));
            BaseText dtEndType = dtEnd.findAttribute(ByteArrayStrings.decodeString(
                            new byte[]{}));
            if (dtStartType != null
                    && StringHelper.equalsWithMode(dtStartType.getValue(),
                            ByteArrayStrings.decodeString(
                                				new byte[]{}), (short) 5)
                    && dtEndType != null
                    && StringHelper.equalsWithMode(dtEndType.getValue(),
                            ByteArrayStrings.decodeString(
                                				new byte[]{}), (short) 5))
            {
                isAllDay = true;
            }
        }

        // The start zone is resolved from the TZID parameter through the registry, then registry
        // aliases, then the calendar's own zones. An unspecified (kind 0) start is then marked
        // kind 2. Without a TZID, a start that is not kind 1 is given the current system zone.
        TimeZoneRules startZone = null;
        BaseText tzId = (dtStart != null) ? dtStart
                .findAttribute(ByteArrayStrings.decodeString(
                            new byte[]{}))
                : null;
        if (tzId != null)
        {
            startZone = TimeZoneRegistry.findZone(tzId.getValue());
            if (startZone == null)
                startZone = TimeZoneRegistry.findZoneWithAliases(tzId.getValue());
            if (startZone == null)
                startZone = timeZoneInfos.get_Item(tzId.getValue());
            if (start.getKind() == 0L)
            {
                DateTime.specifyKind(start.Clone(), 2L).CloneTo(start);
            }
        }
        else
        {
            if (start.getKind() != 1L)
            {
                startZone = TimeZoneRegistry.getCurrentZone();
            }
        }

        // The end zone is resolved by the same three lookups and kind rules as the start zone.
        TimeZoneRules endZone = null;
        tzId = (dtEnd != null) ? dtEnd.
                findAttribute(ByteArrayStrings.decodeString(
                            new byte[]{})) : null;
        if (tzId != null)
        {
            endZone = TimeZoneRegistry.findZone(tzId.getValue());
            if (endZone == null)
                endZone = TimeZoneRegistry.findZoneWithAliases(tzId.getValue());
            if (endZone == null)
                endZone = timeZoneInfos.get_Item(tzId.getValue());
            if (end.getKind() == 0L)
            {
                DateTime.specifyKind(end.Clone(), 2L).CloneTo(end);
            }
        }
        else
        {
            if (end.getKind() != 1L)
            {
                endZone = TimeZoneRegistry.getCurrentZone();
            }
        }

        // With applyLocalTZ, each time not already kind 1 is first taken to universal time through
        // its own zone, or the current zone when none was found, and both times are then converted
        // to local time in the current zone, which becomes both start and end zone.
        if (applyLocalTZ)
        {
            if (start.getKind() != 1L)
            {
                DateTime.specifyKind(start.Clone(), 2L).CloneTo(start);
                ((startZone != null) ? startZone : TimeZoneRegistry
                        .getCurrentZone()).toUniversalTime(start.Clone()).CloneTo(start);
            }

            if (end.getKind() != 1L)
            {
                DateTime.specifyKind(end.Clone(), 2L).CloneTo(end);
                ((endZone != null) ? endZone : TimeZoneRegistry.getCurrentZone())
                        .toUniversalTime(end.Clone()).CloneTo(end);
            }

            startZone = endZone = TimeZoneRegistry.getCurrentZone();

            startZone.toLocalTime(start.Clone()).CloneTo(start);
            endZone.toLocalTime(end.Clone()).CloneTo(end);
        }

        // The organizer address has a fixed substring removed. A valid address gives a MailAddress
        // carrying the name parameter unless that equals the address; an invalid address with a
        // non-empty name gives a name-only MailAddress with an empty address; otherwise the
        // organizer stays null.
        MailAddress organizer = null;
        if (evt.getHeaders() != null)
        {
            BaseText name = evt.getHeaders().findAttribute(ByteArrayStrings.decodeString(
                            new byte[]{}));
            String address = StringHelper
                    .replace(evt.getHeaders().getValue(),
                            ByteArrayStrings.decodeString(
                                               new byte[]{}),
                            ByteArrayStrings.decodeString(new byte[0]));
            if (EmailValidator.isValidAddress(address))
            {
                organizer = (name != null && !StringHelper.equalsNullSafe(name
                        .getValue(), address)) ? new MailAddress(address, name
                        .getValue()) : new MailAddress(address);
            }
            else if (name != null && !StringHelper.isNullOrEmpty(name.getValue()))
                organizer = new MailAddress(StringHelper.EMPTY, name
                        .getValue(), true);
        }

        // For each attendee the address has a fixed substring removed. With
        // ignoreSmtpAddressCheck, MailAddress.tryParse is used; otherwise the MailAddress
        // constructor is used. The name is attached only when it differs from the address.
        Iterable attendeesList = (Iterable) evt
				.getPropertiesByName(ByteArrayStrings.decodeString(new byte[]{}));
        MailAddressCollection attendees = new MailAddressCollection();
        MailAddressCollection optionalAttendees = new MailAddressCollection();
        if (attendeesList != null)
        {
            for (TextAttachmentItem attendee : (Iterable<TextAttachmentItem>) attendeesList)
            {
                BaseText attendeeName = attendee
                        .findAttribute(ByteArrayStrings.decodeString(
                                  new byte[]{}));
                String attendeeAddress = StringHelper
                        .replace(attendee.getValue(),
                                ByteArrayStrings.decodeString(
                                        new byte[]{}), ByteArrayStrings.decodeString(new byte[0]));
                BaseText role = attendee
                        .findAttribute(ByteArrayStrings.decodeString(
                                new byte[]{}));
                MailAddress address;
                if (ignoreSmtpAddressCheck)
                    address = (attendeeName != null && !StringHelper.equalsNullSafe(
                                    attendeeName.getValue(), attendeeAddress)) ? MailAddress
                                    .tryParse(attendeeAddress, attendeeName.getValue(), true)
                                    : MailAddress.tryParse(attendeeAddress, null, true);
                else
                    address = (attendeeName != null && !StringHelper.equalsNullSafe(
                                    attendeeName.getValue(), attendeeAddress)) ? new MailAddress(
                                    attendeeAddress, attendeeName.getValue())
                                    : new MailAddress(attendeeAddress);

                // Copies every parameter of the attendee into the address state; because loaded is
                // set to true below, buildCalendar writes these parameters back instead of the
                // default set.
                for (BaseText item : (Iterable<BaseText>) attendee.getAttributes().getItems())
                    address.getState().add(item);

                // An attendee whose role parameter equals one fixed value becomes optional; any
                // other or missing role makes it a required attendee.
                if (role != null && ByteArrayStrings.decodeString(new byte[]{})
                        .equals(role.getValue()))
                    optionalAttendees.addMailAddress(address);
                else
                    attendees.addMailAddress(address);
            }
        }

        RecurrenceRule rrule = TypeCasts.<RecurrenceRule> as(evt
                .getProperty(ByteArrayStrings.decodeString(new byte[]{})),
        						RecurrenceRule.class);

        Appointment appt;

        // A recurrence rule on the event selects the constructor that also stores the converted
        // recurrence pattern.
        if (rrule == null)
            appt = new Appointment(location, summary, description, start
                    .Clone(), end.Clone(), organizer, attendees, uid);
        else
        {
            RecurrencePattern pattern = RecurrenceRule.toRecurrencePattern(rrule);
            appt = new Appointment(location, summary, description, start
                    .Clone(), end.Clone(), organizer, attendees, uid, pattern);
        }

        appt.loaded = true;

        appt.extraEvents = extraEvents;

        // Every value of every exclusion-date property is added as a separate date.
        Iterable exceptionDateList = (Iterable) evt
				.getPropertiesByName(ByteArrayStrings.decodeString(
							  new byte[]{}));
        if (exceptionDateList != null)
        {
            Iterator iterator = exceptionDateList.iterator();
            while (iterator.hasNext())
            {
                NodeEntry exc = (NodeEntry) iterator.next();
                for (Object value : exc.getValues())
                    appt.exceptionDates.addItem(((DateTimeValue) value).getDate().Clone());
            }
        }

        StringListProperty categories = TypeCasts.<StringListProperty> as(evt.getProperty(HeaderField.STRING_LIST_PROPERTY),
                    StringListProperty.class);
        if (categories != null)
        {
            for (String value : (Iterable<String>) (Iterable) categories.getList().getItems())
                appt.categories.addItem(value);
        }

        // MinValue is stored when the event has no stamp property, which makes buildCalendar stamp
        // the current UTC time on save.
        DateProperty dtStamp = (DateProperty) evt.
                    getProperty(ByteArrayStrings.decodeString(
                                 new byte[]{}));
        (dtStamp != null ? dtStamp.getValue6().getDate() : DateTime.MinValue).
                    CloneTo(appt.timeStamp);

        HeaderField sequence = evt
                    .getProperty(ByteArrayStrings.decodeString(
                                 new byte[]{}));
        // The parse output array is seeded with the current sequenceHash and written back whatever
        // the result, while sequenceId is set only when parsing succeeded.
        if (sequence != null)
        {
            int[] out = new int[]{ appt.sequenceHash };
            boolean result = Int32Parser.tryParse(
                    sequence.getValue(), out);
            appt.sequenceHash = out[0];
            if (result)
                appt.sequenceId = sequence.getValue();
        }

        HeaderField attachmentUri = evt.getProperty(HeaderField.BYTE_ATTACHMENT_ITEM);
        if (attachmentUri != null && !StringHelper.isNullOrEmpty(attachmentUri.getValue()))
            appt.attachmentUrl = attachmentUri.getValue();

        // The busy status text is upper-cased and looked up: codes 2 to 5 give statuses 0 to 3, a
        // missing or empty property gives -1, and any other text throws AsposeException with the
        // text in the message.
        HeaderField busyStatus = evt.getProperty(HeaderField.MAIL_TEXT_PROPERTY);
        int busyStatusCode = -1;
        if (busyStatus != null && !StringHelper.isNullOrEmpty(busyStatus.getValue()))
        {
            switch (codeMap
                    .lookup(StringHelper.toUpper(busyStatus.getValue())))
            {
            case 2:
                busyStatusCode = 0;
                break;
            case 3:
                busyStatusCode = 1;
                break;
            case 4:
                busyStatusCode = 2;
                break;
            case 5:
                busyStatusCode = 3;
                break;
            default:
                throw new AsposeException(StringHelper
                        .format(
                                CustomAttachmentStorage.Resources.getString(""),
                                new Object[]{ busyStatus.getValue() }));
            }
        }
        appt.setMicrosoftBusyStatus(busyStatusCode);

        // The intended status uses the same codes and mapping as the busy status: 2 to 5 give 0 to
        // 3, and unknown text throws.
        HeaderField intendedStatus = evt
                .getProperty(HeaderField.MAIL_LIST_TEXT_PROPERTY);
        int intendedStatusCode = -1;
        if (intendedStatus != null && !StringHelper.isNullOrEmpty(intendedStatus.getValue()))
        {
            switch (codeMap.lookup(StringHelper
                    .toUpper(intendedStatus.getValue())))
            {
            case 2:
                intendedStatusCode = 0;
                break;
            case 3:
                intendedStatusCode = 1;
                break;
            case 4:
                intendedStatusCode = 2;
                break;
            case 5:
                intendedStatusCode = 3;
                break;
            default:
                throw new AsposeException(StringHelper
                        .format(
                                CustomAttachmentStorage.Resources.getString(""),
                                new Object[]{ intendedStatus.getValue() }));
            }
        }
        appt.setMicrosoftIntendedStatus(intendedStatusCode);

        // Code 6 gives transparency 2 and code 7 gives 0; when the property is absent the result
        // is -1 rather than the constructor default 2.
        HeaderField xTransparency = evt
                .getProperty(HeaderField.TEXT_VALUE);
        int xTransparencyCode = -1;
        if (xTransparency != null && !StringHelper.isNullOrEmpty(xTransparency.getValue()))
        {
            switch (codeMap.lookup(StringHelper.toUpper(xTransparency
                    .getValue())))
            {
            case 6:
                xTransparencyCode = 2;
                break;
            case 7:
                xTransparencyCode = 0;
                break;
            default:
                throw new AsposeException(StringHelper
                        .format(
                                CustomAttachmentStorage.Resources.getString(""),
                                new Object[]{ xTransparency.getValue() }));
            }
        }
        appt.setTransparency(xTransparencyCode);

        // Code 3 gives status 1, code 8 gives 0 and code 9 gives 2; code 3 is also one of the busy
        // status codes above.
        HeaderField xstatus = evt.getProperty(EventStatus.STATUS);
        int xstatusCode = -1;
        if (xstatus != null && !StringHelper.isNullOrEmpty(xstatus.getValue()))
        {
            switch (codeMap.lookup(StringHelper
                    .toUpper(xstatus.getValue())))
            {
            case 3:
                xstatusCode = 1;
                break;
            case 8:
                xstatusCode = 0;
                break;
            case 9:
                xstatusCode = 2;
                break;
            default:
                throw new AsposeException(StringHelper
                        .format(
                                CustomAttachmentStorage.Resources.getString(""),
                                new Object[]{ xstatus.getValue() }));
            }
        }
        appt.setStatus(xstatusCode);

        // Flag 1 marks an all-day event; buildCalendar then writes start and end as date-only
        // values.
        if (isAllDay)
            appt.setFlags(1);

        if (optionalAttendees.size() != 0)
            appt.optionalAttendees = optionalAttendees;

        // setStartZone runs first, so after it timeZones holds the start zone; setEndZone then
        // adds the end zone and keeps the start zone because it is still named by startTimeZone.
        if (startZone != null)
            appt.setStartZone(startZone);
        if (endZone != null)
            appt.setEndZone(endZone);

        appt.method = method;

        // Each of the event's sub-components is wrapped as a reminder.
        for (EntityBase reminder : (Iterable<EntityBase>) evt.getProperties2())
            appt.getReminders().addItem(new AppointmentReminder(reminder));

        // Attachment properties that do not convert to an Attachment (null result) are skipped.
        Iterator attachmentIterator = ((Iterable) evt
                .getPropertiesByName(ByteArrayStrings.decodeString(
                        new byte[]{}))).iterator();
        while (attachmentIterator.hasNext())
        {
            Attachment attachment = ((ByteAttachmentItem) attachmentIterator.next()).toAttachment();
            if (attachment != null)
                appt.attachments.addItem(attachment);
        }

        return appt;
    }

    /**
     * Loads appointment from stream.
     * 
     * @param stream
     *            Stream.
     * @param options
     *            AppointmentLoadOptions.
     * @return Appointment.
     */
    public static Appointment load(java.io.InputStream stream,
            AppointmentLoadOptions options)
    {
        // Converts the java InputStream and uses the given options for event index, time zone and
        // address handling.
        return loadFromStream(
                Stream.fromJava(stream), options);
    }
    
	/** The calendar method code of a calendar's method property (as getMethodCode). */
	static int getCalendarFlags(KeywordEnum method)
	{
		// Returns the same code as getMethodCode for the given method property.
		return getMethodCode(method);
	}

	/**
	 * The method text is lower-cased and looked up: codes 10 to 17 give method codes 1, 2, 6, 5,
	 * 4, 3, 7 and 8; null, empty or unknown text gives 0. getIcsMethod maps both 0 and 2 to
	 * PUBLISH when saving.
	 */
	static int getMethodCode(KeywordEnum method)
	{
		if (method != null && !StringHelper.isNullOrEmpty(method.getValue()))
		{
			switch (codeMap.lookup(StringHelper.toLower(method.getValue())))
			{
			case 10:
				return 1;
			case 11:
				return 2;
			case 12:
				return 6;
			case 13:
				return 5;
			case 14:
				return 4;
			case 15:
				return 3;
			case 16:
				return 7;
			case 17:
				return 8;
			default:
				return 0;
			}
		}
		return 0;
	}

	/**
	 * Supplies the third argument of AlternateView.createFromString in createAlternateView.
	 */
	static String formatHeader(String fontTypeFace, String fontSize)
	{
        return StringHelper.format(ByteArrayStrings.decodeString(
                new byte[]{}),
                new Object[]{});
	}

	/**
	 * Tries daily, weekly, monthly and yearly patterns in that order and converts the first type
	 * that matches; a null pattern or any other pattern type gives null, so no recurrence rule is
	 * written.
	 */
	static RecurrenceRule toRecurrenceRule(RecurrencePattern recur)
	{
		if (recur != null)
		{
			DailyRecurrencePattern dayRecur;
            dayRecur = TypeCasts.<DailyRecurrencePattern> as(recur,
                    DailyRecurrencePattern.class);
            if (dayRecur != null)
                return RecurrencePattern.convertDaily(dayRecur);

            WeeklyRecurrencePattern weekRecur;
            weekRecur = TypeCasts.<WeeklyRecurrencePattern> as(recur,
                    WeeklyRecurrencePattern.class);
            if (weekRecur != null)
                return RecurrencePattern.convertWeekly(weekRecur);

            MonthlyRecurrencePattern monthRecur;
            monthRecur = TypeCasts.<MonthlyRecurrencePattern> as(recur,
                    MonthlyRecurrencePattern.class);
            if (monthRecur != null)
                return RecurrencePattern.convertMonthly(monthRecur);

            YearlyRecurrencePattern yearRecur;
            yearRecur = TypeCasts.<YearlyRecurrencePattern> as(recur,
                    YearlyRecurrencePattern.class);
            if (yearRecur != null)
                return RecurrencePattern.convertYearly(yearRecur);
        }
        return null;
    }

    /**
     * The appointment's own zones are checked first, so a zone that came only from a loaded
     * calendar can be selected again by name; otherwise the registry and then its aliases are
     * tried, and null is returned when none match.
     */
    private TimeZoneRules findTimeZone(String zoneId)
    {
		TimeZoneRules timeZone;

        if (timeZones.containsKey(zoneId))
        {
            timeZone = timeZones.get_Item(zoneId);
        }
        else
        {
            timeZone = TimeZoneRegistry.findZone(zoneId);
            if (timeZone == null)
                timeZone = TimeZoneRegistry.findZoneWithAliases(zoneId);
        }

        return timeZone;
    }

    private void updateTimeZones(TimeZoneRules zone)
    {
        // Removals are collected first and applied after the loop so that the dictionary is not
        // changed while its keys are being iterated. Trace with start A, end B, after setting end
        // to C: C is added, giving {A, B, C}, and then B is removed, leaving {A, C}.
        if (!timeZones.containsKey(zone.getName()))
            timeZones.addItem(zone.getName(), zone);
        // Drop zones that are used neither as start nor as end zone
        List<String> removed = new List<String>();
        for (String key : this.timeZones.getKeys())
        {
            boolean used = true;
            if (!StringHelper.equalsNullSafe(this.startTimeZone, key)
				&& !StringHelper.equalsNullSafe(this.endTimeZone, key))
            { used = false; }
            if (!used)
                removed.addItem(key);
        }
        for (String key : removed)
            this.timeZones.removeItemByKey(key);
	}

	/// <summary>
	/// Creates alternate view of an appointment with specified content.
	/// </summary>
	private AlternateView createAlternateView(CalendarDocument doc, String content)
	{
		// Serializes the calendar to text, encodes it as UTF-8 with transfer encoding 1, and links
		// the view back to this appointment through nativeView.
		AlternateView alternateView = AlternateView.createFromString(doc.toString(),
			Encoding.getUtf8(),
			formatHeader(content, ByteArrayStrings.decodeString(new byte[]{})));
		alternateView.setTransferEncoding(1);

		alternateView.nativeView = this;

		return alternateView;
	}

	/// <summary>
	/// Formats time zone offset
	/// </summary>
	private static String formatOffset(TimeSpan offset)
	{
		// A negative offset is negated in place, which changes the caller's object; callers in
		// this class pass clones. The sign is carried by a separate prefix, and hours and minutes
		// are then formatted as absolute values: for minus 5:30, the hours are 5 and the minutes
		// 30 after the negative prefix.
		if (TimeSpan.op_LessThan(offset, TimeSpan.Zero))
		{
			offset.negate().CloneTo(offset);
			return StringHelper.concat(new String[]{ByteArrayStrings.decodeString(
					new byte[]{}), Int32Parser.format(
					offset.getHours(), ByteArrayStrings.decodeString(
						new byte[]{})), Int32Parser
					.format(offset.getMinutes(), ByteArrayStrings.decodeString(
						new byte[]{}))});
		}
		else
		{
			return StringHelper.concat(new String[]{ByteArrayStrings.decodeString(
					new byte[]{}), Int32Parser.format(
					offset.getHours(), ByteArrayStrings.decodeString(
						new byte[]{})), Int32Parser
					.format(offset.getMinutes(), ByteArrayStrings.decodeString(
						new byte[]{}))});
		}
	}

	/// <summary>
	/// Gets ID of start or end zone
	/// </summary>
	/// <param name="zone">Start or end zone</param>
	private static String getZoneId(TimeZoneRules zone)
	{
		// The zone name serves as the TZID, matching the keys of timeZones and the names that
		// findTimeZone and getStartZone look up.
		return zone.getName();	
	}

	/// <summary>
	/// Creates time zone component according to z
	/// </summary>
	/// <param name="z">Time zone info with all rules</param>
	/// <param name="dto">Start or end date; used to choose the rules in effect</param>
	private AddressListHeader buildTimeZoneComponent(TimeZoneRules z, DateTime dto)
	{
		// Prepare dates
		if (dto.getKind() == 0L)
			DateTime.specifyKind(dto.Clone(), 2L).CloneTo(dto);
		// A kind 0 date has first been marked kind 2 in place, so the zone conversion treats it as
		// zone time. The rule in effect at that UTC moment gives the base offset, and a template
		// calendar is parsed for zones with the same whole-hour base offset; a template zone that
		// resolves to the same zone as z is reused. Otherwise a component is built from the rule's
		// transition range.
		DateTime utcDate = z.toUniversalTime(dto.Clone()).Clone();

		// Offsets in effect at that moment
		RuleMatch offset = z.findRule(utcDate.Clone());

		// Parse all known zones with the same base UTC offset
		EntryList2 tzComponents;
		// Without a rule the base offset is zero, so the template lookup runs with the
		// positive-offset text for zero hours.
		TimeSpan utcOffset = (offset.rule != null ? offset.rule.getOffset() : TimeSpan.Zero).Clone();
		String format = ByteArrayStrings.decodeString(new byte[]{});
		if (TimeSpan.op_LessThan(utcOffset, TimeSpan.Zero))
		{
			// Negative offset
			tzComponents = parseTimeZones(StringHelper.format(format,
                    new Object[]{ StringHelper.concat(new String[]{ByteArrayStrings.decodeString(
				            new byte[]{}), Int32Parser.format(
				            utcOffset.negate().getHours(), ByteArrayStrings.decodeString(new byte[]{}))}) }));
		}
		else
		{
			// Positive offset
			tzComponents = parseTimeZones(StringHelper.format(format,
                    new Object[]{ StringHelper.concat(new String[]{ByteArrayStrings.decodeString(
				new byte[]{}), Int32Parser.format(
				utcOffset.getHours(), ByteArrayStrings.decodeString(new byte[]{}))}) }));
		}

		// Search through components to find matching zone ID
		for (int i = 0; i < tzComponents.size(); i++)
		{
			// A template component matches when its TZID resolves, directly or through aliases, to
			// a zone with the same name as z; its TZID is then rewritten to z's name so that the
			// event's TZID parameters refer to it.
			AddressListHeader z1 = (AddressListHeader)tzComponents.get_Item(i);
			String tzId = z1.getDisplayName().getValue();

			TimeZoneRules zi = TimeZoneRegistry.findZone(tzId);
			if (zi == null)
				zi = TimeZoneRegistry.findZoneWithAliases(tzId);
			if (zi != null && StringHelper.equalsNullSafe(zi.getName(), z.getName()))
			{
				// Set ID according to current settings
				if (!StringHelper.equalsNullSafe(z1.getDisplayName().getValue(),
					z.getName()))
					z1.getDisplayName().setValue(z.getName());
				return z1;
			}
		}

		// Not found, create new component
        PropertyBag standard = new PropertyBag();
        PropertyBag daylight = new PropertyBag();

		// Standard offset is the base offset and daylight offset is the base plus the rule's extra
		// offset: base +1:00 with a one-hour extra gives +1:00 and +2:00.
		TimeSpan stdOffset = utcOffset.Clone();
		TimeSpan dlOffset = TimeSpan.op_Addition(utcOffset, offset.offset).Clone();
		// Without a rule an empty range is used, and a range bound equal to MinValue is replaced
		// by midnight on 1601-01-01.
		DateTimeRange tr = offset.rule != null ? z.getTransitionRange(offset, utcDate.Clone()) : new DateTimeRange();
		DateTime s = DateTime.op_Equality(tr.start, DateTime.MinValue)
			? new DateTime(1601, 1, 1, 0, 0, 0)
			: tr.start.Clone();
        daylight.addHeader(new DateTimeProperty(new FieldCollection(), s.toString(ByteArrayStrings.decodeString(
                new byte[]{}))));
		DateTime e = DateTime.op_Equality(tr.end, DateTime.MinValue)
			? new DateTime(1601, 1, 1, 0, 0, 0)
			: tr.end.Clone();
		standard.addHeader(new DateTimeProperty(new FieldCollection(), e.toString(
                        ByteArrayStrings.decodeString(new byte[]{}))));
		
		// Add UTC offsets
		standard.addHeader(new OffsetToProperty(formatOffset(dlOffset.Clone())));
		// The standard and daylight sub-components each receive the two offsets, in opposite
		// from/to roles.
		standard.addHeader(new OffsetFromProperty(formatOffset(stdOffset.Clone())));
		daylight.addHeader(new OffsetToProperty(formatOffset(stdOffset.Clone())));
		daylight.addHeader(new OffsetFromProperty(formatOffset(dlOffset.Clone())));
				
		StandardTimeComponent standardComponent = new StandardTimeComponent(standard);
		DaylightTimeComponent daylightComponent = new DaylightTimeComponent(daylight);

		// Time zone id property
        PropertyBag idProperties = new PropertyBag();
		// The zone component holds the TZID property plus the standard and daylight
		// sub-components, in that order.
		idProperties.addHeader(new DisplayNameHeader(getZoneId(z)));
        EntryList2 components = new EntryList2();
		components.addEntry(standardComponent);
        components.addEntry(daylightComponent);
		return new AddressListHeader(idProperties, new ComponentContent(components));
	}

	/// <summary>
	/// Parses the time zone components of the given calendar text
	/// </summary>
	private static EntryList2 parseTimeZones(String calendarText)
	{
		// The text is encoded as UTF-8 and parsed as a whole calendar; a calendar without zone
		// components yields an empty list rather than null.
		CalendarDocument zones = CalendarDocument.parse(
			new MemoryStream(Encoding.getUtf8().getBytes(calendarText)));
		EntryList2 result = zones.getChildMap(CalendarComponent.addressListHeaderType);
		return result != null ? result : new EntryList2();
	}

	private static String formatField(String content, String source,
		boolean isHtml)
	{
		// Empty content gives an empty string without applying the pattern, so getAppointmentText
		// appends an empty line for a missing field.
		if (StringHelper.isNullOrEmpty(content))
			return StringHelper.EMPTY;
		// In HTML mode the content is encoded first and one fixed sequence in it is then replaced,
		// before the pattern inserts it as argument 0.
		if (isHtml)
			content = StringHelper.replace(IdFormatter.encode(content), ByteArrayStrings.decodeString(
                new byte[]{}), ByteArrayStrings.decodeString(
                new byte[]{}));

		return StringHelper.format(source, new Object[]{ content });
	}

	private RecurrenceRule getRecurrenceRule()
	{
		return toRecurrenceRule(recurrence);
	}

	/// <summary>
	/// Builds basic calendar item
	/// </summary>
	/// <param name="method">Calendar method; the default method is used when null</param>
	/// <param name="sequence">Sequence number of the event</param>
	private CalendarDocument buildCalendar(KeywordEnum method, int sequence)
	{
        // Headers go into the event in a fixed order: categories, organizer, required and optional
        // attendees, description, summary, start and end, UID and the fixed headers, busy and
        // intended status, timestamp, transparency, status, sequence, location, recurrence rule,
        // attachment URL, attachments and exclusion dates. The root holds method, product id and a
        // default calendar value, and the components hold zones, extra events and finally this
        // event with its reminders.
        PropertyBag item = new PropertyBag();
		// Add a list of categories
		if (categories.size() > 0)
		{
            StringList3 categories = new StringList3();
			for (String category : this.categories)
				categories.add(category);
            item.addHeader(new StringListProperty(categories));
		}
		// Add organizer
		if (organizer != null)
		{
			ContentParameter organizer;
			organizer = new ContentParameter();
			// The organizer's name parameter is the display name when set, otherwise the address;
			// the property value is the address formatted with a fixed pattern.
			String address = this.organizer.getAddress();
			if (!StringHelper.isNullOrEmpty(this.organizer.getDisplayName()))
				address = this.organizer.getDisplayName();
			organizer.getAttributes().add(new EncodedTextProperty(address));
			organizer.setValue(StringHelper.format(ByteArrayStrings.decodeString(new byte[]{}),
                    new Object[]{ this.organizer.getAddress()}));

            item.addHeader(organizer);
		}
		// Add each required attendee
		if (this.attendees != null)
			for (MailAddress attendee : this.attendees)
			{
				AttendeeBuilder parameters = new AttendeeBuilder();
				// Attendees without own parameters on a new appointment get fixed base params
				if (!loaded && attendee.getState().size() == 0)
				{
					parameters.add(ShortValue.VALUE_2);
					parameters.add(ExtendedValue.VALUE_1);
					parameters.add(OnOffFlag.ON);
				}
				// Parameters stored on the address are appended after any default parameters, so
				// loaded attendees get back the parameters read from the file.
				Iterator iterator = attendee.getState().getItems().iterator();
				while (iterator.hasNext())
					parameters.add((BaseText) iterator.next());
				// The name parameter is the display name when it is non-empty, otherwise the
				// address.
				parameters.setName((attendee.getDisplayName().length() > 0)
					? new EncodedTextProperty(attendee.getDisplayName())
					: new EncodedTextProperty(attendee.getAddress()));
                item.addHeader(new TextAttachmentItem(parameters, StringHelper.format(ByteArrayStrings.decodeString(new byte[]{}),
                        new Object[]{ attendee.getAddress() })));
            }
		// Add each optional attendee
		if (optionalAttendees != null)
			for (MailAddress attendee : this.optionalAttendees)
			{
				// Optional attendees get two fixed parameters and a name parameter built from the
				// display name or address; any parameters stored on the address are not written.
				AttendeeBuilder parameters = new AttendeeBuilder();
				parameters.add(ShortValue.VALUE_3);
				parameters.add(OnOffFlag.ON);
				parameters.add(StringHelper.isNullOrEmpty(attendee.getDisplayName())
					? new EncodedTextProperty(attendee.getAddress())
					: new EncodedTextProperty(attendee.getDisplayName()));
                item.addHeader(new TextAttachmentItem(parameters, StringHelper.format(ByteArrayStrings.decodeString(new byte[]{}),
                        new Object[]{ attendee.getAddress()})));
			}
		// Description field
		item.addHeader(description);
		// Summary (subject) field
		item.addHeader(summary);
		// Date interval - all day event?		
		if ((getFlags() & 1) == 1)
		{
			// For all-day events, start and end are written as date-only values with no TZID
			// parameter.
			DateTimeProperty dtStart = new DateTimeProperty();
			dtStart.setDateTimeWithFlag(startTime.Clone(), true);
            item.addHeader(dtStart);

			AttachmentList dtEnd = new AttachmentList();
			dtEnd.setDateTimeWithFlag(endTime.Clone(), true);
            item.addHeader(dtEnd);
		}
		else
		{
			// A TZID parameter is added only for a time whose kind is not 1 and only when a
			// matching zone is stored; kind 1 times are written without a zone.
			DateTimeProperty dtStart = new DateTimeProperty(startTime.Clone());
			if (startTime.getKind() != 1L && getStartZone() != null)
			{
				dtStart.getAttributes().add(
					new TextValueHeader(getZoneId(getStartZone())));
			}
            item.addHeader(dtStart);

			AttachmentList dtEnd = new AttachmentList(endTime.Clone());
			if (endTime.getKind() != 1L && getEndZone() != null)
			{
				dtEnd.getAttributes().add(
					new TextValueHeader(getZoneId(getEndZone())));
			}
            item.addHeader(dtEnd);
		}
		// Unique ID or generate one
		if (uniqueId == null)
			uniqueId = Guid.newGuid().toString();
		item.addHeader(new ContentProperty32(uniqueId));
		item.addHeader(StringTypeValue.TYPE_A);
		// Codes 0 to 3 select one of four fixed property values; any other code except -1 throws
		// AsposeException with the code in its message before the calendar is finished.
		if (getMicrosoftBusyStatus() != -1)
		{
			MailTextProperty busyStatus;
			switch (getMicrosoftBusyStatus())
			{
			case 0:
				busyStatus = MailTextProperty.primaryValue;
				break;
			case 1:
				busyStatus = MailTextProperty.secondaryValue;
				break;
			case 2:
				busyStatus = MailTextProperty.tertiaryValue;
				break;
			case 3:
				busyStatus = MailTextProperty.quaternaryValue;
				break;
			default:
				throw new AsposeException(StringHelper.format(CustomAttachmentStorage.Resources.getString(""),
                        new Object[]{ TypeCasts.box(Integer.valueOf(getMicrosoftBusyStatus())) }));
			}
			item.addHeader(busyStatus);
		}
		if (getMicrosoftIntendedStatus() != -1)
		{
			MailListTextProperty intendedStatus;
			switch (getMicrosoftIntendedStatus())
			{
			case 0:
				intendedStatus = MailListTextProperty.primaryValue;
				break;
			case 1:
				intendedStatus = MailListTextProperty.secondaryValue;
				break;
			case 2:
				intendedStatus = MailListTextProperty.tertiaryValue;
				break;
			case 3:
				intendedStatus = MailListTextProperty.quaternaryValue;
				break;
			default:
				throw new AsposeException(StringHelper.format(CustomAttachmentStorage.Resources.getString(""),
                        new Object[]{ TypeCasts.box(Integer.valueOf(getMicrosoftIntendedStatus())) }));
			}
            item.addHeader(intendedStatus);
		}
		item.addHeader(new IntegerAttributeItem(5));
		// A timestamp equal to MinValue, as loaded from an event without a stamp, is replaced by
		// the current time converted to UTC.
		DateTime date = (DateTime.op_Equality(this.timeStamp, DateTime.MinValue)
			? DateTime.getNow().toUniversalTime()
			: this.timeStamp.Clone());
		item.addHeader(new DateProperty(date.Clone()));
		if (getTransparency() != -1)
		{
			TextValue transparency;
			switch (getTransparency())
			{
			case 0:
				transparency = TextValue.SHARED_VALUE;
				break;
			case 2:
				transparency = TextValue.DEFAULT_VALUE;
				break;
			default:
				throw new AsposeException(StringHelper.format(CustomAttachmentStorage.Resources.getString(""),
                        new Object[]{ TypeCasts.box(Integer.valueOf(getTransparency())) }));
			}
			item.addHeader(transparency);
		}
		if (getStatus() != -1)
		{
			EventStatus status;
			switch (getStatus())
			{
			case 0:
				status = EventStatus.CANCELLED;
				break;
			case 1:
				status = EventStatus.CONFIRMED;
				break;
			case 2:
				status = EventStatus.TENTATIVE;
				break;
			default:
				throw new AsposeException(StringHelper.format(CustomAttachmentStorage.Resources.getString(""),
                        new Object[]{ TypeCasts.box(Integer.valueOf(getStatus())) }));
			}
			item.addHeader(status);
		}
		// The sequence number written here is the argument, not sequenceId; cancelAppointment
		// later reads this header to compute its own value.
		item.addHeader(new ImapNumericValue(sequence));
		item.addHeader(location);
		RecurrenceRule rrule = getRecurrenceRule();
		if (rrule != null)
            item.addHeader(rrule);

		if (!StringHelper.isNullOrEmpty(attachmentUrl))
		{
			AttendeeBuilder parameters = new AttendeeBuilder();
			parameters.add(StringConstant.Value13);
            item.addHeader(new ByteAttachmentItem(parameters, attachmentUrl));
		}

        // Attachments that do not convert to a property (null result) are skipped.
        Iterator attachmentIterator = this.attachments.iterator();
        while (attachmentIterator.hasNext())
        {
            ByteAttachmentItem property = ((Attachment) attachmentIterator.next()).toAttachItem();
            if (property != null)
                item.addHeader(property);
        }

        // Each exclusion date becomes its own node entry with one date value.
        for (DateTime deleteDate : this.exceptionDates)
        {
            ParentNode exDate = new ParentNode(StringConstant.Value04);
            exDate.addValue(new DateTimeValue(deleteDate.Clone()));

            item.addHeader(new NodeEntry(exDate));
        }

        PropertyBag root = new PropertyBag();
        KeywordEnum rootMethod = method;
        // A null method falls back to PUBLISH.
        if (rootMethod == null)
            rootMethod = KeywordEnum.PUBLISH;
        root.addHeader(rootMethod);
        String productId = ByteArrayStrings.decodeString(new byte[]{});
        root.addHeader(new StringAttributeItem(productId));
        root.addHeader(DefaultCalendarValue.EMPTY);

        EntryList2 components = new EntryList2();

		// The start zone component is written when a start zone exists and the start time is not
		// MinValue. The end zone component is added only when its name differs from the start
		// zone's, so a shared zone is written once.
		if (getStartZone() != null && DateTime.op_Inequality(getStartTime(), DateTime.MinValue))
		{
			components.addEntry(
				buildTimeZoneComponent(getStartZone(), getStartTime().Clone()));
		}
		if (getStartZone() != null && getEndZone() != null
			&& !StringHelper.equalsNullSafe(getStartZone().getName(), getEndZone().getName())
			&& DateTime.op_Inequality(getEndTime(), DateTime.MinValue))
		{
			components.addEntry(
				buildTimeZoneComponent(getEndZone(), getEndTime().Clone()));
		}

		// Add additional exception events for this series
		if (this.extraEvents != null)
		{
			Iterator iterator = this.extraEvents.iterator();
			while (iterator.hasNext())
				components.addEntry((MailContext) iterator.next());
		}

		// The main event comes after the zone components and extra events, carrying the reminders
		// as its sub-components.
		EntryList2 reminders = buildReminders();
		components.addEntry(new MailContext(item, reminders));

        CalendarDocument doc = new CalendarDocument(root, components);
        // Logs the full calendar text through Debug.log before returning it.
        Debug.log(doc.toString());
        return doc;
	}

	/// <summary>
	/// Creates list of reminders
	/// </summary>
	private EntryList2 buildReminders()
	{
		// Converts each reminder to its calendar component, keeping the collection order.
		EntryList2 result = new EntryList2();

		Iterator iterator = this.reminders.iterator();
		while (iterator.hasNext())
			result.addEntry(((AppointmentReminder) iterator.next()).toNative());
 
		return result;
	}

	/// <summary>
	/// Returns the calendar method property matching the iCalendar method code.
	/// </summary>
	private KeywordEnum getIcsMethod()
	{
		// Method codes 1 and 3 to 8 each select one method property; 0, 2 and any other value give
		// PUBLISH.
		switch (this.method)
		{
		case 1:
			return KeywordEnum.REQUEST;
		case 3:
			return KeywordEnum.ADD;
		case 4:
			return KeywordEnum.REPLY;
		case 5:
			return KeywordEnum.CANCEL;
		case 6:
			return KeywordEnum.COUNTER;
		case 7:
			return KeywordEnum.DECLINE_COUNTER;
		case 8:
			return KeywordEnum.REFRESH;
		default:
			return KeywordEnum.PUBLISH;
		}
	}

	/**
	 * Built once and shared by every instance. The switches in this class read its lookup results
	 * as codes 0 to 17: 0 and 1 for the all-day property, 2 to 5 for busy and intended status, 6
	 * and 7 for transparency, 3, 8 and 9 for status, and 10 to 17 for the calendar method. Text
	 * matching none of the handled codes reaches each switch's default branch.
	 */
	private static final StringSwitchMap codeMap =
            new StringSwitchMap(
                     ByteArrayStrings.decodeString(new byte[]{}),
                     ByteArrayStrings.decodeString(new byte[]{}),
                     ByteArrayStrings.decodeString(new byte[]{}),
                     ByteArrayStrings.decodeString(new byte[]{}),
                     ByteArrayStrings.decodeString(new byte[]{}),
                     ByteArrayStrings.decodeString(new byte[]{}),
                     ByteArrayStrings.decodeString(new byte[]{}),
                     ByteArrayStrings.decodeString(new byte[]{}),
                     ByteArrayStrings.decodeString(new byte[]{}),
                     ByteArrayStrings.decodeString(new byte[]{}),
                     ByteArrayStrings.decodeString(new byte[]{}),
                     ByteArrayStrings.decodeString(new byte[]{}),
                     ByteArrayStrings.decodeString(new byte[]{}),
                     ByteArrayStrings.decodeString(new byte[]{}),
                     ByteArrayStrings.decodeString(new byte[]{}),
                     ByteArrayStrings.decodeString(new byte[]{}),
                     ByteArrayStrings.decodeString(new byte[]{}),
                     ByteArrayStrings.decodeString(new byte[]{}));
}
