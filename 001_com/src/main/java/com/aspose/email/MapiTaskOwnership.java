/*
 * Integer codes 0 to 2 for which copy of a task is held, with NotAssigned as 0.
 */
package com.aspose.email;

public final class MapiTaskOwnership extends com.aspose.email.system.Enum
{
    public static final int NotAssigned = 0;
    public static final int AssignersCopy = 1;
    public static final int AssigneesCopy = 2;

    static
    {
        register(new TrustLevelEnum(MapiTaskOwnership.class, Integer.class));
    }
}
