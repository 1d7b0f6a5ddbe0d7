package com.aspose.email;

/** 
 * Defines folder actions.
*/
public final class ExchangeFolderPermissionAction extends com.aspose.email.system.Enum
{
	/** 
	 * Specifies no rights that does not allow application to apply rights.
	*/
	public final static int None = 0;

	/** 
	 * Specifies that all rights except the ownership should be applied.
	*/
	public final static int Owned = 1;

	/** 
	 * Specifies that all rights including the ownership should be applied.
	*/
	public final static int All = 2;

	
	static
	{
		com.aspose.email.system.Enum.register(new PriorityEnum(ExchangeFolderPermissionAction.class, Integer.class));		
	}

	private ExchangeFolderPermissionAction()
	{
	}
}
