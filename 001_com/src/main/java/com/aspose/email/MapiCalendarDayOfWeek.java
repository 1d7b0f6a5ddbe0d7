package com.aspose.email;

/** 
 Specifies the day or days of the week when a recurring appointment occurs.
*/
public final class MapiCalendarDayOfWeek extends com.aspose.email.system.Enum
{
    /** 
     A flag indicating that the time slot occurs on a Saturday.
    */
    public static final int Saturday = 0x40;
    /** 
     A flag indicating that the time slot occurs on a Friday.
    */
    public static final int Friday = 0x20;
    /** 
     A flag indicating that the time slot occurs on a Thursday.
    */
    public static final int Thursday = 0x10;
    /** 
     A flag indicating that the time slot occurs on a Wednesday.
    */
    public static final int Wednesday = 0x08;
    /** 
     A flag indicating that the time slot occurs on a Tuesday.
    */
    public static final int Tuesday = 0x04;
    /** 
     A flag indicating that the time slot occurs on a Monday.
    */
    public static final int Monday = 0x02;
    /** 
     A flag indicating that the time slot occurs on a Sunday.
    */
    public static final int Sunday = 0x01;

    static
    {
        com.aspose.email.system.Enum.register(new DescendingFlagsEnum(MapiCalendarDayOfWeek.class, Integer.class));
    }

    private MapiCalendarDayOfWeek()
    {
    }
}
