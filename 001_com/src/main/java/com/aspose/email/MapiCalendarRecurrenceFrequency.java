/*
 * Holds int codes for recurrence frequency: None is zero and Daily through Yearly run
 * consecutively from 0x200A to 0x200D, as returned by a recurrence pattern's getFrequency.
 */
package com.aspose.email;

public final class MapiCalendarRecurrenceFrequency extends com.aspose.email.system.Enum
{
	
	 public static final int None = 0x00000000;

    /**
     * Daily
     */
	 public static final int Daily = 0x0000200A;

    /**
     * Weekly
     */
	 public static final int Weekly = 0x0000200B;

    /**
     * Monthly
     */
	 public static final int Monthly = 0x0000200C;

    /**
     * Yearly
     */
	 public static final int Yearly = 0x0000200D;

    static
    {
        com.aspose.email.system.Enum.register(new SpaceCharType(MapiCalendarRecurrenceFrequency.class, Integer.class));
    }

    private MapiCalendarRecurrenceFrequency() {}
}
