/*
 * Enum-style constants for two report templates, Summary 0 and RecipientPath 1, registered at
 * class load as a two-state enum.
 */
package com.aspose.email;

public final class MessageTrackingReportTemplate extends com.aspose.email.system.Enum
{
	public static final int Summary = 0;
	public static final int RecipientPath = 1;

    static 
    {
        com.aspose.email.system.Enum.register(new TwoStateEnum(MessageTrackingReportTemplate.class, Integer.class));
    }


    private MessageTrackingReportTemplate() {}
}
