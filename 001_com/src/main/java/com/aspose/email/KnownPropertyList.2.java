package com.aspose.email;

/**
 *  Consists of unique MAPI and Outlook properties used in .msg files with property descriptions.
 */

public final class KnownPropertyList implements Iterable<PropertyDescriptor>
{
    /**
     *  Specifies the start date of an appointment.
     */
    public static final PidLidPropertyDescriptor APPOINTMENT_START_DATE = new PidLidPropertyDescriptor(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), 33298L, 64, KnownPropertySets.APPOINTMENT.getPropertySet());
    /**
     *  Specifies the start time of an appointment independent of the time zone.
     */
    public static final PidLidPropertyDescriptor APPOINTMENT_START_TIME = new PidLidPropertyDescriptor(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), 33295L, 64, KnownPropertySets.APPOINTMENT.getPropertySet());
    /**
     *  Specifies the time of day an appointment starts in the time zone defined by PidLidAppointmentTimeZoneDefinitionStartDisplay.
     */
    public static final PidLidPropertyDescriptor APPOINTMENT_START_WHOLE = new PidLidPropertyDescriptor(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), 33293L, 64, KnownPropertySets.APPOINTMENT.getPropertySet());
    /**
     *  Specifies details about an appointment or a meeting item.
     */
    public static final PidLidPropertyDescriptor APPOINTMENT_STATE_FLAGS = new PidLidPropertyDescriptor(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), 33303L, 3, KnownPropertySets.APPOINTMENT.getPropertySet());
    /**
     *  Specifies whether an appointment takes place all day.
     */
    public static final PidLidPropertyDescriptor APPOINTMENT_SUB_TYPE = new PidLidPropertyDescriptor(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), 33301L, 11, KnownPropertySets.APPOINTMENT.getPropertySet());
    /**
     *  Specifies the time zone information when the appointment ends.
     */
    public static final PidLidPropertyDescriptor APPOINTMENT_TIME_ZONE_DEFINITION_END_DISPLAY = new PidLidPropertyDescriptor(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), 33375L, 258, KnownPropertySets.APPOINTMENT.getPropertySet());
    /**
     *  Specifies an appointment's recurrence time zone definition.
     */
    public static final PidLidPropertyDescriptor APPOINTMENT_TIME_ZONE_DEFINITION_RECUR = new PidLidPropertyDescriptor(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), 33376L, 258, KnownPropertySets.APPOINTMENT.getPropertySet());
    /**
     *  Specifies the time zone information when an appointment starts.
     */
    public static final PidLidPropertyDescriptor APPOINTMENT_TIME_ZONE_DEFINITION_START_DISPLAY = new PidLidPropertyDescriptor(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), 33374L, 258, KnownPropertySets.APPOINTMENT.getPropertySet());
    /**
     *  Specifies recipients of an appointment or meeting who aren't sendable.
     */
    public static final PidLidPropertyDescriptor APPOINTMENT_UNSENDABLE_RECIPIENTS = new PidLidPropertyDescriptor(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), 33373L, 258, KnownPropertySets.APPOINTMENT.getPropertySet());
    /**
     *  Specifies the last time when clients meeting updates are send.
     */
    public static final PidLidPropertyDescriptor APPOINTMENT_UPDATE_TIME = new PidLidPropertyDescriptor(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), 33318L, 64, KnownPropertySets.APPOINTMENT.getPropertySet());
    /**
     *  Specifies one of the last critical changes that has happened to a meeting item.
     */
    public static final PidLidPropertyDescriptor ATTENDEE_CRITICAL_CHANGE = new PidLidPropertyDescriptor(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), 1L, 64, KnownPropertySets.MEETING.getPropertySet());
    /**
     *  Specifies a hint as to whether the "Location" field is automatically updated.
     */
    public static final PidLidPropertyDescriptor AUTO_FILL_LOCATION = new PidLidPropertyDescriptor(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), 33338L, 11, KnownPropertySets.APPOINTMENT.getPropertySet());
    /**
     *  Specifies whether automatic logging is enabled for a contact item.
     */
    public static final PidLidPropertyDescriptor AUTO_LOG = new PidLidPropertyDescriptor(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), 32805L, 11, KnownPropertySets.ADDRESS.getPropertySet());
    /**
     *  Specifies the state of the IPM.Note item.
     */
    public static final PidLidPropertyDescriptor AUTO_PROCESS_STATE = new PidLidPropertyDescriptor(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), 34074L, 3, KnownPropertySets.COMMON.getPropertySet());
    /**
     *  Specifies whether the sender needs to be checked before this exception is automatically opened.
     */
    public static final PidLidPropertyDescriptor AUTO_START_CHECK = new PidLidPropertyDescriptor(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), 33348L, 11, KnownPropertySets.APPOINTMENT.getPropertySet());
    /**
     *  Specifies billing information for the end user of this item. 
     */
    public static final PidLidPropertyDescriptor BILLING = new PidLidPropertyDescriptor(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), 34101L, 31, KnownPropertySets.COMMON.getPropertySet());
    /**
     *  Specifies an identifier of the appointment item.
     */
    public static final PidLidPropertyDescriptor BIRTHDAY_EVENT_ENTRY_ID = new PidLidPropertyDescriptor(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), 32845L, 258, KnownPropertySets.ADDRESS.getPropertySet());
    /**
     *  Specifies the birthday of the contact.
     */
    public static final PidLidPropertyDescriptor BIRTHDAY_LOCAL = new PidLidPropertyDescriptor(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), 32990L, 64, KnownPropertySets.ADDRESS.getPropertySet());
    /**
     *  Specifies an image for the contact.
     */
    public static final PidLidPropertyDescriptor BUSINESS_CARD_CARD_PICTURE = new PidLidPropertyDescriptor(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), 32833L, 258, KnownPropertySets.ADDRESS.getPropertySet());
    /**
     *  Specifies information related to the display of contact items on business cards.
     */
    public static final PidLidPropertyDescriptor BUSINESS_CARD_DISPLAY_DEFINITION = new PidLidPropertyDescriptor(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), 32832L, 258, KnownPropertySets.ADDRESS.getPropertySet());
    /**
     *  Specifies the status to be displayed for the appointment or meeting item.
     */
    public static final PidLidPropertyDescriptor BUSY_STATUS = new PidLidPropertyDescriptor(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), 33285L, 3, KnownPropertySets.APPOINTMENT.getPropertySet());
    /**
     *  Specifies the type of calendar sharing that the sender of a meeting cancellation is willing to send.
     */
    public static final PidLidPropertyDescriptor CALENDAR_TYPE = new PidLidPropertyDescriptor(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), 28L, 3, KnownPropertySets.MEETING.getPropertySet());
    /**
     *  Specifies categories that are consistent between items in different message stores. 
     */
    public static final PidLidPropertyDescriptor CATEGORIES = new PidLidPropertyDescriptor(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), 36864L, 4127, KnownPropertySets.PUBLIC_STRINGS.getPropertySet());
    /**
     *  Specifies a list of all secondary recipients on the appointment item's recipient list as a string.
     */
    public static final PidLidPropertyDescriptor CC_ATTENDEES_STRING = new PidLidPropertyDescriptor(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), 33340L, 31, KnownPropertySets.APPOINTMENT.getPropertySet());
    /**
     *  Specifies how a calendar item is highlighted.
     */
    public static final PidLidPropertyDescriptor CHANGE_HIGHLIGHT = new PidLidPropertyDescriptor(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), 33284L, 3, KnownPropertySets.APPOINTMENT.getPropertySet());
    /**
     *  Specifies the base classification of a MAPI item.
     */
    public static final PidLidPropertyDescriptor CLASSIFICATION = new PidLidPropertyDescriptor(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), 34230L, 31, KnownPropertySets.COMMON.getPropertySet());
    /**
     *  Specifies the description of the classification for this MAPI item. 
     */
    public static final PidLidPropertyDescriptor CLASSIFICATION_DESCRIPTION = new PidLidPropertyDescriptor(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), 34231L, 31, KnownPropertySets.COMMON.getPropertySet());
}
