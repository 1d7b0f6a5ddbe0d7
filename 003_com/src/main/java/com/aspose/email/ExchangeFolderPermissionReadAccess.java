package com.aspose.email;

/** 
 * Defines values which indicate a permission whether the calendar, contact, or task item can be read by the permitted user.
*/
public final class ExchangeFolderPermissionReadAccess extends com.aspose.email.system.Enum
{
	/** 
	 * Items cannot be read by the permitted user.
	*/
	public final static int None = 0;

	/** 
	 * The permitted user can read all of the calendar, contact, or task item.
	*/
	public final static int FullDetails = 1;

	
	static
	{
		com.aspose.email.system.Enum.register(new ToggleEnum(ExchangeFolderPermissionReadAccess.class, Integer.class));		
	}

	private ExchangeFolderPermissionReadAccess()
	{
	}
}
