package com.aspose.email;

/** 
 * Defines the set of predefined rights.
 * If none of these are applied, the folder is probably shared with custom permissions.
*/
public final class ExchangeFolderPermissionLevel extends com.aspose.email.system.Enum
{
	/** 
	 * No permission for folder.
	*/
	public final static int None = 0;

	/** 
	 * Owner of folder.
	*/
	public final static int Owner = 0x000003D7;

	/** 
	 * Editor rights to folder including read policies and edit any items.
	*/
	public final static int PublishingEditor = 0x000000D7;

	/** 
	 * Editor rights to folder.
	*/
	public final static int Editor = 0x00000057;

	/** 
	 * Author which lets see and edit folder.
	*/
	public final static int PublishingAuthor = 0x000000AF;

	/** 
	 * Author which lets edit folder.
	*/
	public final static int Author = 0x0000002F;

	/** 
	 * Let see and add items in folder.
	*/
	public final static int NoneditingAuthor = 0x0000000F;

	/** 
	 * Reviewer rights for folder.
	*/
	public final static int Reviewer = 0x00000003;

	/** 
	 * Contributor to folder.
	*/
	public final static int Contributor = 0x00000005;

	/** 
	 * Custom permission set.
	*/
	public final static int Custom = 0x40000000;

	
	static
	{
		com.aspose.email.system.Enum.register(new EncodingIdEnum(ExchangeFolderPermissionLevel.class, Integer.class));		
	}

	private ExchangeFolderPermissionLevel()
	{
	}
}
