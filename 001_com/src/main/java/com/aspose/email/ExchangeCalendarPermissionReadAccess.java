package com.aspose.email;

/** 
 Specifies the read access permissions that apply to a calendar folder.

 @see ExchangeCalendarPermissionLevel
*/
public final class ExchangeCalendarPermissionReadAccess extends com.aspose.email.system.Enum
{
	/** 
	 No access to any information.  
	*/
	public static final int None = 0;
	/** 
	 Access to full details.  
	*/
	public static final int FullDetails = 0x0001;
	/** 
	 Access to free/busy time only.  
	*/
	public static final int TimeOnly = 0x0002;
	/** 
	 Access to free/busy time, subject, and location.  
	*/
	public static final int TimeAndSubjectAndLocation = 0x0004;

	static
	{
		com.aspose.email.system.Enum.register(new ExchangeAccessFlags(ExchangeCalendarPermissionReadAccess.class, Integer.class));
	}

	private ExchangeCalendarPermissionReadAccess() {}
}
