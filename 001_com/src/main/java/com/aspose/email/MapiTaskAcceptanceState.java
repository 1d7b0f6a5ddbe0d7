/*
 * Integer codes 0 to 3 for a task's acceptance state, registered at class load with Integer as the
 * value type.
 */
package com.aspose.email;

public final class MapiTaskAcceptanceState extends com.aspose.email.system.Enum
{
    public static final int NotAssigned = 0;
    public static final int Unknown = 1;
    public static final int Accepted = 2;
    public static final int Rejected = 3;

    static
    {
        register(new SensitivityEnum(MapiTaskAcceptanceState.class, Integer.class));
    }
}
