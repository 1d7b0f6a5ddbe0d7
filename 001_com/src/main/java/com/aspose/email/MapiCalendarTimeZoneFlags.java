/*
 * Holds two time zone rule flags, the distinct bits 0x0001 and 0x0002, for the 16-bit flags field
 * MapiCalendarTimeZoneInfo reads and writes.
 */
package com.aspose.email;

public final class MapiCalendarTimeZoneFlags extends com.aspose.email.system.Enum
{
	
     public static final int TZRULE_FLAG_RECUR_CURRENT_TZREG = 0x0001;

    public static final int TZRULE_FLAG_EFFECTIVE_TZREG = 0x0002;

    static
    {
        com.aspose.email.system.Enum.register(new RecipientFlags(MapiCalendarTimeZoneFlags.class, Integer.class));
    }

    private MapiCalendarTimeZoneFlags() {}
}
