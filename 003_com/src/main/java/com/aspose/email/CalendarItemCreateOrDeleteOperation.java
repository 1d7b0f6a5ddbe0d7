package com.aspose.email;

/** 
 Specifies action if meeting request to be send on creation or deletion of appointment.
*/
public final class CalendarItemCreateOrDeleteOperation extends com.aspose.email.system.Enum
{	
    static{
        register(new ThreeValueEnum(CalendarItemCreateOrDeleteOperation.class, Integer.class));
    }

    private CalendarItemCreateOrDeleteOperation() {
    }

    /** 
     No meeting messages are sent.
     */
    public static final int SendToNone = 0;
    /** 
     Meeting requests or cancellations are sent, but a copy of the meeting item is not saved in the Sent Items folder.
     */
    public static final int SendOnlyToAll = 1;
    /** 
     Meeting requests or cancellations are sent, and a copy of the meeting item is saved in the Sent Items folder.
     */
    public static final int SendToAllAndSaveCopy = 2;
   
}
