package com.aspose.email;

// A run of static property descriptors (file-under, invitation, flag, forwarding, free/busy,
// home address, log and meeting properties), each built from two strings (the second may be null),
// a property id, a property type code and a property set.
public final class KnownPropertyList implements Iterable<PropertyDescriptor>
{
    public static final PidLidPropertyDescriptor FILE_UNDER_LIST = new PidLidPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""), 0x8026L, 0x1003, KnownPropertySets.ADDRESS.cloneValue());

    public static final PidLidPropertyDescriptor F_INVITED = new PidLidPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""), 0x8229L, 0x000B, KnownPropertySets.APPOINTMENT.cloneValue());

    public static final PidLidPropertyDescriptor FLAG_REQUEST = new PidLidPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""), 0x8530L, 0x001F, KnownPropertySets.COMMON.cloneValue());

    public static final PidLidPropertyDescriptor FLAG_STRING = new PidLidPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""), 0x85C0L, 0x0003, KnownPropertySets.COMMON.cloneValue());

    public static final PidLidPropertyDescriptor FORWARD_INSTANCE = new PidLidPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""), 0x820AL, 0x000B, KnownPropertySets.APPOINTMENT.cloneValue());

    public static final PidLidPropertyDescriptor FORWARD_NOTIFICATION_RECIPIENTS = new PidLidPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""), 0x8261L, 0x0102, KnownPropertySets.APPOINTMENT.cloneValue());

    public static final PidLidPropertyDescriptor F_OTHERS_APPOINTMENT = new PidLidPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""), 0x822FL, 0x000B, KnownPropertySets.APPOINTMENT.cloneValue());

    public static final PidLidPropertyDescriptor FREE_BUSY_LOCATION = new PidLidPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""), 0x80D8L, 0x001F, KnownPropertySets.ADDRESS.cloneValue());

    public static final PidLidPropertyDescriptor GLOBAL_OBJECT_ID = new PidLidPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""), 0x0003L, 0x0102, KnownPropertySets.MEETING.cloneValue());

    public static final PidLidPropertyDescriptor HAS_PICTURE = new PidLidPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""), 0x8015L, 0x000B, KnownPropertySets.ADDRESS.cloneValue());

    public static final PidLidPropertyDescriptor HOME_ADDRESS = new PidLidPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""), 0x801AL, 0x001F, KnownPropertySets.ADDRESS.cloneValue());

    public static final PidLidPropertyDescriptor HOME_ADDRESS_COUNTRY_CODE = new PidLidPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""), 0x80DAL, 0x001F, KnownPropertySets.ADDRESS.cloneValue());

    public static final PidLidPropertyDescriptor HTML = new PidLidPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""), 0x802BL, 0x001F, KnownPropertySets.ADDRESS.cloneValue());

    public static final PidLidPropertyDescriptor I_CALENDAR_DAY_OF_WEEK_MASK = new PidLidPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""), null, 0x1001L, 0x0003,
            KnownPropertySets.COMMON.cloneValue());

    public static final PidLidPropertyDescriptor INBOUND_I_CAL_STREAM = new PidLidPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""), 0x827AL, 0x0102, KnownPropertySets.APPOINTMENT.cloneValue());

    public static final PidLidPropertyDescriptor INFO_PATH_FORM_NAME = new PidLidPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""), null, 0x85B1L, 0x001F, KnownPropertySets.COMMON.cloneValue());

    public static final PidLidPropertyDescriptor INSTANT_MESSAGING_ADDRESS = new PidLidPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""), 0x8062L, 0x001F, KnownPropertySets.ADDRESS.cloneValue());

    public static final PidLidPropertyDescriptor INTENDED_BUSY_STATUS = new PidLidPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""), 0x8224L, 0x0003, KnownPropertySets.APPOINTMENT.cloneValue());

    public static final PidLidPropertyDescriptor INTERNET_ACCOUNT_NAME = new PidLidPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""), 0x8580L, 0x001F, KnownPropertySets.COMMON.cloneValue());

    public static final PidLidPropertyDescriptor INTERNET_ACCOUNT_STAMP = new PidLidPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""), 0x8581L, 0x001F, KnownPropertySets.COMMON.cloneValue());

    public static final PidLidPropertyDescriptor IS_CONTACT_LINKED = new PidLidPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""), 0x80E0L, 0x000B, KnownPropertySets.ADDRESS.cloneValue());

    public static final PidLidPropertyDescriptor IS_EXCEPTION = new PidLidPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""), 0x000AL, 0x000B, KnownPropertySets.MEETING.cloneValue());

    public static final PidLidPropertyDescriptor IS_RECURRING = new PidLidPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""), 0x0005L, 0x000B, KnownPropertySets.MEETING.cloneValue());

    public static final PidLidPropertyDescriptor IS_SILENT = new PidLidPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""), 0x0004L, 0x000B, KnownPropertySets.MEETING.cloneValue());

    public static final PidLidPropertyDescriptor LINKED_TASK_ITEMS = new PidLidPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""), 0x820CL, 0x1102, KnownPropertySets.APPOINTMENT.cloneValue());

    public static final PidLidPropertyDescriptor LOCATION = new PidLidPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""), 0x8208L, 0x001F, KnownPropertySets.APPOINTMENT.cloneValue());

    public static final PidLidPropertyDescriptor LOG_DOCUMENT_POSTED = new PidLidPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""), 0x8711L, 0x000B, KnownPropertySets.LOG.cloneValue());

    public static final PidLidPropertyDescriptor LOG_DOCUMENT_PRINTED = new PidLidPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""), 0x870EL, 0x000B, KnownPropertySets.LOG.cloneValue());

    public static final PidLidPropertyDescriptor LOG_DOCUMENT_ROUTED = new PidLidPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""), 0x8710L, 0x000B, KnownPropertySets.LOG.cloneValue());

    public static final PidLidPropertyDescriptor LOG_DOCUMENT_SAVED = new PidLidPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""), 0x870FL, 0x000B, KnownPropertySets.LOG.cloneValue());

    public static final PidLidPropertyDescriptor LOG_DURATION = new PidLidPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""), 0x8707L, 0x0003, KnownPropertySets.LOG.cloneValue());

}
