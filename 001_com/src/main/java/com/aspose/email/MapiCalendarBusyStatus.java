package com.aspose.email;

/** 
 Specifies the busy status of time in enumeration values.
*/
public final class MapiCalendarBusyStatus extends com.aspose.email.system.Enum
{
    /** 
     Indicates that the user is available and not occupied with client intended activities.
    */
    public static final int Free = 0;
    /** 
     Indicates that the user is tentatively available and occupied with client intended activity.
    */
    public static final int Tentative = 1;
    /** 
     Indicates that the user is occupied with client intended activity.
    */
    public static final int Busy = 2;
    /** 
     Indicates that the user is out of the office during the time period of an appointment activity.
    */
    public static final int OutOfOffice = 3;

    static
    {
        com.aspose.email.system.Enum.register(new SimpleStatusEnum(MapiCalendarBusyStatus.class, Integer.class));
    }

    private MapiCalendarBusyStatus()
    {
    }
}
