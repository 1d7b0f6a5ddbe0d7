/*
 * Gathers in one static array the KnownPropertyList descriptors named for an appointment. These
 * cover its timing, busy and response status, attendee strings, recurrence, time zone, identifiers
 * and display details such as icon and color.
 */
package com.aspose.email;

class AppointmentPropertyList
{
    /**
     * The array holds 49 entries in the order written and is shared by every user in the package.
     * final fixes only the reference, so writing into a slot changes it for all readers. Related
     * descriptors sit side by side: start and end appear as APPOINTMENT_START_WHOLE/END_WHOLE,
     * START_DATE/END_DATE, COMMON_START/COMMON_END and CLIP_START/CLIP_END. A descriptor added to
     * KnownPropertyList is included here only once it is listed.
     */
    final static PropertyDescriptor[] APPOINTMENT_PROPERTIES = new PropertyDescriptor[]{KnownPropertyList.APPOINTMENT_SEQUENCE, KnownPropertyList
            .BUSY_STATUS, KnownPropertyList.APPOINTMENT_AUXILIARY_FLAGS, KnownPropertyList.LOCATION, KnownPropertyList
            .APPOINTMENT_START_WHOLE, KnownPropertyList.APPOINTMENT_END_WHOLE, KnownPropertyList.APPOINTMENT_DURATION,
    KnownPropertyList.KEYWORDS, KnownPropertyList.APPOINTMENT_SUB_TYPE, KnownPropertyList.APPOINTMENT_STATE_FLAGS,
    KnownPropertyList.RESPONSE_STATUS, KnownPropertyList.RECURRING, KnownPropertyList.IS_RECURRING, KnownPropertyList
            .CLIP_START, KnownPropertyList.CLIP_END, KnownPropertyList.ALL_ATTENDEES_STRING, KnownPropertyList
            .TO_ATTENDEES_STRING, KnownPropertyList.CC_ATTENDEES_STRING, KnownPropertyList.NON_SENDABLE_TO,
    KnownPropertyList.NON_SENDABLE_CC, KnownPropertyList.NON_SENDABLE_BCC, KnownPropertyList
            .NON_SEND_TO_TRACK_STATUS, KnownPropertyList.NON_SEND_CC_TRACK_STATUS, KnownPropertyList
            .NON_SEND_BCC_TRACK_STATUS, KnownPropertyList.APPOINTMENT_UNSENDABLE_RECIPIENTS, KnownPropertyList
            .APPOINTMENT_NOT_ALLOW_PROPOSE, KnownPropertyList.GLOBAL_OBJECT_ID, KnownPropertyList.CLEAN_GLOBAL_OBJECT_ID,
    KnownPropertyList.OWNER_APPOINTMENT_ID, KnownPropertyList.START_DATE, KnownPropertyList.END_DATE, KnownPropertyList
            .COMMON_START, KnownPropertyList.COMMON_END, KnownPropertyList.OWNER_CRITICAL_CHANGE, KnownPropertyList
            .IS_EXCEPTION, KnownPropertyList.RESPONSE_REQUESTED, KnownPropertyList.REPLY_REQUESTED, KnownPropertyList
            .TIME_ZONE_STRUCT, KnownPropertyList.TIME_ZONE_DESCRIPTION, KnownPropertyList
            .APPOINTMENT_TIME_ZONE_DEFINITION_RECUR, KnownPropertyList.APPOINTMENT_TIME_ZONE_DEFINITION_START_DISPLAY,
    KnownPropertyList.APPOINTMENT_TIME_ZONE_DEFINITION_END_DISPLAY, KnownPropertyList.APPOINTMENT_RECUR, KnownPropertyList
            .RECURRENCE_TYPE, KnownPropertyList.RECURRENCE_PATTERN, KnownPropertyList.LINKED_TASK_ITEMS, KnownPropertyList
            .MEETING_WORKSPACE_URL, KnownPropertyList.ICON_INDEX, KnownPropertyList.APPOINTMENT_COLOR};
}
