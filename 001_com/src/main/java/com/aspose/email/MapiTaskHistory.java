/*
 * Integer codes 0 to 5 for what changed in a task's history, declared out of numeric order, with
 * NoChanges as 0.
 */
package com.aspose.email;

public final class MapiTaskHistory extends com.aspose.email.system.Enum
{
    public static final int DueDateChanged = 0x00000004;
    public static final int AnotherPropertyChanged = 0x00000003;
    public static final int Accepted = 0x00000001;
    public static final int Rejected = 0x00000002;
    public static final int Assigned = 0x00000005;
    public static final int NoChanges = 0x00000000;

    static
    {
        register(new SecurityLevelEnum(MapiTaskHistory.class, Integer.class));
    }
}
