package com.aspose.email;

// Named MAPI property descriptors for log, meeting, note, appointment and address properties.
public final class KnownPropertyList implements Iterable<PropertyDescriptor>
{
    public static final PidLidPropertyDescriptor LOG_END = new PidLidPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""), 
            ESearchOptions$MapiMessageParseException.decrypt(""),
            34568L, 64, KnownPropertySets.LOG.getGuid());
    public static final PidLidPropertyDescriptor LOG_FLAGS = new PidLidPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""), 
            ESearchOptions$MapiMessageParseException.decrypt(""),
            34572L, 3, KnownPropertySets.LOG.getGuid());
    public static final PidLidPropertyDescriptor LOG_START = new PidLidPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""), 
            ESearchOptions$MapiMessageParseException.decrypt(""),
            34566L, 64, KnownPropertySets.LOG.getGuid());
    public static final PidLidPropertyDescriptor LOG_TYPE = new PidLidPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""), 
            ESearchOptions$MapiMessageParseException.decrypt(""),
            34560L, 31, KnownPropertySets.LOG.getGuid());
    public static final PidLidPropertyDescriptor LOG_TYPE_DESC = new PidLidPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""), 
            ESearchOptions$MapiMessageParseException.decrypt(""),
            34578L, 31, KnownPropertySets.LOG.getGuid());

    public static final PidLidPropertyDescriptor MEETING_TYPE = new PidLidPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""), 
            ESearchOptions$MapiMessageParseException.decrypt(""),
            38L, 3, KnownPropertySets.MEETING.getGuid());

    public static final PidLidPropertyDescriptor MEETING_WORKSPACE_URL = new PidLidPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""), 
            ESearchOptions$MapiMessageParseException.decrypt(""),
            33289L, 31, KnownPropertySets.APPOINTMENT.getGuid());

    public static final PidLidPropertyDescriptor MONTH_INTERVAL = new PidLidPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""), 
            ESearchOptions$MapiMessageParseException.decrypt(""),
            19L, 2, KnownPropertySets.MEETING.getGuid());

    public static final PidLidPropertyDescriptor MONTH_OF_YEAR = new PidLidPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""), 
            null,
            4102L, 3, KnownPropertySets.COMMON.getGuid());

    public static final PidLidPropertyDescriptor MONTH_OF_YEAR_MASK = new PidLidPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""), 
            ESearchOptions$MapiMessageParseException.decrypt(""),
            23L, 3, KnownPropertySets.MEETING.getGuid());

    public static final PidLidPropertyDescriptor NET_SHOW_URL = new PidLidPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""), 
            ESearchOptions$MapiMessageParseException.decrypt(""),
            33352L, 31, KnownPropertySets.APPOINTMENT.getGuid());

    public static final PidLidPropertyDescriptor NO_END_DATE_FLAG = new PidLidPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""), 
            null,
            4107L, 11, KnownPropertySets.COMMON.getGuid());

    public static final PidLidPropertyDescriptor NON_SENDABLE_BCC = new PidLidPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""), 
            ESearchOptions$MapiMessageParseException.decrypt(""),
            34104L, 31, KnownPropertySets.COMMON.getGuid());

    public static final PidLidPropertyDescriptor NON_SENDABLE_CC = new PidLidPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""), 
            ESearchOptions$MapiMessageParseException.decrypt(""),
            34103L, 31, KnownPropertySets.COMMON.getGuid());

    public static final PidLidPropertyDescriptor NON_SENDABLE_TO = new PidLidPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""), 
            ESearchOptions$MapiMessageParseException.decrypt(""),
            34102L, 31, KnownPropertySets.COMMON.getGuid());

    public static final PidLidPropertyDescriptor NON_SEND_BCC_TRACK_STATUS = new PidLidPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""), 
            ESearchOptions$MapiMessageParseException.decrypt(""),
            34117L, 4099, KnownPropertySets.COMMON.getGuid());

    public static final PidLidPropertyDescriptor NON_SEND_CC_TRACK_STATUS = new PidLidPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""), 
            ESearchOptions$MapiMessageParseException.decrypt(""),
            34116L, 4099, KnownPropertySets.COMMON.getGuid());

    public static final PidLidPropertyDescriptor NON_SEND_TO_TRACK_STATUS = new PidLidPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""), 
            ESearchOptions$MapiMessageParseException.decrypt(""),
            34115L, 4099, KnownPropertySets.COMMON.getGuid());

    public static final PidLidPropertyDescriptor NOTE_COLOR = new PidLidPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""), 
            ESearchOptions$MapiMessageParseException.decrypt(""),
            35584L, 3, KnownPropertySets.NOTE.getGuid());

    public static final PidLidPropertyDescriptor NOTE_HEIGHT = new PidLidPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""), 
            ESearchOptions$MapiMessageParseException.decrypt(""),
            35587L, 3, KnownPropertySets.NOTE.getGuid());

    public static final PidLidPropertyDescriptor NOTE_WIDTH = new PidLidPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""), 
            ESearchOptions$MapiMessageParseException.decrypt(""),
            35586L, 3, KnownPropertySets.NOTE.getGuid());

    public static final PidLidPropertyDescriptor NOTE_X = new PidLidPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""), 
            ESearchOptions$MapiMessageParseException.decrypt(""),
            35588L, 3, KnownPropertySets.NOTE.getGuid());

    public static final PidLidPropertyDescriptor NOTE_Y = new PidLidPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""), 
            ESearchOptions$MapiMessageParseException.decrypt(""),
            35589L, 3, KnownPropertySets.NOTE.getGuid());

    public static final PidLidPropertyDescriptor OCCURRENCES = new PidLidPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""), 
            null,
            4101L, 3, KnownPropertySets.COMMON.getGuid());

    public static final PidLidPropertyDescriptor OLD_LOCATION = new PidLidPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""), 
            ESearchOptions$MapiMessageParseException.decrypt(""),
            40L, 31, KnownPropertySets.MEETING.getGuid());

    public static final PidLidPropertyDescriptor OLD_RECURRENCE_TYPE = new PidLidPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""), 
            ESearchOptions$MapiMessageParseException.decrypt(""),
            24L, 2, KnownPropertySets.MEETING.getGuid());

    public static final PidLidPropertyDescriptor OLD_WHEN_END_WHOLE = new PidLidPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""), 
            ESearchOptions$MapiMessageParseException.decrypt(""),
            42L, 64, KnownPropertySets.MEETING.getGuid());

    public static final PidLidPropertyDescriptor OLD_WHEN_START_WHOLE = new PidLidPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""), 
            ESearchOptions$MapiMessageParseException.decrypt(""),
            41L, 64, KnownPropertySets.MEETING.getGuid());

    public static final PidLidPropertyDescriptor ONLINE_PASSWORD = new PidLidPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""), 
            ESearchOptions$MapiMessageParseException.decrypt(""),
            33353L, 31, KnownPropertySets.APPOINTMENT.getGuid());

    public static final PidLidPropertyDescriptor OPTIONAL_ATTENDEES = new PidLidPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""), 
            ESearchOptions$MapiMessageParseException.decrypt(""),
            7L, 31, KnownPropertySets.MEETING.getGuid());

    public static final PidLidPropertyDescriptor ORGANIZER_ALIAS = new PidLidPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""), 
            ESearchOptions$MapiMessageParseException.decrypt(""),
            33347L, 31, KnownPropertySets.APPOINTMENT.getGuid());

    public static final PidLidPropertyDescriptor ORIGINAL_STORE_ENTRY_ID = new PidLidPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""), 
            ESearchOptions$MapiMessageParseException.decrypt(""),
            33335L, 258, KnownPropertySets.APPOINTMENT.getGuid());

    public static final PidLidPropertyDescriptor OTHER_ADDRESS = new PidLidPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""), 
            ESearchOptions$MapiMessageParseException.decrypt(""),
            32796L, 31, KnownPropertySets.ADDRESS.getGuid());
}
