/*
 * Holds a calendar item (appointment, meeting or meeting response) as plain fields, read from a
 * MapiMessage's named properties and written back either as a MapiMessage or as calendar document
 * text. The MapiMessage constructor reads each field from a named property id, and toMapiMessage
 * writes it back under the same id. buildCalendar chains addEventComponents, the recurrence's own
 * writeTo and addRecurrenceComponents, in that order, into one CalendarDocument. The save
 * overloads and writeToStream go through writeToStreamFormat, which picks a text encoding, and
 * then writeToStreamEncoded, which picks the output form from saveOptions. The recurrence object
 * is created lazily and is subscribed to through a handler bound to this calendar; dispose
 * detaches it.
 */
package com.aspose.email;

import com.aspose.email.internal.core.IntegerUtils;
import com.aspose.email.internal.core.MathUtils;
import com.aspose.email.internal.core.StringExtensions;
import com.aspose.email.internal.core.Uri;
import com.aspose.email.internal.streams.StreamActionRunner;
import com.aspose.email.internal.text.Encoding;
import com.aspose.email.internal.text.TextBuilder;
import com.aspose.email.internal.util.Convert;
import com.aspose.email.internal.util.PropertyKeyIndex;
import com.aspose.email.system.Array;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.EventArgs;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.exceptions.NotSupportedException;
import com.aspose.email.system.io.FileStream;

/**
 Represents a Appointment, Meeting, and Meeting Response.

 
 @see com.aspose.email.MapiTask
 @see com.aspose.email.MapiContact
*/
public final class MapiCalendar extends MapiMessageItemBase
{
    /**
     * Message class given to calendars built by the no-argument constructor and the constructors
     * that chain to it.
     */
    private static final String defaultMessageClass = EncodedStrings.decode(new byte[] {});
    /**
     * Message class given by the constructor that takes a sender and recipients; that constructor
     * does not chain to the default one.
     */
    private static final String appointmentMessageClass = EncodedStrings.decode(new byte[] {});
    /**
     * Busy status; addEventComponents maps 0 to 3 to a transparency and class pair and writes
     * nothing for other values.
     */
    private int busyStatus;
    private String location;
    // tracks changes to the event in order to give new versions
    private int sequence;
    // state of appointment.
    private int appointmentState;
    // time event begins
    private DateTime startTime = new DateTime();
    /**
     start time zone information
    */
    private MapiCalendarTimeZone startTimeZone;
    // time event ends
    private DateTime endTime = new DateTime();
    /**
     end time zone information
    */
    private MapiCalendarTimeZone endTimeZone;
    // key words associated with event
    private String keyWords;
    // will event last all day
    private boolean allDay;
    /**
     * Bit flags; only bit 1 is tested here, and it decides whether attendees are written to the
     * calendar text.
     */
    private int attendeeFlags;
    // holds recurrence information
    private MapiCalendarEventRecurrence eventRecurrence;
    // holds attendee information
    private MapiCalendarAttendees attendees;
    // used with client to uniquely identify associated events
    private byte[] uidData;
    // original time of the meeting
    private DateTime originalTime = new DateTime();
    /**
     * Read from and written to named id 21 in the calendar assistant property set, and kept as a
     * raw integer.
     */
    private int clientIntent;
    // appointment counter proposal received
    private boolean appointmentCounterProposal;
    // reminder information
    private boolean reminderSet;
    /**
     * Reminder offset in minutes before the start; the setter stores the absolute value, and the
     * calendar text writes it as a negative duration.
     */
    private int reminderDelta;
    /**
     * When non-empty, the reminder becomes an audio alarm pointing at this value as a URI, and
     * three extra named properties are written to the message.
     */
    private String reminderFileParameter;
    /**
     * When null or empty, no organizer is written to the calendar text, and two sender properties
     * are set to empty bytes in the message.
     */
    private String senderEmailAddress;
    /**
     * When non-empty, it is used as the organizer's common name in place of the address.
     */
    private String senderName;
    /**
     * Lookup of lower-cased message classes; buildCalendar switches on the index found, handles
     * indexes 0 to 4 and sends every other index to the default category.
     */
    private static final PropertyKeyIndex messageClassMapper = new PropertyKeyIndex(EncodedStrings.decode(new byte[] {}),
            EncodedStrings.decode(new byte[] {}),
            EncodedStrings.decode(new byte[] {}),
            EncodedStrings.decode(new byte[] {}),
            EncodedStrings.decode(new byte[] {}),
            EncodedStrings.decode(new byte[] {}));

    /**
     Creates a new instances of the {@link MapiCalendar} class.
    */
    public MapiCalendar()
    {
        // Sets a fixed property with a fixed value before the message class is assigned; the
        // constructor at 114 does not chain here, so it skips this.
        this.setProperty(MapiProperty.fromLong(873267203L, 265849L));
        this.setsIMapiMessageItemMembers(defaultMessageClass, StringExtensions.EMPTY, StringExtensions.EMPTY);
    }

    /**
     * Chains to the default constructor for the message class, then copies the two times into the
     * existing fields with CloneTo rather than keeping the caller's objects.
     */
    MapiCalendar(String location, String subject, String body, DateTime startTime, DateTime endTime)
    {
        this();
        this.location = location;
        this.setSubject(subject);
        this.setBody(body);
        startTime.CloneTo(this.startTime);
        endTime.CloneTo(this.endTime);
    }

    /**
     Creates a new instance of the {@link MapiCalendar} class.


     @param location Appointment's location.
     @param subject Appointment's subject.
     @param body Appointment' body.
     @param startTime Starte time.
     @param endTime End time.
    */
    public MapiCalendar(String location, String subject, String body, java.util.Date startTime, java.util.Date endTime)
    {
        // Converts the java.util.Date values to DateTime before delegating to the package
        // constructor.
        this(location, subject, body, DateTime.fromJava(startTime), DateTime.fromJava(endTime));
    }

    /**
     * Does not call this(), so the message class is the appointment class and the fixed property
     * from the default constructor is not set; a new attendee set takes the given recipients.
     */
    MapiCalendar(String location, DateTime startTime, DateTime endTime, String senderEmailAddress, MapiRecipientCollection recepients)
    {
        this.setsIMapiMessageItemMembers(appointmentMessageClass, StringExtensions.EMPTY, StringExtensions.EMPTY);
        this.senderEmailAddress = senderEmailAddress;
        this.location = location;
        startTime.CloneTo(this.startTime);
        endTime.CloneTo(this.endTime);
        this.attendees = new MapiCalendarAttendees();
        this.attendees.setAppointmentRecipients(recepients);
    }

    MapiCalendar(String location, String subject, String body, DateTime startTime, DateTime endTime, String senderEmailAddress, MapiRecipientCollection recepients)
    {
        // Passes clones of the times; the delegated constructor copies them again into its own
        // fields.
        this(location, startTime.Clone(), endTime.Clone(), senderEmailAddress, recepients);
        this.setSubject(subject);
        this.setBody(body);
    }

    /**
     Creates a new instance of the {@link MapiCalendar} class.


     @param location Appointment's location.
     @param subject Appointment's subject.
     @param body Appointment' body.
     @param startTime Starte time.
     @param endTime End time.
     @param senderEmailAddress Sender's e-mail address.
     @param recepients Recipients collection.
    */
    public MapiCalendar(String location, String subject, String body, java.util.Date startTime, java.util.Date endTime, String senderEmailAddress, MapiRecipientCollection recepients)
    {
        this(location, subject, body, DateTime.fromJava(startTime), DateTime.fromJava(endTime), senderEmailAddress, recepients);
    }

    /**
     * Builds the calendar from a stored message: the base class takes the message's properties,
     * then each field is filled from a named property id that toMapiMessage writes back under the
     * same id.
     */
    MapiCalendar(MapiMessage message)
    {
        super(message.getProperties());
        if (message == null)
        {
            throw new ArgumentNullException(EncodedStrings.decode(new byte[] {}));
        }

        // Rejects messages whose class neither starts with one accepted prefix nor equals either
        // of two other accepted classes, with case handled by the mode flag passed in.
        if (!StringExtensions.startsWith(message.getMessageClass(), EncodedStrings.decode(new byte[] {}), (short)5) && !StringExtensions.areEqual(message.getMessageClass(), EncodedStrings.decode(new byte[] {}), (short)5) && !StringExtensions.areEqual(message.getMessageClass(), EncodedStrings.decode(new byte[] {}), (short)5))
        {
            throw new ArgumentException(EncodedStrings.decode(new byte[] {}), EncodedStrings.decode(new byte[] {}));
        }

        // Copies the named property mapping first so that later calls on this calendar resolve
        // named tags the same way as the source message.
        this.setNamedPropertyMapping(message.getNamedPropertyMapping());
        this.senderEmailAddress = message.getSenderEmailAddress();
        this.senderName = message.getSenderName();
        // One-element array used as an out parameter; it is reused for several reads, and a field
        // is assigned only when its read succeeds, so a missing property leaves the field at 0.
        int[] intValue = { 0 };
        if (message.tryGetPropertyInt32(message.getNamedPropertyTag(33285), intValue))
        {
            this.busyStatus = intValue[0];
        }

        this.location = message.tryGetPropertyString(message.getNamedPropertyTag(33288));
        // The array is seeded with the current value, so if the read fails the field is reassigned
        // its own value and stays 0.
        int[] sequenceValue = { this.sequence };
        message.tryGetPropertyInt32(message.getNamedPropertyTag(33281), sequenceValue);
        this.sequence = sequenceValue[0];
        if (message.tryGetPropertyInt32(message.getNamedPropertyTag(33287), intValue))
        {
            this.appointmentState = intValue[0];
        }

        // The date arrays are seeded with the existing field objects, so a failed read copies the
        // field onto itself and leaves it at its default DateTime.
        DateTime[] startValue = { this.startTime };
        message.tryGetPropertyDateTime(message.getNamedPropertyTag(33293), startValue);
        startValue[0].CloneTo(this.startTime);
        DateTime[] endValue = { this.endTime };
        message.tryGetPropertyDateTime(message.getNamedPropertyTag(33294), endValue);
        endValue[0].CloneTo(this.endTime);
        this.keyWords = message.getPropertyString(message.getNamedPropertyTagByName(EncodedStrings.decode(new byte[] {})));
        // A missing boolean comes back as null and is treated as false; the same rule is used for
        // the reminder flag and the recurring flag below.
        Boolean allDayValue = message.getPropertyBoolean(message.getNamedPropertyTag(33301));
        if (allDayValue == null)
        {
            allDayValue = false;
        }

        this.allDay = allDayValue;

        Boolean reminderSetValue = message.getPropertyBoolean(message.getNamedPropertyTag(34051));
        if (reminderSetValue == null)
        {
            reminderSetValue = false;
        }

        this.reminderSet = reminderSetValue;
        int[] reminderDeltaValue = { this.reminderDelta };
        message.tryGetPropertyInt32(message.getNamedPropertyTag(34049), reminderDeltaValue);
        this.reminderDelta = reminderDeltaValue[0];
        // A stored reminder delta of exactly 1525252321 is replaced with 15 minutes; any other
        // value is kept as read.
        if (reminderDelta == 1525252321)
        {
            reminderDelta = 15;
        }

        this.reminderFileParameter = message.tryGetPropertyString(message.getNamedPropertyTag(34079));
        if (message.tryGetPropertyInt32(message.getNamedPropertyTag(33303), intValue))
        {
            this.attendeeFlags = intValue[0];
        }

        Boolean isRecurring = message.getPropertyBoolean(message.getNamedPropertyTag(33315));
        if (isRecurring == null)
        {
            isRecurring = false;
        }

        // A recurrence object is built from the message only when the recurring flag is true;
        // otherwise eventRecurrence stays null until getRecurrence creates an empty one.
        if (isRecurring)
        {
            this.eventRecurrence = new MapiCalendarEventRecurrence(message);
        }

        this.attendees = new MapiCalendarAttendees(message);
        // Raw uid blob read from named id 35; getUid parses it, and toMapiMessage writes it back
        // under ids 35 and 3.
        this.uidData = message.tryGetPropertyData(message.getNamedPropertyTag(35));
        DateTime[] originalTimeValue = { this.originalTime };
        message.tryGetPropertyDateTime(message.getNamedPropertyTag(26), originalTimeValue);
        originalTimeValue[0].CloneTo(this.originalTime);
        // Time zone blobs are parsed only when present; when absent the zone stays null and the
        // calendar text uses the stored times without local conversion.
        byte[] timeZoneData = message.tryGetPropertyData(message.getNamedPropertyTag(33374));
        if (timeZoneData != null)
        {
            this.startTimeZone = MapiCalendarTimeZone.fromBytes(timeZoneData);
        }

        timeZoneData = message.tryGetPropertyData(message.getNamedPropertyTag(33375));
        if (timeZoneData != null)
        {
            this.endTimeZone = MapiCalendarTimeZone.fromBytes(timeZoneData);
        }

        if (message.tryGetPropertyInt32(message.getNamedPropertyTag(21), intValue))
        {
            this.clientIntent = intValue[0];
        }

        // Adds a deepCopy of each source attachment rather than the source attachment object.
        for (MapiAttachment attachment : message.getAttachments())
        {
            this.attachments.addMapiAttachment(attachment.deepCopy());
        }
    }

    /**
     * Hooks the current recurrence's changed event with a handler bound to this calendar; it does
     * nothing while eventRecurrence is null.
     */
    private void subscribeRecurrence()
    {
        if (this.eventRecurrence != null)
        {
            this.eventRecurrence.changed.add(new MapiCalendarRecurrenceHandler(this));
        }
    }

    /**
     * Fails when the event lasts longer than one period of its recurrence pattern, e.g. a
     * 90-minute event against a pattern whose period is 60 minutes; it returns quietly when there
     * is no recurrence or pattern.
     */
    private void validateRecurrenceRange(Object sender, EventArgs e)
    {
        if ((this.eventRecurrence != null) && (this.eventRecurrence.getRecurrencePattern() != null) && (this.getDurationMinutes() > this.eventRecurrence.getRecurrencePattern().getRecurrencePeriodMinutes()))
        {
            throw new InvalidOperationException(EncodedStrings.decode(new byte[] {}));
        }
    }

    /**
     * Counterpart of subscribeRecurrence, called before the recurrence is replaced and on dispose.
     */
    private void unsubscribeRecurrence()
    {
        if (this.eventRecurrence != null)
        {
            this.eventRecurrence.changed.remove(new MapiCalendarRecurrenceUnsubscribeHandler(this));
        }
    }

    /**
     * Builds a new MapiMessage from this calendar's properties, then overwrites subject, class,
     * flags, recipients and every calendar named property with the current field values, using the
     * same ids that the MapiMessage constructor reads.
     */
    MapiMessage toMapiMessage()
    {
        MapiMessage result = MapiMessage.fromProperties(this.getProperties(), false);
        result.setNamedPropertyMapping(this.namedPropertyMappingStorage);

        result.setSubject(this.getSubject());
        result.setMileage(this.getMileage());
        result.setBilling(this.getBilling());

        // With a Unicode store, adding 1 to the message class tag changes its low type value from
        // 0x1E to 0x1F, matching mapiPropertyTypeNative used for the location string.
        int stringMapiPropertyTypeBase = result.isStoreUnicodeOk()?0x1:0x0;
        int mapiPropertyTypeNative = result.isStoreUnicodeOk()?0x1F:0x1E;

        result.setProperty(MapiProperty.fromBytes(1703966L + stringMapiPropertyTypeBase, result.getStringEncoding().getBytes(this.getMessageClass())));

        // Attachments are deep-copied into the result, so later changes to the result do not reach
        // this calendar's attachment objects.
        for (MapiAttachment at : this.attachments)
        {
            result.getAttachments().addMapiAttachment(at.deepCopy());
        }

        // Flags start at 0x1; when there is at least one attachment, 0x10 is added (giving 0x11)
        // and an attachment-related property is set to 1.
        long messageFlags = 0x1;
        if (result.getAttachments().size() != 0)
        {
            result.setProperty(MapiProperty.fromLong(236650507L, 1L));
            messageFlags |= 0x10;
        }

        result.setMessageFlags(messageFlags);

        if (!StringExtensions.isNullOrEmpty(this.senderName))
        {
            result.setSenderName(this.senderName);
        }

        result.setProperty(MapiProperty.fromBytes(235143199L, new byte[0]));

        if (StringExtensions.isNullOrEmpty(this.senderEmailAddress))
        {
            result.setProperty(MapiProperty.fromBytes(203358239L, new byte[0]));
            result.setProperty(MapiProperty.fromBytes(203030559L, new byte[0]));
        }

        // The recipients copied from the base properties are cleared, so the result holds only the
        // attendees' appointment recipients, if any.
        result.getRecipients().clear();
        if (this.attendees != null && this.attendees.getAppointmentRecipients() != null)
        {
            for (MapiRecipient rcp : this.attendees.getAppointmentRecipients())
            {
                result.getRecipients().addMapiRecipient(rcp);
            }

            result.setProperty(MapiProperty.fromLong(6488075L, this.attendees.getResponseRequested() ? 1L : 0L));
        }

        result.setNamedProperty(3, IntegerUtils.getBytes((long)this.busyStatus), 33285L, PropertySets.APPOINTMENT.getGuidBytes());
        if (!StringExtensions.isNullOrEmpty(this.location))
        {
            result.setNamedProperty(mapiPropertyTypeNative, result.getStringEncoding().getBytes(this.location), 33288L, PropertySets.APPOINTMENT.getGuidBytes());
        }

        result.setNamedProperty(3, IntegerUtils.getBytes((long)this.sequence), 33281L, PropertySets.APPOINTMENT.getGuidBytes());
        result.setNamedProperty(3, IntegerUtils.getBytes((long)this.appointmentState), 33287L, PropertySets.APPOINTMENT.getGuidBytes());
        // Start and end are written only when set, and they are converted to universal time;
        // originalTime below is written without that conversion.
        if (DateTime.op_Inequality(this.startTime, DateTime.MinValue))
        {
            result.setNamedProperty(64, MapiProperty.fromDateTime(6291520L, this.startTime.toUniversalTime().Clone()).getData(), 33293L, PropertySets.APPOINTMENT.getGuidBytes());
        }

        if (DateTime.op_Inequality(this.endTime, DateTime.MinValue))
        {
            result.setNamedProperty(64, MapiProperty.fromDateTime(6357056L, this.endTime.toUniversalTime().Clone()).getData(), 33294L, PropertySets.APPOINTMENT.getGuidBytes());
        }

        result.setNamedProperty(11, this.isAllDay()? IntegerUtils.getBytes(1L) : IntegerUtils.getBytes(0L), 33301L, PropertySets.APPOINTMENT.getGuidBytes());
        result.setNamedProperty(11, this.reminderSet? IntegerUtils.getBytes(1L) : IntegerUtils.getBytes(0L), 34051L, PropertySets.COMMON.getGuidBytes());
        result.setNamedProperty(3, IntegerUtils.getBytes((long)this.reminderDelta), 34049L, PropertySets.COMMON.getGuidBytes());
        if (!StringExtensions.isNullOrEmpty(this.reminderFileParameter))
        {
            result.setNamedProperty(11, IntegerUtils.getBytes(1L), 34078L, PropertySets.COMMON.getGuidBytes());
            result.setNamedProperty(11, IntegerUtils.getBytes(1L), 34076L, PropertySets.COMMON.getGuidBytes());
            result.setNamedProperty(31, Encoding.getUnicode().getBytes(this.reminderFileParameter), 34079L, PropertySets.COMMON.getGuidBytes());
        }

        result.setNamedProperty(3, IntegerUtils.getBytes((long)this.attendeeFlags), 33303L, PropertySets.APPOINTMENT.getGuidBytes());
        // Without a stored uid blob, a new timestamp blob is generated on each call, so two calls
        // can give different uids.
        byte[] data = (this.uidData != null) ? this.uidData : MailContentHelper.buildTimestampBlob();

        result.setNamedProperty(258, data, 35L, PropertySets.MEETING.getGuidBytes());
        result.setNamedProperty(258, data, 3L, PropertySets.MEETING.getGuidBytes());
        if (DateTime.op_Inequality(this.originalTime, DateTime.MinValue))
        {
            result.setNamedProperty(64, MapiProperty.fromDateTime(805765184L, this.originalTime.Clone()).getData(), 26L, PropertySets.MEETING.getGuidBytes());
        }

        result.setNamedProperty(3, IntegerUtils.getBytes((long)this.clientIntent), 21L, PropertySets.CALENDAR_ASSISTANT.getGuidBytes());

        // The recurring flag and pattern blob are written only when a recurrence pattern exists;
        // otherwise no recurring flag is set here.
        if (this.eventRecurrence != null && this.eventRecurrence.getRecurrencePattern() != null)
        {
            result.setNamedProperty(11, IntegerUtils.getBytes(1L), 33315L, PropertySets.COMMON.getGuidBytes());

            RecurrenceData data2 = this.eventRecurrence.getRecurrencePattern().getRecurrenceData();
            RecurrenceRule rule = RecurrenceRule.parse(StringExtensions.format(EncodedStrings.decode(new byte[] {}), new Object[] { data2 }));
            if ((rule != null) && !StringExtensions.isNullOrEmpty(rule.getFriendlyText()))
            {
                result.setNamedProperty(31, Encoding.getUnicode().getBytes(rule.getFriendlyText()), 33330L, PropertySets.APPOINTMENT.getGuidBytes());
            }

            // Clones of the current start and end are taken before the fields are overwritten from
            // the pattern, so writePattern gets the times as they were before this call.
            DateTime startDate = this.getStartDateTime().Clone();
            DateTime endDate = this.getEndDateTime().Clone();

            MapiCalendarRecurrencePattern eventPatAppointment = this.eventRecurrence.getRecurrencePattern();

            // Copies the pattern's start and end into this calendar's own fields when they are
            // set; this changes the object's state as a side effect of the conversion, although
            // the start and end properties were already written above.
            if (DateTime.op_Inequality(eventPatAppointment.getStartDateTime(), DateTime.MinValue))
            {
                eventPatAppointment.getStartDateTime().CloneTo(this.startTime);
            }

            if (DateTime.op_Inequality(eventPatAppointment.getEndDateTime(), DateTime.MinValue))
            {
                eventPatAppointment.getEndDateTime().CloneTo(this.endTime);
            }

            // The bias passed to writePattern is the negated bias of the first time zone rule, or
            // 0 when there is no recurrence time zone definition.
            int bias = this.eventRecurrence.getAppointmentTimeZoneDefinitionRecur() != null ? -this.eventRecurrence.getAppointmentTimeZoneDefinitionRecur().getTimeZoneRules().get_Item(0).getBias() : 0;
            byte[] aptRecur = MapiCalendarRecurrencePatternFactory.writePattern(eventPatAppointment, startDate.Clone(), endDate.Clone(), bias);

            // writePattern may return null, and then no pattern blob is written.
            if (aptRecur != null)
            {
                result.setNamedProperty(258, aptRecur, 33302L, PropertySets.APPOINTMENT.getGuidBytes());
            }
        }

        if (this.getStartDateTimeZone() != null)
        {
            result.setNamedProperty(258, this.getStartDateTimeZone().toBytes(), 33374L, PropertySets.APPOINTMENT.getGuidBytes());
        }

        if (this.getEndDateTimeZone() != null)
        {
            result.setNamedProperty(258, this.getEndDateTimeZone().toBytes(), 33375L, PropertySets.APPOINTMENT.getGuidBytes());
        }

        return result;
    }

    /**
     Gets number of minutes before the start of a meeting that a reminder will be sent or played.


     @see com.aspose.email.MapiCalendar#getReminderFileParameter()
    */
    public int getReminderDelta()
    {
        // Minutes before the start, e.g. 15; always non-negative when set through
        // setReminderDelta.
        return reminderDelta;
    }

    /**
     Sets number of minutes before the start of a meeting that a reminder will be sent or played.


     @see com.aspose.email.MapiCalendar#getReminderFileParameter()
    */
    public void setReminderDelta(int value)
    {
        // Stores the absolute value, so -30 and 30 both give a 30-minute reminder.
        this.reminderDelta = MathUtils.abs(value);
    }

    /**
     This property specifies if the appointment is set with reminders or not. When this property is set to TRUE, meeting reminders are set in the calendar.
    */
    public boolean getReminderSet()
    {
        return reminderSet;
    }

    /**
     This property specifies if the appointment is set with reminders or not. When this property is set to TRUE, meeting reminders are set in the calendar.
    */
    public void setReminderSet(boolean value)
    {
        this.reminderSet = value;
    }

    /**
     Gets the file name of the sound played when the reminder for meeting is triggered.
    */
    public String getReminderFileParameter()
    {
        return reminderFileParameter;
    }

    /**
     Sets the file name of the sound played when the reminder for meeting is triggered.
    */
    public void setReminderFileParameter(String value)
    {
        this.reminderFileParameter = value;
    }

    /**
     Gets flag that indicates if this particular appointment has a counter proposal.
    */
    public boolean getAppointmentCounterProposal()
    {
        return appointmentCounterProposal;
    }

    /**
     Sets flag that indicates if this particular appointment has a counter proposal.
    */
    public void setAppointmentCounterProposal(boolean value)
    {
        this.appointmentCounterProposal = value;
    }

    /**
     * Raw integer read from and written to named id 21; this class does not interpret it.
     */
    public int getClientIntent()
    {
        return clientIntent;
    }

    public void setClientIntent(int value)
    {
        this.clientIntent = value;
    }

    /**
     Gets the timezone information for the start of the calendar event.
    */
    public MapiCalendarTimeZone getStartDateTimeZone()
    {
        return startTimeZone;
    }

    /**
     Sets the timezone information for the start of the calendar event.
    */
    public void setStartDateTimeZone(MapiCalendarTimeZone value)
    {
        this.startTimeZone = value;
    }

    /**
     Gets the timezone information for the end of the calendar event.
    */
    public MapiCalendarTimeZone getEndDateTimeZone()
    {
        return endTimeZone;
    }

    /**
     Sets the timezone information for the end of the calendar event.
    */
    public void setEndDateTimeZone(MapiCalendarTimeZone value)
    {
        this.endTimeZone = value;
    }

    /**
     Gets a collection of {@link MapiCalendarAttendee} objects that represent the attendees for the calendar event.
    */
    public MapiCalendarAttendees getAttendees()
    {
        return this.attendees;
    }

    /**
     Sets a collection of {@link MapiCalendarAttendee} objects that represent the attendees for the calendar event.
    */
    public void setAttendees(MapiCalendarAttendees value)
    {
        this.attendees = value;
    }

    /**
     * Lazily creates an empty recurrence and subscribes to it, so this getter never returns null
     * and its first call changes state; after that call buildCalendar and toMapiMessage see a
     * recurrence object.
     */
    public MapiCalendarEventRecurrence getRecurrence()
    {
        if (this.eventRecurrence == null)
        {
            this.eventRecurrence = new MapiCalendarEventRecurrence();
            this.subscribeRecurrence();
        }

        return this.eventRecurrence;
    }

    /**
     * Detaches from the old recurrence, attaches to the new one, then checks the duration against
     * its pattern; the new value stays assigned even when that check throws.
     */
    public void setRecurrence(MapiCalendarEventRecurrence value)
    {
        this.unsubscribeRecurrence();
        this.eventRecurrence = value;
        this.subscribeRecurrence();
        this.validateRecurrenceRange(null, null);
    }

    /**
     Gets repesents a flag that designates whether this appointment or meeting lasts all day.
    
    
     @see com.aspose.email.MapiCalendar#getBusyStatus()
    */
    public boolean isAllDay()
    {
        return allDay;
    }

    /**
     Sets repesents a flag that designates whether this appointment or meeting lasts all day.
    
    
     @see com.aspose.email.MapiCalendar#getBusyStatus()
    */
    public void setAllDay(boolean value)
    {
        this.allDay = value;
    }

    /**
     Gets keywords associated with this appointment.
    */
    public String getKeyWords()
    {
        return keyWords;
    }

    /**
     Sets keywords associated with this appointment.
    */
    public void setKeyWords(String value)
    {
        this.keyWords = value;
    }

    /**
     * Returns the field object itself, whereas the setters copy the value into the field with
     * CloneTo.
     */
    DateTime getStartDateTime()
    {
        return startTime;
    }

    /**
     Gets the date and time when this appointment begins.
    
     
     @see com.aspose.email.MapiCalendar#getEndDate()
    */
    public java.util.Date getStartDate()
    {
        // Converts the internal start value to a java.util.Date on each call.
        return DateTime.toJava(getStartDateTime());
    }

    void setStartDateTime(DateTime value)
    {
        // Copies into the existing field, so the caller keeps no reference into this calendar.
        value.CloneTo(this.startTime);
    }

    /**
     Sets the date and time when this appointment begins.
    
     
     @see com.aspose.email.MapiCalendar#setEndDate(java.util.Date)
    */
    public void setStartDate(java.util.Date value)
    {
        // Converts from java.util.Date, then copies the value into the start field.
        setStartDateTime(DateTime.fromJava(value));
    }

    DateTime getEndDateTime()
    {
        return endTime;
    }

    /**
     Gets the date and time when this appointment ends.
    
    
     @see com.aspose.email.MapiCalendar#getStartDate()
    */
    public java.util.Date getEndDate()
    {
        // Converts the internal end value to a java.util.Date on each call.
        return DateTime.toJava(getEndDateTime());
    }

    void setEndDateTime(DateTime value)
    {
        // Copies into the existing end field, as setStartDateTime does for the start.
        value.CloneTo(this.endTime);
    }

    /**
     Sets the date and time when this appointment ends.
    
     
     @see com.aspose.email.MapiCalendar#setStartDate(java.util.Date)
    */
    public void setEndDate(java.util.Date value)
    {
        setEndDateTime(DateTime.fromJava(value));
    }

    /**
     Gets the number of revisions this appointment has received.
    */
    public int getSequence()
    {
        return sequence;
    }

    /**
     Sets the number of revisions this appointment has received.
    */
    public void setSequence(int value)
    {
        this.sequence = value;
    }

    /**
     Specifies whether a Calendar item is free, tentative, busy, or out of office.
    
    
     @see com.aspose.email.MapiCalendar#isAllDay()
    */
    public int getBusyStatus()
    {
        return busyStatus;
    }

    /**
     Specifies whether a Calendar item is free, tentative, busy, or out of office.
    
    
     @see com.aspose.email.MapiCalendar#isAllDay()
    */
    public void setBusyStatus(int value)
    {
        this.busyStatus = value;
    }

    /**
     Gets the location for the meeting.
    */
    public String getLocation()
    {
        return location;
    }

    /**
     Sets the location for the meeting.
    */
    public void setLocation(String value)
    {
        this.location = value;
    }

    /**
     * Returns the live attachment collection, so adding to it changes what toMapiMessage and the
     * calendar text write.
     */
    public MapiAttachmentCollection getAttachments_MapiCalendar_New()
    {
        return this.attachments;
    }

    /**
     Gets the uid for the calendar item.
    */
    public String getUid()
    {
        // The blob must have at least 40 bytes; the uid length is the 32-bit integer at offset 36,
        // and the uid bytes start at offset 40.
        if ((this.uidData == null) || (this.uidData.length < 40))
        {
            return StringExtensions.EMPTY;
        }

        int uidSize = IntegerUtils.toInt32(this.uidData, 36);
        // A length below 1, or one that does not fit in the remaining bytes, gives an empty uid;
        // e.g. a 50-byte blob allows at most 10.
        if ((uidSize < 1) || ((this.uidData.length - 40) < uidSize))
        {
            return StringExtensions.EMPTY;
        }

        byte[] uidBin = new byte[uidSize];

        Array.copy(Array.boxing(this.uidData), 40, Array.boxing(uidBin), 0, uidSize);

        byte[] uid = new byte[0];

        boolean isExchangeGenerated = true;

        for (int i = 0; i < uid.length; i++)
        {
            if (uidBin[i] != uid[i])
            {
                isExchangeGenerated = false;
                break;
            }
        }

        // When the prefix comparison matches, the text after the first 13 bytes of the copied uid
        // block is decoded as UTF-8; otherwise every byte of the whole blob, not just the uid
        // block, is formatted and appended.
        if (isExchangeGenerated)
        {
            return Encoding.getUTF8().getString(uidBin, 13, uidSize - 13);
        }
        else
        {
            TextBuilder uidString = new TextBuilder();
            for (byte byteVal : this.uidData)
            {
                uidString.appendFormat(EncodedStrings.decode(new byte[] {}), new Object[] { Byte.valueOf(byteVal) });
            }
            return uidString.toString();
        }
    }

    /**
     * Package access for the attendee flags read from the message.
     */
    int getAttendeeFlags()
    {
        return attendeeFlags;
    }

    /**
     * Whole minutes between end and start, e.g. 09:00 to 10:30 gives 90; used only by
     * validateRecurrenceRange.
     */
    private int getDurationMinutes()
    {
        return Convert.toInt32(Double.valueOf(DateTime.op_Subtraction(this.endTime, this.startTime).getTotalMinutes()), 14);
    }

    /**
     Saves the current {@link MapiCalendar} to a file on the disk.


     @param fileName The file name.
    */
    public void save(String fileName)
    {
        // Uses save option 0, the calendar text form.
        save(fileName, 0);
    }

    /**
     Saves the MapiCalendar to a file on the disk.


     @param fileName The file name.
     @param saveOptions A MapiCalendarSaveOptions that holds save processing setting options.
    */
    public void save(String fileName, int saveOptions)
    {
        // A null or empty file name is rejected before any file is opened.
        if (StringExtensions.isNullOrEmpty(fileName))
        {
            throw new ArgumentException(EncodedStrings.decode(new byte[] {}));
        }

        // The stream is disposed in the finally block, so the file is closed even when writing
        // throws.
        FileStream outstream = new FileStream(fileName, 2, 2);
        try
        {
            writeToStreamFormat(outstream, saveOptions);
        }
        finally
        {
            if (outstream != null) { outstream.dispose(); }
        }
    }

    /**
     * Writes the calendar text form (option 0) with the encoding chosen by writeToStreamFormat.
     */
    void writeToStream(com.aspose.email.system.io.Stream stream)
    {
        writeToStreamFormat(stream, 0);
    }

    /**
     Save MapiCalendar in stream.


     @param stream Output stream
    */
    public void save(java.io.OutputStream stream)
    {
        // Delegates to a stream action that wraps the Java stream and calls back into this
        // calendar.
        StreamActionRunner.run(new MapiCalendarSaveToStreamAction(this, stream));
    }

    void writeToStreamFormat(com.aspose.email.system.io.Stream stream, int saveOptions)
    {
        // Encoding order: UTF-8 when the store allows Unicode, otherwise the item's code page when
        // it is above 0, otherwise the platform default.
        Encoding encoding = Encoding.getDefault();
        if (isStoreUnicodeOk())
        {
            encoding = Encoding.getUTF8();
        }
        else if (getCodePage() > 0)
        {
            encoding = Encoding.getEncoding(getCodePage());
        }

        writeToStreamEncoded(stream, saveOptions, encoding);
    }

    /**
     Save MapiCalendar in stream.


     @param stream Output stream
     @param saveOptions A MapiCalendarSaveOptions that holds save processing setting options.
    */
    public void save(java.io.OutputStream stream, int saveOptions)
    {
        // Like save(OutputStream), but passes the chosen save option through.
        StreamActionRunner.run(new MapiCalendarSaveToStreamWithFormatAction(this, stream, saveOptions));
    }

    /**
     * Checks the stream, then writes either the message form (option 1) or the encoded calendar
     * text (option 0); any other option throws NotSupportedException.
     */
    void writeToStreamEncoded(com.aspose.email.system.io.Stream stream, int saveOptions, Encoding encoding)
    {
        if (stream == null)
        {
            throw new ArgumentNullException(EncodedStrings.decode(new byte[] {}));
        }

        if (!stream.canWrite())
        {
            throw new NotSupportedException(EncodedStrings.decode(new byte[] {}));
        }

        switch (saveOptions)
        {
            case 1:
                // Option 1 builds a full MapiMessage, which also overwrites this calendar's start
                // and end from the recurrence pattern if one exists.
                MapiMessage mapiMessage = this.toMapiMessage();
                mapiMessage.saveToStream(stream);
                return;
            case 0:
                // Option 0 writes the whole text at once and then seeks back to position 0, so the
                // stream must also support seeking.
                byte[] calData = encoding.getBytes(this.buildCalendar().toString());
                stream.write(calData, 0, calData.length);
                stream.seek(0L, 0);
                return;
        }

        throw new NotSupportedException(StringExtensions.format(EncodedStrings.decode(new byte[] {}), new Object[] { Integer.valueOf(saveOptions) }));
    }

    /**
     * Assembles the calendar document: header properties picked by message class, then the main
     * event, then the recurrence's own output, then one component per exception.
     */
    private CalendarDocument buildCalendar()
    {
        CalendarDocument cal = new CalendarDocument();

        CalendarPropertyCollection componentProps = cal.getProperties();
        componentProps.add(ProductIdentifier.DEFAULT);

        // Stays null for the plain classes; for indexes 1, 2 and 4 it is set, and
        // addEventComponents then applies it to descriptions and writes the body as an alternate
        // description.
        String method = null;

        switch (messageClassMapper.indexOf(StringExtensions.toLowerInvariant(this.getMessageClass())))
        {
            case 0:
                componentProps.add(new ContactCategory(EncodedStrings.decode(new byte[] {})));
                break;
            case 1:
                componentProps.add(new ContactCategory(EncodedStrings.decode(new byte[] {})));
                method = EncodedStrings.decode(new byte[] {});
                break;
            case 2:
                componentProps.add(new ContactCategory(EncodedStrings.decode(new byte[] {})));
                method = EncodedStrings.decode(new byte[] {});
                break;
            case 3:
                componentProps.add(new ContactCategory(EncodedStrings.decode(new byte[] {})));
                break;
            case 4:
                // For this class, the category depends on whether the item holds a counter
                // proposal.
                if (this.appointmentCounterProposal)
                {
                    componentProps.add(new ContactCategory(EncodedStrings.decode(new byte[] {})));
                }
                else
                {
                    componentProps.add(new ContactCategory(EncodedStrings.decode(new byte[] {})));
                }

                method = EncodedStrings.decode(new byte[] {});
                break;
            default:

                componentProps.add(new ContactCategory(EncodedStrings.decode(new byte[] {})));
                break;
        }

        componentProps.add(new NamedEntry(EncodedStrings.decode(new byte[] {})));
        // The main event must be added before the recurrence writes itself and before
        // addRecurrenceComponents, which reads the document text built so far.
        this.addEventComponents(cal, method);
        if (this.eventRecurrence != null)
        {
            this.eventRecurrence.writeTo(cal);
            // Exception components are added only when the pattern lists at least one exception.
            if ((this.eventRecurrence.getRecurrencePattern() != null) && (this.eventRecurrence.getRecurrencePattern().getExceptionInfos().size() != 0))
            {
                this.addRecurrenceComponents(cal);
            }
        }

        return cal;
    }

    /**
     * Adds one component per recurrence exception; each gets overridden fields chosen by property
     * flag bits, a recurrence id worked out from the series, and the calendar's uid.
     */
    private void addRecurrenceComponents(CalendarDocument cal)
    {
        // The recurrence is parsed from the document text as it stands, so it includes the main
        // event and rule written before this call.
        CalendarRecurrence recurrence = new CalendarRecurrence(cal.toString());

        for (CalendarProperties ev : this.getRecurrence().getRecurrencePattern().getExceptionInfos())
        {
            ExceptionRecord calComp = new ExceptionRecord();
            CalendarPropertyCollection recProps = calComp.getProperties();

            // Flag bits select what the exception overrides: 512 body, 16 location, 1 subject, 32
            // busy status; a cleared bit leaves that field to the series.
            if ((ev.getPropertyFlags() & 512) == 512)
            {
                recProps.add(new TextPart(ev.getBody()));
            }

            // The recurrence id is the last occurrence up to the exception start; if it falls
            // earlier, the date comes from the exception and the time of day from the occurrence,
            // e.g. occurrence Monday 09:00 and exception Tuesday 14:00 give Tuesday 09:00.
            DateCollection times = recurrence.occurrencesUntil(ev.getStartTime().Clone());
            // With no occurrence found, no recurrence id is added.
            if (times.size() > 0)
            {
                DateTime time = times.get_Item(times.size() - 1).Clone();
                if (DateTime.op_LessThan(time, ev.getStartTime()))
                {
                    time = new DateTime(ev.getStartTime().getYear(), ev.getStartTime().getMonth(), ev.getStartTime().getDay(), time.getHour(), time.getMinute(), time.getSecond(), time.getMillisecond(), time.getKind());
                }

                recProps.add(new RecurrenceIdProperty(new DateHeader(time.Clone(), false)));
            }

            // All-day exceptions use the event's time zones to convert to local time, while timed
            // exceptions write the stored times directly.
            if (this.allDay)
            {
                DateTime dtStart = ((this.startTimeZone != null) ? this.startTimeZone.convertToLocal(ev.getStartTime().Clone()) : ev.getStartTime()).Clone();
                recProps.add(new TextElement(new BaseDateTime(dtStart.Clone())));
                DateTime dtEnd = ((this.endTimeZone != null) ? this.endTimeZone.convertToLocal(ev.getEndTime().Clone()) : ev.getEndTime()).Clone();
                recProps.add(new EndDateProperty(new BaseDateTime(dtEnd.Clone())));
            }
            else
            {
                TextElement dtStart = new TextElement();
                dtStart.setDateTime(ev.getStartTime().Clone(), false);
                recProps.add(dtStart);

                EndDateProperty dtEnd = new EndDateProperty();
                dtEnd.setDateTime(ev.getEndTime().Clone(), false);
                recProps.add(dtEnd);
            }

            if ((ev.getPropertyFlags() & 16) == 16)
            {
                recProps.add(new TextProperty(ev.getLocation()));
            }

            if ((ev.getPropertyFlags() & 1) == 1)
            {
                // A missing exception subject falls back to the series subject, then to an empty
                // string.
                String subject = ev.getSubject();
                if (subject == null)
                {
                    subject = this.getSubject();
                }

                if (subject == null)
                {
                    subject = StringExtensions.EMPTY;
                }

                recProps.add(new SecurityRecord(subject));
            }

            if ((ev.getPropertyFlags() & 32) == 32)
            {
                // Status 0 gives one transparency value, 1 to 3 share the other, and any other
                // value adds none.
                switch (ev.getBusyStatus())
                {
                    case 0:
                        recProps.add(new EncodedWordValue(EncodedStrings.decode(new byte[] {})));
                        break;
                    case 1:
                    case 2:
                    case 3:
                        recProps.add(new EncodedWordValue(EncodedStrings.decode(new byte[] {})));
                        break;
                }
            }

            // Every exception carries the same uid as the main event, read again from the blob on
            // each pass.
            String uid = getUid();
            if (!StringExtensions.isNullOrEmpty(uid))
            {
                recProps.add(new UidProperty(uid));
            }

            // The reminder is split into days, hours and minutes, e.g. 1500 gives 1 day, 1 hour, 0
            // minutes; unlike the main event, the values are not negated here.
            if (ev.isReminderSet())
            {
                int reminderDays = ev.getReminderDelta() / (60 * 24);
                int reminderHours = (ev.getReminderDelta() / 60) % 24;
                int reminderMinutes = ev.getReminderDelta() % 60;
                IsoDuration reminderTime = new IsoDuration(reminderDays, reminderHours, reminderMinutes, 0);

                ItemProperties itemProps = new ItemProperties(reminderTime);
                calComp.getComponents().add(itemProps);
            }

            cal.getComponents().add(calComp);
        }
    }

    /**
     * Builds the main event component: attendees, attachments, body, organizer, categories, start
     * and end, deleted dates, location, sequence, subject, busy status, uid and an optional alarm,
     * in that order.
     */
    private void addEventComponents(CalendarDocument cal, String method)
    {
        ExceptionRecord calComp = new ExceptionRecord();
        // Attendees are written only when bit 1 of attendeeFlags is set and an attendee set
        // exists.
        if (((this.attendeeFlags & 1) == 1) && (this.attendees != null))
        {
            this.attendees.writeTo(calComp);
        }

        CalendarPropertyCollection componentProps = calComp.getProperties();

        // Each attachment becomes an inline base64 binary value named by its long file name.
        for (MapiAttachment attachment : this.attachments)
        {
            MapiProviderKey attachmentProperties = new MapiProviderKey();
            attachmentProperties.add(AttachmentKind.BASE64);
            attachmentProperties.add(CommonProperties.BINARY);
            attachmentProperties.add(HeaderValueFactory.getInstance().createParameter(EncodedStrings.decode(new byte[] {}), attachment.getLongFileName()));
            componentProps.add(new EmbeddedAttachmentNode(attachmentProperties, attachment.getBinaryData()));
        }

        // With a method, any description properties already on the component get their method
        // parameter replaced by this method, and the body is added as an alternate description
        // instead of a plain one.
        if (!StringExtensions.isNullOrEmpty(method))
        {
            CalendarPropertyCollection descriptionCollection = calComp.findProperties(PropertyKind.DESCRIPTION);
            if ((descriptionCollection != null) && (descriptionCollection.size() > 0))
            {
                for (TextAttachmentNode desc : (Iterable<TextAttachmentNode>) descriptionCollection)
                {
                    if (desc != null)
                    {
                        desc.getParameters().remove(HeaderParameter.METHOD);
                        desc.getParameters().add(new EnumValue(method));
                    }
                }
            }

            componentProps.add(new AlternateDescriptionProperty(this.getBody()));
        }
        else
        {
            componentProps.add(new TextPart(this.getBody()));
        }

        if (!StringExtensions.isNullOrEmpty(this.senderEmailAddress))
        {
            AddressValue organizer = new AddressValue();
            // The display name falls back to the address; anything from the first '<' onward is
            // cut, so "A <b>" gives "A ".
            String name = !StringExtensions.isNullOrEmpty(this.senderName) ? this.senderName : this.senderEmailAddress;

            int emailStartIndex = StringExtensions.indexOf(name, '<');
            if ((emailStartIndex >= 0) && (emailStartIndex < name.length()))
            {
                name = StringExtensions.substring(name, 0, emailStartIndex);
            }

            String address = this.senderEmailAddress;
            // When the address contains '<', only the part from that character onward is kept and
            // then trimmed.
            int nameStartIndex = StringExtensions.indexOf(address, '<');
            if ((nameStartIndex >= 0) && (nameStartIndex < address.length()))
            {
                address = StringExtensions.trim(StringExtensions.substringFrom(this.senderEmailAddress, nameStartIndex), new char[] {});
            }

            organizer.getParameters().add(new CommonNameParameter(name));
            organizer.setValue(StringExtensions.format(EncodedStrings.decode(new byte[] {}), new Object[] { address }));
            componentProps.add(organizer);
        }

        if (!StringExtensions.isNullOrEmpty(this.keyWords))
        {
            componentProps.add(new CategoriesProperty(this.keyWords));
        }

        // All-day times are converted to local time through the zone when one is set and written
        // as plain date-times with no zone id.
        if (this.allDay)
        {
            DateTime dtStart = ((this.startTimeZone != null) ? this.startTimeZone.convertToLocal(this.startTime.Clone()) : this.startTime).Clone();
            componentProps.add(new TextElement(new BaseDateTime(dtStart.Clone())));
            DateTime dtEnd = ((this.endTimeZone != null) ? this.endTimeZone.convertToLocal(this.endTime.Clone()) : this.endTime).Clone();
            componentProps.add(new EndDateProperty(new BaseDateTime(dtEnd.Clone())));
        }
        else
        {
            // Timed start and end are converted to local time when a zone is set, and get a zone
            // id parameter only when the registry finds the zone's key name.
            DateTime startDate = ((this.startTimeZone != null) ? this.startTimeZone.convertToLocal(this.startTime.Clone()) : this.startTime).Clone();
            TextElement dtStart = new TextElement();
            dtStart.setDateTime(startDate.Clone(), false);
            if (this.startTimeZone != null)
            {
                DateTimeConverter converter = TimeZoneRegistry.findByKeyName(this.startTimeZone.getKeyName());
                if (converter != null)
                {
                    dtStart.addParameter(new TimeZoneIdParameter(converter));
                }
            }

            componentProps.add(dtStart);

            DateTime endDate = ((this.endTimeZone != null) ? this.endTimeZone.convertToLocal(this.endTime.Clone()) : this.endTime).Clone();
            EndDateProperty dtEnd = new EndDateProperty();
            dtEnd.setDateTime(endDate.Clone(), false);
            if (this.endTimeZone != null)
            {
                DateTimeConverter converter = TimeZoneRegistry.findByKeyName(this.endTimeZone.getKeyName());
                if (converter != null)
                {
                    dtEnd.addParameter(new TimeZoneIdParameter(converter));
                }
            }

            componentProps.add(dtEnd);
        }

        // Each deleted occurrence date becomes its own exclusion entry.
        if ((this.eventRecurrence != null) && (this.eventRecurrence.getRecurrencePattern() != null))
        {
            for (DateTime exceptionDate : this.getRecurrence().getRecurrencePattern().getDeletedDateTimes())
            {
                DateTimeList dateTime = new DateTimeList();
                dateTime.add(new BaseDateTime(exceptionDate.Clone()));
                componentProps.add(new ExceptionGroup(dateTime));
            }
        }

        if (!StringExtensions.isNullOrEmpty(this.location))
        {
            componentProps.add(new TextProperty(this.location));
        }

        componentProps.add(new SequenceProperty(this.sequence));
        // A null subject is written as an empty string, so the subject property is always present.
        String subject = this.getSubject();
        if (subject == null)
        {
            subject = StringExtensions.EMPTY;
        }

        componentProps.add(new SecurityRecord(subject));

        // Busy status 0 to 3 each add a transparency and class pair; other values add neither.
        switch (this.busyStatus)
        {
            case 0:
                componentProps.add(new EncodedWordValue(EncodedStrings.decode(new byte[] {})));
                componentProps.add(new ClassificationProperty(EncodedStrings.decode(new byte[] {})));
                break;
            case 1:
                componentProps.add(new EncodedWordValue(EncodedStrings.decode(new byte[] {})));
                componentProps.add(new ClassificationProperty(EncodedStrings.decode(new byte[] {})));
                break;
            case 2:
                componentProps.add(new EncodedWordValue(EncodedStrings.decode(new byte[] {})));
                componentProps.add(new ClassificationProperty(EncodedStrings.decode(new byte[] {})));
                break;
            case 3:
                componentProps.add(new EncodedWordValue(EncodedStrings.decode(new byte[] {})));
                componentProps.add(new ClassificationProperty(EncodedStrings.decode(new byte[] {})));
                break;
        }

        String uid = this.getUid();
        if (!StringExtensions.isNullOrEmpty(uid))
        {
            componentProps.add(new UidProperty(uid));
        }

        // Days, hours and minutes are negated so the alarm fires before the start, e.g. 90 gives 0
        // days, -1 hour, -30 minutes.
        if (this.reminderSet)
        {
            int reminderDays = -this.reminderDelta / (60 * 24);
            int reminderHours = -(this.reminderDelta / 60) % 24;
            int reminderMinutes = -this.reminderDelta % 60;

            IsoDuration reminderTime = new IsoDuration(reminderDays, reminderHours, reminderMinutes, 0);

            ItemProperties itemProps = new ItemProperties(reminderTime);

            // A file parameter turns the alarm into an audio alarm with that URI; otherwise it is
            // a display alarm.
            if (!StringExtensions.isNullOrEmpty(this.reminderFileParameter))
            {
                itemProps.getProperties().add(CoreRecord.AUDIO);
                itemProps.getProperties().add(new EmbeddedAttachmentNode(new Uri(this.reminderFileParameter)));
            }
            else
            {
                itemProps.getProperties().add(CoreRecord.DISPLAY);
            }

            calComp.getComponents().add(itemProps);
        }

        cal.getComponents().add(calComp);
    }

    @Override
    public void dispose()
    {
        // Detaches from the recurrence before the base class releases its resources.
        this.unsubscribeRecurrence();
        super.dispose();
    }
}
