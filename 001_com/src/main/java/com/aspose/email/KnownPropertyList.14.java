package com.aspose.email;

public final class KnownPropertyList implements Iterable<PropertyDescriptor>
{
    public static final PidNamePropertyDescriptor APPLICATION_NAME = new PidNamePropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
        ESearchOptions$MapiMessageParseException.decrypt(""),
        MapiPropertyType.PT_UNICODE,
        KnownPropertySets.PUBLIC_STRINGS.getValue());

    public static final PidNamePropertyDescriptor ATTACHMENT_MAC_CONTENT_TYPE = new PidNamePropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
        ESearchOptions$MapiMessageParseException.decrypt(""),
        MapiPropertyType.PT_UNICODE,
        KnownPropertySets.ATTACHMENT.getValue());

    public static final PidNamePropertyDescriptor ATTACHMENT_MAC_INFO = new PidNamePropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
        ESearchOptions$MapiMessageParseException.decrypt(""),
        MapiPropertyType.PT_BINARY,
        KnownPropertySets.ATTACHMENT.getValue());

    public static final PidNamePropertyDescriptor AUDIO_NOTES = new PidNamePropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
        ESearchOptions$MapiMessageParseException.decrypt(""),
        MapiPropertyType.PT_UNICODE,
        KnownPropertySets.UNIFIED_MESSAGING.getValue());

    public static final PidNamePropertyDescriptor AUTHOR = new PidNamePropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
        ESearchOptions$MapiMessageParseException.decrypt(""),
        MapiPropertyType.PT_UNICODE,
        KnownPropertySets.PUBLIC_STRINGS.getValue());

    public static final PidNamePropertyDescriptor AUTOMATIC_SPEECH_RECOGNITION_DATA = new PidNamePropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
        ESearchOptions$MapiMessageParseException.decrypt(""),
        MapiPropertyType.PT_BINARY,
        KnownPropertySets.UNIFIED_MESSAGING.getValue());

    public static final PidNamePropertyDescriptor BYTE_COUNT = new PidNamePropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
        ESearchOptions$MapiMessageParseException.decrypt(""),
        MapiPropertyType.PT_LONG,
        KnownPropertySets.PUBLIC_STRINGS.getValue());

    public static final PidNamePropertyDescriptor CALENDAR_ATTENDEE_ROLE = new PidNamePropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
        ESearchOptions$MapiMessageParseException.decrypt(""),
        MapiPropertyType.PT_LONG,
        KnownPropertySets.PUBLIC_STRINGS.getValue());

    public static final PidNamePropertyDescriptor CALENDAR_BUSYSTATUS = new PidNamePropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
        ESearchOptions$MapiMessageParseException.decrypt(""),
        MapiPropertyType.PT_UNICODE,
        KnownPropertySets.PUBLIC_STRINGS.getValue());

    public static final PidNamePropertyDescriptor CALENDAR_CONTACT = new PidNamePropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
        ESearchOptions$MapiMessageParseException.decrypt(""),
        MapiPropertyType.PT_UNICODE,
        KnownPropertySets.PUBLIC_STRINGS.getValue());

    public static final PidNamePropertyDescriptor CALENDAR_CONTACT_URL = new PidNamePropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
        ESearchOptions$MapiMessageParseException.decrypt(""),
        MapiPropertyType.PT_UNICODE,
        KnownPropertySets.PUBLIC_STRINGS.getValue());

    public static final PidNamePropertyDescriptor CALENDAR_CREATED = new PidNamePropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
        ESearchOptions$MapiMessageParseException.decrypt(""),
        MapiPropertyType.PT_SYSTIME,
        KnownPropertySets.PUBLIC_STRINGS.getValue());

    public static final PidNamePropertyDescriptor CALENDAR_DESCRIPTION_URL = new PidNamePropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
        ESearchOptions$MapiMessageParseException.decrypt(""),
        MapiPropertyType.PT_UNICODE,
        KnownPropertySets.PUBLIC_STRINGS.getValue());

    public static final PidNamePropertyDescriptor CALENDAR_DURATION = new PidNamePropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
        ESearchOptions$MapiMessageParseException.decrypt(""),
        MapiPropertyType.PT_LONG,
        KnownPropertySets.PUBLIC_STRINGS.getValue());

    public static final PidNamePropertyDescriptor CALENDAR_EXCEPTION_DATE = new PidNamePropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
        ESearchOptions$MapiMessageParseException.decrypt(""),
        MapiPropertyType.PT_MV_SYSTIME,
        KnownPropertySets.PUBLIC_STRINGS.getValue());

    public static final PidNamePropertyDescriptor CALENDAR_EXCEPTION_RULE = new PidNamePropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
        ESearchOptions$MapiMessageParseException.decrypt(""),
        MapiPropertyType.PT_MV_UNICODE,
        KnownPropertySets.PUBLIC_STRINGS.getValue());

    public static final PidNamePropertyDescriptor CALENDAR_GEO_LATITUDE = new PidNamePropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
        ESearchOptions$MapiMessageParseException.decrypt(""),
        MapiPropertyType.PT_DOUBLE,
        KnownPropertySets.PUBLIC_STRINGS.getValue());

    public static final PidNamePropertyDescriptor CALENDAR_GEO_LONGITUDE = new PidNamePropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
        ESearchOptions$MapiMessageParseException.decrypt(""),
        MapiPropertyType.PT_DOUBLE,
        KnownPropertySets.PUBLIC_STRINGS.getValue());

    public static final PidNamePropertyDescriptor CALENDAR_INSTANCE_TYPE = new PidNamePropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
        ESearchOptions$MapiMessageParseException.decrypt(""),
        MapiPropertyType.PT_LONG,
        KnownPropertySets.PUBLIC_STRINGS.getValue());

    public static final PidNamePropertyDescriptor CALENDAR_IS_ORGANIZER = new PidNamePropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
        ESearchOptions$MapiMessageParseException.decrypt(""),
        MapiPropertyType.PT_BOOLEAN,
        KnownPropertySets.PUBLIC_STRINGS.getValue());

    public static final PidNamePropertyDescriptor CALENDAR_LAST_MODIFIED = new PidNamePropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
        ESearchOptions$MapiMessageParseException.decrypt(""),
        MapiPropertyType.PT_SYSTIME,
        KnownPropertySets.PUBLIC_STRINGS.getValue());

    public static final PidNamePropertyDescriptor CALENDAR_LOCATION_URL = new PidNamePropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
        ESearchOptions$MapiMessageParseException.decrypt(""),
        MapiPropertyType.PT_UNICODE,
        KnownPropertySets.PUBLIC_STRINGS.getValue());

    public static final PidNamePropertyDescriptor CALENDAR_MEETING_STATUS = new PidNamePropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
        ESearchOptions$MapiMessageParseException.decrypt(""),
        MapiPropertyType.PT_UNICODE,
        KnownPropertySets.PUBLIC_STRINGS.getValue());

    public static final PidNamePropertyDescriptor CALENDAR_METHOD = new PidNamePropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
        ESearchOptions$MapiMessageParseException.decrypt(""),
        MapiPropertyType.PT_UNICODE,
        KnownPropertySets.PUBLIC_STRINGS.getValue());

    public static final PidNamePropertyDescriptor CALENDAR_PRODUCT_ID = new PidNamePropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
        ESearchOptions$MapiMessageParseException.decrypt(""),
        MapiPropertyType.PT_UNICODE,
        KnownPropertySets.PUBLIC_STRINGS.getValue());

}
