/*
 * Holds int codes for how a recurrence ends: None is zero and the three others run consecutively
 * from 0x2021 to 0x2023.
 */
package com.aspose.email;

public final class MapiCalendarRecurrenceEndType extends com.aspose.email.system.Enum
{

    public static final int None = 0x00000000;
    public static final int EndAfterDate = 0x00002021;
    public static final int EndAfterNOccurrences = 0x00002022;
    public static final int NeverEnd = 0x00002023;

    static
    {
        com.aspose.email.system.Enum.register(new BulletCharType(MapiCalendarRecurrenceEndType.class, Integer.class));
    }

    private MapiCalendarRecurrenceEndType() {}
}
