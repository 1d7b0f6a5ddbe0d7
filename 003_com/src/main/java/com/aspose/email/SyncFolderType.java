/*
 * Integer flags that select the synchronization scope. All (3) equals Items (1) combined with
 * SubFolders (2).
 */
package com.aspose.email;

/** 
 Specifies the type of folder synchronization.
*/
public final class SyncFolderType extends com.aspose.email.system.Enum
{
	public static final int Items = 1;
	public static final int SubFolders = 2;
	public static final int All = 3;
	private SyncFolderType()
	{
	}
	static
	{
		com.aspose.email.system.Enum.register(new SyncFolderTypeInfo(SyncFolderType.class, Integer.class));
	}
}
