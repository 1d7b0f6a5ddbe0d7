package com.aspose.email;

/** 
 Specifies calendar permission level.
*/
public final class ExchangeCalendarPermissionLevel extends com.aspose.email.system.Enum
{
	/** 
	 Not applicable.
	*/
	public static final int None = 0;
	/** 
	 Owner permission level.
	*/
	public static final int Owner = 983;
	/** 
	 Publishing editor permission level.
	*/
	public static final int PublishingEditor = 215;
	/** 
	 Editor permission level.
	*/
	public static final int Editor = 87;
	/** 
	 Publishing author permission level.
	*/
	public static final int PublishingAuthor = 175;
	/** 
	 Author permission level.
	*/
	public static final int Author = 47;
	/** 
	 Nonediting author permission level.
	*/
	public static final int NoneditingAuthor = 15;
	/** 
	 Reviewer permission level.
	*/
	public static final int Reviewer = 3;
	/** 
	 Contributor permission level.
	*/
	public static final int Contributor = 5;
	/** 
	 The specified user or group has access to free/busy time, but not subject, detailed information, or location information.
	*/
	public static final int FreeBusyTimeOnly = 0x0400;
	/** 
	 The specified user or group has access to free/busy time, subject, and location information.
	*/
	public static final int FreeBusyTimeAndSubjectAndLocation = 0x0800;
	/** 
	 The permission set does not match any PermissionSet value.
	*/
	public static final int Custom = 0x40000000;

	static
	{
		com.aspose.email.system.Enum.register(new ExchangeItemFlags(ExchangeCalendarPermissionLevel.class, Integer.class));
	}

	private ExchangeCalendarPermissionLevel() {}
}
