/*
 * Registers ReminderRelated with the enum registry as Integer-valued, giving Start 0 and End 1.
 */
package com.aspose.email;

public final class ReminderRelated extends com.aspose.email.system.Enum
{
    static 
    {
        com.aspose.email.system.Enum.register(new EnumMetadata(ReminderRelated.class, Integer.class));
    }
    
    private ReminderRelated()
    {
    }
    public final static int Start = 0;
    public final static int End = 1;
}
