/*
 * Holds calendar state codes 1, 2 and 4; being distinct single bits, they can be combined with
 * bitwise OR and tested with AND.
 */
package com.aspose.email;

public final class MapiCalendarState extends com.aspose.email.system.Enum
{
	
	 public static final int Meeting = 0x00000001;

	 public static final int Received = 0x00000002;

	 public static final int Canceled = 0x00000004;

    static
    {
        com.aspose.email.system.Enum.register(new AttachmentFlags(MapiCalendarState.class, Integer.class));
    }

    private MapiCalendarState() {}
}
