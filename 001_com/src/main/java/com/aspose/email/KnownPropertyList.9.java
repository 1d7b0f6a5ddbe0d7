package com.aspose.email;

/// <summary>
/// Provides a static list of known properties by implementing the Iterable interface
/// using PropertyDescriptor items.
/// </summary>
public final class KnownPropertyList implements Iterable<PropertyDescriptor> {

    public static final PidLidPropertyDescriptor REMINDER_TYPE =
        new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
                                     ESearchOptions$MapiMessageParseException.decrypt(""),
                                     34077L, 3,
                                     KnownPropertySets.COMMON.toGuid());

    public static final PidLidPropertyDescriptor REMOTE_STATUS =
        new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
                                     ESearchOptions$MapiMessageParseException.decrypt(""),
                                     34065L, 3,
                                     KnownPropertySets.COMMON.toGuid());

    public static final PidLidPropertyDescriptor REQUIRED_ATTENDEES =
        new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
                                     ESearchOptions$MapiMessageParseException.decrypt(""),
                                     6L, 31,
                                     KnownPropertySets.MEETING.toGuid());

    public static final PidLidPropertyDescriptor RESOURCE_ATTENDEES =
        new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
                                     ESearchOptions$MapiMessageParseException.decrypt(""),
                                     8L, 31,
                                     KnownPropertySets.MEETING.toGuid());

    public static final PidLidPropertyDescriptor RESPONSE_STATUS =
        new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
                                     ESearchOptions$MapiMessageParseException.decrypt(""),
                                     33304L, 3,
                                     KnownPropertySets.APPOINTMENT.toGuid());

    public static final PidLidPropertyDescriptor SERVER_PROCESSED =
        new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
                                     ESearchOptions$MapiMessageParseException.decrypt(""),
                                     34252L, 11,
                                     KnownPropertySets.CALENDAR_ASSISTANT.toGuid());

    public static final PidLidPropertyDescriptor SERVER_PROCESSING_ACTIONS =
        new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
                                     ESearchOptions$MapiMessageParseException.decrypt(""),
                                     34253L, 3,
                                     KnownPropertySets.CALENDAR_ASSISTANT.toGuid());

    public static final PidLidPropertyDescriptor SHARING_ANONYMITY =
        new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
                                     ESearchOptions$MapiMessageParseException.decrypt(""),
                                     35353L, 3,
                                     KnownPropertySets.SHARING.toGuid());

    public static final PidLidPropertyDescriptor SHARING_BINDING_ENTRY_ID =
        new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
                                     ESearchOptions$MapiMessageParseException.decrypt(""),
                                     35373L, 258,
                                     KnownPropertySets.SHARING.toGuid());

    public static final PidLidPropertyDescriptor SHARING_BROWSE_URL =
        new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
                                     ESearchOptions$MapiMessageParseException.decrypt(""),
                                     35409L, 31,
                                     KnownPropertySets.SHARING.toGuid());

    public static final PidLidPropertyDescriptor SHARING_CAPABILITIES =
        new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
                                     ESearchOptions$MapiMessageParseException.decrypt(""),
                                     35351L, 3,
                                     KnownPropertySets.SHARING.toGuid());

    public static final PidLidPropertyDescriptor SHARING_CONFIGURATION_URL =
        new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
                                     ESearchOptions$MapiMessageParseException.decrypt(""),
                                     35364L, 31,
                                     KnownPropertySets.SHARING.toGuid());

    public static final PidLidPropertyDescriptor SHARING_DATA_RANGE_END =
        new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
                                     ESearchOptions$MapiMessageParseException.decrypt(""),
                                     35397L, 64,
                                     KnownPropertySets.SHARING.toGuid());

    public static final PidLidPropertyDescriptor SHARING_DATA_RANGE_START =
        new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
                                     ESearchOptions$MapiMessageParseException.decrypt(""),
                                     35396L, 64,
                                     KnownPropertySets.SHARING.toGuid());

    public static final PidLidPropertyDescriptor SHARING_DETAIL =
        new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
                                     ESearchOptions$MapiMessageParseException.decrypt(""),
                                     35371L, 3,
                                     KnownPropertySets.SHARING.toGuid());

    public static final PidLidPropertyDescriptor SHARING_EXTENSION_XML =
        new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
                                     ESearchOptions$MapiMessageParseException.decrypt(""),
                                     35361L, 31,
                                     KnownPropertySets.SHARING.toGuid());

    public static final PidLidPropertyDescriptor SHARING_FILTER =
        new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
                                     ESearchOptions$MapiMessageParseException.decrypt(""),
                                     35347L, 258,
                                     KnownPropertySets.SHARING.toGuid());

    public static final PidLidPropertyDescriptor SHARING_FLAGS =
        new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
                                     ESearchOptions$MapiMessageParseException.decrypt(""),
                                     35338L, 3,
                                     KnownPropertySets.SHARING.toGuid());

    public static final PidLidPropertyDescriptor SHARING_FLAVOR =
        new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
                                     ESearchOptions$MapiMessageParseException.decrypt(""),
                                     35352L, 3,
                                     KnownPropertySets.SHARING.toGuid());

    public static final PidLidPropertyDescriptor SHARING_FOLDER_ENTRY_ID =
        new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
                                     ESearchOptions$MapiMessageParseException.decrypt(""),
                                     35349L, 258,
                                     KnownPropertySets.SHARING.toGuid());

    public static final PidLidPropertyDescriptor SHARING_INDEX_ENTRY_ID =
        new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
                                     ESearchOptions$MapiMessageParseException.decrypt(""),
                                     35374L, 258,
                                     KnownPropertySets.SHARING.toGuid());

    public static final PidLidPropertyDescriptor SHARING_INITIATOR_ENTRY_ID =
        new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
                                     ESearchOptions$MapiMessageParseException.decrypt(""),
                                     35337L, 258,
                                     KnownPropertySets.SHARING.toGuid());

    public static final PidLidPropertyDescriptor SHARING_INITIATOR_NAME =
        new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
                                     ESearchOptions$MapiMessageParseException.decrypt(""),
                                     35335L, 31,
                                     KnownPropertySets.SHARING.toGuid());

    public static final PidLidPropertyDescriptor SHARING_INITIATOR_SMTP =
        new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
                                     ESearchOptions$MapiMessageParseException.decrypt(""),
                                     35336L, 31,
                                     KnownPropertySets.SHARING.toGuid());

    public static final PidLidPropertyDescriptor SHARING_INSTANCE_GUID =
        new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
                                     ESearchOptions$MapiMessageParseException.decrypt(""),
                                     35356L, 258,
                                     KnownPropertySets.SHARING.toGuid());

    public static final PidLidPropertyDescriptor SHARING_LAST_AUTO_SYNC_TIME =
        new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
                                     ESearchOptions$MapiMessageParseException.decrypt(""),
                                     35413L, 64,
                                     KnownPropertySets.SHARING.toGuid());

    public static final PidLidPropertyDescriptor SHARING_LAST_SYNC_TIME =
        new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
                                     ESearchOptions$MapiMessageParseException.decrypt(""),
                                     35359L, 64,
                                     KnownPropertySets.SHARING.toGuid());
}
