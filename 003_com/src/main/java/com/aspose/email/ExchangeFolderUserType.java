package com.aspose.email;

/** 
 * Defines Exchange user types.
*/
public final class ExchangeFolderUserType extends com.aspose.email.system.Enum
{
	/** 
	 * Default user type.
	*/
	public final static int Default = 0;

	/** 
	 * Anonymous user type.
	*/
	public final static int Anonymous = 1;

	/** 
	 * Undistinguished user type.
	*/
	public final static int Undistinguished = 2;

	
	static
	{
		com.aspose.email.system.Enum.register(new ModeEnum(ExchangeFolderUserType.class, Integer.class));		
	}

	private ExchangeFolderUserType()
	{
	}
}
