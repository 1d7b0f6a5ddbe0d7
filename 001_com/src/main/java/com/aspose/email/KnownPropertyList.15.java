package com.aspose.email;

/**
 * Represents the constant MAPI property definitions.
 */
public final class KnownPropertyList implements Iterable<PropertyDescriptor>
{
    // / <summary>
    // / Specifies the first instance of a recurring series a recurring meeting update applies to.
    // / </summary>
    public static final PidNamePropertyDescriptor CALENDAR_RECURRENCE_ID_RANGE = new PidNamePropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            31,
            KnownPropertySets.PUBLIC_STRINGS.toGuid());
    // / <summary>
    // / Specifies a reminder offset, in minutes.
    // / </summary>
    public static final PidNamePropertyDescriptor CALENDAR_REMINDER_OFFSET = new PidNamePropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            3,
            KnownPropertySets.PUBLIC_STRINGS.toGuid());
    // / <summary>
    // / Specifies a collection of meeting participants, usually rooms and equipment.
    // / </summary>
    public static final PidNamePropertyDescriptor CALENDAR_RESOURCES = new PidNamePropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            31,
            KnownPropertySets.PUBLIC_STRINGS.toGuid());
    // / <summary>
    // / Specifies whether the sender wishes to receive a reply for this meeting.
    // / </summary>
    public static final PidNamePropertyDescriptor CALENDAR_RSVP = new PidNamePropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            11,
            KnownPropertySets.PUBLIC_STRINGS.toGuid());
    // / <summary>
    // / Specifies a value incremented each time a meeting request or notification is received for an existing
    // / recurring series that changes all instances of a meeting request.
    // / </summary>
    public static final PidNamePropertyDescriptor CALENDAR_SEQUENCE = new PidNamePropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            3,
            KnownPropertySets.PUBLIC_STRINGS.toGuid());
    // / <summary>
    // / Specifies the attendee's time zone information.
    // / </summary>
    public static final PidNamePropertyDescriptor CALENDAR_TIME_ZONE = new PidNamePropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            31,
            KnownPropertySets.PUBLIC_STRINGS.toGuid());
    // / <summary>
    // / Specifies the identifier of the time zone used for the calendar item.
    // / </summary>
    public static final PidNamePropertyDescriptor CALENDAR_TIME_ZONE_ID = new PidNamePropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            3,
            KnownPropertySets.PUBLIC_STRINGS.toGuid());
    // / <summary>
    // / Specifies whether the time slot is busy or free for this appointment or meeting.
    // / </summary>
    public static final PidNamePropertyDescriptor CALENDAR_TRANSPARENT = new PidNamePropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            31,
            KnownPropertySets.PUBLIC_STRINGS.toGuid());
    // / <summary>
    // / Specifies a string that uniquely identifies a recurring appointment or meeting in a store or a calendar folder.
    // / </summary>
    public static final PidNamePropertyDescriptor CALENDAR_UID = new PidNamePropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            31,
            KnownPropertySets.PUBLIC_STRINGS.toGuid());
    // / <summary>
    // / Specifies the version of the schema used in the content of the body.
    // / </summary>
    public static final PidNamePropertyDescriptor CALENDAR_VERSION = new PidNamePropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            31,
            KnownPropertySets.PUBLIC_STRINGS.toGuid());
    // / <summary>
    // / Specifies the categories that the documents refer to.
    // / </summary>
    // / This property contains Unicode data.
    public static final PidNamePropertyDescriptor CATEGORY = new PidNamePropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            31,
            KnownPropertySets.PUBLIC_STRINGS.toGuid());
    // / <summary>
    // / Specifies the number of characters in the document.
    // / </summary>
    public static final PidNamePropertyDescriptor CHARACTER_COUNT = new PidNamePropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            3,
            KnownPropertySets.PUBLIC_STRINGS.toGuid());
    // / <summary>
    // / Specifies comments associated with the document.
    // / </summary>
    public static final PidNamePropertyDescriptor COMMENTS = new PidNamePropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            31,
            KnownPropertySets.PUBLIC_STRINGS.toGuid());
    // / <summary>
    // / Specifies the name of the Organization.
    // / </summary>
    public static final PidNamePropertyDescriptor COMPANY = new PidNamePropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            31,
            KnownPropertySets.PUBLIC_STRINGS.toGuid());
    // / <summary>
    // / Specifies the base Uniform Resource Identifier for this message.
    // / </summary>
    public static final PidNamePropertyDescriptor CONTENT_BASE = new PidNamePropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            31,
            KnownPropertySets.INTERNET_HEADERS.toGuid());
    // / <summary>
    // / Specifies the class of a message in the form of a simple text string that does not require any parsing and is suitable for concatenation.
    // / </summary>
    public static final PidNamePropertyDescriptor CONTENT_CLASS = new PidNamePropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            31,
            KnownPropertySets.INTERNET_HEADERS.toGuid());
    // / <summary>
    // / Specifies the MIME type of the body of the message.
    // / </summary>
    public static final PidNamePropertyDescriptor CONTENT_TYPE = new PidNamePropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            31,
            KnownPropertySets.INTERNET_HEADERS.toGuid());
    // / <summary>
    // / Specifies the date and time at which an object was created.
    // / </summary>
    public static final PidNamePropertyDescriptor CREATE_DATE_TIME_READ_ONLY = new PidNamePropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            64,
            KnownPropertySets.PUBLIC_STRINGS.toGuid());
    // / <summary>
    // / Specifies a colon-separated list of Uniform Resource Identifiers that uniquely identify other message items.
    // / </summary>
    public static final PidNamePropertyDescriptor CROSS_REFERENCE = new PidNamePropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            31,
            KnownPropertySets.INTERNET_HEADERS.toGuid());
    // / <summary>
    // / Specifies the unique identifier assigned to the document by the Web Distributed Authoring and Versioning (DAV) protocol.
    // / </summary>
    public static final PidNamePropertyDescriptor DAV_ID = new PidNamePropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            31,
            KnownPropertySets.PUBLIC_STRINGS.toGuid());
    // / <summary>
    // / Specifies a value indicating whether a DAV document is a collection.
    // / </summary>
    public static final PidNamePropertyDescriptor DAV_IS_COLLECTION = new PidNamePropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            11,
            KnownPropertySets.PUBLIC_STRINGS.toGuid());
    // / <summary>
    // / Specifies a value indicating whether a Web Distributed Authoring and Versioning (DAV) HREF is structured.
    // / </summary>
    public static final PidNamePropertyDescriptor DAV_IS_STRUCTURED_DOCUMENT = new PidNamePropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            11,
            KnownPropertySets.PUBLIC_STRINGS.toGuid());
    // / <summary>
    // / Specifies the default Web Distributed Authoring and Versioning (DAV) name of the parent of the object described by the named property.
    // / </summary>
    public static final PidNamePropertyDescriptor DAV_PARENT_NAME = new PidNamePropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            31,
            KnownPropertySets.PUBLIC_STRINGS.toGuid());
    // / <summary>
    // / Specifies a Web Distributed Authoring and Versioning (DAV) hierarchical item uniform resource identifier (URI).
    // / </summary>
    public static final PidNamePropertyDescriptor DAV_UID = new PidNamePropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            31,
            KnownPropertySets.PUBLIC_STRINGS.toGuid());
    // / <summary>
    // / Specifies headings for parts of the document (such as cells of a spreadsheet or slides in a presentation) along with the number of document parts under each heading.
    // / </summary>
    public static final PidNamePropertyDescriptor DOCUMENT_PARTS = new PidNamePropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            4127,
            KnownPropertySets.PUBLIC_STRINGS.toGuid());
    // / <summary>
    // / Specifies the time the document was last edited.
    // / </summary>
    public static final PidNamePropertyDescriptor EDIT_TIME = new PidNamePropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            31,
            KnownPropertySets.PUBLIC_STRINGS.toGuid());
    // / <summary>
    // / Specifies a temporary free/busy state, which might last only until an actual meeting request message has been sent or a meeting is accepted.
    // / </summary>
    public static final PidNamePropertyDescriptor EXCHANGE_INTENDED_BUSY_STATUS = new PidNamePropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            31,
            KnownPropertySets.PUBLIC_STRINGS.toGuid());
    // / <summary>
    // / Specifies a value that is updated each time a message is moved to or from the Junk E-mail folder.
    // / </summary>
    public static final PidNamePropertyDescriptor EXCHANGE_JUNK_EMAIL_MOVE_STAMP = new PidNamePropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            3,
            KnownPropertySets.PUBLIC_STRINGS.toGuid());
}
