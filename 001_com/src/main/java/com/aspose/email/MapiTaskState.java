/*
 * Integer codes 0 to 4 for a task's state; NotAssigned is 1, and 0 belongs to
 * EmbeddedInTaskRejection.
 */
package com.aspose.email;

public final class MapiTaskState extends com.aspose.email.system.Enum
{
    public static final int NotAssigned = 1;
    public static final int AssigneesCopyOfAssignedTask = 2;
    public static final int AssignersCopyOfAssignedTask = 3;
    public static final int AssignersCopyOfRejectedTask = 4;
    public static final int EmbeddedInTaskRejection = 0;

    static
    {
        register(new RecurrenceEnum(MapiTaskState.class, Integer.class));
    }
}
