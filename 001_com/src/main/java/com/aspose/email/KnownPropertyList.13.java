package com.aspose.email;

public final class KnownPropertyList implements Iterable<PropertyDescriptor>
{

    /**
     * Gets a value that indicates whether the task is to be updated.
     */
    public static final PidLidPropertyDescriptor TASK_UPDATES =
            new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decode(""), ESearchOptions$MapiMessageParseException.decode(""), 0x80DBL, 11, KnownPropertySets.TASK.getGuid());
    /**
     * Gets the task version.
     */
    public static final PidLidPropertyDescriptor TASK_VERSION =
            new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decode(""), ESearchOptions$MapiMessageParseException.decode(""), 0x8112L, 3, KnownPropertySets.TASK.getGuid());
    /**
     * Gets a value that indicates whether the task is a team task.
     */
    public static final PidLidPropertyDescriptor TEAM_TASK =
            new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decode(""), ESearchOptions$MapiMessageParseException.decode(""), 0x8103L, 11, KnownPropertySets.TASK.getGuid());
    /**
     * Gets the time zone.
     */
    public static final PidLidPropertyDescriptor TIME_ZONE =
            new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decode(""), ESearchOptions$MapiMessageParseException.decode(""), 0xCL, 3, KnownPropertySets.MEETING.getGuid());
    /**
     * Gets a displayable description of the Outlook time zone.
     */
    public static final PidLidPropertyDescriptor TIME_ZONE_DESCRIPTION =
            new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decode(""), ESearchOptions$MapiMessageParseException.decode(""), 0x8234L, 31, KnownPropertySets.APPOINTMENT.getGuid());
    /**
     * Gets an Outlook time zone description.
     */
    public static final PidLidPropertyDescriptor TIME_ZONE_STRUCT =
            new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decode(""), ESearchOptions$MapiMessageParseException.decode(""), 0x8233L, 258, KnownPropertySets.APPOINTMENT.getGuid());
    /**
     * Gets the string of recipients.
     */
    public static final PidLidPropertyDescriptor TO_ATTENDEES_STRING =
            new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decode(""), ESearchOptions$MapiMessageParseException.decode(""), 0x823BL, 31, KnownPropertySets.APPOINTMENT.getGuid());
    /**
     * Gets the ToDo item ordinal date.
     */
    public static final PidLidPropertyDescriptor TO_DO_ORDINAL_DATE =
            new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decode(""), ESearchOptions$MapiMessageParseException.decode(""), 0x85A0L, 64, KnownPropertySets.COMMON.getGuid());
    /**
     * Gets the ToDo item ordinal (sub-task).
     */
    public static final PidLidPropertyDescriptor TO_DO_SUB_ORDINAL =
            new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decode(""), ESearchOptions$MapiMessageParseException.decode(""), 0x85A1L, 31, KnownPropertySets.COMMON.getGuid());
    /**
     * Gets the ToDo item title.
     */
    public static final PidLidPropertyDescriptor TO_DO_TITLE =
            new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decode(""), ESearchOptions$MapiMessageParseException.decode(""), 0x85A4L, 31, KnownPropertySets.COMMON.getGuid());
    /**
     * Gets a value that indicates whether the sender wants all message
     * recipients to receive this message in TNEF format.
     */
    public static final PidLidPropertyDescriptor USE_TNEF =
            new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decode(""), ESearchOptions$MapiMessageParseException.decode(""), 0x8582L, 11, KnownPropertySets.COMMON.getGuid());
    /**
     * Gets a value that indicates that reminders have verified that the
     * reminder is for a PidLidFlagRequest match.
     */
    public static final PidLidPropertyDescriptor VALID_FLAG_STRING_PROOF =
            new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decode(""), ESearchOptions$MapiMessageParseException.decode(""), 0x85BFL, 64, KnownPropertySets.COMMON.getGuid());
    /**
     * Gets the verb response.
     */
    public static final PidLidPropertyDescriptor VERB_RESPONSE =
            new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decode(""), ESearchOptions$MapiMessageParseException.decode(""), 0x8524L, 31, KnownPropertySets.COMMON.getGuid());
    /**
     * Gets the verb stream.
     */
    public static final PidLidPropertyDescriptor VERB_STREAM =
            new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decode(""), ESearchOptions$MapiMessageParseException.decode(""), 0x8520L, 258, KnownPropertySets.COMMON.getGuid());
    /**
     * Gets the localized representation of the WeddingAnniversary property.
     */
    public static final PidLidPropertyDescriptor WEDDING_ANNIVERSARY_LOCAL =
            new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decode(""), ESearchOptions$MapiMessageParseException.decode(""), 0x80DFL, 64, KnownPropertySets.ADDRESS.getGuid());
    /**
     * Gets the interval between recurring items.
     */
    public static final PidLidPropertyDescriptor WEEK_INTERVAL =
            new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decode(""), ESearchOptions$MapiMessageParseException.decode(""), 0x12L, 2, KnownPropertySets.MEETING.getGuid());
    /**
     * Gets the meeting location description.
     */
    public static final PidLidPropertyDescriptor WHERE =
            new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decode(""), ESearchOptions$MapiMessageParseException.decode(""), 2L, 31, KnownPropertySets.MEETING.getGuid());
    /**
     * Gets the address information for the work address of the contact.
     */
    public static final PidLidPropertyDescriptor WORK_ADDRESS =
            new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decode(""), ESearchOptions$MapiMessageParseException.decode(""), 0x801BL, 31, KnownPropertySets.ADDRESS.getGuid());
    /**
     * Gets the city of the work address.
     */
    public static final PidLidPropertyDescriptor WORK_ADDRESS_CITY =
            new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decode(""), ESearchOptions$MapiMessageParseException.decode(""), 0x8046L, 31, KnownPropertySets.ADDRESS.getGuid());
    /**
     * Gets the country of the work address.
     */
    public static final PidLidPropertyDescriptor WORK_ADDRESS_COUNTRY =
            new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decode(""), ESearchOptions$MapiMessageParseException.decode(""), 0x8049L, 31, KnownPropertySets.ADDRESS.getGuid());
    /**
     * Gets the country code of the work address.
     */
    public static final PidLidPropertyDescriptor WORK_ADDRESS_COUNTRY_CODE =
            new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decode(""), ESearchOptions$MapiMessageParseException.decode(""), 0x80DBL, 31, KnownPropertySets.ADDRESS.getGuid());
    /**
     * Gets the postal code of the work address.
     */
    public static final PidLidPropertyDescriptor WORK_ADDRESS_POSTAL_CODE =
            new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decode(""), ESearchOptions$MapiMessageParseException.decode(""), 0x8048L, 31, KnownPropertySets.ADDRESS.getGuid());
    /**
     * Gets the post office box address of the work address.
     */
    public static final PidLidPropertyDescriptor WORK_ADDRESS_POST_OFFICE_BOX =
            new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decode(""), ESearchOptions$MapiMessageParseException.decode(""), 0x804AL, 31, KnownPropertySets.ADDRESS.getGuid());
    /**
     * Gets the state of the work address.
     */
    public static final PidLidPropertyDescriptor WORK_ADDRESS_STATE =
            new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decode(""), ESearchOptions$MapiMessageParseException.decode(""), 0x8047L, 31, KnownPropertySets.ADDRESS.getGuid());
    /**
     * Gets the street address of the work address.
     */
    public static final PidLidPropertyDescriptor WORK_ADDRESS_STREET =
            new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decode(""), ESearchOptions$MapiMessageParseException.decode(""), 0x8045L, 31, KnownPropertySets.ADDRESS.getGuid());
    /**
     * Gets the interval at which recurring items occur.
     */
    public static final PidLidPropertyDescriptor YEAR_INTERVAL =
            new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decode(""), ESearchOptions$MapiMessageParseException.decode(""), 0x14L, 2, KnownPropertySets.MEETING.getGuid());
    /**
     * Gets the Company Name used in Phonetic rendering of a company Name, in
     * Yomigana or equivalent.
     */
    public static final PidLidPropertyDescriptor YOMI_COMPANY_NAME =
            new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decode(""), ESearchOptions$MapiMessageParseException.decode(""), 0x802EL, 31, KnownPropertySets.ADDRESS.getGuid());
    /**
     * Gets the First Name used in Phonetic rendering of a contact's first name,
     * in Yomigana or equivalent.
     */
    public static final PidLidPropertyDescriptor YOMI_FIRST_NAME =
            new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decode(""), ESearchOptions$MapiMessageParseException.decode(""), 0x802cL, 31, KnownPropertySets.ADDRESS.getGuid());
    /**
     * Gets the Last Name used in Phonetic rendering of a contact's last name,
     * in Yomigana or equivalent.
     */
    public static final PidLidPropertyDescriptor YOMI_LAST_NAME =
            new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decode(""), ESearchOptions$MapiMessageParseException.decode(""), 0x802dL, 31, KnownPropertySets.ADDRESS.getGuid());
    public static final com.aspose.email.PidNamePropertyDescriptor ACCEPT_LANGUAGE = new com.aspose.email.PidNamePropertyDescriptor(ESearchOptions$MapiMessageParseException.decode(""), ESearchOptions$MapiMessageParseException.decode(""), 31, com.aspose.email.KnownPropertySets.INTERNET_HEADERS.getGuid());
}
