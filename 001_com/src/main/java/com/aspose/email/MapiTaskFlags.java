/*
 * Task bit flags, each a distinct power of two from 1 to 64, so they combine with OR; ORing
 * Complete and Recurring gives 9.
 */
package com.aspose.email;

/**
 *
 * Contains information on a tasks flags
 */
public final class MapiTaskFlags extends com.aspose.email.system.Enum
{
    public static final int Complete = 0x0001;
    public static final int Accepted = 0x0002;
    public static final int Updates = 0x0004;
    public static final int Recurring = 0x0008;
    public static final int StatusOnComplete = 0x0010;
    public static final int DeadOccurrence = 0x0020;
    public static final int ResetReminder = 0x0040;

    static
    {
        register(new MessageFlagsEnum(MapiTaskFlags.class, Integer.class));
    }
}
