package com.aspose.email;

/** 
 Provides values that specify options while clearing mailbox.
 
*/
public final class EmptyFolderOptions extends com.aspose.email.system.Enum
{
	/*
	 Perform standard clearing operation
	 
	 */
	public static final int None = 0;

	/*
	 This option deletes user's sub folders in addition to the messages
	 
	 */
	public static final int DeleteSubfolders = 1;

	/*
	 This option deletes logically and does not move to Deleted items
	 
	 */
	public static final int DeletePermanently = 2;

	static
	{
		register(new EmptyFolderOptionsValues(EmptyFolderOptions.class, Integer.class));
	}

	private EmptyFolderOptions()
	{
	}
}
