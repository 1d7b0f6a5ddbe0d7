package com.aspose.email;

/** 
 Contains flags that indicate which properties of the MapiCalendarExceptionInfo object override the values of the properties of the master object.
*/
public final class MapiCalendarOverrideFlags extends com.aspose.email.system.Enum
{
    /** 
     A flag that indicates that the value of the Subject property overrides the Subject property of the master object.
    */
    public static final int Subject = 0x0001;
    /** 
     A flag that indicates that the value of the MeetingType property overrides the MeetingType property of the master object.
    */
    public static final int MeetingType = 0x0002;
    /** 
     A flag that indicates that the value of the ReminderDelta property overrides the ReminderDelta property of the master object.
    */
    public static final int ReminderDelta = 0x0004;
    /** 
     A flag that indicates that the value of the ReminderSet property overrides the ReminderSet property of the master object.
    */
    public static final int Reminder = 0x0008;
    /** 
     A flag that indicates that the value of the Location property overrides the Location property of the master object.
    */
    public static final int Location = 0x0010;
    /** 
     A flag that indicates that the value of the BusyStatus property overrides the BusyStatus property of the master object.
    */
    public static final int BusyStatus = 0x0020;
    /** 
     A flag that indicates that the value of the Attachment property overrides the Attachment property of the master object.
    */
    public static final int Attachment = 0x0040;
    /** 
     A flag that indicates that the value of the Subtype property overrides the Subtype property in the master object.
    */
    public static final int Subtype = 0x0080;
    /** 
     A flag that indicates that the value of the appointment color overrides the appointment color of the master object.
    */
    public static final int AppointmentColor = 0x0100;
    /** 
     A flag that indicates that the exception has a body.
    */
    public static final int ExceptionalBody = 0x0200;

    static
    {
        com.aspose.email.system.Enum.register(new MediumFlagsEnum(MapiCalendarOverrideFlags.class, Integer.class));
    }

    private MapiCalendarOverrideFlags()
    {
    }
}
