/*
 * Integer codes 0 to 5 for a task's mode, with NotAssigned as 0 and Assigned as 5.
 */
package com.aspose.email;

public final class MapiTaskMode extends com.aspose.email.system.Enum
{
    public static final int NotAssigned = 0;
    public static final int RequestEmbedded = 1;
    public static final int Accepted = 2;
    public static final int Rejected = 3;
    public static final int UpdateEmbedded = 4;
    public static final int Assigned = 5;

    static
    {
        register(new ImportanceEnum(MapiTaskMode.class, Integer.class));
    }
}
