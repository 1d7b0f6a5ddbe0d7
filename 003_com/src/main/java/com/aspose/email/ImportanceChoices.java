/*
 * Importance levels as int constants, with -1 for undefined. The static block registers the type
 * with the shared Enum registry when the class loads.
 */
package com.aspose.email;

public final class ImportanceChoices extends com.aspose.email.system.Enum
{
    public static final int Undefined = -1;

    public static final int Low = 0;

    public static final int Normal = 1;

    public static final int High = 2;

    private ImportanceChoices()
    {
    }

    static
    {
        com.aspose.email.system.Enum.register(new SignedStateEnum(ImportanceChoices.class, Integer.class));
    }
}
