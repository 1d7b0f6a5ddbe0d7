/*
 * Holds int codes for recurrence pattern types, which a recurrence pattern stores through
 * setPatternType; Day through MonthEnd take 0 to 4.
 */
package com.aspose.email;

public final class MapiCalendarRecurrencePatternType extends com.aspose.email.system.Enum
{
	
	 public static final int Day = 0x00000000;
	
      public static final int Week = 0x00000001;
	
	 public static final int Month = 0x00000002;
	
	 /**
	  * Monthly Nth
	  */
     public static final int MonthNth = 0x00000003;
	
     public static final int MonthEnd = 0x00000004;
	
 	/**
 	 * The Hj codes form a second run, 0x0A to 0x0C, leaving 5 to 9 undefined.
 	 */
 	public static final int HjMonth = 0x0000000A;

    
    public static final int HjMonthNth = 0x0000000B;

    
    public static final int HjMonthEnd = 0x0000000C;

    static
    {
        com.aspose.email.system.Enum.register(new RecipientType(MapiCalendarRecurrencePatternType.class, Integer.class));
    }

    private MapiCalendarRecurrencePatternType() {}
}
