package com.aspose.email;

/** 
 Represents the day position.
*/
public final class DayPosition extends com.aspose.email.system.Enum
{
    /** 
     Does not specify any day.
    */
    public static final int None = 0;

    /** 
     Specifies the first day.
    */
    public static final int First = 1;

    /** 
     Specifies the second day.
    */
    public static final int Second = 2;

    /** 
     Specifies the third day.
    */
    public static final int Third = 3;

    /** 
     Specifies the fourth day.
    */
    public static final int Fourth = 4;

    /** 
     Specifies the last day.
    */
    public static final int Last = 5;
    private DayPosition() {}

    static
    {
            com.aspose.email.system.Enum.register(new DayPositionEnumInfo(DayPosition.class, Integer.class));

    }
}
