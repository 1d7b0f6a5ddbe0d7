package com.aspose.email;

/** 
 Specifies options of the default tracking report template being used.
*/
public final class MessageTrackingReportTemplate extends com.aspose.email.system.Enum
{
	/** 
	 Indicates report template containing delivery report summary.
	*/
	public static final int Summary = 0;
	/** 
	 Indicates report template containing recipient path.
	*/
	public static final int RecipientPath = 1;
	
	static
	{
		MessageTrackingReportTemplate.register(new MessageTrackingReportTemplateType(MessageTrackingReportTemplate.class, Integer.class));
	}

	private MessageTrackingReportTemplate() {}	
}
