package com.aspose.email;

/** 
 Specifies a recipients intent for an appointment or meeting request.
*/
public final class MapiCalendarClientIntent extends com.aspose.email.system.Enum
{
    /** 
     A flag that indicates that the recipient intent is to be the manager for this meeting.
    */
    public static final int Manager = 0x0001;
    /** 
     A flag that indicates that the recipient intent is to be the delegate for this meeting.
    */
    public static final int Delegate = 0x0002;
    /** 
     A flag that indicates that the meeting was deleted and that the recipient did not send a response.
    */
    public static final int DeletedWithNoResponse = 0x0004;
    /** 
     A flag that indicates that an occurrence was deleted from a recurring meeting and that the recipient did not send a response.
    */
    public static final int DeletedExceptionWithNoResponse = 0x0008;
    /** 
     A flag that indicates that the tentative response from the recipient is accounted for.
    */
    public static final int RespondedTentative = 0x0010;
    /** 
     A flag that indicates that the accept response from the recipient is accounted for.
    */
    public static final int RespondedAccept = 0x0020;
    /** 
     A flag that indicates that the decline response from the recipient is accounted for.
    */
    public static final int RespondedDecline = 0x0040;
    /** 
     A flag that indicates that start time was modified.
    */
    public static final int ModifiedStartTime = 0x0080;
    /** 
     A flag that indicates that end time was modified.
    */
    public static final int ModifiedEndTime = 0x0100;
    /** 
     A flag that indicates that the location value was modified.
    */
    public static final int ModifiedLocation = 0x0200;
    /** 
     A flag that indicates that the notification is an occurrence decline.
    */
    public static final int RespondedExceptionDecline = 0x0400;
    /** 
     A flag that indicates that the appointment canceled is accounted for.
    */
    public static final int Canceled = 0x0800;
    /** 
     A flag that indicates that an occurrence in a recurring series has been canceled is accounted for.
    */
    public static final int ExceptionCanceled = 0x1000;

    static
    {
        com.aspose.email.system.Enum.register(new LargeFlagsEnum(MapiCalendarClientIntent.class, Integer.class));
    }

    private MapiCalendarClientIntent()
    {
    }
}
